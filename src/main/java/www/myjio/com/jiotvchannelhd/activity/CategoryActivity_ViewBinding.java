/*
 * Looks up a CategoryActivity's list, spinner and banner by id and stores each in its field;
 * unbind sets them and the held activity to null, and a second call throws.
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

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Uses the window's decor view as the root, so the views are found only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    // The list and spinner ids differ from BaseListActivity's; only the banner id is the same. A
    // missing or wrongly typed view fails the lookup.
    target.mCategoryDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_detail_recycler_view, "field 'mCategoryDetailRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_category_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.bannerAdView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryDetailRecyclerView = null;
    target.mProgressBar = null;
    target.mAdView = null;
  }
}
