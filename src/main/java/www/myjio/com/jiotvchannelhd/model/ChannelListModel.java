/*
 * Builds the genre list locally from a fixed array, in the array's order, instead of fetching it.
 */
package www.myjio.com.jiotvchannelhd.model;

import java.util.ArrayList;

/** A channel genre. */
public class ChannelListModel {
    /**
     * This order is the order of rows on the launcher screen, as ScreensTest checks.
     */
    private static final String[] GENRES = {"Entertainment", "Movies", "Sports", "News", "Music", "Kids"};
    private final String name;

    public ChannelListModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The fixed list of channel genres. */
    public static ArrayList<ChannelListModel> getChannelCategories() {
        ArrayList<ChannelListModel> categories = new ArrayList<>();
        for (String genre : GENRES) {
            categories.add(new ChannelListModel(genre));
        }
        return categories;
    }
}
