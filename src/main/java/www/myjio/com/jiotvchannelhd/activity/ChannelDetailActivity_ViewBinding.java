/*
 * Butter Knife binding for the channel detail screen that sets its list, spinner and banner fields
 * from views found by id and later nulls them. The one-argument form uses the window's decor view
 * as the search root. A required lookup that finds no view, or a view of the wrong type, stops
 * with an error naming the quoted field.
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

public class ChannelDetailActivity_ViewBinding implements Unbinder {
  private ChannelDetailActivity target;

  @UiThread
  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target, View source) {
    this.target = target;

    target.mChannelDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_detail_recycler_view, "field 'mChannelDetailRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_channel_detail_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelDetailActivity target = this.target;
    // Throws on a second unbind, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer refers to the activity.
    this.target = null;

    target.mChannelDetailRecyclerView = null;
    target.mProgressBar = null;
    target.mAdView = null;
  }
}
