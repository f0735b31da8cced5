/*
 * Verification step for a known phone number. The screen shows the number masked and starts the
 * resend countdown at once. From there the user can ask for a new SMS code, submit a code or call
 * customer service. The code check goes through checkSmsPost and, on code 0, opens SetPswActivity
 * with the phone and the checked code. Calling customer service first asks for CALL_PHONE through
 * PermissionGen, whose grant result comes back to callPhone under request code 89.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.lc.hotbuy.conn.CheckSmsPost;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WriteverActivity extends BaseActivity {
    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;
    /**
     * Read from the "phone" intent extra in onAsyLayoutInit and sent with both requests.
     */
    public String phone;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The new code is only sent here; the user types it and taps next to have it checked.
            // The countdown restarts after any response, whatever info.code is.
            mWriteverGetVerification.startCountDown();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
        }
    });


    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // checkSmsPost.code still holds the trimmed value set in onClick, so the next
                // screen gets exactly the code the server checked.
                startActivity(new Intent(WriteverActivity.this, SetPswActivity.class).putExtra("phone", phone).putExtra("code", checkSmsPost.code));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come first because every following line uses a bound view.
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);
        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown runs from entry, before any resend request from this screen.
        mWriteverGetVerification.startCountDown();
    }

    @OnClick({R.id.writever_get_verification, R.id.writever_next, R.id.writever_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_get_verification:
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.writever_next:
                // Checks run on the trimmed text: empty shows the field's hint as the toast, and
                // only lengths 4 or 6 pass, so "12345" stops at the length check.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }
                if (mWriteverEdMa.getText().toString().trim().length() != 4 && mWriteverEdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                checkSmsPost.type = "1";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                checkSmsPost.execute(context);

                break;
            case R.id.writever_connect_kf:
                // Request code 89 ties this request to callPhone; no method here handles a
                // refusal, so nothing happens then.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result on lets PermissionGen call the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The customer service number that the start stored, as the other screens dial it.
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }
}
