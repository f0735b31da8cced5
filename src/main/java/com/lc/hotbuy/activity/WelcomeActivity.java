/*
 * Start screen that fetches theme colors and settings from the server on every resume, stores them
 * in BaseApplication's preferences, then goes on to star. The request's success and failure paths
 * both reach star, so the app continues even when the fetch fails. star either opens the
 * user-agreement dialog or calls toApp, and the type field keeps a resumed screen from opening
 * that dialog again. Accepting in either dialog saves the agreement and calls toApp, which moves
 * on to MainActivity or GuideActivity and finishes this activity.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ColorMatchingGet;
import com.lc.hotbuy.dialog.AgreementDialog;
import com.lc.hotbuy.dialog.AgreementRemindDialog;
import com.zcx.helper.http.AsyCallBack;

import java.util.Locale;

public class WelcomeActivity extends BaseActivity {

    /**
     * Stays -1 until a dialog first appears; star reads it so later resumes skip the dialog.
     */
    private int type = -1;//0 协议弹框   1提醒弹框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_ACTIVITY_BROUGHT_TO_FRONT set, an existing task was brought forward, so this
        // screen closes at once without inflating its layout.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each resume, not only the first, so coming back from WebActivity refetches and
        // calls star again.
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int what, ColorMatchingGet.Info info) throws Exception {
                // Only code 0 stores the server values; any other code, like a failed request,
                // blanks the three colors instead.
                if (info.code == 0) {
                    BaseApplication.swichInfo = info.show_switch;
                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                    BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                    // Builds the gradient color by putting CC after the first character: "#FF5500"
                    // becomes "#" + "CC" + "FF5500" = "#CCFF5500".
                    BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));
                } else {
                    BaseApplication.BasePreferences.saveMainTextColor("");
                    BaseApplication.BasePreferences.saveImageColor("");
                    BaseApplication.BasePreferences.saveSecondColor("");
                }
                star();
            }


            @Override
            public void onFail(String toast, int what) throws Exception {
                BaseApplication.BasePreferences.saveMainTextColor("");
                BaseApplication.BasePreferences.saveImageColor("");
                BaseApplication.BasePreferences.saveSecondColor("");
                star();
            }
        }).execute(false);
    }

    public void star() {


        // Without a saved agreement the dialog opens only while type is -1; once any dialog has
        // been shown, star does nothing and waits for the user's choice.
        if (!BaseApplication.BasePreferences.readIsAgreement()) {
            if (type == -1) {
                showAgreementDailog();
            }
        } else {
            toApp();
        }
    }

    /**
     * 国际化在线切换
     */
    private void initLocaleLanguage() {
        //获取Resources对象
        Resources resources = context.getResources();
        //获取预配置的Configuration对象
        Configuration config = resources.getConfiguration();
        //更改当前app的语言属性
        config.locale = new Locale("en", "");
        // Forces English on the shared resources, then restarts MainActivity in a cleared task so
        // the new locale takes effect.
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        Intent intent = new Intent(this, MainActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 切换语言
     */
    private void setLanguage(String type) {
        Resources resources = getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
        // An unknown code leaves the locale as it is, yet the resources are still updated and
        // MainActivity still restarts.
        switch (type) {
            case "_ZH":
                config.locale = Locale.CHINA;
                break;
            case "_EN":
                config.locale = Locale.ENGLISH;
                break;
            case "_JA":
                config.locale = Locale.JAPAN;
                break;
            case "_FR":
                config.locale = Locale.FRANCE;
                break;
            case "_ES":
                config.locale = new Locale("ES");
                break;
            case "_KO":
                config.locale = new Locale("KO");
                break;
            case "_IT":
                config.locale = new Locale("IT");
                break;
            case "_PT":
                config.locale = new Locale("PT");
                break;
            case "_DE":
                config.locale = Locale.GERMAN;
                break;
            case "_AR":
                config.locale = new Locale("AR");
                break;
            case "_RU":
                config.locale = new Locale("RU");
                break;
            default:
                break;
        }

        resources.updateConfiguration(config, dm);

        Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so MainActivity
        // starts as the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;

    private void showAgreementDailog() {
        type = 0;
        // The subclass supplies the four button actions; declining here leads to the reminder
        // dialog rather than out of the app.
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                showRemindDailog();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://203.0.113.10/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://203.0.113.10/download/privacy_statement.html");
            }
        };
        // Not cancelable, so back or an outside tap cannot close it; the user has to accept or
        // decline.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    private void showRemindDailog() {
        type = 1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // Declining a second time ends the welcome screen without entering the app.
                WelcomeActivity.this.finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://203.0.113.10/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://203.0.113.10/download/privacy_statement.html");
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }

    private void toApp() {
        // initAppRoot gets this activity, a callback and 500L; the callback opens GuideActivity
        // until readIsGuide is true, MainActivity after that, and then finishes this screen.
        BaseApplication.INSTANCE.initAppRoot(this, () -> {
            if (BaseApplication.BasePreferences.readIsGuide()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, GuideActivity.class));
            }
            finish();
        }, 500L);

    }
}
