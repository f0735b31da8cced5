/*
 * Lets a signed-in user start the store entry flow. A click on the join button passes the
 * fast-click guard and the login check, then sends the state request with the login token. The
 * callback reads the returned in_state and either only shows the server message or also opens
 * CreateStoreActivity.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.MyGetInStatePost;
import com.lc.hotbuy.entity.MyStateModel;
import com.lc.hotbuy.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

public class ShopAdmissionActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_home_admission);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.rzsq));


    }

    @OnClick(R.id.join_home_now)
    public void onClick() {
        // Stops here when Utils.notFastClick() reports false, before any login check or request is
        // made.
        if(!Utils.notFastClick()){
            return;
        }
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The token from the login step is set on the shared request before execute, since
                // the same request object is reused on every click.
                myGetInStatePost.refreshToken(token);
                myGetInStatePost.execute();
            }
        }, 200);
    }

    /**
     * The request is built together with the activity, so its callback runs against this
     * activity's context.
     */
    MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {

        @Override
        public void onSuccess(String toast, int type, Object o, MyStateModel myStateModel) throws Exception {
            super.onSuccess(toast, type, o, myStateModel);

            // Only a response with code 0 is looked at; any other code ends the callback with no
            // message and no navigation.
            if (myStateModel.getCode() == 0) {
                String state = myStateModel.getResult().getIn_state();
                // States 0, 1, 3, 4 and 5 only show state_msg, while 2 and -1 navigate: in_state
                // "2" shows state_msg and then opens CreateStoreActivity, "-1" opens it with no
                // message, and an empty, null or unlisted state does nothing.
                if (!TextUtils.isEmpty(state) && state.equals("0")) {
                    ToastUtils.showShort(myStateModel.getResult().getState_msg());
                }

                if (!TextUtils.isEmpty(state) && state.equals("1") || !TextUtils.isEmpty(state) && state.equals("3") ||
                        !TextUtils.isEmpty(state) && state.equals("4") || !TextUtils.isEmpty(state) && state.equals("5")) {
                    ToastUtils.showShort(myStateModel.getResult().getState_msg());
                }

                if (!TextUtils.isEmpty(state) && state.equals("2")) {
                    ToastUtils.showShort(myStateModel.getResult().getState_msg());
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
                if (!TextUtils.isEmpty(state) && state.equals("-1")) {
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
            }
        }
    });
}
