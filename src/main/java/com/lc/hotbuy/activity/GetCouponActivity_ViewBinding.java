/*
 * Connects GetCouponActivity's two tab layouts and the title bar's right image to its onClick, and
 * stores the tabs in the activity's fields. unbind removes all three listeners, clears the fields,
 * and throws if called a second time.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  private View navigation1View;

  private View navigation2View;

  /**
   * The title image is bound for clicks only, so no activity field is assigned and only this
   * reference is kept for unbind.
   */
  private View titleRightImageView;

  @UiThread
  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponActivity_ViewBinding(final GetCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation1, "field 'navigation1' and method 'onClick'");
    target.navigation1 = Utils.castView(view, R.id.getc_coupon_navigation1, "field 'navigation1'", RelativeLayout.class);
    navigation1View = view;
    // Each listener passes on the tapped view, letting onClick choose the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getc_coupon_navigation2, "field 'navigation2' and method 'onClick'");
    target.navigation2 = Utils.castView(view, R.id.getc_coupon_navigation2, "field 'navigation2'", RelativeLayout.class);
    navigation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, since no field exists for this view.
    view = Utils.findRequiredView(source, R.id.title_right_image, "method 'onClick'");
    titleRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.navigation1 = null;
    target.navigation2 = null;

    navigation1View.setOnClickListener(null);
    navigation1View = null;
    navigation2View.setOnClickListener(null);
    navigation2View = null;
    titleRightImageView.setOnClickListener(null);
    titleRightImageView = null;
  }
}
