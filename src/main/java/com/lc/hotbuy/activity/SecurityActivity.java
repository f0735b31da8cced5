/*
 * Shows whether the login password, phone binding and payment password are set, and sends each
 * row's tap to a set-up or change screen. The states come from SecurityPost, which runs once the
 * layout is ready and again whenever a SecurityType event is posted on the bus. Each response
 * rewrites the icon and label of every row. A tap then reads the label back, so the text on screen
 * decides which screen opens. The bus registration made in onAsyLayoutInit is undone in onDestroy.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.SecurityPost;
import com.lc.hotbuy.eventbus.SecurityType;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityActivity extends BaseActivity {


    @BindView(R.id.security_login_psw)
    RelativeLayout mSecurityLoginPsw;
    @BindView(R.id.security_phone)
    RelativeLayout mSecurityPhone;
    @BindView(R.id.security_paypsw)
    RelativeLayout mSecurityPaypsw;
    @BindView(R.id.security_cancellation)
    RelativeLayout mSecurityCancellation;

    /**
     * Only code 0 updates the rows. Each row must keep an ImageView at child 0 and a TextView at
     * child 2, or the casts fail. A state of "1" gives the on icon and the change or bound label.
     * Any other value gives the off icon and the set-up or unbound label.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {

            if (info.code == 0) {
                ((ImageView)mSecurityLoginPsw.getChildAt(0)).setImageResource(info.password_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityLoginPsw.getChildAt(2)).setText(info.password_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.set_psw));
                ((ImageView)mSecurityPhone.getChildAt(0)).setImageResource(info.phone_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPhone.getChildAt(2)).setText(info.phone_state.equals("1") ? getResources().getString(R.string.isBind) : getResources().getString(R.string.nobind));
                ((ImageView)mSecurityPaypsw.getChildAt(0)).setImageResource(info.pay_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPaypsw.getChildAt(2)).setText(info.pay_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.setting));
            }
        }
    });


    /**
     * Re-reads the states after another screen posts SecurityType, such as SetLoginPswActivity
     * after a password is saved. It runs on the main thread because the callback edits views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SecurityType securityType) {
        securityPost.execute(context, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_security);
    }

    /**
     * Binding comes first because both the request callback and the click handler touch the bound
     * rows. The registration here pairs with the unregister in onDestroy.
     */
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.security2));
        securityPost.execute(context,this);
    }


    /**
     * Each branch compares the trimmed label with a string resource, so until the first response
     * rewrites a label, the layout's own text is compared. Example: with password_state "1" the
     * label reads the change string and LoginPswActivity opens; otherwise SetLoginPswActivity
     * opens. The phone and payment rows go through startVerifyActivity instead of starting
     * directly.
     */
    @OnClick({R.id.security_login_psw, R.id.security_phone, R.id.security_paypsw, R.id.security_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.security_login_psw:
                if (((TextView) mSecurityLoginPsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startActivity(new Intent(this, LoginPswActivity.class));
                } else {
                    startActivity(new Intent(this, SetLoginPswActivity.class));
                }
                break;
            case R.id.security_phone:

                if (((TextView) mSecurityPhone.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.isBind))) {
                    startVerifyActivity(ModifyBingPhoneActivity.class);
                } else {
                    startVerifyActivity(BingPhoneActivity.class);
                }
                break;

            case R.id.security_paypsw:
                if (((TextView) mSecurityPaypsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startVerifyActivity(PayPswActivity.class);
                } else {
                    startVerifyActivity(SetPayPswActivity.class);
                }
                break;
        }
    }


    /**
     * Unregistering stops SecurityType events from reaching this screen once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
