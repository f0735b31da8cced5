package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.AddressListPost;
import com.lc.hotbuy.entity.Address;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The member's delivery addresses, managed here or chosen from for an order or prize.
 * Written so far to list them and to choose one; the area that owns this screen completes the
 * managing.
 */
public class AddressActivity extends BaseActivity {

    /**
     * Set by StartActivity and cleared in onDestroy; gets the address chosen here.
     */
    public static AddressCallBack addressCallBack;

    public interface AddressCallBack {
        void onAddress(Address address);
    }

    /**
     * Opens the address book: isManage true to edit it, false to choose an address for the callback.
     */
    public static void StartActivity(Context context, boolean isManage, AddressCallBack addressCallBack) {
        AddressActivity.addressCallBack = addressCallBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("isManage", isManage));
    }

    private LinearLayout list;

    /**
     * A tap on an address, when choosing, hands it to the callback and closes the screen.
     */
    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<List<Address>>() {
        @Override
        public void onSuccess(String toast, int type, List<Address> addresses) throws Exception {
            list.removeAllViews();
            findViewById(R.id.address_empty).setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            for (final Address address : addresses) {
                View row = LayoutInflater.from(context).inflate(R.layout.item_address, list, false);
                ((TextView) row.findViewById(R.id.address_name)).setText(address.name + "  " + address.phone);
                ((TextView) row.findViewById(R.id.address_detail)).setText(address.province + address.city + address.area + address.street + address.address);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!getIntent().getBooleanExtra("isManage", true) && addressCallBack != null) {
                            addressCallBack.onAddress(address);
                            finish();
                        }
                    }
                });
                list.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitleName(getString(R.string.address_title));
        list = findViewById(R.id.address_list);
        addressListPost.execute(this);
    }

    @Override
    protected void onDestroy() {
        addressCallBack = null;
        super.onDestroy();
    }
}
