package www.myjio.com.jiotvchannelhd.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.List;

import www.myjio.com.jiotvchannelhd.model.Channel;

/** Channels by name; a tap adds the channel to the favourites, or takes it out if it is there. */
public class ChannelDetailAdapter extends TextRowAdapter<Channel> {
    /** The SharedPreferences file of the favourites: each channel's id to its JSON. */
    public static final String FAVORITES = "favorites";

    public ChannelDetailAdapter(List<Channel> list, Context context) {
        super(list);
    }

    @Override
    String title(Channel channel) {
        return channel.getName();
    }

    @Override
    void onItemClick(Context context, Channel channel) {
        SharedPreferences favorites = context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE);
        boolean add = !favorites.contains(channel.getId());
        if (add) {
            favorites.edit().putString(channel.getId(), new Gson().toJson(channel)).apply();
        } else {
            favorites.edit().remove(channel.getId()).apply();
        }
        String text = channel.getName() + (add ? " added to favourites" : " removed from favourites");
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
