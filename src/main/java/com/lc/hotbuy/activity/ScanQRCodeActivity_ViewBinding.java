/*
 * Butter Knife binding for the scanner screen that finds the scan view and the sweep line by id
 * and stores them in the activity's fields. unbind nulls those fields, and a second unbind call
 * throws.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.ScanQRCodeView;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // With no source given, ids are looked up from the window's decor view, so the whole window
    // content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    target.scanQRCodeView = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_view, "field 'scanQRCodeView'", ScanQRCodeView.class);
    target.line = Utils.findRequiredView(source, R.id.scan_qr_line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // Because target is nulled on the first call, a repeated unbind is reported as an error
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanQRCodeView = null;
    target.line = null;
  }
}
