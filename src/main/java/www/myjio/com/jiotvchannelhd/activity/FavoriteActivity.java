/*
 * Builds the favourites list once, in onCreate, from every value in the favourites preferences
 * file and shows it through showList.
 */
package www.myjio.com.jiotvchannelhd.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import www.myjio.com.jiotvchannelhd.adapter.ChannelDetailAdapter;
import www.myjio.com.jiotvchannelhd.model.Channel;

/**
 * Lists the channels that the user marked as favourite by tapping them in a genre's channel list.
 */
public class FavoriteActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Channel> favorites = new ArrayList<>();
        Gson gson = new Gson();
        for (Object json : getSharedPreferences(ChannelDetailAdapter.FAVORITES, MODE_PRIVATE).getAll().values()) {
            // Each value is a channel's JSON string, keyed by the channel's id; the order follows
            // the preferences map, not the order of tapping.
            favorites.add(gson.fromJson((String) json, Channel.class));
        }
        showList("Favourites", new ChannelDetailAdapter(favorites, this));
        // The data is already at hand, so the spinner that showList turns on is hidden at once.
        mProgressBar.setVisibility(View.GONE);
    }
}
