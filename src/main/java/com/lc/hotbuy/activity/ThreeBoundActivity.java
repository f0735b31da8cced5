/*
 * Phone-binding screen shown after a third-party login. The intent supplies status, token,
 * unionId, member_id, avatar and nickname. Getting a code sends memberGetCodePost, and a code-0
 * reply allows submission. Submit checks the phone and the code, then sends wechatBindPhonePost.
 * On code 0 that saves the profile and token and chains combinePost with the token. combinePost
 * always triggers distributionInfomationPost, which saves the distribution state. On code 0 it
 * also broadcasts a UserInfo with state 2 on EventBus. The agreement text is styled so that
 * tapping it opens the agreement page.
 */
package com.lc.hotbuy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CombinePost;
import com.lc.hotbuy.conn.DistributionInfomationPost;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.conn.WechatBindPhonePost;
import com.lc.hotbuy.entity.DistriInfomationList;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.push.AliCloudManager;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.PhoneUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方账号绑定页面
 */
public class ThreeBoundActivity extends BaseActivity {
    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;

    @BindView(R.id.three_xy)
    TextView mThreexy;
    /**
     * 三方登录后的token
     */
    public String token;
    /**
     * Set only by a code-0 reply to memberGetCodePost and never reset, so later submits pass this
     * check even with a different phone number.
     */
    public boolean isGetVer;//是否获取过验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {
        // A status of "0" picks the wxlogin title, "1" picks qqlogin, and any other value picks
        // wblogin.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // The intent's token authorises the bind request, and unionId goes with both the bind
        // request and the code request.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId=getIntent().getStringExtra("unionId");
        // LinkMovementMethod lets the ClickableSpan in this text receive taps.
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);
    }

    @OnClick({2131299390, 2131299389, 2131299391, 2131299392, 2131299394})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification://获取验证码
                // Requests a code of type "10" for this unionId, and only when checkPhone accepts
                // the trimmed phone number.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);

                }

                break;
            case R.id.three_gl://提交
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    // Checks run in order: valid phone, code already requested, code not empty
                    // (the hint is shown as a toast), then a length of 4 or 6; "12345" fails the
                    // last check with "验证码位数有误".
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }


                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    }
                    if (mThreeEdMa.getText().toString().trim().length() != 4 && mThreeEdMa.getText().toString().trim().length() != 6) {
                        ToastUtils.showShort("验证码位数有误");

                        return;
                    }
                    wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                    wechatBindPhonePost.execute(context, true);
                }


                break;
            case R.id.three_pswlogin:
                // Goes back to the previous screen.
                onBackPressed();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The countdown starts on any successful reply, but only code 0 marks the code as
            // requested.
            ToastUtils.showShort(info.message);
            mThreeGetVerification.startCountDown();

            if (info.code == 0) {
                isGetVer = true;

            }

        }
    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            // A null cur stores "not a distributor" with id "0"; otherwise cur's distribution_id
            // is stored. bindInvitation runs in both cases, after the save.
            if (distriInfomationList.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }
            BaseApplication.bindInvitation();
        }
    });
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // Reads the token field that the bind callback set before it executed combinePost.
            UserInfo data = new UserInfo();
            data.state = 2;
            data.token = token;
            // Sent whatever the combine result code is.
            distributionInfomationPost.execute(false);

            if (info.code == 0) {

                EventBus.getDefault().post(data);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                // On a nonzero code only the message is shown and no UserInfo event is posted.
                ToastUtils.showShort(info.message);
            }


        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);

        }
    });

    /**
     * 微信登录绑定手机号
     */
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, final WechatBindPhonePost.Info info) throws Exception {
            // The server message is shown whatever the code is.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo data = new UserInfo();
                data.state = 2;
                // The phone number is saved and then used as the push account, and member_id is
                // saved both as member id and as uid.
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                //绑定账号
                AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                // Uses the response token unless TextUtil.isNull reports it empty, in which case
                // the intent's token is used. One value goes to data.token, the token field,
                // preferences and combinePost, and the field must be set before combinePost's
                // callback reads it.
                BaseApplication.BasePreferences.saveToken(data.token = token = TextUtil.isNull(info.token) ? getIntent().getStringExtra("token") : info.token);
                combinePost.refreshToken(data.token);
                combinePost.execute();

            }

        }

        // Bind failures show nothing on this screen.
        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });


    private SpannableStringBuilder getClickableSpan() {
        // The text must contain "《". For "同意《注册协议》" the colour and click spans cover indexes 2 to
        // 8, up to the end. The colour comes from the saved main colour string when that is
        // non-empty, otherwise from main_color.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mThreexy.getText());
        ForegroundColorSpan span = new ForegroundColorSpan(
                TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color)
                        : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())
        );
        //设置文字的前景色，从“《”到末尾
        spannableString.setSpan(span, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mThreexy.setText(spannableString);


        spannableString.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole text, so the paint's underline flag is turned off everywhere.
        spannableString.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 去掉下划线
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        /**
         * Only turns underline off; the text colour comes from the separate ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(
                TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View widget) {
            // Rebuilds the spans from the current text, then opens WebActivity titled "注册协议" on
            // the fixed agreement page.
            mThreexy.setText(getClickableSpan());

            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "http://203.0.113.10/v2.0/html/article_view?article_id=17");
        }
    }
}
