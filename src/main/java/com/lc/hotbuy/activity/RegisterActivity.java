/*
 * Starts phone-number registration: the user enters a number and must tick the agreement view,
 * then the number is sent through MemberGetCodePost. A reply with code 0 opens WriteverActivity
 * carrying that number. Two other taps either open the agreement page in WebActivity or, when a
 * contact number is stored in BaseApplication preferences, request the CALL_PHONE permission
 * through PermissionGen and then open the dialer. Request code 89 ties that permission request to
 * callPhone.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.PhoneUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.AgreementView;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * Read once when the activity instance is created, so callPhone dials the value stored at that
     * moment, not the one checked on click.
     */
    private String phone = BaseApplication.BasePreferences.readContact();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_agreement, R.id.register_connect_kf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_next:
                // Only a number accepted by checkPhone goes further, and the agreement check comes
                // after it, so an invalid number never shows the agreement toast.
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (!agreementView.isCheck()) {
                        ToastUtils.showShort("请同意协议");
                        return;
                    }
                    // The request object is a single shared field, so these values stay on it and
                    // the success callback later reads phone back from it.
                    memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "1";
                    memberGetCodePost.execute(context,true);
                }
                break;

            case R.id.register_agreement:
                WebActivity.startActivitys(this, "注册协议", "http://203.0.113.10/v2.0/html/article_view?article_id=17");
                break;

            case R.id.register_connect_kf:
                //联系客服
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    PermissionGen.with(RegisterActivity.this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request();
                }else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Needed so PermissionGen can match the result to code 89 and invoke callPhone; without it
        // the dialer never opens.
        PermissionGen.onRequestPermissionsResult(RegisterActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL fills in the dialer with the number and leaves placing the call to the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }

    /**
     * Declared after onClick but initialised with the instance, so it exists before any click.
     * Every reply that reaches onSuccess shows info.message, and only code 0 moves on to
     * WriteverActivity.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });
}
