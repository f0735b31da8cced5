/*
 * Lets the user withdraw commission through one of three options, cash_qb, cash_wxchat or a bank
 * card, and submits the request. Once the asynchronous layout is ready, onAsyLayoutInit preselects
 * cash_wxchat and sends the profit request using the intent's id. A successful profit response
 * shows the earnings, stores the withdrawable price, lists numbered notes, reveals the allowed
 * option rows, and then loads the bank cards. The selection lives in type and in applyPost's
 * distribution_type and card_id. The option clicks, setBankQb and the bank-card EventBus handler
 * all write these fields. The withdraw button checks the amount against price before sending
 * applyPost.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.BankCardListPost;
import com.lc.hotbuy.conn.DistributionApplyPost;
import com.lc.hotbuy.conn.ProfitHomePost;
import com.lc.hotbuy.deleadapter.CashZysxView;
import com.lc.hotbuy.dialog.AffirmDialog;
import com.lc.hotbuy.entity.BankCardItem;
import com.lc.hotbuy.entity.BankCardResult;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.OrderItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashDrawalActivity extends BaseActivity {
    @BindView(R.id.cash_tx)
    TextView mCashTx;
    @BindView(R.id.cash_txjl)
    TextView mCashTxjl;
    @BindView(R.id.cash_dqsy)
    TextView mCashDqsy;
    @BindView(R.id.cash_txmoney)
    EditText mCashTxmoney;
    @BindView(R.id.cash_qb)
    ImageView mCashQb;
    @BindView(R.id.cash_wxchat)
    ImageView mCashWxchat;
    @BindView(R.id.cash_zysx)
    MyRecyclerview mCashZysx;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    /**
     * Selected option: -1 before any choice, 1 after cash_qb, 0 after cash_wxchat, and 2 once
     * setBankQb runs. The click handlers return early when the tapped option is already selected.
     */
    public int type = -1;
    /**
     * Numbered notes from the profit response, which appends to this list rather than replacing
     * it.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Withdrawable amount as text, taken from close_brokerage; null until the profit response
     * arrives. The amount entered is checked against it.
     */
    public String price;


    /**
     * First card from the bank card list response. It stays null while the list has not arrived or
     * when it was empty. Tapping rl_bank uses it to select a card without leaving this screen.
     */
    private BankCardItem bankCardItem;

    private Gson gson = new Gson();
    private String cardJson = "";

    @BindView(R.id.cash_bank_card_layout)
    LinearLayout bankCardLayout;
    @BindView(R.id.cash_card_number_tv)
    TextView cardNumberTv;
    @BindView(R.id.cash_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.bank_qb)
    ImageView mBankQb;

    private AffirmDialog affirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously; views are bound and requests started only in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so card events posted while the screen is
        // alive reach onBankCardEvent.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cash));
        ChangeUtils.setViewColor(mCashTx);
        initRecyclerview(mCashZysx);
        // Calls the click handler directly to preselect cash_wxchat. type is still -1, so the
        // guard passes and distribution_type becomes "2".
        onClick(mCashWxchat);
        // The same intent id is used for the profit request, the withdraw request and the record
        // screen.
        profitHomePost.distribution_id = getIntent().getStringExtra("id");
        profitHomePost.execute();
    }

    @OnClick({R.id.cash_bank_card_layout, R.id.cash_tx, R.id.cash_txjl, R.id.cash_qb, R.id.cash_wxchat, R.id.rl_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cash_bank_card_layout:
                startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash", true));
                break;
            case R.id.cash_tx:
                final String txMoney = mCashTxmoney.getText().toString().trim();
                // A lone decimal point, which the field lets through, counts as blank.
                if (TextUtil.isNull(txMoney) || txMoney.equals(".")) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrtxje));
                    return;
                }
                // Amounts that parse to zero, such as "0.00" or "0.", are refused here.
                if (Float.valueOf(txMoney) == 0) {
                    ToastUtils.showShort("提现金额不能为0");
                    return;
                }
                // Compared as floats. For example, "100.5" against a price of "100" is refused, and so
                // is any amount while price has not come in (before the profit response, or after it
                // failed).
                if (TextUtil.isNull(price) || Float.valueOf(txMoney) > Float.valueOf(price)) {
                    ToastUtils.showShort("可提现佣金不足");
                    return;
                }
                //提现申请
                applyPost.distribution_id = getIntent().getStringExtra("id");
                // The trimmed text is sent as typed, not the parsed float, so "100.50" goes out
                // unchanged.
                applyPost.price = txMoney;
                applyPost.execute();
                break;
            case R.id.cash_txjl:
                startActivity(new Intent(context, CashRecordActivity.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
            case R.id.cash_qb:
                if (type == 1) {    //已经被选中的
                    return;
                } else {
                    type = 1;
                }
                // If a colour is saved in preferences, the checked icon is public_check_on tinted
                // with that colour; otherwise the plain syt_choose icon is used. The other two
                // icons are reset and their tint removed.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    mCashQb.setImageResource(R.mipmap.public_check_on);
                    mCashQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    mCashQb.setImageResource(R.mipmap.syt_choose);
                }
                mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
                mBankQb.setImageResource(R.mipmap.syt_nochoose);
                mBankQb.setColorFilter(null);
                mCashWxchat.setColorFilter(null);
                // "1" matches the types value that reveals rl_yue in the profit response.
                applyPost.distribution_type = "1";
                bankCardLayout.setVisibility(View.GONE);
                break;
            case R.id.cash_wxchat:
                if (type == 0) {
                    return;
                } else {
                    type = 0;
                }
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    mCashWxchat.setImageResource(R.mipmap.public_check_on);
                    mCashWxchat.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    mCashWxchat.setImageResource(R.mipmap.syt_choose);
                }
                mCashQb.setImageResource(R.mipmap.syt_nochoose);
                mBankQb.setImageResource(R.mipmap.syt_nochoose);
                mCashQb.setColorFilter(null);
                mBankQb.setColorFilter(null);
                // "2" matches the types value that reveals rl_wechat in the profit response.
                applyPost.distribution_type = "2";
                bankCardLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_bank:
                if (type == 2) {
                    return;
                } else {
                    // If a card is already loaded, it is selected at once and its masked number is
                    // shown.
                    if (bankCardItem != null) {
                        setBankQb();
                        bankNameTv.setText(bankCardItem.card_bank_name);
                        cardNumberTv.setText("**** **** **** " + bankCardItem.card_number_enc);
                        applyPost.distribution_type = "3";
                        applyPost.card_id = bankCardItem.card_id;
                    } else {
                        // With no card, card_id is blanked and type stays unchanged, so every tap
                        // on rl_bank shows the dialog again until a card is set.
                        applyPost.card_id = "";
                        affirmDialog = new AffirmDialog(context, "需要您添加一张储蓄卡") {
                            @Override
                            public void onAffirm() {
                                // Confirming opens BankCardActivity with isCash true, the same as
                                // tapping cash_bank_card_layout.
                                CashDrawalActivity.this.startActivity(new Intent(CashDrawalActivity.this.context, BankCardActivity.class).putExtra("isCash", true));
                            }
                        };
                        affirmDialog.show();
                    }
                }
                break;

        }
    }

    /**
     * Marks the bank option as selected, sets type to 2 and shows the card row. It does not set
     * distribution_type or card_id, so each caller sets those itself.
     */
    public void setBankQb() {
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
            mBankQb.setImageResource(R.mipmap.public_check_on);
            mBankQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
        } else {
            mBankQb.setImageResource(R.mipmap.syt_choose);
        }
        mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
        mCashQb.setImageResource(R.mipmap.syt_nochoose);
        mCashWxchat.setColorFilter(null);
        mCashQb.setColorFilter(null);
        type = 2;
        bankCardLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {


    }

    /**
     * A card posted over EventBus becomes the selection, whatever was chosen before; the handler
     * runs on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBankCardEvent(BankCardItem bankCardItem) {
        setBankQb();
        applyPost.distribution_type = "3";
        applyPost.card_id = bankCardItem.card_id;
        this.bankNameTv.setText(bankCardItem.card_bank_name);
        this.cardNumberTv.setText("**** **** **** " + bankCardItem.card_number_enc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing, so it is not left attached to a destroyed
        // activity.
        if (affirmDialog != null && affirmDialog.isShowing()) {
            affirmDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }


    //收益数据
    private ProfitHomePost profitHomePost = new ProfitHomePost(new AsyCallBack<ProfitHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ProfitHomePost.Info info) throws Exception {
            if (info.code == 0) {
                // The card list is requested only after profit data succeeds, so bankCardItem
                // stays null if the profit request fails.
                bankCardListPost.page = 1;
                bankCardListPost.execute(false);
                mCashDqsy.setText("当前收益:   ¥" + info.total_brokerage);
                price = info.close_brokerage;
                // Notes are numbered from 1; for example, two notes become "1、…" and "2、…".
                for (int i = 0; i < info.list.size(); i++) {
                    list.add((i + 1) + "、" + info.list.get(i));
                }
                setList(new CashZysxView(context, list));
                // Each types entry "1", "2" or "3" reveals rl_yue, rl_wechat or rl_bank; other
                // values are ignored, and rows that are not listed keep their layout visibility.
                for (int i = 0; i < info.types.size(); i++) {
                    if (info.types.get(i).equals("1")) {
                        rl_yue.setVisibility(View.VISIBLE);
                    } else if (info.types.get(i).equals("2")) {
                        rl_wechat.setVisibility(View.VISIBLE);
                    } else if (info.types.get(i).equals("3")) {
                        rl_bank.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    });

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int what, BankCardResult result) throws Exception {
            if (result.code == 0) {
                // Only the first card is kept; an empty list leaves bankCardItem as it was.
                if (result.result.data.size() > 0) {
                    bankCardItem = result.result.data.get(0);
                }
            }
        }
    });

    //申请提现
    private DistributionApplyPost applyPost = new DistributionApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is shown for every response code.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startVerifyActivity(CashSuccessActivity.class);
                finish();
            } else if (info.code == -4) {
                startActivity(new Intent(context, AccountAssociationActivity.class));
            }
        }
    });

}
