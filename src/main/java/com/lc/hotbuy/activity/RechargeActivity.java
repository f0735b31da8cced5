/*
 * onCreate starts two requests. rechargePost fills the banner with the amounts and keeps them in
 * moneys, and rechargeTypePost fills the radio group with ways to pay. The banner's page listener
 * stores the index of the shown amount in chosen. pay reads that index, the checked way and moneys
 * together. A way tagged "3" goes to the WeChat action and any other to Alipay.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.BannerView5Holder;
import com.lc.hotbuy.conn.Conn;
import com.lc.hotbuy.conn.RechargePost;
import com.lc.hotbuy.conn.RechargeTypePost;
import com.lc.hotbuy.pay.ALiPayAction;
import com.lc.hotbuy.recycler.item.RechargeTypeItem;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.view.homebanner.HomeBannerView;
import com.lc.hotbuy.view.homebanner.MYHolderCreator;
import com.zcx.helper.http.AsyCallBack;

/**
 * 充值 (the home's recharge entry): the amounts to recharge, one a page of the banner, the page
 * shown being the one chosen, and the ways to pay them. A recharge is not paid from the balance it
 * fills, so that way is left out.
 */
public class RechargeActivity extends BaseActivity {

    private HomeBannerView<RechargePost.Info.RechargeMoney> banner;
    private RadioGroup payList;
    private RechargePost.Info moneys;
    /**
     * Index into moneys.list1 of the page on screen. It is 0 until the page changes, matching the
     * first page.
     */
    private int chosen;

    private RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {
            // Kept for pay, which reads the amount at chosen.
            moneys = info;
            banner.setPages(info.list1, new MYHolderCreator<BannerView5Holder>() {
                @Override
                public BannerView5Holder createViewHolder() {
                    return new BannerView5Holder();
                }
            }, 1, false, null);
        }
    });

    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            // Removes earlier buttons, so a repeated response does not add the ways twice.
            payList.removeAllViews();
            for (RechargeTypeItem item : info.list) {
                // Skips entries of type "1"; every other entry becomes a button tagged with its
                // type.
                if (!"1".equals(item.type)) {
                    RadioButton button = new RadioButton(context);
                    button.setText(item.name);
                    button.setTag(item.type);
                    payList.addView(button);
                    // Only the first button added is checked, since after that the group reports a
                    // checked id.
                    if (payList.getCheckedRadioButtonId() == -1) {
                        payList.check(button.getId());
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitleName(getString(R.string.recharge_title));
        banner = findViewById(R.id.recharge_banner);
        payList = findViewById(R.id.recharge_pay_list);
        banner.addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                chosen = position;
            }
        });
        findViewById(R.id.recharge_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        rechargePost.execute(context, false);
        rechargeTypePost.type = "1";
        rechargeTypePost.execute(context, false);
    }

    private void pay() {
        View way = payList.findViewById(payList.getCheckedRadioButtonId());
        // Does nothing until the amounts have arrived, the list has an entry and a way is checked.
        if (moneys == null || moneys.list1.isEmpty() || way == null) {
            return;
        }
        RechargePost.Info.RechargeMoney money = moneys.list1.get(chosen);
        // The subject is the app name followed by the recharge title.
        String subject = getString(R.string.app_name) + getString(R.string.recharge_title);
        if ("3".equals(way.getTag())) {
            // The order string is "recharge|" plus the amount's id, so id 12 gives "recharge|12".
            // The price goes through MoneyUtils.getWXPrice before being sent as text.
            BaseApplication.WXPayAction.pay(subject, "recharge|" + money.recharge_id, money.recharge_id, MoneyUtils.getWXPrice(money.money) + "");
        } else {
            new ALiPayAction(this, Conn.ALIPAY_NOTIFYURL) {
                @Override
                protected void onSuccess() {
                    // Only a successful Alipay payment closes the screen; the WeChat path leaves
                    // it open.
                    finish();
                }

                @Override
                protected void onEnd() {
                }
            }.pay(subject, "recharge|" + money.recharge_id, money.recharge_id, money.money);
        }
    }
}
