/*
 * Binds the five view fields of a ZhenXuanNewProduceAdapter.ViewHolder, an ImageView and four
 * TextViews, to their layout ids and releases them on unbind. Each lookup under source checks that
 * the id exists and that the view matches the declared type. unbind sets every field back to null
 * after detaching from the holder.
 */
package com.lc.hotbuy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class ZhenXuanNewProduceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhenXuanNewProduceAdapter.ViewHolder target;

  @UiThread
  public ZhenXuanNewProduceAdapter$ViewHolder_ViewBinding(ZhenXuanNewProduceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceShop = Utils.findRequiredViewAsType(source, R.id.tv_price_shop, "field 'tvPriceShop'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenXuanNewProduceAdapter.ViewHolder target = this.target;
    // Calling unbind again finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceShop = null;
    target.tvSellNum = null;
  }
}
