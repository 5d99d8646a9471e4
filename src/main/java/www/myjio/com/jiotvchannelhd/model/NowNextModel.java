package www.myjio.com.jiotvchannelhd.model;

/** A channel with the programme on now and the one after it; either may be null. */
public class NowNextModel {
    private Channel channel;
    private NowNextDetail now;
    private NowNextDetail next;

    public Channel getChannel() {
        return channel;
    }

    public NowNextDetail getNow() {
        return now;
    }

    public NowNextDetail getNext() {
        return next;
    }
}
