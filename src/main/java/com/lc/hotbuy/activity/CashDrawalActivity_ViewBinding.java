/*
 * Wires CashDrawalActivity's views from its layout in the ButterKnife way. The constructor looks
 * up each id, casts it to its field's type and stores it in the activity. Six of the views also
 * get a debounced listener that calls the activity's onClick, and those six are kept in fields of
 * their own so unbind can detach them. Every view is required, so the binding must be built after
 * the layout is set, and unbind may run only once.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.MyRecyclerview;

/**
 * Binds the withdrawal screen's views; the apply and record buttons, the balance and WeChat
 * options, the bank row and the chosen card all call onClick.
 */
public class CashDrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses the null to detect a repeat call.
   */
  private CashDrawalActivity target;
  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View mCashTxClickView;
  private View mCashTxjlClickView;
  private View mCashQbClickView;
  private View mCashWxchatClickView;
  private View rl_bankClickView;
  private View bankCardLayoutClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public CashDrawalActivity_ViewBinding(CashDrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDrawalActivity_ViewBinding(final CashDrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.cash_tx, "field 'mCashTx' and method 'onClick'");
    target.mCashTx = Utils.castView(view, R.id.cash_tx, "field 'mCashTx'", TextView.class);
    mCashTxClickView = view;
    // DebouncingOnClickListener ignores a click that comes before clicks are re-enabled on the
    // next main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_txjl, "field 'mCashTxjl' and method 'onClick'");
    target.mCashTxjl = Utils.castView(view, R.id.cash_txjl, "field 'mCashTxjl'", TextView.class);
    mCashTxjlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept by the binding.
    target.mCashDqsy = Utils.findRequiredViewAsType(source, R.id.cash_dqsy, "field 'mCashDqsy'", TextView.class);
    target.mCashTxmoney = Utils.findRequiredViewAsType(source, R.id.cash_txmoney, "field 'mCashTxmoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cash_qb, "field 'mCashQb' and method 'onClick'");
    target.mCashQb = Utils.castView(view, R.id.cash_qb, "field 'mCashQb'", ImageView.class);
    mCashQbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_wxchat, "field 'mCashWxchat' and method 'onClick'");
    target.mCashWxchat = Utils.castView(view, R.id.cash_wxchat, "field 'mCashWxchat'", ImageView.class);
    mCashWxchatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCashZysx = Utils.findRequiredViewAsType(source, R.id.cash_zysx, "field 'mCashZysx'", MyRecyclerview.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rl_bank' and method 'onClick'");
    target.rl_bank = Utils.castView(view, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    rl_bankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cash_bank_card_layout, "field 'bankCardLayout' and method 'onClick'");
    target.bankCardLayout = Utils.castView(view, R.id.cash_bank_card_layout, "field 'bankCardLayout'", LinearLayout.class);
    bankCardLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.cash_card_number_tv, "field 'cardNumberTv'", TextView.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.cash_bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.mBankQb = Utils.findRequiredViewAsType(source, R.id.bank_qb, "field 'mBankQb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawalActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views.
    target.mCashTx = null;
    target.mCashTxjl = null;
    target.mCashDqsy = null;
    target.mCashTxmoney = null;
    target.mCashQb = null;
    target.mCashWxchat = null;
    target.mCashZysx = null;
    target.mTitleName = null;
    target.rl_yue = null;
    target.rl_bank = null;
    target.rl_wechat = null;
    target.bankCardLayout = null;
    target.cardNumberTv = null;
    target.bankNameTv = null;
    target.mBankQb = null;

    // Removing each listener drops the view's reference back to the activity through the listener.
    mCashTxClickView.setOnClickListener(null);
    mCashTxClickView = null;
    mCashTxjlClickView.setOnClickListener(null);
    mCashTxjlClickView = null;
    mCashQbClickView.setOnClickListener(null);
    mCashQbClickView = null;
    mCashWxchatClickView.setOnClickListener(null);
    mCashWxchatClickView = null;
    rl_bankClickView.setOnClickListener(null);
    rl_bankClickView = null;
    bankCardLayoutClickView.setOnClickListener(null);
    bankCardLayoutClickView = null;
  }
}
