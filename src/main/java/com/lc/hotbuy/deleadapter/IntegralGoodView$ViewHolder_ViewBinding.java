/*
 * Attaches IntegralGoodView.ViewHolder's fields to views inside an inflated product-detail row,
 * and later releases them. ButterKnife.bind in the holder's constructor reaches this constructor,
 * which looks up each id under source and assigns the typed view to the matching package-private
 * field. unbind nulls those same fields. One instance serves one holder and can be unbound once.
 */
package com.lc.hotbuy.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.EvaluateStartView;
import com.lc.hotbuy.view.MyViewPage;
import com.makeramen.roundedimageview.RoundedImageView;

public class IntegralGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; a null value marks a binding that is already
   * cleared.
   */
  private IntegralGoodView.ViewHolder target;

  @UiThread
  public IntegralGoodView$ViewHolder_ViewBinding(IntegralGoodView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the description string if the id is
    // missing under source or the view is not of the requested class. The layout and the field
    // types must therefore stay in step.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.mGoodDetailTitle = Utils.findRequiredViewAsType(source, R.id.good_detail_title, "field 'mGoodDetailTitle'", TextView.class);
    target.mGoodDetailMoney = Utils.findRequiredViewAsType(source, R.id.good_detail_money, "field 'mGoodDetailMoney'", TextView.class);
    target.mGoodDetailNumber = Utils.findRequiredViewAsType(source, R.id.good_detail_number, "field 'mGoodDetailNumber'", TextView.class);
    target.jfdw = Utils.findRequiredViewAsType(source, R.id.good_detail_jfdw, "field 'jfdw'", TextView.class);
    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.goodadver_vp_vp, "field 'myViewPage'", MyViewPage.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodadver_tv_i, "field 'title'", TextView.class);
    // Bound with findRequiredView and no class argument, so any kind of view with this id is
    // accepted for the plain View field.
    target.view = Utils.findRequiredView(source, R.id.good_detail_view, "field 'view'");
    target.good_comment_more = Utils.findRequiredViewAsType(source, R.id.good_comment_more, "field 'good_comment_more'", TextView.class);
    target.good_comment_all = Utils.findRequiredViewAsType(source, R.id.good_comment_all, "field 'good_comment_all'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.good_comment_pic = Utils.findRequiredViewAsType(source, R.id.good_comment_pic, "field 'good_comment_pic'", RoundedImageView.class);
    target.good_comment_name = Utils.findRequiredViewAsType(source, R.id.good_comment_name, "field 'good_comment_name'", TextView.class);
    target.good_comment_start = Utils.findRequiredViewAsType(source, R.id.good_comment_start, "field 'good_comment_start'", EvaluateStartView.class);
    target.good_comment_comment = Utils.findRequiredViewAsType(source, R.id.good_comment_comment, "field 'good_comment_comment'", TextView.class);
    target.good_comment_time = Utils.findRequiredViewAsType(source, R.id.good_comment_time, "field 'good_comment_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before anything else. A second unbind then finds
    // null and throws IllegalStateException instead of clearing twice.
    IntegralGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views; the holder's
    // fields must not be used after this.
    target.webView = null;
    target.mGoodDetailTitle = null;
    target.mGoodDetailMoney = null;
    target.mGoodDetailNumber = null;
    target.jfdw = null;
    target.myViewPage = null;
    target.title = null;
    target.view = null;
    target.good_comment_more = null;
    target.good_comment_all = null;
    target.tv_count = null;
    target.good_comment_pic = null;
    target.good_comment_name = null;
    target.good_comment_start = null;
    target.good_comment_comment = null;
    target.good_comment_time = null;
  }
}
