/*
 * Read-only holder of a programme's title, channel and start text.
 */
package www.myjio.com.jiotvchannelhd.model;

/** A programme of a category. */
public class CategoryListModel {
    private String title;
    private String channel;
    private String start;

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public String getStart() {
        return start;
    }
}
