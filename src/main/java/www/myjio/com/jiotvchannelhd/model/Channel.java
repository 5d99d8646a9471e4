package www.myjio.com.jiotvchannelhd.model;

/** A channel of the guide. */
public class Channel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
