/*
 * Logins from both forms go through one answer handler, loginAnswer. It stores the session, binds
 * the push account and sends combinePost. When that post ends, it fetches the distribution state,
 * notifies the app and runs the action that waited for the login, and then the screen closes. QQ
 * and Weibo sign-ins go through wechatLoginPost, whose answer either passes to the same handler or
 * opens ThreeBoundActivity to bind a phone. The waiting action and its delay live in static fields
 * shared by the caller of CheckLoginStartActivity and this screen; they are cleared once the
 * action is taken or when the screen is left.
 */
package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CombinePost;
import com.lc.hotbuy.conn.Conn;
import com.lc.hotbuy.conn.DistributionInfomationPost;
import com.lc.hotbuy.conn.LoginPost;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.conn.PhoneLoginPost;
import com.lc.hotbuy.conn.WechatLoginPost;
import com.lc.hotbuy.entity.DistriInfomationList;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.fragment.MyFragment;
import com.lc.hotbuy.push.AliCloudManager;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.PhoneUtils;
import com.lc.hotbuy.view.MyPassWord;
import com.lc.hotbuy.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppCheck;
import com.zcx.helper.view.AppGetVerification;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Login, by account and password or by phone and SMS code, with links to registration, the
 * forgotten password, the agreements, WeChat, and QQ and Weibo through the sign-in service.
 * CheckLoginStartActivity runs an action at once when a session is stored, else opens this screen
 * and runs it once the member has logged in.
 */
public class LoginActivity extends BaseActivity {

    /**
     * The action a caller wants run for a logged-in member; it receives the stored token.
     */
    public interface LoginCallBack {
        void login(String token);
    }

    /**
     * Static, so the action set by CheckLoginStartActivity outlives the calling screen and is
     * found by this one. Only one is kept, so a second call before a login replaces the first.
     */
    private static LoginCallBack loginCallBack;
    /**
     * Milliseconds between the stored login and the action, kept together with the callback.
     */
    private static long loginDelay;

    LinearLayout mLoginUpLogin;
    LinearLayout mLoginUpPhone;
    RelativeLayout mLoginUsername;
    EditText mLoginNameZh;
    RelativeLayout mLoginPassword;
    MyPassWord mLoginNamePassword;
    VisibleView mLoginVisible;
    RelativeLayout mLoginPhone;
    EditText mLoginPhonePhone;
    RelativeLayout mLoginVer;
    EditText mLoginPhoneVer;
    AppGetVerification mLoginPhoneGetver;
    LinearLayout mLoginLogin;
    TextView mLoginTvFashRegister;
    TextView mLoginTvForgetpasw;
    ImageView mLoginLoginWx;
    ImageView mLoginLoginQq;
    ImageView mLoginLoginWb;

    /**
     * True while the phone and SMS code form shows, false for account and password.
     */
    private boolean phoneLogin;

