/*
 * Butter Knife binding that fills the activity's annotated view fields and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup finds the view by id and
 * casts it to the field's type; the quoted field name is used in the error if the view is missing.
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

public class CategoryDetailListActivity_ViewBinding implements Unbinder {
  private CategoryDetailListActivity target;

  @UiThread
  public CategoryDetailListActivity_ViewBinding(CategoryDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryDetailListActivity_ViewBinding(CategoryDetailListActivity target, View source) {
    this.target = target;

    target.mChannelDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_detail_list_recycler_view, "field 'mChannelDetailRecyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_channel_detail_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDetailListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the activity is no longer held by
    // this binding.
    this.target = null;

    target.mChannelDetailRecyclerView = null;
    target.mAdView = null;
    target.mProgressBar = null;
  }
}
