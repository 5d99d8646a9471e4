/*
 * Holds one programme's fields; only its title has a getter.
 */
package www.myjio.com.jiotvchannelhd.model;

/** One programme in full. */
public class NowNextDetail {
    private String id;
    private String channelid;
    private String categoryid;
    private String title;
    private String start;
    private String end;
    private String description;

    public String getTitle() {
        return title;
    }
}
