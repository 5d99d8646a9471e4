package www.myjio.com.jiotvchannelhd.model;

import java.util.ArrayList;

/** The channels of a genre. */
public class ChannelDetailModel {
    private ArrayList<Channel> channels;

    public ArrayList<Channel> getChannelArrayList() {
        return channels;
    }
}
