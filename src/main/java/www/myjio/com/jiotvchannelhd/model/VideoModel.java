package www.myjio.com.jiotvchannelhd.model;

/** A video of the database's "video_list" node. */
public class VideoModel {
    private String id;
    private String title;

    public String getTitle() {
        return title;
    }
}
