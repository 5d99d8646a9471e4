/*
 * Opens the list empty with its spinner on, then queues a Retrofit call for now-and-next data;
 * either outcome hides the spinner, and only a response with a body replaces the rows.
 */
package www.myjio.com.jiotvchannelhd.activity;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import www.myjio.com.jiotvchannelhd.adapter.NowNextAdapter;
import www.myjio.com.jiotvchannelhd.model.NowNextModel;
import www.myjio.com.jiotvchannelhd.rest.RetrofitManager;
import www.myjio.com.jiotvchannelhd.rest.ShowtimeInterfaceService;

/**
 * Lists each channel with the programme on now and the next one, fetched over Retrofit.
 */
public class NowActivity extends BaseListActivity {
    NowNextAdapter mAdapter = new NowNextAdapter(new ArrayList<>(0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList("Now & Next", mAdapter);
        // Its base URL follows the guide.base.url property at the time of this call.
        ShowtimeInterfaceService service = RetrofitManager.getApiClient().create(ShowtimeInterfaceService.class);
        // enqueue runs the call off the main thread; the client's executor brings both callbacks
        // back to the main thread.
        service.getNowNext().enqueue(new Callback<List<NowNextModel>>() {
            @Override
            public void onResponse(Call<List<NowNextModel>> call, Response<List<NowNextModel>> response) {
                mProgressBar.setVisibility(View.GONE);
                // An error status or an empty reply gives a null body, and the list stays empty.
                if (response.body() != null) {
                    mAdapter.replaceData(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<NowNextModel>> call, Throwable t) {
                // On a network failure the list stays empty; hiding the spinner lets the screen
                // settle.
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }
}
