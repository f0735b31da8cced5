/*
 * Butter Knife binding for the image screen that looks up the title text, the refresh layout and
 * the image view by id and assigns them to the activity's fields. unbind nulls all three, and a
 * second unbind call throws.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanningCodeActivity_ViewBinding implements Unbinder {
  private ScanningCodeActivity target;

  @UiThread
  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target) {
    // When no source is given, the window's decor view is used, so ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // of another type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.scanning_code_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.scanning_code_iv, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningCodeActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind raises this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.smartRefreshLayout = null;
    target.pic = null;
  }
}
