package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lc.hotbuy.BaseApplication;

/**
 * Login. CheckLoginStartActivity runs an action at once when a session is stored, else opens this
 * screen and runs it once the member has logged in.
 */
public class LoginActivity extends BaseActivity {

    public interface LoginCallBack {
        void login(String token);
    }

    private static LoginCallBack loginCallBack;
    private static long loginDelay;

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
        final LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    callBack.login(BaseApplication.BasePreferences.getToken());
                }
            }, loginDelay);
        }
    }
}
