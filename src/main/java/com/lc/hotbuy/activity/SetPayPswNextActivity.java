/*
 * Confirmation step of pay-password setup. The same keypad and PayEditText collect the password
 * again, and it is compared with the "pwd" extra from SetPayPswActivity. A match is sent through
 * SetPayPasswordPost. On success the callback posts SecurityType so the first screen closes,
 * refreshes ShouYinTaiActivity through its static listener if one is set, and finishes. A mismatch
 * shows a toast and finishes, returning to the first screen.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.SetPayPasswordPost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.SecurityType;
import com.lc.hotbuy.view.Keyboard;
import com.lc.hotbuy.view.PayEditText;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class SetPayPswNextActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;
    /**
     * The request object lives as long as the activity. Its pay_password is filled just before
     * each execute.
     */
    private SetPayPasswordPost setPayPasswordPost = new SetPayPasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server's message is shown whatever the code. Only code 0 triggers the follow-up;
            // any other code leaves this screen open.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                // The static listener may be null when no cashier screen has set it, hence the
                // check.
                if (ShouYinTaiActivity.refreshListener != null)
                    ShouYinTaiActivity.refreshListener.refresh();
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.ensure_pwd);
        // Same layout as the first step: positions 0 to 8 are digits 1 to 9, 9 is blank, 10 is 0
        // and 11 deletes.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(keys);

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {

                if (position < 11 && position != 9) {
                    //0~8按键和10按键为数字
                    payEditText.add(value);
                } else {
                    if (position != 9) {
                        //按下11，删除按钮
                        if (position == 11) {
                            payEditText.remove();
                        }
                    }
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String pwd) {
                // If the extra is absent, getStringExtra returns null and equals is false, so the
                // mismatch branch runs.
                if (pwd.equals(getIntent().getStringExtra("pwd"))) {
                    setPayPasswordPost.pay_password = pwd;
                    setPayPasswordPost.execute();
                } else {
                    ToastUtils.showShort("两次新密码输入不一致");
                    // Finishing rather than clearing returns to the first screen, whose field was
                    // emptied before this one started, so both entries begin again.
                    finish();
                }
            }
        });
    }
}
