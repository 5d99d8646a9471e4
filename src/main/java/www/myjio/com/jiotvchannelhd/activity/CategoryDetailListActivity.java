/*
 * Lists the entries of one category between a start and an end date, fetched over REST. onCreate
 * reads the category id, date range and display name from the launching Intent, titles the screen
 * with the name and enqueues a Retrofit call. The response body becomes a new
 * CategoryDetailAdapter. The screen then loads a banner ad and asks the base class for the
 * every-other-visit delayed interstitial.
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import www.myjio.com.jiotvchannelhd.R;
import www.myjio.com.jiotvchannelhd.adapter.CategoryDetailAdapter;
import www.myjio.com.jiotvchannelhd.model.CategoryListModel;
import www.myjio.com.jiotvchannelhd.rest.RetrofitManager;
import www.myjio.com.jiotvchannelhd.rest.ShowtimeInterfaceService;

public class CategoryDetailListActivity extends BaseActivity {

    @BindView(R.id.category_detail_list_recycler_view)
    RecyclerView mChannelDetailRecyclerView;
    @BindView(R.id.activity_channel_detail_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.bannerAdView)
    AdView mAdView;
    ShowtimeInterfaceService mService;

    /**
     * Extras copied from the launching Intent; each is null if that extra was not supplied.
     */
    String mCategoryId;
    String mEnd;
    String mStart;
    String mName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail_list);
        // Runs loadInterstitialAd a second time, replacing the ad object that super.onCreate
        // created with a fresh one and a new request.
        loadInterstitialAd();
        ButterKnife.bind(this);
        // Placeholder title, replaced by the genre name once the Intent has been read.
        getSupportActionBar().setTitle("Category Detail");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mChannelDetailRecyclerView.setLayoutManager(linearLayoutManager);
        Intent intent = getIntent();
        if (intent != null) {
            mCategoryId = intent.getStringExtra("categoryId");
            mEnd = intent.getStringExtra("endDate");
            mStart = intent.getStringExtra("startDate");
            mName = intent.getStringExtra("genre_name");
            getSupportActionBar().setTitle(mName);
            getCategoryDetailData(mCategoryId,mStart,mEnd);
        }
        loadBannerAd();
        showInterstitialAfterDelay();
    }
    void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    private void getCategoryDetailData(String category, String start, String end) {
        mProgressBar.setVisibility(View.VISIBLE);
        // A new service proxy is built on every call from the client returned by RetrofitManager.
        mService = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
        Call<List<CategoryListModel>> listCall = mService.getCategoryList(category, start, end);
        listCall.enqueue(new Callback<List<CategoryListModel>>() {
            @Override
            public void onResponse(Call<List<CategoryListModel>> call, Response<List<CategoryListModel>> response) {
                mProgressBar.setVisibility(View.GONE);
                 // The adapter is created here rather than in onCreate, so the list has no adapter
                 // until a response arrives.
                 mChannelDetailRecyclerView.setAdapter(new CategoryDetailAdapter(response.body(),CategoryDetailListActivity.this));
            }

            @Override
            public void onFailure(Call<List<CategoryListModel>> call, Throwable t) {
                // On failure the spinner is hidden and the list stays empty with no message.
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }


}
