package www.myjio.com.jiotvchannelhd.model;

import java.util.List;

/** A channel's programmes in a range. */
public class ScheduleResponse {
    private String channel;
    private List<NowNextDetail> programmes;

    public List<NowNextDetail> getProgrammes() {
        return programmes;
    }
}
