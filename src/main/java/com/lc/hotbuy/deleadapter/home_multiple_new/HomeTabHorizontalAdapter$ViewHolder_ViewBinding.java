/*
 * Fills the six views of a HomeTabHorizontalAdapter ViewHolder, an image, a title and a clickable
 * row for both the top and the bottom entry, and clears them again. Each lookup throws, naming the
 * field, when the id is missing or the view has another class. unbind works once; after it clears
 * the holder, a second call throws IllegalStateException.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

/**
 * 首页tab
 */
public class HomeTabHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private HomeTabHorizontalAdapter.ViewHolder target;

  @UiThread
  public HomeTabHorizontalAdapter$ViewHolder_ViewBinding(HomeTabHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabHorizontalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.tvTop = null;
    target.llTop = null;
    target.ivBottom = null;
    target.tvBottom = null;
    target.llBottom = null;
  }
}
