/*
 * Binds the four wallet-row LinearLayouts of a MyMyWalletAdapters.ViewHolder to views found by id
 * under a source view, and clears them again on unbind. The constructor fills the holder's fields.
 * unbind nulls those fields and drops its reference to the holder, so it can run only once.
 */
package com.lc.hotbuy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class MyMyWalletAdapters$ViewHolder_ViewBinding implements Unbinder {
  private MyMyWalletAdapters.ViewHolder target;

  @UiThread
  public MyMyWalletAdapters$ViewHolder_ViewBinding(MyMyWalletAdapters.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here in the
    // constructor rather than later at bind time.
    target.mMywalletLlZhye = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_zhye, "field 'mMywalletLlZhye'", LinearLayout.class);
    target.mMywalletLlCoupun = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_coupun, "field 'mMywalletLlCoupun'", LinearLayout.class);
    target.mMywalletLlBank = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_bank, "field 'mMywalletLlBank'", LinearLayout.class);
    target.mMywalletLlIntegral = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_integral, "field 'mMywalletLlIntegral'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMyWalletAdapters.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMywalletLlZhye = null;
    target.mMywalletLlCoupun = null;
    target.mMywalletLlBank = null;
    target.mMywalletLlIntegral = null;
  }
}
