/*
 * Butter Knife binding for the review list screen that finds the RecyclerView and the refresh
 * layout by id and stores them in the activity's fields. unbind nulls both fields, and a second
 * unbind call throws.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScoreDiscussListActivity_ViewBinding implements Unbinder {
  private ScoreDiscussListActivity target;

  @UiThread
  public ScoreDiscussListActivity_ViewBinding(ScoreDiscussListActivity target) {
    // Without an explicit source, ids are resolved from the window's decor view, so any view in
    // the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDiscussListActivity_ViewBinding(ScoreDiscussListActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.comment_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreDiscussListActivity target = this.target;
    // target is nulled on the first unbind, so this check turns a repeated call into an explicit
    // error instead of a silent one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
