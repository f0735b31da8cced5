/*
 * Binds the banner image, nested RecyclerView and container fields of the album holder to views
 * found by id, and nulls them on unbind. A second unbind throws.
 */
package com.lc.hotbuy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ZhenXuanZhuanJiRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhenXuanZhuanJiRecommendAdapter.ViewHolder target;

  @UiThread
  public ZhenXuanZhuanJiRecommendAdapter$ViewHolder_ViewBinding(ZhenXuanZhuanJiRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field named, so the
    // layout must contain all three ids.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenXuanZhuanJiRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.recyclerview = null;
    target.ll = null;
  }
}
