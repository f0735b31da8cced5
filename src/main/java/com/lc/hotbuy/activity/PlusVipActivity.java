/*
 * Shows the VIP membership page and fetches the yearly price when it opens. Tapping the open
 * button creates a VIP order and, on success, opens the checkout screen with that order's total
 * and number.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostMyIsVip;
import com.lc.hotbuy.conn.PostMyVipStart;
import com.lc.hotbuy.entity.MyVipStart;
import com.lc.hotbuy.entity.PlusVipBean;
import com.zcx.helper.http.AsyCallBack;

public class PlusVipActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_open_vip;
    private String flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_vip);
        setTitleName("VIP会员");
        tv_open_vip = findViewById(R.id.tv_open_vip);
        tv_open_vip.setOnClickListener(this);
        // The caller must supply the "flag" extra, because the next line calls equals on it.
        flag = getIntent().getStringExtra("flag");
        if (flag.equals("1")) {
            tv_open_vip.setVisibility(View.VISIBLE);
        } else {
            tv_open_vip.setVisibility(View.VISIBLE);
        }
        // Runs after tv_open_vip is assigned, because the callback writes the price into it.
        postMyIsVip.execute();
    }

    /**
     * Built as a field initializer, before onCreate. Its callback assumes the view lookup above
     * has already happened.
     */
    private PostMyIsVip postMyIsVip = new PostMyIsVip(new AsyCallBack<PlusVipBean>() {
        @Override
        public void onSuccess(String toast, int type, PlusVipBean model) throws Exception {
            tv_open_vip.setText("立即开通" + model.getResult().getVip_price() + "元/年");
        }
    });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open_vip:
                // Each tap sends a fresh request. Only a response with code 0 opens
                // ShouYinTaiActivity, passing the total under "price" and the order number under
                // "ordernumber"; any other code does nothing here.
                new PostMyVipStart(new AsyCallBack<MyVipStart>() {
                    @Override
                    public void onSuccess(String toast, int type, MyVipStart model) throws Exception {
                        if (model.getCode() == 0) {
                            startActivity(new Intent(context, ShouYinTaiActivity.class).putExtra("price", model.getResult().getTotal_price()).putExtra("ordernumber", model.getResult().getOrder_number()));
                        }
                    }
                }).execute();
                break;
            default:
                break;
        }
    }
}
