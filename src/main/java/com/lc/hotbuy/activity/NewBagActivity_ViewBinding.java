/*
 * Binds NewBagActivity's four view fields from a source view and sends taps on its two TextViews
 * through a debounced listener to its onClick; unbind clears those fields and listeners. The
 * two-argument constructor does the work, and the one-argument form uses the activity's window
 * decor view as the source.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class NewBagActivity_ViewBinding implements Unbinder {
  private NewBagActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131298450;

  private View view2131298453;

  @UiThread
  public NewBagActivity_ViewBinding(NewBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBagActivity_ViewBinding(final NewBagActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.new_big_money, "field 'money'", TextView.class);
    // Looked up once as a plain View, so the same reference is cast into the field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.new_big_gz, "field 'gz' and method 'onClick'");
    target.gz = Utils.castView(view, R.id.new_big_gz, "field 'gz'", TextView.class);
    view2131298450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_big_yjlq, "field 'yjlq' and method 'onClick'");
    target.yjlq = Utils.castView(view, R.id.new_big_yjlq, "field 'yjlq'", TextView.class);
    view2131298453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponRec = Utils.findRequiredViewAsType(source, R.id.new_big_rec, "field 'mCouponRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBagActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.gz = null;
    target.yjlq = null;
    target.mCouponRec = null;

    view2131298450.setOnClickListener(null);
    view2131298450 = null;
    view2131298453.setOnClickListener(null);
    view2131298453 = null;
  }
}
