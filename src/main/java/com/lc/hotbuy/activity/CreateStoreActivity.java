/*
 * Collects a shop application and sends it. The region picker writes the province, city and area
 * ids into the request as soon as they are chosen; the text fields are copied in only on submit.
 * submit first checks that every field, the region label included, has text, then that the phone
 * passes PhoneUtils, and only then sends. On code 0 the screen closes.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CreateStorePost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.recycler.item.ExpressAddressItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * The shop application of merchant admission: the shop's name, its contact and phone, its region
 * (chosen on ShopAddressActivity) and address. Every field is needed before it is sent.
 */
public class CreateStoreActivity extends BaseActivity {

    private EditText storeName;
    private EditText name;
    private EditText phone;
    private TextView region;
    private EditText address;

    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_store);
        setTitleName(getString(R.string.create_store_title));
        storeName = findViewById(R.id.create_store_name);
        name = findViewById(R.id.create_store_contact);
        phone = findViewById(R.id.create_store_phone);
        region = findViewById(R.id.create_store_region);
        address = findViewById(R.id.create_store_address);
        region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // The ids go into the request at once. The label is set to the three names
                        // joined by spaces, so names A, B and C show as "A B C".
                        createStorePost.province_id = province.id;
                        createStorePost.city_id = city.id;
                        createStorePost.area_id = area.id;
                        region.setText(province.name + " " + city.name + " " + area.name);
                    }
                });
            }
        });
        View submit = findViewById(R.id.create_store_submit);
        ChangeUtils.setViewColor(submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // The region label is checked with the text fields, so a region must have been picked.
        // Fields are checked in screen order, and only the first empty one's hint is shown per
        // tap.
        for (TextView field : new TextView[]{storeName, name, phone, region, address}) {
            if (field.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(field.getHint());
                return;
            }
        }
        // The phone format is checked only after every field has text.
        if (!PhoneUtils.checkPhone(phone.getText().toString().trim())) {
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        // Text is trimmed as in the emptiness check, so a field of spaces counts as empty and
        // never reaches the request.
        createStorePost.store_name = storeName.getText().toString().trim();
        createStorePost.name = name.getText().toString().trim();
        createStorePost.phone = phone.getText().toString().trim();
        createStorePost.address = address.getText().toString().trim();
        createStorePost.execute(context, true);
    }
}
