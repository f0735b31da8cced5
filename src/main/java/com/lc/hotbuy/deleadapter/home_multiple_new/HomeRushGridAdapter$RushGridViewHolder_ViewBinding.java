/*
 * Fills the six view fields of a RushGridViewHolder from its inflated item view and clears them
 * again. The constructor looks each view up by id through Utils.findRequiredViewAsType, which
 * needs the id to be present and of the stated class; the quoted field name is there for its error
 * message. unbind works once: it drops the held holder before nulling the fields, so a second call
 * finds null and throws IllegalStateException.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.timer.HomeRushTimerView;

/**
 * 首页抢购商品
 */
public class HomeRushGridAdapter$RushGridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeRushGridAdapter.RushGridViewHolder target;

  @UiThread
  public HomeRushGridAdapter$RushGridViewHolder_ViewBinding(HomeRushGridAdapter.RushGridViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rushview = Utils.findRequiredViewAsType(source, R.id.rushview, "field 'rushview'", HomeRushTimerView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRushGridAdapter.RushGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rushview = null;
    target.ivLabel = null;
    target.tvDes = null;
    target.ivOne = null;
    target.ivTwo = null;
  }
}
