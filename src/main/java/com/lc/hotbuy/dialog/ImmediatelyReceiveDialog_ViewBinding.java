/*
 * Finds the title, claim button and close button of the receive dialog in a source view and stores
 * them in the dialog's fields. Both buttons get a debounced listener that calls the dialog's
 * onClick(View). They are also kept in private fields, because unbind() removes their listeners
 * after clearing the dialog's fields, and a second unbind throws IllegalStateException.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class ImmediatelyReceiveDialog_ViewBinding implements Unbinder {
  private ImmediatelyReceiveDialog target;

  /**
   * Claim button, kept for unbind(); the field below holds the close button.
   */
  private View view2131298797;

  private View view2131298796;

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(ImmediatelyReceiveDialog target) {
    // Searches the window's decor view, so setContentView must come before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(final ImmediatelyReceiveDialog target, View source) {
    this.target = target;

    View view;
    target.mReceiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'mReceiveTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receive_ljlq, "field 'mReceiveLjlq' and method 'onClick'");
    target.mReceiveLjlq = Utils.castView(view, R.id.receive_ljlq, "field 'mReceiveLjlq'", ImageView.class);
    view2131298797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons pass the tapped view on, which onClick then tells apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_delete, "field 'mReceiveDelete' and method 'onClick'");
    target.mReceiveDelete = Utils.castView(view, R.id.receive_delete, "field 'mReceiveDelete'", ImageView.class);
    view2131298796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmediatelyReceiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiveTitle = null;
    target.mReceiveLjlq = null;
    target.mReceiveDelete = null;

    // Removing the listeners breaks the link from each button back to the dialog they captured.
    view2131298797.setOnClickListener(null);
    view2131298797 = null;
    view2131298796.setOnClickListener(null);
    view2131298796 = null;
  }
}
