package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.Address;

/**
 * The member's delivery addresses, managed here or chosen from for an order or prize.
 * A shell for now, showing its title: the area that owns this screen completes it.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setTitleName(getString(R.string.address_title));
    }

    @Override
    protected void onDestroy() {
        addressCallBack = null;
        super.onDestroy();
    }
}
