package www.myjio.com.jiotvchannelhd.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import www.myjio.com.jiotvchannelhd.R;

/**
 * A menu screen of one list (activity_list): the list, a spinner and the banner. ButterKnife binds
 * each subclass through BaseListActivity_ViewBinding.
 */
public abstract class BaseListActivity extends BaseActivity {

    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_list_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.bannerAdView)
    AdView mAdView;

    /** Shows the layout under the title, with the spinner showing, and lists through the adapter. */
    void showList(String title, RecyclerView.Adapter adapter) {
        setContentView(R.layout.activity_list);
        getSupportActionBar().setTitle(title);
        ButterKnife.bind(this);
        mProgressBar.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
