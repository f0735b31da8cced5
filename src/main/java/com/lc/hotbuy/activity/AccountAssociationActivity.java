/*
 * Shows whether the member's WeChat account is bound and offers the opposite action. The binding
 * query sets the field bound and both labels. The action button reads bound to choose between
 * unbinding and checking for the WeChat app. A successful unbind request runs the query again, so
 * the screen always shows the server's answer rather than a guess made here.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.JudgeBindingWechatPost;
import com.lc.hotbuy.conn.RelieveBindingWechatPost;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * The member's linked accounts: whether WeChat is bound, unbinding it, and binding it through the
 * WeChat app.
 */
public class AccountAssociationActivity extends BaseActivity {

    private TextView state;
    private TextView action;
    /**
     * Mirrors the last answer of the binding query. It is false until that answer arrives, so an
     * early tap takes the not-bound path.
     */
    private boolean bound;

    private JudgeBindingWechatPost judgeBindingWechatPost = new JudgeBindingWechatPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String isBinding) throws Exception {
            // Only "1" counts as bound; any other value, including null, shows the not-bound
            // state.
            bound = "1".equals(isBinding);
            state.setText(bound ? R.string.isBind : R.string.nobind);
            action.setText(bound ? R.string.account_association_unbind : R.string.account_association_bind);
        }
    });

    private RelieveBindingWechatPost relieveBindingWechatPost = new RelieveBindingWechatPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The state is asked for again rather than set to unbound here, because the reply's
            // message may report a failure.
            judgeBindingWechatPost.execute(false);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_association);
        setTitleName(getString(R.string.account_association_title));
        state = findViewById(R.id.account_association_state);
        action = findViewById(R.id.account_association_action);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unbind goes straight to the server with no confirmation step.
                if (bound) {
                    relieveBindingWechatPost.execute(context, true);
                } else if (!BaseApplication.iwxapi.isWXAppInstalled()) {
                    // WeChat binds through its app, which is not on this device: the user is told so.
                    ToastUtils.showShort(R.string.login_wx_not_installed);
                }
            }
        });
        // The first query, made once the views exist because its callback sets their text.
        judgeBindingWechatPost.execute(context, false);
    }
}
