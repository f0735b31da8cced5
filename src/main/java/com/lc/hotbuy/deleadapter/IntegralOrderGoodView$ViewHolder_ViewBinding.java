/*
 * Attaches IntegralOrderGoodView.ViewHolder's image and text fields to views inside the inflated
 * order-item row. unbind clears them. ButterKnife.bind reaches the constructor while the holder is
 * being built.
 */
package com.lc.hotbuy.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class IntegralOrderGoodView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderGoodView.ViewHolder target;

  @UiThread
  public IntegralOrderGoodView$ViewHolder_ViewBinding(IntegralOrderGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view is of
    // the wrong class.
    target.pic = Utils.findRequiredViewAsType(source, R.id.integral_order_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.integral_order_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.integral_order_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.integral_order_price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.integral_order_number, "field 'number'", TextView.class);
    target.sfk = Utils.findRequiredViewAsType(source, R.id.integral_order_sfk, "field 'sfk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderGoodView.ViewHolder target = this.target;
    // The target is read and then cleared first, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.number = null;
    target.sfk = null;
  }
}
