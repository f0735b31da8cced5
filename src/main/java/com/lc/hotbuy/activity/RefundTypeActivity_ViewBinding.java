/*
 * Connects RefundTypeActivity's annotated fields to the views in its layout and routes clicks on
 * the refund and return rows to the activity's onClick. The constructor looks up every view by id
 * inside a source view. Later, unbind clears those fields and detaches the two listeners, and the
 * binding holds the target until then.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  private RefundTypeActivity target;

  private View refundTypeTkView;
  private View refundTypeThView;

  @UiThread
  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    target.mRefundTypeGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_type_goodiv, "field 'mRefundTypeGoodiv'", ImageView.class);
    target.mRefundTypeGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_type_goodtitle, "field 'mRefundTypeGoodtitle'", TextView.class);
    target.mRefundTypeGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_type_goodattr, "field 'mRefundTypeGoodattr'", TextView.class);
    target.mRefundTypeGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_type_goodprice, "field 'mRefundTypeGoodprice'", TextView.class);
    View view;
    // The row is fetched once as a plain View, kept for unbind, and then cast for the field; a
    // missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.refund_type_tk, "field 'mRefundTypeTk' and method 'onClick'");
    target.mRefundTypeTk = Utils.castView(view, R.id.refund_type_tk, "field 'mRefundTypeTk'", RelativeLayout.class);
    refundTypeTkView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after handling
    // one, so a fast double tap forwards only one click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicks) {
        target.onClick(clicks);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_type_th, "field 'mRefundTypeTh' and method 'onClick'");
    target.mRefundTypeTh = Utils.castView(view, R.id.refund_type_th, "field 'mRefundTypeTh'", RelativeLayout.class);
    refundTypeThView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicks) {
        target.onClick(clicks);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTypeActivity target = this.target;
    // A second unbind fails fast here instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundTypeGoodiv = null;
    target.mRefundTypeGoodtitle = null;
    target.mRefundTypeGoodattr = null;
    target.mRefundTypeGoodprice = null;
    target.mRefundTypeTk = null;
    target.mRefundTypeTh = null;
    target.tv_msg = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    refundTypeTkView.setOnClickListener(null);
    refundTypeTkView = null;
    refundTypeThView.setOnClickListener(null);
    refundTypeThView = null;
  }
}
