/*
 * Butter Knife binding for the channel list screen that assigns its list, spinner and banner
 * fields from the view tree and clears them on unbind. Without an explicit root it searches the
 * window's decor view. Each required lookup must find a view of the given class, otherwise it
 * fails with the quoted field name.
 */
package www.myjio.com.jiotvchannelhd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import www.myjio.com.jiotvchannelhd.R;

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target, View source) {
    this.target = target;

    target.mChannelListRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_list_recycler_view, "field 'mChannelListRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_channel_list_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListActivity target = this.target;
    // Guards against clearing twice: a repeated unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before nulling the fields so that the binding stops holding the activity.
    this.target = null;

    target.mChannelListRecyclerView = null;
    target.mProgressBar = null;
    target.mAdView = null;
  }
}
