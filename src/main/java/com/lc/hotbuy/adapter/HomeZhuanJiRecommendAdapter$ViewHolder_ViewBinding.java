/*
 * Binds the three views of a HomeZhuanJiRecommendAdapter.ViewHolder from its inflated row, and
 * clears them again on unbind. The constructor looks up and casts each view by id, and unbind
 * nulls the same fields.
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

public class HomeZhuanJiRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeZhuanJiRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeZhuanJiRecommendAdapter$ViewHolder_ViewBinding(HomeZhuanJiRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so the row layout must contain all three ids.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeZhuanJiRecommendAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.riv = null;
    target.recyclerview = null;
    target.ll = null;
  }
}
