/*
 * First screen of a two-step pay-password setup. A custom number pad feeds digits into a
 * PayEditText, and a finished entry is handed to SetPayPswNextActivity as the "pwd" extra for
 * confirmation. The activity registers with the default EventBus once its layout is ready and
 * unregisters in onDestroy. The SecurityType event, which the next screen posts after the server
 * accepts the password, closes this screen too.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.eventbus.SecurityType;
import com.lc.hotbuy.view.Keyboard;
import com.lc.hotbuy.view.PayEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.set_pay_pwd);
        // The twelve keys in grid order: positions 0 to 8 are 1 to 9, position 9 is a blank key,
        // 10 is 0 and 11 deletes. The click handler below depends on these positions.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(keys);

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Example: position 10 passes (10 < 11 and not 9) and adds "0". Position 9 falls
                // through both checks and does nothing.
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
                // The entry is emptied before leaving, so when the next screen finishes on a
                // mismatch the user comes back to an empty field.
                payEditText.removeAll();
                startActivity(new Intent(context, SetPayPswNextActivity.class).putExtra("pwd", pwd));
            }
        });
    }

    /**
     * The event's contents are ignored; receiving it means the password was saved.
     */
    @Subscribe
    public void onEvent(SecurityType securityType) {
        finish();
    }
}
