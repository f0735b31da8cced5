/*
 * Binds the four views of the code-entry screen into a Forgetpsw2Activity. Taps on the resend
 * control and on the next button both go to its single onClick, which tells them apart by view id.
 * unbind clears the four fields, detaches both listeners and marks the binding as spent.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.zcx.helper.view.AppGetVerification;

public class Forgetpsw2Activity_ViewBinding implements Unbinder {
  private Forgetpsw2Activity target;

  /**
   * Both clickable views are held so unbind can detach their listeners.
   */
  private View forgetpsw2GetVerificationView;

  private View forgetpsw2NextView;

  @UiThread
  public Forgetpsw2Activity_ViewBinding(Forgetpsw2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Forgetpsw2Activity_ViewBinding(final Forgetpsw2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup needs the id to exist in source with the stated type; the quoted text
    // names the field in the failure message.
    target.mForgetpsw2Phone = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_phone, "field 'mForgetpsw2Phone'", TextView.class);
    target.mForgetpsw2EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_ed_ma, "field 'mForgetpsw2EdMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification' and method 'onClick'");
    target.mForgetpsw2GetVerification = Utils.castView(view, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification'", AppGetVerification.class);
    forgetpsw2GetVerificationView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession and passes one on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpsw2_next, "field 'mForgetpsw2Next' and method 'onClick'");
    target.mForgetpsw2Next = Utils.castView(view, R.id.forgetpsw2_next, "field 'mForgetpsw2Next'", LinearLayout.class);
    forgetpsw2NextView = view;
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
    Forgetpsw2Activity target = this.target;
    // unbind works only once: target is nulled just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpsw2Phone = null;
    target.mForgetpsw2EdMa = null;
    target.mForgetpsw2GetVerification = null;
    target.mForgetpsw2Next = null;

    forgetpsw2GetVerificationView.setOnClickListener(null);
    forgetpsw2GetVerificationView = null;
    forgetpsw2NextView.setOnClickListener(null);
    forgetpsw2NextView = null;
  }
}
