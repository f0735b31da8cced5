/*
 * Connects the six view fields of a ZhenXuanHotAdapterDan.ViewHolder to their layout ids and
 * clears them again on unbind. Each lookup searches under source, checks the view's class and
 * fails if the id is absent. The layout must therefore contain all six ids with matching view
 * types. unbind nulls the same fields and drops the link to the holder.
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

public class ZhenXuanHotAdapterDan$ViewHolder_ViewBinding implements Unbinder {
  private ZhenXuanHotAdapterDan.ViewHolder target;

  @UiThread
  public ZhenXuanHotAdapterDan$ViewHolder_ViewBinding(ZhenXuanHotAdapterDan.ViewHolder target,
      View source) {
    this.target = target;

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
    ZhenXuanHotAdapterDan.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHdtjItemMore = null;
    target.sales = null;
    target.mHdtjItemGoodname = null;
    target.mHdtjItemShopname = null;
    target.mzBannerView = null;
    target.tv = null;
  }
}
