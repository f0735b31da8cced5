/*
 * Binds SettingActivity's fields to views found under a source view and attaches one click
 * listener to each of the eleven clickable rows. Each of those rows is also kept in its own view
 * field, so unbind can later detach exactly the listeners attached here. The one-argument
 * constructor uses the activity's decor view as the source. A binding can be cleared only once; a
 * second unbind throws.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.CircleImageView;

/**
 * Connects SettingActivity's fields to views in the given source. All click rows are routed to
 * SettingActivity.onClick. unbind undoes every step.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value means the bindings were
   * already cleared.
   */
  private SettingActivity target;

  /**
   * Each view-prefixed field holds one clickable row so unbind can remove its listener; the eleven
   * fields match the eleven listeners set in the constructor.
   */
  private View view2131299127;

  private View view2131299120;

  private View view2131299130;

  private View view2131299124;

  private View view2131299131;

  private View view2131299126;

  private View view2131299123;

  private View view2131299119;

  private View view2131299125;

  private View view2131299122;

  private View view2131299129;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or has
    // the wrong type, so a layout change that drops one of these views breaks binding immediately.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    // A row that is both a field and a click target is found once, cast for the field, and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    view2131299127 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so rapid
    // double taps do not open a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    view2131299120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    view2131299130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    view2131299124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This row gets a listener like the others; what happens on tap depends entirely on
    // SettingActivity.onClick.
    view = Utils.findRequiredView(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro' and method 'onClick'");
    target.mSettingSoundandbro = Utils.castView(view, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    view2131299131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    view2131299126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    view2131299123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    view2131299119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cancellation_layout, "field 'mSettingCancellation' and method 'onClick'");
    target.mSettingCancellation = Utils.castView(view, R.id.setting_cancellation_layout, "field 'mSettingCancellation'", RelativeLayout.class);
    view2131299122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_copyright, "field 'mSettingCopyRight' and method 'onClick'");
    target.mSettingCopyRight = Utils.castView(view, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
    view2131299125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    view2131299129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the activity's views be released even if the binding object
    // lives on.
    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.mSettingMyinfomation = null;
    target.mSettingAddress = null;
    target.mSettingSecurity = null;
    target.mSettingConnect = null;
    target.mSettingSoundandbro = null;
    target.mSettingFeedback = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingCancellation = null;
    target.mSettingCopyRight = null;
    target.mSettingQuit = null;

    // Removing each listener drops the anonymous class that holds the final target reference, so
    // rows no longer call into the activity.
    view2131299127.setOnClickListener(null);
    view2131299127 = null;
    view2131299120.setOnClickListener(null);
    view2131299120 = null;
    view2131299130.setOnClickListener(null);
    view2131299130 = null;
    view2131299124.setOnClickListener(null);
    view2131299124 = null;
    view2131299131.setOnClickListener(null);
    view2131299131 = null;
    view2131299126.setOnClickListener(null);
    view2131299126 = null;
    view2131299123.setOnClickListener(null);
    view2131299123 = null;
    view2131299119.setOnClickListener(null);
    view2131299119 = null;
    view2131299125.setOnClickListener(null);
    view2131299125 = null;
    view2131299122.setOnClickListener(null);
    view2131299122 = null;
    view2131299129.setOnClickListener(null);
    view2131299129 = null;
  }
}
