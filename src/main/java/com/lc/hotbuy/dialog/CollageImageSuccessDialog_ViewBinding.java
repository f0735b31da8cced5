/*
 * Connects the single button of a CollageImageSuccessDialog to its field and sends taps on it to
 * the dialog's no-argument onClick. The button view is also kept here so that unbind can remove
 * its listener. unbind works once, and any later call throws.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
  private CollageImageSuccessDialog target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View viewWxhy;

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
    target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
    viewWxhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick, which runs complete() and then dismisses the dialog.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageImageSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollageSuccessDialogWxhy = null;

    // The listener captures target, so removing it keeps later taps from reaching the dialog after
    // unbind.
    viewWxhy.setOnClickListener(null);
    viewWxhy = null;
  }
}
