/*
 * Shows the full channel list from FirebaseDataService. onCreate puts an empty ChannelListAdapter
 * on the list, registers itself as the listener and asks for the channel list.
 * fetchChannelCategory later hides the progress bar and swaps in the result. After the banner ad
 * request, it asks the base class for a delayed interstitial, which fires on every other visit.
 */
package www.myjio.com.jiotvchannelhd.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import www.myjio.com.jiotvchannelhd.R;
import www.myjio.com.jiotvchannelhd.adapter.ChannelListAdapter;
import www.myjio.com.jiotvchannelhd.model.CategoryModel;
import www.myjio.com.jiotvchannelhd.model.ChannelListModel;
import www.myjio.com.jiotvchannelhd.model.MovieModel;
import www.myjio.com.jiotvchannelhd.model.VideoDetailModel;
import www.myjio.com.jiotvchannelhd.model.VideoModel;
import www.myjio.com.jiotvchannelhd.service.FirebaseDataService;

public class ChannelListActivity extends BaseActivity implements FirebaseDataService.FirebaseDataServiceListner {

    @BindView(R.id.channel_list_recycler_view)
    RecyclerView mChannelListRecyclerView;
    @BindView(R.id.activity_channel_list_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.bannerAdView)
    AdView mAdView;
    ChannelListAdapter mAdapter;
    FirebaseDataService service = new FirebaseDataService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        getSupportActionBar().setTitle("Channel List");
        ButterKnife.bind(this);
        mProgressBar.setVisibility(View.VISIBLE);
        // Starts empty; data arrives only through fetchChannelCategory.
        mAdapter = new ChannelListAdapter(new ArrayList<>(0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mChannelListRecyclerView.setLayoutManager(linearLayoutManager);
        mChannelListRecyclerView.setAdapter(mAdapter);
        // Registers this screen as the receiver before the request is made.
        service.setListner(this);
        service.getChannelList();
        loadBannerAd();
        // Runs last, so the four-second countdown starts after the screen is set up; onPause
        // cancels it if the user leaves first.
        showInterstitialAfterDelay();
    }

    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * The category, video and movie callbacks belong to the listener interface and are unused
     * here.
     */
    @Override
    public void fetchCategory(ArrayList<CategoryModel> categoryModels) {

    }

    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels) {
        mProgressBar.setVisibility(View.GONE);
        mAdapter.replaceData(channelListModels);
    }

    @Override
    public void fetchVideo(ArrayList<VideoModel> videoModels) {

    }

    @Override
    public void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels) {

    }

    @Override
    public void fetchMovies(ArrayList<MovieModel> englishModels) {

    }
}
