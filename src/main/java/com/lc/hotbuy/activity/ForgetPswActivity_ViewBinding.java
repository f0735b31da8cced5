/*
 * Wires the forget-password screen's phone field and next button into a ForgetPswActivity and
 * later unwires them. The constructor looks up each view by id in the source tree, stores it on
 * the activity, and forwards next-button taps to the activity's onClick. unbind reverses every
 * step and may run only once.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View forgetpswNextView;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    target.mForgetpswEdPhone = Utils.findRequiredViewAsType(source, R.id.forgetpsw_ed_phone, "field 'mForgetpswEdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpsw_next, "field 'mForgetpswNext' and method 'onClick'");
    target.mForgetpswNext = Utils.castView(view, R.id.forgetpsw_next, "field 'mForgetpswNext'", LinearLayout.class);
    forgetpswNextView = view;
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
    ForgetPswActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpswEdPhone = null;
    target.mForgetpswNext = null;

    forgetpswNextView.setOnClickListener(null);
    forgetpswNextView = null;
  }
}
