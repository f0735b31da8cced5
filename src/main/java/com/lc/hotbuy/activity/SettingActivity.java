/*
 * Shows the account settings screen: it fetches the user's avatar, nickname and username through
 * settingPost and writes them into the header views, then sends taps on the setting rows to other
 * screens, a cache-clearing dialog or a logout. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy; while registered, a UserInfo event with state 1 runs settingPost
 * again so the header refreshes. The cancellation row and the quit row both ask for confirmation
 * and then call clearData, which blanks the stored login preferences, posts a UserInfo with state
 * 8 and finishes this screen.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.SettingPost;
import com.lc.hotbuy.dialog.AffirmDialog;
import com.lc.hotbuy.dialog.AffirmLeftConfirmDialog;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description:账户设置界面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;

    /**
     * The callback writes straight into the bound views, so it relies on ButterKnife.bind in
     * onAsyLayoutInit having run; the first execute is only issued after that bind. A non-zero
     * code is ignored and leaves the header unchanged. An empty avatar string shows the default
     * image; any other value is loaded with GlideLoader, which also receives the default image.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
                }
                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText("用户名:" + info.username);
            }
        }

    });

    /**
     * Registered from onCreate until onDestroy. Only state 1 reloads the header; other states are
     * ignored, including the state 8 that clearData posts and this activity receives itself while
     * still registered.
     */
    @Subscribe
    public void onUserEvent(UserInfo info) {
        if (info != null) {
            if (info.state == 1) {
                settingPost.execute();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_setting);
        // Registered before the views are bound, so an incoming state-1 event triggers the same
        // request whose callback touches the bound fields.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come before the request and the getChildAt lookup below, since both use bound
        // fields.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        settingPost.execute(context, true);
        try {
            // Reads the cache size into the clear row's third child, which must be a TextView; any
            // failure in the lookup, the cast or the size query is caught and printed, leaving the
            // label as laid out.
            TextView  textView = (TextView) mSettingClear.getChildAt(2);
            textView.setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security, R.id.setting_connect,
            R.id.setting_soundandbro, R.id.setting_feedback, R.id.setting_clear, R.id.setting_aboutus, R.id.setting_copyright, R.id.setting_cancellation_layout,R.id.setting_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_myinfomation:
                startVerifyActivity(PersonalInfoActivity.class);//个人信息
                break;
            case R.id.setting_address:
                startVerifyActivity(AddressActivity.class);//我的地址簿
                break;
            case R.id.setting_security:
                startVerifyActivity(SecurityActivity.class);//账户安全
                break;
            case R.id.setting_connect:
                startVerifyActivity(AccountAssociationActivity.class);//账户绑定
                break;
            case R.id.setting_feedback:
                startVerifyActivity(FeedBackActivity.class);//意见反馈
                break;
            case R.id.setting_clear:
                new AffirmLeftConfirmDialog(this, getResources().getString(R.string.ts),
                        getResources().getString(R.string.confirmclearcache),
                        getResources().getString(R.string.confirm)) {
                    @Override
                    public void onAffirm() {
                        try {
                            // Waits 500 ms before clearing. The label is then set to the literal
                            // "0K" rather than read again from getTotalCacheSize.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        TextView  textView = (TextView) mSettingClear.getChildAt(2);
                        textView.setText("0K");
                    }
                }.show();
                break;
            case R.id.setting_aboutus:
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_copyright:
                startVerifyActivity(ShopIdentificationActivity.class);//商户认证
                break;
            case R.id.setting_cancellation_layout:
                new AffirmDialog(this, getString(R.string.cancellation_account_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                }.show();
                break;
            case R.id.setting_quit:
                new AffirmDialog(this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                }.show();
                break;
        }
    }

    /**
     * Brackets the work with the Http progress show and dismiss calls. The broadcast UserInfo
     * carries state 8 and an empty token. Subscribers that EventBus runs during post still see the
     * superior id and both distribution flags, because those three preferences are cleared only
     * after the post returns.
     */
    public void clearData(){
        Http.getInstance().show();
        UserInfo info = new UserInfo();
        info.state = 8;//退出登录
        info.token = "";
        BaseApplication.BasePreferences.saveToken("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.saveGroup("");
        BaseApplication.BasePreferences.saveAvatar("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.savePhone("");
        BaseApplication.BasePreferences.saveUid("");
        BaseApplication.BasePreferences.saveNickname("");
        BaseApplication.BasePreferences.saveMemberId("");
        EventBus.getDefault().post(info);
        BaseApplication.BasePreferences.saveSuperiorId("");
        BaseApplication.BasePreferences.saveIsDistribution(false);
        BaseApplication.BasePreferences.saveIsBindDistribution(false);
        Http.getInstance().dismiss();
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        finish();
    }
}
