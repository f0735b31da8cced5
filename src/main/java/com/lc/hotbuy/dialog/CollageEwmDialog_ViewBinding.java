/*
 * Connects the QR image and caption views of a CollageEwmDialog layout to its fields and clears
 * them again on unbind. It sets no listeners, so binding and unbinding only assign and clear the
 * two fields.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class CollageEwmDialog_ViewBinding implements Unbinder {
  private CollageEwmDialog target;

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target) {
    // Searches the window's decor view, so the content view must be set before this runs or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageEwmDialog_ViewBinding(CollageEwmDialog target, View source) {
    this.target = target;

    target.ewm = Utils.findRequiredViewAsType(source, R.id.collage_ewm, "field 'ewm'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.collage_ewm_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageEwmDialog target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ewm = null;
    target.tv = null;
  }
}
