/*
 * Lists the member's addresses in a plain LinearLayout and edits one at a time in a form on the
 * same screen. A static callback set by StartActivity links this screen to its caller. The list
 * request builds the rows; a tap either fetches the full address for the form or hands the row's
 * address back. The form fills the field editing: the region comes from ShopAddressActivity, the
 * rest from text boxes. Adding, changing and deleting share one callback that closes the form and
 * reloads the list.
 */
package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.AddressAddPost;
import com.lc.hotbuy.conn.AddressDeletePost;
import com.lc.hotbuy.conn.AddressGetPost;
import com.lc.hotbuy.conn.AddressListPost;
import com.lc.hotbuy.conn.AddressUpdatePost;
import com.lc.hotbuy.dialog.AffirmDialog;
import com.lc.hotbuy.entity.Address;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The member's delivery addresses, managed here or chosen from for an order or prize. 新增收货地址
 * opens the form for a new address, in either case; when managing, a tap on an address opens it in
 * the form to be changed or deleted.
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
        // Being static, it holds one caller's callback at a time; a second StartActivity replaces
        // the first.
        AddressActivity.addressCallBack = addressCallBack;
        // isManage travels as an extra and is read again on every row tap.
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("isManage", isManage));
    }

    private LinearLayout list;
    private View form;
    private EditText name;
    private EditText phone;
    private TextView region;
    private EditText detail;
    /** The address in the form: the one being changed, or a new one without an id. */
    private Address editing;

    /** Once an address is added, changed or deleted, the form closes and the list reloads. */
    private AsyCallBack<Info> saved = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code 0 is success. On any other code only the message shows, and the form stays open
            // with its text so it can be corrected.
            if (info.code == 0) {
                form.setVisibility(View.GONE);
                addressListPost.execute(context);
            }
        }
    };
    /**
     * All three requests share the saved callback, so each ends the same way.
     */
    private AddressAddPost addressAddPost = new AddressAddPost(saved);
    private AddressUpdatePost addressUpdatePost = new AddressUpdatePost(saved);
    private AddressDeletePost addressDeletePost = new AddressDeletePost(saved);

    /**
     * In managing mode only this reply opens the form, so the form shows the server's copy of the
     * address rather than the row's.
     */
    private AddressGetPost addressGetPost = new AddressGetPost(new AsyCallBack<Address>() {
        @Override
        public void onSuccess(String toast, int type, Address address) throws Exception {
            edit(address);
        }
    });

    /**
     * A tap on an address, when choosing, hands it to the callback and closes the screen; when
     * managing, opens it in the form.
     */
    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<List<Address>>() {
        @Override
        public void onSuccess(String toast, int type, List<Address> addresses) throws Exception {
            // Old rows are removed first, so a reload after a save does not show duplicates.
            list.removeAllViews();
            findViewById(R.id.address_empty).setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            for (final Address address : addresses) {
                // Inflating against the list gives the row its layout params; false leaves
                // attaching to the addView below.
                View row = LayoutInflater.from(context).inflate(R.layout.item_address, list, false);
                ((TextView) row.findViewById(R.id.address_name)).setText(address.name + "  " + address.phone);
                ((TextView) row.findViewById(R.id.address_detail)).setText(address.province + address.city + address.area + address.street + address.address);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without the extra this defaults to true, so the screen manages.
                        if (getIntent().getBooleanExtra("isManage", true)) {
                            addressGetPost.member_address_id = address.member_address_id;
                            addressGetPost.execute(context);
                        } else if (addressCallBack != null) {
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
        form = findViewById(R.id.address_form);
        name = findViewById(R.id.address_form_name);
        phone = findViewById(R.id.address_form_phone);
        region = findViewById(R.id.address_form_region);
        detail = findViewById(R.id.address_form_detail);
        findViewById(R.id.address_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Address has no member_address_id, so saving it adds, and edit() hides
                // delete.
                edit(new Address());
            }
        });
        region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // editing is set by edit(), the path that shows the form. The picked names
                        // are kept on it and copied into the request only at save.
                        editing.province = province.name;
                        editing.city = city.name;
                        editing.area = area.name;
                        region.setText(province.name + " " + city.name + " " + area.name);
                    }
                });
            }
        });
        findViewById(R.id.address_form_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update request must be an AddressAddPost too for this assignment to compile,
                // so the field assignments below serve both cases; only the id decides between add
                // and update.
                AddressAddPost post = editing.member_address_id == null ? addressAddPost : addressUpdatePost;
                // This is set even when adding; the update request is not run then.
                addressUpdatePost.member_address_id = editing.member_address_id;
                post.name = name.getText().toString().trim();
                post.phone = phone.getText().toString().trim();
                // The region comes from editing, because the region view holds only the joined
                // names.
                post.province = editing.province;
                post.city = editing.city;
                post.area = editing.area;
                post.address = detail.getText().toString().trim();
                post.execute(context);
            }
        });
        findViewById(R.id.address_form_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(context, getString(R.string.address_delete)) {
                    @Override
                    public void onAffirm() {
                        // Delete is visible only for an address with an id (see edit), so a kept
                        // address is deleted.
                        addressDeletePost.member_address_id = editing.member_address_id;
                        addressDeletePost.execute(context);
                    }
                }.show();
            }
        });
        // The list loads once here; after that it reloads only after a successful change.
        addressListPost.execute(this);
    }

    /** Opens the form on the address: its fields, and 删除 for one that is kept. */
    private void edit(Address address) {
        editing = address;
        name.setText(address.name);
        phone.setText(address.phone);
        // A new address clears the region left by the previous form. A kept one shows its names
        // joined by spaces, the same way the picker shows them.
        region.setText(address.member_address_id == null ? null : address.province + " " + address.city + " " + address.area);
        detail.setText(address.address);
        findViewById(R.id.address_form_delete).setVisibility(address.member_address_id == null ? View.GONE : View.VISIBLE);
        form.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The field is static and would keep the caller's callback after this screen closes.
        addressCallBack = null;
        super.onDestroy();
    }
}
