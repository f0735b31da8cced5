/*
 * Shows two numbers to call. The service phone, and the hotline with its service time, are fetched
 * when the screen opens. Each number is stored as its view's tag, and a tap on either opens the
 * dialler with that tag as a tel: URI.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CustomerPhonePost;
import com.lc.hotbuy.conn.HotlinePost;
import com.zcx.helper.http.AsyCallBack;

/**
 * Customer service: the member's service phone and the shop's hotline, each dialled on a tap.
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener {

    private TextView phone;
    private TextView hotline;

    private CustomerPhonePost customerPhonePost = new CustomerPhonePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String number) throws Exception {
            // The bare number goes into the tag and the formatted text into the label, so dialling
            // uses the number alone.
            phone.setTag(number);
            phone.setText(getString(R.string.customer_service_phone, number));
        }
    });

    private HotlinePost hotlinePost = new HotlinePost(new AsyCallBack<HotlinePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotlinePost.Info info) throws Exception {
            hotline.setTag(info.hotline);
            hotline.setText(getString(R.string.customer_service_hotline, info.hotline, info.service_time));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        setTitleName(getString(R.string.customer_service_title));
        phone = findViewById(R.id.customer_service_phone);
        hotline = findViewById(R.id.customer_service_hotline);
        phone.setOnClickListener(this);
        hotline.setOnClickListener(this);
        customerPhonePost.execute(context, false);
        hotlinePost.execute(context, false);
    }

    @Override
    public void onClick(View v) {
        // Before its response arrives a view has no tag, so a tap does nothing.
        if (v.getTag() != null) {
            // ACTION_DIAL only fills in the dialler and the member places the call, so no call
            // permission is used.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + v.getTag())));
        }
    }
}
