package www.myjio.com.jiotvchannelhd.model;

/** An entry of a video under the database's "video_list_detail" node. */
public class VideoDetailModel {
    private String name;
    private String videourl;

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
