/*
 * Shows each genre by name and, on a tap, starts ChannelDetailActivity with the genre's name as
 * the "genre" extra.
 */
package www.myjio.com.jiotvchannelhd.adapter;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import www.myjio.com.jiotvchannelhd.activity.ChannelDetailActivity;
import www.myjio.com.jiotvchannelhd.model.ChannelListModel;

/** The channel genres; a tap opens the channels of that genre. */
public class ChannelListAdapter extends TextRowAdapter<ChannelListModel> {
    /**
     * Takes no context; the tap uses the clicked view's.
     */
    public ChannelListAdapter(List<ChannelListModel> list) {
        super(list);
    }

    @Override
    String title(ChannelListModel genre) {
        return genre.getName();
    }

    @Override
    void onItemClick(Context context, ChannelListModel genre) {
        // Only the name is passed, not the model.
        context.startActivity(new Intent(context, ChannelDetailActivity.class).putExtra("genre", genre.getName()));
    }
}
