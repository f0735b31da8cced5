/*
 * Connects the screen's three view fields to their layout views and later releases them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root; each lookup fails if the view is missing or of another type. unbind sets the fields
 * and the stored target to null, so a second call throws IllegalStateException.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreRechangeEvaluateActivity_ViewBinding implements Unbinder {
  private ScoreRechangeEvaluateActivity target;

  @UiThread
  public ScoreRechangeEvaluateActivity_ViewBinding(ScoreRechangeEvaluateActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreRechangeEvaluateActivity_ViewBinding(ScoreRechangeEvaluateActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreRechangeEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
