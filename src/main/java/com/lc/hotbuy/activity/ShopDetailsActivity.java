/*
 * Loads one store's details by the "store_id" extra. When the response code is 0 it fills the
 * logo, name and follower count, plus the address, opening-time and description rows. Row clicks
 * then act on that saved data: the certificate row opens ZhIdentificationActivity with the two
 * file values, the QR row shows ShopQrDialog, and the address row posts a RouteEvent. The two
 * phone rows ask for CALL_PHONE through PermissionGen, and the forwarded permission result calls
 * callPhone for code 102 or callContactPhone for code 103 to open the dialer.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ShopInfoPost;
import com.lc.hotbuy.dialog.ShopQrDialog;
import com.lc.hotbuy.eventbus.RouteEvent;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {
    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;

    /**
     * This stays null until a response with code 0 arrives, and the zzxx and address rows read
     * from it; until then they do nothing.
     */
    public ShopInfoPost.Info infoPost;
    /**
     * Store phone from the last successful response; while it is null the contact row shows its
     * toast instead of requesting permission.
     */
    public String phone;
    /**
     * Replaced by qr_code on success; the QR row shows the dialog only when
     * TextUtil.isNull(shopQr) reports false.
     */
    public String shopQr = "";
    public String title = "";

    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // Any code other than 0 leaves every view and field as it was. The three text rows
            // below are filled through their child at index 1, so each of those layouts must keep
            // a TextView in that slot or the cast fails.
            if (info.code == 0) {
                infoPost = info;
                GlideLoader.getInstance().get(ShopDetailsActivity.this, info.logo, mShopdetailIvLogo);
                // The name is also saved into title so it can be passed to ShopQrDialog.
                mShopdetailTvShopName.setText(title = info.store_name);
                // The follower count is shown with the suffix "人关注" appended, so a count of 12
                // becomes "12人关注".
                mShopdetailTvNumber.setText(info.collect + "人关注");
                phone = info.phone;
                shopQr = info.qr_code;
                ((TextView) mShopdetailRlAddress.getChildAt(1)).setText(info.address);
                ((TextView) mShopdetailRlKdsj.getChildAt(1)).setText(info.create_time);
                ((TextView) mShopdetailRlDpjj.getChildAt(1)).setText(info.describe);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));

        shopInfoPost.store_id = getIntent().getStringExtra("store_id");
        // store_id is set before execute so the request carries this store's id.
        shopInfoPost.execute(this, true);

    }

    /**
     * The kdsj and dpjj rows are wired here but have no case below, so tapping them does nothing.
     */
    @OnClick({R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_address, R.id.shopdetail_rl_lxmj,
                R.id.shopdetail_rl_zzxx, R.id.shopdetail_rl_phone, R.id.shopdetail_rl_dpjj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopdetail_rl_zzxx:
                if (infoPost != null) {
                    startActivity(new Intent(this, ZhIdentificationActivity.class).putExtra("business_file",infoPost.business_file).putExtra("licence_file",infoPost.licence_file));
                }
                break;
            case R.id.shopdetail_rl_shopqr:
                if (TextUtil.isNull(shopQr)){
                    ToastUtils.showShort("暂无店铺二维码");
                }else {
                    new ShopQrDialog(this, shopQr, title).show();
                }

                break;
            case R.id.shopdetail_rl_address:
                // This posts the store's lat and lng on the default EventBus for whichever
                // subscriber handles RouteEvent, once the store info has loaded.
                if (infoPost != null) {
                    EventBus.getDefault().post(new RouteEvent(0, infoPost.lat, infoPost.lng));
                }
                break;
            case R.id.shopdetail_rl_phone:
                // The platform contact number comes from preferences, not from the store response;
                // code 103 ties the grant to callContactPhone.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())){
                    PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                }else {
                    ToastUtils.showShort("暂无平台电话");
                }

                break;
            case R.id.shopdetail_rl_lxmj:
                if (!TextUtil.isNull(phone)){
                    // Code 102 ties the grant to callPhone, which dials the store phone saved from
                    // the response.
                    PermissionGen.with(this).addRequestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
                }else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        // Without this forwarding PermissionGen never learns the result, and neither annotated
        // method runs.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, paramArrayOfInt);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 103)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        startActivity(intent);
    }
}
