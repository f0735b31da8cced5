/*
 * Supplies a single-row wallet section for a vlayout DelegateAdapter, laid out by a
 * LinearLayoutHelper. onBindViewHolder fills the first child TextView of each of four rows
 * (balance, coupons, bank cards and points). The figures come from info.data.userInfo when state
 * is 1 and are zeros otherwise, and all four are then recolored. Each row's click goes through
 * LoginActivity.CheckLoginStartActivity, whose callback opens the matching activity; the balance
 * row also passes usable_money along. The public state and info fields are read on every bind, not
 * copied at construction.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.AccountBalanceActivity;
import com.lc.hotbuy.activity.BankCardActivity;
import com.lc.hotbuy.activity.CouponActivity;
import com.lc.hotbuy.activity.IntegralActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyMyWalletAdapters extends DelegateAdapter.Adapter<MyMyWalletAdapters.ViewHolder> {
    /**
     * Only the value 1 makes onBindViewHolder show the real figures; any other value shows zeros.
     */
    public int state;//是否登录的状态
    /**
     * Source of the figures when state is 1; it must then hold data.userInfo with usable_money and
     * pay_points strings that parse as numbers.
     */
    public MineModle info;
    private Context context;
    private LayoutHelper layoutHelper;


    public MyMyWalletAdapters(Context context, int state, MineModle info) {
        this.context = context;
        this.state = state;
        this.info = info;
        // One LinearLayoutHelper is created per adapter and the same one is returned on every
        // onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates my_wallte_item_new without attaching it to the parent, then runs it through the
        // screen-scaling helper before wrapping it in the holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.my_wallte_item_new, parent, false)));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // In the zero branch the bind itself never reads info, though the balance row's click
        // callback still does.
        if (state == 1) {
            // Balances above 10000 collapse to "10000+". For example, "12500.5" shows "10000+" and
            // "9800" shows "9800元". Exactly 10000 is not greater, so it shows "10000元".
            if (Double.parseDouble(info.data.userInfo.usable_money) > 10000) {
                ((TextView) (holder.mMywalletLlZhye.getChildAt(0))).setText("10000+");

            } else {
                ((TextView) (holder.mMywalletLlZhye.getChildAt(0))).setText(info.data.userInfo.usable_money + "元");
            }
            ((TextView) (holder.mMywalletLlCoupun.getChildAt(0))).setText(info.data.userInfo.couponcount);
            ((TextView) (holder.mMywalletLlBank.getChildAt(0))).setText(info.data.userInfo.cardcount);
            // Points use the same cap without the unit suffix: "15000" shows "10000+" and "320"
            // shows "320".
            if (Double.parseDouble(info.data.userInfo.pay_points) > 10000) {
                ((TextView) (holder.mMywalletLlIntegral.getChildAt(0))).setText("10000+");
            } else {
                ((TextView) (holder.mMywalletLlIntegral.getChildAt(0))).setText(info.data.userInfo.pay_points);
            }
        } else {
            ((TextView) (holder.mMywalletLlZhye.getChildAt(0))).setText("0元");
            ((TextView) (holder.mMywalletLlCoupun.getChildAt(0))).setText("0");
            ((TextView) (holder.mMywalletLlBank.getChildAt(0))).setText("0");
            ((TextView) (holder.mMywalletLlIntegral.getChildAt(0))).setText("0");
        }

        // Recoloring runs after either branch has set the text, so all four values get it whether
        // or not the user is logged in.
        ChangeUtils.setTextColor(((TextView) (holder.mMywalletLlZhye.getChildAt(0))));
        ChangeUtils.setTextColor(((TextView) (holder.mMywalletLlCoupun.getChildAt(0))));
        ChangeUtils.setTextColor(((TextView) (holder.mMywalletLlBank.getChildAt(0))));
        ChangeUtils.setTextColor(((TextView) (holder.mMywalletLlIntegral.getChildAt(0))));
        // Listeners are set anew on every bind, replacing any earlier ones. Each waits for
        // CheckLoginStartActivity to call back with a token before opening its screen, and each
        // passes 200 as that call's third argument.
        holder.mMywalletLlIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String totken) {
                        Log.e("login: ", totken);
                        context.startActivity(new Intent(context, IntegralActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMywalletLlZhye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String totken) {
                        Log.e("login: ", totken);
                        // The balance string is read from info when the click resolves, not when
                        // the row was bound, so a newer info shows up here.
                        context.startActivity(new Intent(context, AccountBalanceActivity.class)
                                .putExtra("money", info.data.userInfo.usable_money));
                    }
                }, 200);

            }
        });
        holder.mMywalletLlCoupun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String totken) {
                        Log.e("login: ", totken);
                        context.startActivity(new Intent(context, CouponActivity.class));
                    }
                }, 200);

            }
        });

        holder.mMywalletLlBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String totken) {
                        Log.e("login: ", totken);
                        context.startActivity(new Intent(context, BankCardActivity.class));
                    }
                }, 200);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // A single view type plus an item count of one make this adapter a fixed one-row block.
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    /**
     * Holds the four row layouts, which ButterKnife injects from the annotated ids in the
     * constructor. The first child of each row must be a TextView for onBindViewHolder's casts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mywallet_ll_zhye)
        LinearLayout mMywalletLlZhye;
        @BindView(R.id.mywallet_ll_coupun)
        LinearLayout mMywalletLlCoupun;
        @BindView(R.id.mywallet_ll_bank)
        LinearLayout mMywalletLlBank;
        @BindView(R.id.mywallet_ll_integral)
        LinearLayout mMywalletLlIntegral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
