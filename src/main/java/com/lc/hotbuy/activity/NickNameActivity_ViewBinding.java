/*
 * Wires NickNameActivity's views on creation. Each required view is looked up and cast into the
 * activity's fields, and the two buttons get debounced click listeners. unbind reverses this: it
 * nulls the fields, removes the listeners and drops the target, so it can run only once.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

/**
 * Binds NickNameActivity's save button, name field and clear button; both buttons go to
 * onClick(View).
 */
public class NickNameActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what marks the bindings as cleared.
   */
  private NickNameActivity target;

  /**
   * Kept only so unbind can remove the listener from the save button.
   */
  private View editNicknameSaveView;

  private View editNicknameClearView;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    // Uses the window's decor view as the root, so the whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id. A missing view
    // therefore fails here, not later as a null field.
    view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
    target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
    editNicknameSaveView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so one fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name field gets no listener and needs no cleanup in unbind beyond nulling the field.
    target.mEditNicknameName = Utils.findRequiredViewAsType(source, R.id.edit_nickname_name, "field 'mEditNicknameName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_nickname_clear, "field 'mEditNicknameClear' and method 'onClick'");
    target.mEditNicknameClear = Utils.castView(view, R.id.edit_nickname_clear, "field 'mEditNicknameClear'", ImageView.class);
    editNicknameClearView = view;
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
    NickNameActivity target = this.target;
    // A second unbind throws IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNicknameSave = null;
    target.mEditNicknameName = null;
    target.mEditNicknameClear = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    editNicknameSaveView.setOnClickListener(null);
    editNicknameSaveView = null;
    editNicknameClearView.setOnClickListener(null);
    editNicknameClearView = null;
  }
}
