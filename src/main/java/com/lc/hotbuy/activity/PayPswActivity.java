/*
 * Sets a new six-digit pay password in one of two ways: with the old password, or with an SMS code
 * for a forgotten one. The check on the new password runs before either request. The code button
 * is handled first, so a code can be requested before a new password is typed. Both password
 * requests share one callback that closes the screen on success.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ForgetPayPswPost;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.conn.UpdatePayPswPost;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * The pay password once set, opened from the account security: the new one is set given the
 * present one, or, where that is forgotten, given an SMS code sent to the member's phone.
 */
public class PayPswActivity extends BaseActivity implements View.OnClickListener {

    private EditText oldPassword;
    private EditText newPassword;
    private EditText code;
    private AppGetVerification getCode;

    /**
     * Shared by both password requests. The message is always shown, and only code 0 closes the
     * screen, so a rejected request leaves the typed values in place.
     */
    private AsyCallBack<Info> done = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    };

    private UpdatePayPswPost updatePayPswPost = new UpdatePayPswPost(done);
    private ForgetPayPswPost forgetPayPswPost = new ForgetPayPswPost(done);

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button ready to tap again.
                getCode.startCountDown();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_psw);
        setTitleName(getString(R.string.pay_psw_title));
        oldPassword = findViewById(R.id.pay_psw_old);
        newPassword = findViewById(R.id.pay_psw_new);
        code = findViewById(R.id.pay_psw_code);
        getCode = findViewById(R.id.pay_psw_get_code);
        getCode.setOnClickListener(this);
        findViewById(R.id.pay_psw_change).setOnClickListener(this);
        findViewById(R.id.pay_psw_reset).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read from preferences on every click, so it follows whatever account is
        // stored at that moment.
        String phone = BaseApplication.BasePreferences.getPhone();
        String password = newPassword.getText().toString();
        if (v == getCode) {
            // 2: a code for a forgotten password
            memberGetCodePost.type = "2";
            memberGetCodePost.phone = phone;
            memberGetCodePost.execute(context, true);
        } else if (!password.matches("\\d{6}")) {
            ToastUtils.showShort(newPassword.getHint());
        } else if (v.getId() == R.id.pay_psw_change) {
            updatePayPswPost.old_pay_password = oldPassword.getText().toString();
            updatePayPswPost.pay_password = password;
            updatePayPswPost.execute(context, true);
        } else {
            forgetPayPswPost.phone = phone;
            // The code is trimmed, but the passwords are sent as typed.
            forgetPayPswPost.code = code.getText().toString().trim();
            forgetPayPswPost.pay_password = password;
            forgetPayPswPost.execute(context, true);
        }
    }
}
