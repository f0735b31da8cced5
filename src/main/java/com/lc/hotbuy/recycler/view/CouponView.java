/*
 * Shows one coupon of the coupon centre; the same layout serves three item kinds. A CouponItem is
 * a coupon to receive, while a CouponFiveItem or CouponSixItem wraps a CouponItem to exchange for
 * integral. The button's state comes from the coupon's fields, and a tap first passes through the
 * login check. A receive is posted directly, while an exchange first fetches its details and shows
 * them in a dialog whose exchange button posts the exchange. Both paths share one callback that,
 * on a result code of 0, updates the coupon and redraws the list.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.IntegralTaskActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.conn.CouponExchangeNowPost;
import com.lc.hotbuy.conn.ExchangeCouponPost;
import com.lc.hotbuy.conn.ReceiveCouponPost;
import com.lc.hotbuy.dialog.InteChangeGoodDialog;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.recycler.item.CouponFiveItem;
import com.lc.hotbuy.recycler.item.CouponItem;
import com.lc.hotbuy.recycler.item.CouponSixItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.http.AsyCallBack;

/**
 * A coupon of the coupon centre. A coupon to receive (CouponItem) is received with its button; one
 * of the exchange shows what exchanging it takes (InteChangeGoodDialog), where it is exchanged with
 * integral, while some are left (CouponFiveItem), and shows none left otherwise (CouponSixItem).
 * Both need the member logged in.
 */
public class CouponView extends ViewHolder<Item> {

    public CouponView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_coupon_centre;
    }

    @Override
    protected void load(final Context context, int position, View view, Item item) {
        // Unwraps the coupon from whichever of the three item kinds this row holds; any other item
        // type would fail the final cast.
        final CouponItem coupon = item instanceof CouponFiveItem ? ((CouponFiveItem) item).couponItem
                : item instanceof CouponSixItem ? ((CouponSixItem) item).couponItem : (CouponItem) item;
        TextView price = view.findViewById(R.id.coupon_price);
        price.setText("¥" + MoneyUtils.clearD(coupon.actual_price));
        ChangeUtils.setTextColor(price);
        ((TextView) view.findViewById(R.id.coupon_full)).setText(context.getString(R.string.promo_coupon_full, MoneyUtils.clearD(coupon.price)));
        ((TextView) view.findViewById(R.id.coupon_title)).setText(coupon.title);
        // Only a bare CouponItem is treated as a coupon to receive; every other kind is treated as
        // an exchange.
        final boolean get = item instanceof CouponItem;
        // An exchange coupon can be exchanged only while its exchange count is above zero.
        final boolean exchange = !get && coupon.exchange_num > 0;
        TextView integral = view.findViewById(R.id.coupon_integral);
        integral.setVisibility(get ? View.GONE : View.VISIBLE);
        // The integral line is filled in every time but only shown for exchange coupons.
        integral.setText(context.getString(R.string.promo_coupon_integral, coupon.integral, coupon.exchange_num));
        TextView button = view.findViewById(R.id.coupon_button);
        // && binds before ||, so this is exchange or (receive and not yet received): a CouponItem
        // with is_get false is enabled, and an exchange coupon with exchange_num 0 is disabled.
        boolean enabled = exchange || get && !coupon.is_get;
        button.setEnabled(enabled);
        button.setText(get ? (coupon.is_get ? R.string.promo_coupon_received : R.string.promo_coupon_receive)
                : exchange ? R.string.promo_coupon_exchange : R.string.promo_coupon_none_left);
        // The theme colour is applied only to an enabled button, so a disabled one keeps its
        // layout look.
        if (enabled) {
            ChangeUtils.setViewColor(button);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the login check calls back with a token.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Info info) throws Exception {
                                // The server's message is shown whatever the result code; the
                                // coupon is changed only on code 0.
                                ToastUtils.showShort(info.message);
                                if (info.code == 0) {
                                    if (exchange) {
                                        // Each successful exchange takes one from the count, so at
                                        // zero the next redraw turns the button into the none-left
                                        // state.
                                        coupon.exchange_num--;
                                    } else {
                                        // A received coupon is marked so the redraw shows it as
                                        // received and disables the button.
                                        coupon.is_get = true;
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        };
                        // The choice uses the exchange value captured at bind time.
                        if (exchange) {
                            exchangeView(context, coupon, callBack);
                        } else {
                            ReceiveCouponPost post = new ReceiveCouponPost(callBack);
                            post.coupon_id = coupon.coupon_id;
                            post.execute(context);
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * Shows what exchanging the coupon takes; its exchange button exchanges it, and 去领积分 opens
     * the points tasks.
     */
    private static void exchangeView(final Context context, final CouponItem coupon, final AsyCallBack<Info> callBack) {
        // The exchange details are fetched first and the dialog only appears once they arrive; the
        // exchange itself is sent from the dialog.
        CouponExchangeNowPost post = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CouponExchangeNowPost.Info info) throws Exception {
                new InteChangeGoodDialog(context, info.exchangeDetails) {
                    @Override
                    public void onPic1() {
                    }

                    @Override
                    public void onPic2() {
                    }

                    @Override
                    public void onPic3() {
                    }

                    @Override
                    public void onLooKAllGood() {
                    }

                    @Override
                    public void onGetInte() {
                        context.startActivity(new Intent(context, IntegralTaskActivity.class));
                    }

                    @Override
                    public void onDuiHuan() {
                        // The exchange result goes to the callback from the row, so it updates
                        // that coupon as a direct receive would.
                        ExchangeCouponPost post = new ExchangeCouponPost(callBack);
                        post.coupon_id = coupon.coupon_id;
                        post.execute(context);
                    }
                }.show();
            }
        });
        // The details request is keyed by the same coupon id that the exchange will use.
        post.coupon_id = coupon.coupon_id;
        post.execute(context);
    }
}
