/*
 * Loads the good named by the intent's "integral_id" and only then shows the exchange button. A
 * tap on that button runs a chain of steps: a login check, a query of the member's pay-password
 * state, the address screen, then the password keyboard in exchange, whose input sends
 * exchangePost. The good and the keyboard dialog are kept in fields because the later answers act
 * on them.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.IntegralGoodDetailsPost;
import com.lc.hotbuy.conn.PriceExchangeGoodPost;
import com.lc.hotbuy.conn.RechargeTypePost;
import com.lc.hotbuy.deleadapter.IntegralGoodView;
import com.lc.hotbuy.dialog.KeyboardDialog;
import com.lc.hotbuy.entity.Address;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.entity.IntegralGoodInfo;
import com.zcx.helper.http.AsyCallBack;

/**
 * 积分商品详情 (extra "integral_id"): a good of the points shop, shown by IntegralGoodView. Its
 * exchange takes a login, the member's address (chosen as for a lottery prize) and the pay
 * password (typed as at the checkout); the exchange order then shows among the records.
 */
public class IntegralGoodDetailsActivity extends BaseActivity {

    /**
     * Set by the details answer; exchange reads its id and price.
     */
    private IntegralGoodInfo good;
    /**
     * Created anew by each exchange; the exchange answer either dismisses it or clears its input.
     */
    private KeyboardDialog keyboardDialog;

    private final IntegralGoodDetailsPost integralGoodDetailsPost = new IntegralGoodDetailsPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo info) throws Exception {
            good = info;
            setList(new IntegralGoodView(context, info));
            // The button stays hidden until this point, so no exchange can start before good is
            // set.
            findViewById(R.id.integral_good_exchange).setVisibility(View.VISIBLE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private final PriceExchangeGoodPost exchangePost = new PriceExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code 0 closes the keyboard and opens the exchange records. On -3 only the typed
            // digits are cleared, and the dialog stays open for another try. Any other code only
            // shows the message.
            if (info.code == 0) {
                keyboardDialog.dismiss();
                startActivity(new Intent(context, IntegralRecordActivity.class));
            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    /** Tells whether the member has a pay password, then asks for the address. */
    private final RechargeTypePost payPasswordPost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, final RechargeTypePost.Info info) throws Exception {
            AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                @Override
                public void onAddress(Address address) {
                    // Leaving the address screen with no address ends the chain without an
                    // exchange.
                    if (address != null) {
                        // has_pay_password goes to the keyboard dialog as its passType.
                        exchange(info.has_pay_password, address);
                    }
                }
            });
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_good_details);
        setTitleName(getString(R.string.good_details_title));
        initRecyclerview((RecyclerView) findViewById(R.id.integral_good_rec));
        integralGoodDetailsPost.integral_id = getIntent().getStringExtra("integral_id");
        integralGoodDetailsPost.execute(context, true);
        findViewById(R.id.integral_good_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        payPasswordPost.type = "0";
                        payPasswordPost.execute(context);
                    }
                }, 200);
            }
        });
    }

    /** Takes the pay password, then sends the exchange of one of the good to the address. */
    private void exchange(String passType, final Address address) {
        // The dialog gets the member's password state, the fixed "5" and the good's price, and
        // calls inputFinish once the password is typed.
        keyboardDialog = new KeyboardDialog(context, passType, "5", good.price);
        keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pay_password) {
                exchangePost.integral_id = good.id;
                // Each exchange is for a single item; the address fields are copied one by one
                // from the chosen address.
                exchangePost.number = "1";
                exchangePost.pay_pass = pay_password;
                exchangePost.name = address.name;
                exchangePost.phone = address.phone;
                exchangePost.province = address.province;
                exchangePost.city = address.city;
                exchangePost.area = address.area;
                exchangePost.street = address.street;
                exchangePost.address = address.address;
                // exchangePost is reused, so every field is overwritten before each send.
                exchangePost.execute(context);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
            }
        }).show();
    }
}
