/*
 * Changes the login password on the new-password layout, with its old-password field made visible.
 * On complete, the old password and the new one are read through MyPassWord.getTextString, and the
 * request is sent only if neither read threw. On code 0 the screen closes.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.UpdatePswPost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;

/**
 * Changes the login password: the present one, then the new one typed twice.
 */
public class ChangePswActivity extends BaseActivity {

    private MyPassWord oldPassword;
    private MyPassWord newPassword;
    private MyPassWord againPassword;

    private UpdatePswPost updatePswPost = new UpdatePswPost(new AsyCallBack<Info>() {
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
        setContentView(R.layout.activity_new_psw);
        setTitleName(getString(R.string.change_psw));
        oldPassword = findViewById(R.id.new_psw_old);
        // Made visible because this request also needs the present password.
        oldPassword.setVisibility(View.VISIBLE);
        newPassword = findViewById(R.id.new_psw_new);
        againPassword = findViewById(R.id.new_psw_again);
        View complete = findViewById(R.id.new_psw_complete);
        ChangeUtils.setViewColor(complete);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from either getTextString ends the click with no request sent. The
                // new password is read with the repeat field passed in.
                try {
                    updatePswPost.old_password = oldPassword.getTextString(null);
                    updatePswPost.password = newPassword.getTextString(againPassword);
                } catch (Exception e) {
                    return;
                }
                updatePswPost.execute(context, true);
            }
        });
    }
}
