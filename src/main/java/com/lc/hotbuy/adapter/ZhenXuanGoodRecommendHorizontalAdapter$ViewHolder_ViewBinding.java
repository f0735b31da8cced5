/*
 * Wires the three view fields of a ZhenXuanGoodRecommendHorizontalAdapter.ViewHolder to their
 * layout ids and later clears them. The constructor looks up each view under source by id, checks
 * its class, and fails if the id is missing. unbind nulls the same fields.
 */
package com.lc.hotbuy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ZhenXuanGoodRecommendHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhenXuanGoodRecommendHorizontalAdapter.ViewHolder target;

  @UiThread
  public ZhenXuanGoodRecommendHorizontalAdapter$ViewHolder_ViewBinding(
      ZhenXuanGoodRecommendHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenXuanGoodRecommendHorizontalAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.tvPrice = null;
  }
}
