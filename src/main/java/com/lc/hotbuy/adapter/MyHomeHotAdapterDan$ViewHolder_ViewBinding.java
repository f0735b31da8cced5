/*
 * Binds the six views of a MyHomeHotAdapterDan.ViewHolder, namely the banner, three text labels, a
 * plain tv label and the "more" area, from the row's layout, and clears them on unbind. Each field
 * is looked up by id and cast to its declared type.
 */
package com.lc.hotbuy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.homebanner.HomeBannerView;

public class MyHomeHotAdapterDan$ViewHolder_ViewBinding implements Unbinder {
  private MyHomeHotAdapterDan.ViewHolder target;

  @UiThread
  public MyHomeHotAdapterDan$ViewHolder_ViewBinding(MyHomeHotAdapterDan.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or belongs to a view of
    // another type, so the row layout must contain all six ids.
    target.mHdtjItemMore = Utils.findRequiredViewAsType(source, R.id.hdtj_item_more, "field 'mHdtjItemMore'", RelativeLayout.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.hdtj_item_sales, "field 'sales'", TextView.class);
    target.mHdtjItemGoodname = Utils.findRequiredViewAsType(source, R.id.hdtj_item_goodname, "field 'mHdtjItemGoodname'", TextView.class);
    target.mHdtjItemShopname = Utils.findRequiredViewAsType(source, R.id.hdtj_item_shopname, "field 'mHdtjItemShopname'", TextView.class);
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.hdtj_item_bannerview, "field 'mzBannerView'", HomeBannerView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeHotAdapterDan.ViewHolder target = this.target;
    // The null check makes a repeated unbind fail, because target is cleared just below on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHdtjItemMore = null;
    target.sales = null;
    target.mHdtjItemGoodname = null;
    target.mHdtjItemShopname = null;
    // Nulling the fields drops the holder's references to its views.
    target.mzBannerView = null;
    target.tv = null;
  }
}
