/*
 * Shows each channel's name over a line naming the programme on now and the one after it; taps do
 * nothing.
 */
package www.myjio.com.jiotvchannelhd.adapter;

import java.util.List;

import www.myjio.com.jiotvchannelhd.model.NowNextDetail;
import www.myjio.com.jiotvchannelhd.model.NowNextModel;

/** Each channel with the programme on now and the next one. */
public class NowNextAdapter extends TextRowAdapter<NowNextModel> {
    public NowNextAdapter(List<NowNextModel> list) {
        super(list);
    }

    @Override
    String title(NowNextModel nowNext) {
        // The channel must not be null, or binding the row fails.
        return nowNext.getChannel().getName();
    }

    @Override
    String subtitle(NowNextModel nowNext) {
        // A now programme titled "News at 9" with no next gives "Now: News at 9  Next: -".
        return "Now: " + titleOf(nowNext.getNow()) + "  Next: " + titleOf(nowNext.getNext());
    }

    private static String titleOf(NowNextDetail programme) {
        // A missing programme shows as a dash.
        return programme == null ? "-" : programme.getTitle();
    }
}
