/*
 * ButterKnife binder for the activity: it finds the recycler view by id, assigns it to the
 * activity's field, and sets that field back to null on unbind.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.RootRecyclerView;

public class BusinessSelectionActivity_ViewBinding implements Unbinder {
  private BusinessSelectionActivity target;

  @UiThread
  public BusinessSelectionActivity_ViewBinding(BusinessSelectionActivity target) {
    // The window's decor view is used as the root for the id search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSelectionActivity_ViewBinding(BusinessSelectionActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSelectionActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
