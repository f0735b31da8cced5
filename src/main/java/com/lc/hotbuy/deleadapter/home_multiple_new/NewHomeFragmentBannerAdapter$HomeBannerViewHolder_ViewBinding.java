/*
 * Finds the Banner and the dot row in a banner item view and stores them in a
 * HomeBannerViewHolder. unbind clears both, and a second call throws IllegalStateException because
 * the holder reference is already null.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.youth.banner.Banner;

/**
 * Banner
 */
public class NewHomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private NewHomeFragmentBannerAdapter.HomeBannerViewHolder target;

  @UiThread
  public NewHomeFragmentBannerAdapter$HomeBannerViewHolder_ViewBinding(NewHomeFragmentBannerAdapter.HomeBannerViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragmentBannerAdapter.HomeBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llDot = null;
  }
}
