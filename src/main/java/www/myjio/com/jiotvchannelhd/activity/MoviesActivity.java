/*
 * Opens an empty movie list with its spinner showing, registers itself as the service's listener
 * and asks for English movies; the result arrives through fetchMovies, which hides the spinner and
 * swaps the adapter's data.
 */
package www.myjio.com.jiotvchannelhd.activity;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import www.myjio.com.jiotvchannelhd.adapter.MovieAdapter;
import www.myjio.com.jiotvchannelhd.model.CategoryModel;
import www.myjio.com.jiotvchannelhd.model.ChannelListModel;
import www.myjio.com.jiotvchannelhd.model.MovieModel;
import www.myjio.com.jiotvchannelhd.model.VideoDetailModel;
import www.myjio.com.jiotvchannelhd.model.VideoModel;
import www.myjio.com.jiotvchannelhd.service.FirebaseDataService;

/**
 * Lists the English movies from FirebaseDataService. Only fetchMovies is used on this screen.
 */
public class MoviesActivity extends BaseListActivity implements FirebaseDataService.FirebaseDataServiceListner {
    FirebaseDataService service = new FirebaseDataService();
    /**
     * Starts empty, so showList can attach it before any data arrives.
     */
    MovieAdapter mAdapter = new MovieAdapter(new ArrayList<>(0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("Movies", mAdapter);
        // The listener is set before the request is made.
        service.setListner(this);
        service.getEnglishMovies("english");
    }

    @Override
    public void fetchMovies(ArrayList<MovieModel> englishModels) {
        mProgressBar.setVisibility(View.GONE);
        // The list is used as passed; the adapter keeps it.
        mAdapter.replaceData(englishModels);
    }

    /**
     * This and the other callbacks below do nothing here; the interface requires them.
     */
    @Override
    public void fetchCategory(ArrayList<CategoryModel> categoryModels) {
    }

    @Override
    public void fetchChannelCategory(ArrayList<ChannelListModel> channelListModels) {
    }

    @Override
    public void fetchVideo(ArrayList<VideoModel> videoModels) {
    }

    @Override
    public void fetchVideoDetail(ArrayList<VideoDetailModel> videoDetailModels) {
    }
}