    /**
     * A stored non-empty token runs the callback at once, on the caller's thread and with no
     * delay. Otherwise the callback and delay are kept and the login screen opens.
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, long delayMillis) {
        String token = BaseApplication.BasePreferences.getToken();
        if (!TextUtils.isEmpty(token)) {
            callBack.login(token);
        } else {
            loginCallBack = callBack;
            loginDelay = delayMillis;
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Called once the session is stored: hands the token to the action that waited for the login,
     * after its delay.
     */
    protected static void onLoginSuccess() {
        // The field is cleared before the post so a second login cannot run the action again. The
        // local copy still runs even though onDestroy clears the field when the screen finishes.
        final LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) {
            // Posted on the main looper so the action runs on the UI thread. With a delay of 200
            // it runs 200 ms after the login, and the token is read at that moment, not when this
            // method is called.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    callBack.login(BaseApplication.BasePreferences.getToken());
                }
            }, loginDelay);
        }
    }

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList list) throws Exception {
            // A null cur means the member is not a distributor, which is stored with the id "0";
            // otherwise cur's distribution_id is stored.
            BaseApplication.BasePreferences.saveIsDistribution(list.data.cur != null);
            BaseApplication.BasePreferences.saveDistributionId(list.data.cur == null ? "0" : list.data.cur.distribution_id);
            BaseApplication.bindInvitation();
        }
    });

    /**
     * The cart filled before login goes to the member first; whatever its outcome, the screens are
     * then told of the login, the mine tab reloads, the waiting action runs and this screen closes.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs in onEnd, so it happens whether the cart merge succeeded or failed. The order
            // matters: finish comes last, after the waiting action has been posted.
            distributionInfomationPost.execute(false);
            setBroad(2);
            if (MyFragment.refreshListener != null) {
                MyFragment.refreshListener.refresh();
            }
            onLoginSuccess();
            finish();
        }
    });

    /**
     * Shared by loginPost, phoneLoginPost and the bound branch of wechatLoginPost. Only code 0
     * stores anything; any other code only shows the message.
     */
    private AsyCallBack<PhoneLoginPost.Info> loginAnswer = new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveToken(info.token);
                // The uid and the member id are both stored from member_id.
                BaseApplication.BasePreferences.saveUid(info.member_id);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                BaseApplication.BasePreferences.savePhone(info.phone);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.saveNickname(info.nickname);
                AliCloudManager.bindAccount(LoginActivity.this, info.phone);
                // The new token is handed to combinePost before it is sent, so the cart merge runs
                // under the account just logged in.
                combinePost.refreshToken(info.token);
                combinePost.execute(false);
            }
        }
    };

    private LoginPost loginPost = new LoginPost(loginAnswer);

    private PhoneLoginPost phoneLoginPost = new PhoneLoginPost(loginAnswer);

    /**
     * The account a platform signed in: one bound to a member logs that member in as the other
     * logins do; a new one, answered with no phone, goes on to have a phone bound
     * (ThreeBoundActivity) under the answer's token and member.
     */
    private WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            // Code 0 with an empty phone stores no session here; the token, member and profile go
            // to ThreeBoundActivity along with the platform's status and unionId. Every other
            // answer, failing codes included, goes to loginAnswer.
            if (info.code == 0 && TextUtils.isEmpty(info.phone)) {
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", wechatLoginPost.status)
                        .putExtra("unionId", wechatLoginPost.unionId).putExtra("token", info.token).putExtra("member_id", info.member_id)
                        .putExtra("nickname", info.nickname).putExtra("avatar", info.avatar));
            } else {
                loginAnswer.onSuccess(toast, type, info);
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The resend countdown starts only when the code was sent (code 0).
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.login_title));
        ChangeUtils.setViewColor(mLoginLogin);
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isCheck) {
                // A checked eye shows the password as plain text; an unchecked one hides it.
                mLoginNamePassword.isPassword(!isCheck);
            }
        });
        // One listener serves both agreement links; the view id picks the title and the web
        // address.
        View.OnClickListener agreement = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean user = v.getId() == R.id.login_agreement_user;
                WebActivity.startActivitys(LoginActivity.this, getString(user ? R.string.agreement_user : R.string.agreement_privacy),
                        user ? Conn.USER_WEBURL : Conn.USER_PRIVACY_WEBURL);
            }
        };
        findViewById(R.id.login_agreement_user).setOnClickListener(agreement);
        findViewById(R.id.login_agreement_privacy).setOnClickListener(agreement);
        // The screen opens on the account-and-password form.
        showForm(false);
    }

    /**
     * Switches which form shows and records it in phoneLogin, which login reads to choose the
     * request.
     */
    private void showForm(boolean phone) {
        phoneLogin = phone;
        mLoginUpLogin.setSelected(!phone);
        mLoginUpPhone.setSelected(phone);
        mLoginUsername.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPassword.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mLoginVer.setVisibility(phone ? View.VISIBLE : View.GONE);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                showForm(false);
                break;
            case R.id.login_up_phone:
                showForm(true);
                break;
            case R.id.login_phone_getver:
                // The phone is checked before any code is requested; an invalid one only shows an
                // error.
                if (!PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.login_phone_error);
                    return;
                }
                memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                memberGetCodePost.type = "3";
                memberGetCodePost.execute(context, true);
                break;
            case R.id.login_login:
                login();
                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(this, ForgetPswActivity.class));
                break;
            case R.id.login_login_wx:
                // WeChat signs in through its app, which is not on this device: the user is told so.
                if (!BaseApplication.iwxapi.isWXAppInstalled()) {
                    ToastUtils.showShort(R.string.login_wx_not_installed);
                }
                break;
            case R.id.login_login_qq:
            case R.id.login_login_wb:
                signIn(view.getId() == R.id.login_login_qq ? "1" : "2");
                break;
        }
    }

    /**
     * Signs in with QQ (status "1") or Weibo ("2"); the account signed in is sent to the backend
     * (wechatLoginPost).
     */
    private void signIn(final String status) {
        // Any status other than "1" is treated as Weibo.
        Platform platform = new Platform(status.equals("1") ? "QQ" : "SinaWeibo");
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // The user id from the platform's stored account becomes the unionId the backend
                // receives.
                wechatLoginPost.unionId = platform.getDb().getUserId();
                wechatLoginPost.status = status;
                wechatLoginPost.execute(context, true);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort(R.string.login_third_fail);
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        platform.authorize();
    }

    /**
     * A login screen left without a login drops the action that waited for it, so that no later
     * login runs it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the screen is only recreated, for example after a
        // configuration change, so in that case the action keeps waiting.
        if (isFinishing()) {
            loginCallBack = null;
        }
    }

    private void login() {
        if (phoneLogin) {
            String phone = mLoginPhonePhone.getText().toString().trim();
            String code = mLoginPhoneVer.getText().toString().trim();
            // The phone is checked before the code; an empty code shows the code field's hint as
            // the message.
            if (!PhoneUtils.checkPhone(phone)) {
                ToastUtils.showShort(R.string.login_phone_error);
            } else if (code.isEmpty()) {
                ToastUtils.showShort(mLoginPhoneVer.getHint());
            } else {
                phoneLoginPost.phone = phone;
                phoneLoginPost.code = code;
                phoneLoginPost.execute(context, true);
            }
        } else {
            String account = mLoginNameZh.getText().toString().trim();
            if (account.isEmpty()) {
                ToastUtils.showShort(mLoginNameZh.getHint());
                return;
            }
            // When getTextString throws, no request is sent.
            try {
                loginPost.password = mLoginNamePassword.getTextString(null);
            } catch (Exception e) {
                return;
            }
            // The typed account goes into the request's phone field, whatever form the account
            // takes.
            loginPost.phone = account;
            loginPost.execute(context, true);
        }
    }
}
