/*
 * Requests an SMS code for a typed phone number and moves to Forgetpsw2Activity once the server
 * accepts it. onClick checks the number, sets type and phone on the post and sends it. The
 * callback shows the server message and, on code 0, starts the next step with the phone as extra
 * "phone".
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * First step of the forgotten password: the phone of the account gets an SMS code, and
 * Forgetpsw2Activity takes the code.
 */
public class ForgetPswActivity extends BaseActivity {

    EditText mForgetpswEdPhone;
    LinearLayout mForgetpswNext;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone is read from the post, not the field, so the next step gets the number
                // the code was sent to even if the field was edited meanwhile.
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpswNext);
    }

    public void onClick(View view) {
        String phone = mForgetpswEdPhone.getText().toString().trim();
        // A number that PhoneUtils.checkPhone rejects gets an error toast and no request.
        if (!PhoneUtils.checkPhone(phone)) {
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        memberGetCodePost.type = "2";
        memberGetCodePost.phone = phone;
        memberGetCodePost.execute(context, true);
    }
}
