/*
 * Binds ClassfyFragment's annotated views to their fields, routes taps on the QR, search and
 * message views to its onClick, and releases all of it in unbind. Each lookup searches under the
 * given root and fails with an IllegalStateException naming the field if an id is missing or the
 * view has the wrong class. The three clickable views are kept in fields here so their listeners
 * can be removed later.
 */
package com.lc.hotbuy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class ClassfyFragment_ViewBinding implements Unbinder {
  private ClassfyFragment target;

  /**
   * Held only so unbind can detach the listener, which keeps a reference to the fragment.
   */
  private View view2131296710;

  private View view2131296712;

  private View view2131296705;

  /**
   * Must run on the main thread after the layout is inflated and before onActivityCreated reads
   * any bound field.
   */
  @UiThread
  public ClassfyFragment_ViewBinding(final ClassfyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.classfy_qr, "field 'mClassfyQr' and method 'onClick'");
    target.mClassfyQr = Utils.castView(view, R.id.classfy_qr, "field 'mClassfyQr'", RelativeLayout.class);
    view2131296710 = view;
    // A repeated tap that arrives before the previous one has been handled is dropped; the
    // fragment's onClick tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.classfy_search, "field 'mClassfySearch' and method 'onClick'");
    target.mClassfySearch = Utils.castView(view, R.id.classfy_search, "field 'mClassfySearch'", LinearLayout.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mClassfyItem2 = Utils.findRequiredViewAsType(source, R.id.classfy_item2, "field 'mClassfyItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.classfy_message, "field 'mClassfyMessage' and method 'onClick'");
    target.mClassfyMessage = Utils.castView(view, R.id.classfy_message, "field 'mClassfyMessage'", RelativeLayout.class);
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerviewItem1 = Utils.findRequiredViewAsType(source, R.id.classfy_item1, "field 'mRecyclerviewItem1'", RecyclerView.class);
    target.mRecyclerviewRight = Utils.findRequiredViewAsType(source, R.id.classfy_right_recycler, "field 'mRecyclerviewRight'", RecyclerView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.classfy_left_lstview, "field 'mListView'", RecyclerView.class);
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.classfy_message_number, "field 'messageNumber'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.classfy_item_sc, "field 'scrollView'", ScrollView.class);
    // Bound without a cast, so any view class under this id is accepted.
    target.titleBarHigh9 = Utils.findRequiredView(source, R.id.title_bar_high9, "field 'titleBarHigh9'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassfyFragment target = this.target;
    // A second call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that runs later, including network callbacks, sees these fields
    // as null.
    target.mClassfyQr = null;
    target.mClassfySearch = null;
    target.mClassfyItem2 = null;
    target.mClassfyMessage = null;
    target.mRecyclerviewItem1 = null;
    target.mRecyclerviewRight = null;
    target.mListView = null;
    target.messageNumber = null;
    target.scrollView = null;
    target.titleBarHigh9 = null;

    // Each listener is cleared before its reference is dropped, since that field is the only
    // handle left to the view.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
  }
}
