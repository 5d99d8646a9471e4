/*
 * Shows the channels of one genre, fetched over REST. onCreate installs an empty
 * ChannelDetailAdapter, reads the genre extra for the title and the request, then loads a banner
 * ad. fetchInformation hides the progress bar on any outcome and, on a response, replaces the
 * adapter's data.
 */
package www.myjio.com.jiotvchannelhd.activity;

import android.content.Intent;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import www.myjio.com.jiotvchannelhd.R;
import www.myjio.com.jiotvchannelhd.adapter.ChannelDetailAdapter;
import www.myjio.com.jiotvchannelhd.model.Channel;
import www.myjio.com.jiotvchannelhd.model.ChannelDetailModel;
import www.myjio.com.jiotvchannelhd.rest.RetrofitManager;
import www.myjio.com.jiotvchannelhd.rest.ShowtimeInterfaceService;

public class ChannelDetailActivity extends BaseActivity {

    @BindView(R.id.channel_detail_recycler_view)
    RecyclerView mChannelDetailRecyclerView;
    @BindView(R.id.activity_channel_detail_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.bannerAdView)
    AdView mAdView;
    ArrayList<Channel> channel;
    private ChannelDetailAdapter mAdapter;
    ShowtimeInterfaceService mService;

    public ChannelDetailActivity(ArrayList<Channel> channel) {
        this.channel = channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_detail);
        ButterKnife.bind(this);
        channel = new ArrayList<>();
        // The adapter is set up before the request so that fetchInformation's callback always has
        // one to update.
        mAdapter = new ChannelDetailAdapter(new ArrayList<>(0), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mChannelDetailRecyclerView.setLayoutManager(linearLayoutManager);
        mChannelDetailRecyclerView.setAdapter(mAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which is used as both the title and the query.
            String genre = intent.getStringExtra("genre");
            getSupportActionBar().setTitle(genre);
            fetchInformation(genre);
        }
        loadBannerAd();
    }

    public ChannelDetailActivity() {
    }

    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Enqueues the call; Retrofit runs the callback on the main thread on Android, so views can be
     * changed there directly.
     */
    public void fetchInformation(String genre) {

        mProgressBar.setVisibility(View.VISIBLE);
        mService = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
        Call<ChannelDetailModel> channelDetailModelCall = mService.getChannel(genre);
        channelDetailModelCall.enqueue(new Callback<ChannelDetailModel>() {
            @Override
            public void onResponse(Call<ChannelDetailModel> call, Response<ChannelDetailModel> response) {
                mProgressBar.setVisibility(View.GONE);
                // Copies into a fresh list so that a null body shows as an empty list. This local
                // list shadows the channel field, which stays empty.
                ArrayList<Channel> channel = new ArrayList<>();
                if (response.body() != null) {
                  channel.addAll(response.body().getChannelArrayList());
                }
                mAdapter.replaceData(channel);
            }

            @Override
            public void onFailure(Call<ChannelDetailModel> call, Throwable t) {
                // Failure only hides the spinner; the adapter keeps its current data, which starts
                // out empty.
                mProgressBar.setVisibility(View.GONE);

            }
        });
    }
}
