/*
 * Fills the five LinearLayout section fields of a YuGuShouYiAdapters.ViewHolder from the row view,
 * and nulls them on unbind. Each lookup throws if its id is absent or is not a LinearLayout, so
 * all five ids must exist in the bound row. ButterKnife.bind in the holder picks this class by its
 * name.
 */
package com.lc.hotbuy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class YuGuShouYiAdapters$ViewHolder_ViewBinding implements Unbinder {
  private YuGuShouYiAdapters.ViewHolder target;

  @UiThread
  public YuGuShouYiAdapters$ViewHolder_ViewBinding(YuGuShouYiAdapters.ViewHolder target, View source) {
    this.target = target;

    target.ll_jrqbsy = Utils.findRequiredViewAsType(source, R.id.ll_jrqbsy, "field 'll_jrqbsy'", LinearLayout.class);
    target.ll_jrqyfh = Utils.findRequiredViewAsType(source, R.id.ll_jrqyfh, "field 'll_jrqyfh'", LinearLayout.class);
    target.ll_jrtdjl = Utils.findRequiredViewAsType(source, R.id.ll_jrtdjl, "field 'll_jrtdjl'", LinearLayout.class);
    target.ll_jrtgsy = Utils.findRequiredViewAsType(source, R.id.ll_jrtgsy, "field 'll_jrtgsy'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuGuShouYiAdapters.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_jrqbsy = null;
    target.ll_jrqyfh = null;
    target.ll_jrtdjl = null;
    target.ll_jrtgsy = null;
    target.ll_more = null;
  }
}
