/*
 * Wires the integral task screen's views into an IntegralTaskActivity and releases them again
 * later. The constructor looks up each view by resource id under a root view and stores it in the
 * activity's fields. For twelve clickable views, the head picture included, it also attaches a
 * debouncing listener that forwards every click to the activity's single onClick, and keeps each
 * such view in a private field here. unbind may run only once. It clears the activity's fields and
 * detaches those listeners, so the views can no longer reach the activity.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value marks the bindings as
   * already cleared, which is what makes a second unbind throw.
   */
  private IntegralTaskActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, because unbind needs it to
   * detach that listener after the activity's own field has been nulled; task_browse has no
   * activity field, so its ClickView field is its only reference.
   */
  private View headPicClickView;

  private View taskCompleteAccountClickView;

  private View taskWsgrxxClickView;

  private View taskBdsjhClickView;

  private View taskBddsfzhClickView;

  private View taskConsumptionClickView;

  private View taskShoppingClickView;

  private View taskMoreClickView;

  private View taskSignClickView;

  private View taskCommentClickView;

  private View taskShareClickView;

  private View taskBrowseClickView;

  @UiThread
  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    // Each required lookup below throws if the id is missing under source or the view is not of
    // the requested class, with the description string naming the field or method, so a layout
    // mismatch fails here at bind time rather than later as a null.
    this.target = target;

    // Reused for every view that needs both a field and a listener: it is found once with
    // findRequiredView, then cast for the field and given the listener.
    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_headpic, "field 'headPic' and method 'onClick'");
    target.headPic = Utils.castView(view, R.id.task_headpic, "field 'headPic'", ImageView.class);
    headPicClickView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // fast double tap reaches onClick once; the tapped view is passed on so onClick can tell the
    // rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so every view holding one
        // keeps the activity reachable until unbind removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
    target.mTaskCompleteAccount = Utils.castView(view, R.id.task_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
    taskCompleteAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Most task rows bind a pair of text views, ...Jf and ...Complete, alongside the clickable
    // row; the consumption and more rows below bind only the row itself.
    target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
    target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
    target.mTaskWsgrxx = Utils.castView(view, R.id.task_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
    taskWsgrxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
    target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
    target.mTaskBdsjh = Utils.castView(view, R.id.task_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
    taskBdsjhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
    target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
    target.mTaskBddsfzh = Utils.castView(view, R.id.task_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
    taskBddsfzhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No Jf or Complete text views are bound for this row, unlike the rows before and after it.
    view = Utils.findRequiredView(source, R.id.task_consumption, "field 'mTaskConsumption' and method 'onClick'");
    target.mTaskConsumption = Utils.castView(view, R.id.task_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
    taskConsumptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.task_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
    target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.task_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_shopping, "field 'mTaskShopping' and method 'onClick'");
    target.mTaskShopping = Utils.castView(view, R.id.task_shopping, "field 'mTaskShopping'", RelativeLayout.class);
    taskShoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_more, "field 'mTaskMore' and method 'onClick'");
    target.mTaskMore = Utils.castView(view, R.id.task_more, "field 'mTaskMore'", RelativeLayout.class);
    taskMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.task_sign_jf, "field 'mTaskSignJf'", TextView.class);
    target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.task_sign_complete, "field 'mTaskSignComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_sign, "field 'mTaskSign' and method 'onClick'");
    target.mTaskSign = Utils.castView(view, R.id.task_sign, "field 'mTaskSign'", RelativeLayout.class);
    taskSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.task_comment_jf, "field 'mTaskCommentJf'", TextView.class);
    target.mTaskCommentComplete = Utils.findRequiredViewAsType(source, R.id.task_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_comment, "field 'mTaskComment' and method 'onClick'");
    target.mTaskComment = Utils.castView(view, R.id.task_comment, "field 'mTaskComment'", RelativeLayout.class);
    taskCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share and browse text views are bound together here, ahead of the share row; the order
    // of lookups does not matter because each one searches source independently.
    target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.task_share_jf, "field 'mTaskShareJf'", TextView.class);
    target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.task_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
    target.mTaskShareComplete = Utils.findRequiredViewAsType(source, R.id.task_share_complete, "field 'mTaskShareComplete'", TextView.class);
    target.mTaskBrowseComplete = Utils.findRequiredViewAsType(source, R.id.task_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_share, "field 'mTaskShare' and method 'onClick'");
    target.mTaskShare = Utils.castView(view, R.id.task_share, "field 'mTaskShare'", RelativeLayout.class);
    taskShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout, three task group containers and three marker views are bound without
    // click handling; task1 to task3 stay plain View with no cast, so any view class is accepted
    // for those ids.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mTask1 = Utils.findRequiredViewAsType(source, R.id.task_1, "field 'mTask1'", LinearLayout.class);
    target.mTask2 = Utils.findRequiredViewAsType(source, R.id.task_2, "field 'mTask2'", LinearLayout.class);
    target.mTask3 = Utils.findRequiredViewAsType(source, R.id.task_3, "field 'mTask3'", LinearLayout.class);
    target.task1 = Utils.findRequiredView(source, R.id.task_complete_view, "field 'task1'");
    target.task2 = Utils.findRequiredView(source, R.id.task_complete_view2, "field 'task2'");
    target.task3 = Utils.findRequiredView(source, R.id.task_complete_view3, "field 'task3'");
    // task_browse is bound only for its click, since the description names no field; the view is
    // kept solely in taskBrowseClickView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.task_browse, "method 'onClick'");
    taskBrowseClickView = view;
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
    // Must be called at most once, on the UI thread, after the constructor; because this.target is
    // cleared before anything else, a repeat call fails with IllegalStateException instead of
    // touching the views a second time.
    IntegralTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so it must not run
    // once bindings are cleared.
    target.mTitleName = null;
    target.headPic = null;
    target.mTaskCompleteAccount = null;
    target.mTaskWsgrxxJf = null;
    target.mTaskWsgrxxComplete = null;
    target.mTaskWsgrxx = null;
    target.mTaskBdsjhJf = null;
    target.mTaskBdsjhComplete = null;
    target.mTaskBdsjh = null;
    target.mTaskBddsfzhJf = null;
    target.mTaskBddsfzhComplete = null;
    target.mTaskBddsfzh = null;
    target.mTaskConsumption = null;
    target.mTaskShoppingJf = null;
    target.mTaskShoppingComplete = null;
    target.mTaskShopping = null;
    target.mTaskMore = null;
    target.mTaskSignJf = null;
    target.mTaskSignComplete = null;
    target.mTaskSign = null;
    target.mTaskCommentJf = null;
    target.mTaskCommentComplete = null;
    target.mTaskComment = null;
    target.mTaskShareJf = null;
    target.mTaskBrowseJf = null;
    target.mTaskShareComplete = null;
    target.mTaskBrowseComplete = null;
    target.mTaskShare = null;
    target.smartRefreshLayout = null;
    target.mTask1 = null;
    target.mTask2 = null;
    target.mTask3 = null;
    target.task1 = null;
    target.task2 = null;
    target.task3 = null;

    // Removing each listener drops the captured reference to the activity; a ClickView field is
    // nulled only after its listener has been removed.
    headPicClickView.setOnClickListener(null);
    headPicClickView = null;
    taskCompleteAccountClickView.setOnClickListener(null);
    taskCompleteAccountClickView = null;
    taskWsgrxxClickView.setOnClickListener(null);
    taskWsgrxxClickView = null;
    taskBdsjhClickView.setOnClickListener(null);
    taskBdsjhClickView = null;
    taskBddsfzhClickView.setOnClickListener(null);
    taskBddsfzhClickView = null;
    taskConsumptionClickView.setOnClickListener(null);
    taskConsumptionClickView = null;
    taskShoppingClickView.setOnClickListener(null);
    taskShoppingClickView = null;
    taskMoreClickView.setOnClickListener(null);
    taskMoreClickView = null;
    taskSignClickView.setOnClickListener(null);
    taskSignClickView = null;
    taskCommentClickView.setOnClickListener(null);
    taskCommentClickView = null;
    taskShareClickView.setOnClickListener(null);
    taskShareClickView = null;
    taskBrowseClickView.setOnClickListener(null);
    taskBrowseClickView = null;
  }
}
