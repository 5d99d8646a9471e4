/*
 * Shows the list of categories fetched through FirebaseDataService. onCreate shows the progress
 * bar, registers itself as the service's listener and asks for categories, then installs an empty
 * CategoryAdapter. When fetchCategory is called back, the progress bar is hidden and the adapter's
 * data is replaced. The other listener callbacks exist because the interface requires them and are
 * left empty; a banner ad is requested at the end of setup.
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
import www.myjio.com.jiotvchannelhd.adapter.CategoryAdapter;
import www.myjio.com.jiotvchannelhd.model.CategoryModel;
import www.myjio.com.jiotvchannelhd.model.ChannelListModel;
import www.myjio.com.jiotvchannelhd.model.MovieModel;
import www.myjio.com.jiotvchannelhd.model.VideoDetailModel;
import www.myjio.com.jiotvchannelhd.model.VideoModel;
import www.myjio.com.jiotvchannelhd.service.FirebaseDataService;

public class CategoryActivity extends BaseActivity implements FirebaseDataService.FirebaseDataServiceListner {

    @BindView(R.id.category_detail_recycler_view)
    RecyclerView mCategoryDetailRecyclerView;
    @BindView(R.id.activity_category_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.bannerAdView)
    AdView mAdView;
    /**
     * One service per screen; onCreate sets its listener to this activity.
     */
    FirebaseDataService service = new FirebaseDataService();
    CategoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        getSupportActionBar().setTitle("Category");
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this);
        mProgressBar.setVisibility(View.VISIBLE);
        service.setListner(this);
        service.getCategory();
        // Starts with no items so the list can render before data arrives; fetchCategory fills it
        // later.
        mAdapter = new CategoryAdapter(new ArrayList<>(0), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mCategoryDetailRecyclerView.setLayoutManager(linearLayoutManager);
        mCategoryDetailRecyclerView.setAdapter(mAdapter);
        loadBannerAd();
    }

    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void fetchCategory(ArrayList<CategoryModel> categoryModels) {
        // Hides the spinner before swapping in the new data, so the list appears as soon as
        // results are in.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.replaceData(categoryModels);
    }

    /**
     * Channel, video and movie results are not used on this screen.
     */
    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels) {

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
