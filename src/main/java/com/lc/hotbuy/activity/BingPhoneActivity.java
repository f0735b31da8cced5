/*
 * Binds a phone number to the member after an SMS check. Every tap first checks the phone field;
 * the code button then asks for a code, and the submit button sends the phone with the typed code.
 * On success with code 0 the number is saved to preferences, a SecurityType event is posted on the
 * default EventBus, and the screen closes. Each request object is built once and reused, so each
 * tap overwrites its phone, type or code before execute.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.conn.ModifyBindPhonePost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.SecurityType;
import com.lc.hotbuy.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * Binding a phone to the account, opened from the account security where none is bound: the phone
 * gets an SMS code, and the phone is bound with it.
 */
public class BingPhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText phone;
    private EditText code;
    private AppGetVerification getCode;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The countdown starts only when the server accepted the request with code 0, so
                // after a refused number the button can be tapped again at once.
                getCode.startCountDown();
            }
        }
    });

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The number comes from the request that was sent, not from the field, so an edit
                // made while waiting does not change what is saved.
                BaseApplication.BasePreferences.savePhone(modifyBindPhonePost.phone);
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_phone);
        setTitleName(getString(R.string.bing_phone_title));
        phone = findViewById(R.id.bing_phone_phone);
        code = findViewById(R.id.bing_phone_code);
        getCode = findViewById(R.id.bing_phone_get_code);
        getCode.setOnClickListener(this);
        findViewById(R.id.bing_phone_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone check comes first for both buttons, so neither a code nor a binding is
        // requested for a number PhoneUtils rejects.
        String number = phone.getText().toString().trim();
        if (!PhoneUtils.checkPhone(number)) {
            ToastUtils.showShort(R.string.login_phone_error);
        } else if (v == getCode) {
            // 4: a code for binding a phone
            memberGetCodePost.type = "4";
            memberGetCodePost.phone = number;
            memberGetCodePost.execute(context, true);
        } else if (code.getText().toString().trim().isEmpty()) {
            // An empty code field shows its own hint as the message, and nothing is sent.
            ToastUtils.showShort(code.getHint());
        } else {
            modifyBindPhonePost.phone = number;
            modifyBindPhonePost.code = code.getText().toString().trim();
            modifyBindPhonePost.execute(context, true);
        }
    }
}
