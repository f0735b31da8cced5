/*
 * Finds the poster dialog's image, price, title and QR views plus its background layout in a
 * source view and stores them in the dialog's fields. Only the background is clickable: its
 * debounced listener calls the dialog's no-argument onClick(), and the view is kept in a private
 * field so unbind() can remove that listener. unbind() clears all five fields and may run only
 * once.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class GoodSharePosterDialog_ViewBinding implements Unbinder {
  private GoodSharePosterDialog target;

  /**
   * The background layout, kept only so unbind() can detach its click listener.
   */
  private View view2131297549;

  @UiThread
  public GoodSharePosterDialog_ViewBinding(GoodSharePosterDialog target) {
    // The decor view is searched, so the poster's content must already be set; its constructor
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodSharePosterDialog_ViewBinding(final GoodSharePosterDialog target, View source) {
    this.target = target;

    View view;
    target.mGoodShareImage = Utils.findRequiredViewAsType(source, R.id.good_share_image, "field 'mGoodShareImage'", ImageView.class);
    target.mGoodSharePrice = Utils.findRequiredViewAsType(source, R.id.good_share_price, "field 'mGoodSharePrice'", TextView.class);
    target.mGoodShareTitle = Utils.findRequiredViewAsType(source, R.id.good_share_title, "field 'mGoodShareTitle'", TextView.class);
    target.mGoodShareQr = Utils.findRequiredViewAsType(source, R.id.good_share_qr, "field 'mGoodShareQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.good_share_bg, "field 'bg' and method 'onClick'");
    target.bg = Utils.castView(view, R.id.good_share_bg, "field 'bg'", LinearLayout.class);
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The poster's onClick takes no view, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSharePosterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodShareImage = null;
    target.mGoodSharePrice = null;
    target.mGoodShareTitle = null;
    target.mGoodShareQr = null;
    target.bg = null;

    // Removing the listener breaks the link from the background view back to the poster it
    // captured.
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
  }
}
