/*
 * Second step of password recovery: shows the masked phone number passed in, lets the user request
 * a fresh SMS code, and checks the code they type. onCreate reads the phone extra and starts the
 * resend countdown. onClick validates the input and fills one of two request objects. Their
 * callbacks show the server message and then either move on to ForgetPsw3Activity or restart the
 * countdown.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CheckSmsPost;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.PhoneUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class Forgetpsw2Activity extends BaseActivity {

    @BindView(R.id.forgetpsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpsw2_next)
    LinearLayout mForgetpsw2Next;

    /**
     * Read from the "phone" intent extra in onCreate; it is sent with both requests and passed on
     * to the next screen.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw2);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpsw2Next);
        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts on open, although this screen has not sent a code request.
        mForgetpsw2GetVerification.startCountDown();
    }


    @OnClick({R.id.forgetpsw2_next, R.id.forgetpsw2_get_verification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw2_next:
                // Empty input is caught first, and the field's hint is shown as the toast.
                if (TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                    return;
                }
                // Only a trimmed length of 4 or 6 passes; for example "12345" has length 5, so a
                // toast appears and no request is sent.
                if (mForgetpsw2EdMa.getText().toString().trim().length() != 4 && mForgetpsw2EdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                // Both requests use type "2" and the phone from the intent.
                checkSmsPost.type = "2";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
            case R.id.forgetpsw2_get_verification:
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
        }
    }

    /**
     * Field initializers run when the activity object is constructed, so both request objects
     * exist before onClick can be reached, even though they are declared below it.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Every message is toasted, but only code 0 opens the third step, carrying the same
            // phone along.
            if (info.code == 0) {
                startActivity(new Intent(context, ForgetPsw3Activity.class).putExtra("phone", phone));
            }
        }
    });
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

            ToastUtils.showShort(info.message);
            // The new code is only sent here; the user types it and taps next to have it checked.
            // The countdown restarts after every successful response, whatever info.code is.
            mForgetpsw2GetVerification.startCountDown();
        }
    });
}
