/*
 * Sets a new password for the phone number in the intent extra "phone". The complete button takes
 * the password from the first field with the second field as argument, stores it and the phone on
 * the post and sends it. On code 0 the callback closes all three forgotten-password steps.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ForgetPswPost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.MyPassWord;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

/**
 * Last step of the forgotten password: a new password, typed twice, for the phone whose code was
 * checked; once it is set the forgotten-password screens close.
 */
public class ForgetPsw3Activity extends BaseActivity {

    private MyPassWord newPassword;
    private MyPassWord againPassword;

    private ForgetPswPost forgetPswPost = new ForgetPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Closes ForgetPswActivity, Forgetpsw2Activity and this screen together, returning
                // to whatever lay below the first step.
                ActivityStack.finishActivitys(ForgetPswActivity.class, Forgetpsw2Activity.class, ForgetPsw3Activity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_psw);
        setTitleName(getString(R.string.forget_psw_no));
        newPassword = findViewById(R.id.new_psw_new);
        againPassword = findViewById(R.id.new_psw_again);
        View complete = findViewById(R.id.new_psw_complete);
        ChangeUtils.setViewColor(complete);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception from getTextString ends the click before anything is set on the
                // post or sent.
                try {
                    forgetPswPost.password = newPassword.getTextString(againPassword);
                } catch (Exception e) {
                    return;
                }
                // Read at each click; without the extra the phone is null.
                forgetPswPost.phone = getIntent().getStringExtra("phone");
                forgetPswPost.execute(context, true);
            }
        });
    }
}
