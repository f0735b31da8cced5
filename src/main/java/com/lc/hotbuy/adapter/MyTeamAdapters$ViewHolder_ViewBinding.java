/*
 * Binds the invite and team LinearLayouts of a MyTeamAdapters.ViewHolder by id under a source
 * view, and nulls them on unbind. The first unbind drops the holder reference, so a second call
 * throws IllegalStateException.
 */
package com.lc.hotbuy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class MyTeamAdapters$ViewHolder_ViewBinding implements Unbinder {
  private MyTeamAdapters.ViewHolder target;

  @UiThread
  public MyTeamAdapters$ViewHolder_ViewBinding(MyTeamAdapters.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so the layout passed in must contain ll_yaoqing and ll_tuandui as
    // LinearLayouts.
    target.ll_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    target.ll_tuandui = Utils.findRequiredViewAsType(source, R.id.ll_tuandui, "field 'll_tuandui'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamAdapters.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_yaoqing = null;
    target.ll_tuandui = null;
  }
}
