/*
 * Lets the user set a login password from two entry fields and sends it with SetLoginPswPost when
 * the title bar's right button is tapped. Every successful response's message is shown as a toast.
 * On code 0 a SecurityType event is posted so SecurityActivity re-reads the states, and this
 * screen closes.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.SetLoginPswPost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.SecurityType;
import com.lc.hotbuy.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class SetLoginPswActivity extends BaseActivity {


    @BindView(R.id.setpsw_newpsw)
    MyPassWord mSetpswNewpsw;
    @BindView(R.id.setpsw_againpsw)
    MyPassWord mSetpswAgainpsw;

    private SetLoginPswPost setLoginPswPost = new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_loginpsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_psw));
        setRightName(getResources().getString(R.string.complete));

    }


    /**
     * getTextString is called on the new-password field with the confirm field as its argument. If
     * it throws, the stack trace is printed and no request is sent.
     */
    @Override
    public void onRightClick(View v) {
        try {
            setLoginPswPost.password = mSetpswNewpsw.getTextString(mSetpswAgainpsw);
            setLoginPswPost.execute(context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
