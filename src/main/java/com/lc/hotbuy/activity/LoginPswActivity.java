/*
 * Login-password menu with two rows: one opens the change-password screen and the other opens the
 * forgot-password screen. The layout is given to setContentViewAsy, so view binding and the title
 * are set in onAsyLayoutInit, not onCreate. onClick works only after that binding is done.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;

public class LoginPswActivity extends BaseActivity {

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceStates) {
        super.onAsyLayoutInit(savedInstanceStates);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Picks the screen by the tapped row's id; any other id does nothing.
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }
}
