/*
 * Drives the account screens under Robolectric against the backend provided by AppTestCase. Each
 * test starts real activities, types into their fields and clicks, then checks toasts, the next
 * started activity, the saved preferences, and the backend's recorded requests and state map. The
 * helpers start activities, follow the intent an activity has just launched, and read sent SMS
 * codes out of the backend state. Answers come back after the click returns, so the tests wait
 * with await, requestsDone and idleFor before asserting.
 */
package com.lc.hotbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.hotbuy.activity.AccountAssociationActivity;
import com.lc.hotbuy.activity.ChangePswActivity;
import com.lc.hotbuy.activity.ForgetPsw3Activity;
import com.lc.hotbuy.activity.ForgetPswActivity;
import com.lc.hotbuy.activity.Forgetpsw2Activity;
import com.lc.hotbuy.activity.IntegralTaskActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.LoginPswActivity;
import com.lc.hotbuy.activity.PointActivity;
import com.lc.hotbuy.activity.RegisterActivity;
import com.lc.hotbuy.activity.SetPswActivity;
import com.lc.hotbuy.activity.SettingActivity;
import com.lc.hotbuy.activity.ThreeBoundActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.activity.WelcomeActivity;
import com.lc.hotbuy.activity.WriteverActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestCase {

    /**
     * Seeded randomly below 90,000,000 so separate runs start from different numbers; the atomic
     * counter keeps the numbers distinct within a run.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(new Random().nextInt(90000000));

    /** A phone number no other test has used, for the stand-in keeps its members between tests. */
    static String newPhone() {
        // 139 followed by eight zero-padded digits; for example, counter 1234 gives 13900001234,
        // an 11-digit number.
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible, so the returned activity has laid out
        // its views and can be clicked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity the given one started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second call sees the one after it; if
        // nothing was started the intent is null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /**
     * Replaces the field's whole text, so a later call overwrites an earlier value instead of
     * appending to it.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Registers a new member and logs it in on the login screen, as the member would; gives it. */
    static AccountAnswers.Member logInOn(LoginActivity login, Backend backend) {
        // The member is created straight in the backend, so only the login screen's own request
        // path is exercised; the caller waits for the outcome itself.
        String phone = newPhone();
        AccountAnswers.Member member = AccountAnswers.addMember(backend, phone, "secret1");
        type(login, R.id.login_name_zh, phone);
        type(login, R.id.login_name_password, "secret1");
        click(login.findViewById(R.id.login_login));
        return member;
    }

    private String smsCode(String phone) {
        // The code is read from the backend state under "sms:" plus the phone, after waiting for
        // that key to appear.
        await(() -> backend.state.containsKey("sms:" + phone));
        return (String) backend.state.get("sms:" + phone);
    }

    /** Taps get-code again once its countdown is over; the new code is told and nothing is checked yet. */
    private void resend(View getCode, String phone) {
        // Advances the clock 61 seconds so the get-code countdown has run out. The code checks are
        // counted before the tap so the last assert proves the resend made none.
        idleFor(61000);
        long checks = backend.requests.stream().filter(r -> r.path.equals("sms/checkCodeInvalid")).count();
        click(getCode);
        requestsDone();
        assertTrue(toasted("验证码已发送（" + smsCode(phone) + "）"));
        assertEquals(checks, backend.requests.stream().filter(r -> r.path.equals("sms/checkCodeInvalid")).count());
    }

    private static boolean toasted(String text) {
        // Compares only the latest toast, so a toast that was shown and then replaced does not
        // count.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginStoresTheSessionAndRunsTheWaitingAction() {
        String phone = newPhone();
        AccountAnswers.Member member = AccountAnswers.addMember(backend, phone, "secret1");
        AtomicReference<String> ran = new AtomicReference<>();
        Activity caller = start(Activity.class);
        // With no token stored, this opens LoginActivity from the caller and holds ran::set as the
        // waiting action. The test later idles the same 200 after login finishes before checking
        // that the action ran.
        LoginActivity.CheckLoginStartActivity(caller, ran::set, 200);
        LoginActivity login = next(caller, LoginActivity.class);

        type(login, R.id.login_name_zh, phone);
        type(login, R.id.login_name_password, "secret1");
        click(login.findViewById(R.id.login_login));
        // isFinishing turns true once the login succeeds and the screen closes itself.
        await(login::isFinishing);
        idleFor(200);
        String token = BaseApplication.BasePreferences.getToken();
        // The action is called with the very token saved to preferences, and that token must name
        // a member in the backend.
        assertEquals(token, ran.get());
        assertTrue(AccountAnswers.member(backend, token) != null);
        // Login also sends a cart merge request under the new token.
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("merge_cart/combine") && r.token.equals(token)));
    }

    @Test
    public void loggedInActionRunsAtOnce() {
        // With a token already saved, the check must run the action straight away with that token
        // and start no activity, even from the application context.
        BaseApplication.BasePreferences.saveToken("t-present");
        AtomicReference<String> ran = new AtomicReference<>();
        LoginActivity.CheckLoginStartActivity(RuntimeEnvironment.getApplication(), ran::set, 200);
        assertEquals("t-present", ran.get());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leftLoginDropsTheWaitingAction() {
        AtomicReference<String> ran = new AtomicReference<>();
        Activity caller = start(Activity.class);
        LoginActivity.CheckLoginStartActivity(caller, ran::set, 0);
        ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        // The first login screen is left by its back button and then destroyed; a later, separate
        // login must not run the action it held.
        click(left.get().findViewById(R.id.title_back));
        left.pause().stop().destroy();

        String phone = newPhone();
        AccountAnswers.addMember(backend, phone, "secret1");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_name_zh, phone);
        type(login, R.id.login_name_password, "secret1");
        click(login.findViewById(R.id.login_login));
        await(login::isFinishing);
        idleFor(100);
        assertNull(ran.get());
    }

    @Test
    public void wrongPasswordKeepsTheUserOnTheForm() {
        String phone = newPhone();
        AccountAnswers.addMember(backend, phone, "secret1");
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_name_zh, phone);
        type(login, R.id.login_name_password, "secret2");
        click(login.findViewById(R.id.login_login));
        // The refusal is awaited because it follows the backend's answer; the screen stays open
        // and the saved token stays empty.
        await(() -> toasted("密码错误"));
        assertFalse(login.isFinishing());
        assertEquals("", BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void smsLoginSendsACodeAndLogsIn() {
        String phone = newPhone();
        AccountAnswers.addMember(backend, phone, "secret1");
        LoginActivity login = start(LoginActivity.class);
        // This control swaps the password form for the phone form, which must now be shown.
        click(login.findViewById(R.id.login_up_phone));
        assertTrue(login.findViewById(R.id.login_phone).isShown());
        type(login, R.id.login_phone_phone, phone);
        click(login.findViewById(R.id.login_phone_getver));
        type(login, R.id.login_phone_ver, smsCode(phone));
        // The get-code button is disabled while its countdown runs, which the test takes as the
        // sign that the send went through.
        await(() -> !login.findViewById(R.id.login_phone_getver).isEnabled());

        click(login.findViewById(R.id.login_login));
        await(login::isFinishing);
        // On success the phone is saved under "phone" in the "hotbuy" preferences file.
        assertEquals(phone, login.getSharedPreferences("hotbuy", 0).getString("phone", ""));
        assertFalse(BaseApplication.BasePreferences.getToken().isEmpty());
    }

    @Test
    public void wechatLoginSaysWechatIsNotInstalled() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.login_login_wx));
        assertTrue(toasted("您还未安装微信客户端"));
        // The button only shows a toast here; no activity is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginLinksOpenRegistrationForgottenPasswordAndAgreement() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.login_tv_fashRegister));
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login.findViewById(R.id.login_tv_forgetpasw));
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The agreement link opens WebActivity, with the title passed as the goods_name extra.
        click(login.findViewById(R.id.login_agreement_user));
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("《用户协议》", web.getStringExtra("goods_name"));
    }

    @Test
    public void registrationChecksTheCodeAndStoresTheSession() {
        String phone = newPhone();
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_ed_phone, phone);
        click(register.findViewById(R.id.register_agreen));
        click(register.findViewById(R.id.register_next));
        // The register screen first asks the backend whether the phone is free, so the next screen
        // starts only after that answer arrives.
        await(() -> shadowOf(register).peekNextStartedActivity() != null);
        WriteverActivity writever = next(register, WriteverActivity.class);
        // The phone is shown masked: its first three digits, four stars, then its last four, which
        // is phone.substring(7) of the 11 digits.
        assertEquals("139****" + phone.substring(7), ((TextView) writever.findViewById(R.id.writever_phone)).getText().toString());
        // a code sent again is only sent: the member types it next
        resend(writever.findViewById(R.id.writever_get_verification), phone);

        type(writever, R.id.writever_ed_ma, smsCode(phone));
        click(writever.findViewById(R.id.writever_next));
        await(() -> shadowOf(writever).peekNextStartedActivity() != null);
        SetPswActivity setPsw = next(writever, SetPswActivity.class);
        type(setPsw, R.id.setpsw_ed_ma, "secret1");
        // a code of no member is refused, and nobody is registered
        type(setPsw, R.id.register_ed_code, "1RG99999");
        // The first invite code names no member, so it must be refused before anyone is stored
        // under "member:" plus the phone.
        click(setPsw.findViewById(R.id.setpsw_complete));
        await(() -> toasted("邀请码不存在"));
        assertFalse(setPsw.isFinishing() || backend.state.containsKey("member:" + phone));
        AccountAnswers.Member inviter = AccountAnswers.addMember(backend, newPhone(), "secret1");
        // The same screen is reused with an existing member's code; the new member's superior must
        // then be that member's id, and its group is expected to be "2".
        type(setPsw, R.id.register_ed_code, "2RG" + inviter.id);
        click(setPsw.findViewById(R.id.setpsw_complete));
        await(setPsw::isFinishing);

        String token = BaseApplication.BasePreferences.getToken();
        AccountAnswers.Member member = AccountAnswers.member(backend, token);
        assertEquals(phone, member.phone);
        assertEquals("secret1", member.password);
        assertEquals(inviter.id, member.superior);
        assertEquals("2", member.group);
        // the phone registered with is bound: the points task of binding one is done, its 20 points added once
        IntegralTaskActivity tasks = start(IntegralTaskActivity.class);
        await(() -> "已完成".equals(((TextView) tasks.findViewById(R.id.task_bdsjh_complete)).getText().toString()));
        // (the shop shows the balance once signed in: 120, 20 and the sign-in's 5)
        PointActivity shop = start(PointActivity.class);
        await(() -> shop.findViewById(R.id.tv_sign) != null && shop.findViewById(R.id.tv_sign).isShown());
        // Signing in and waiting for the requests, then opening a fresh PointActivity, reads the
        // balance after the sign-in rather than the one the first screen loaded.
        click(shop.findViewById(R.id.tv_sign));
        requestsDone();
        PointActivity again = start(PointActivity.class);
        await(() -> again.findViewById(R.id.tv_points) != null
                && "145>".equals(((TextView) again.findViewById(R.id.tv_points)).getText().toString()));
    }

    @Test
    public void registrationNeedsTheAgreementAndANewPhone() {
        String phone = newPhone();
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_ed_phone, phone);
        click(register.findViewById(R.id.register_next));
        // With the box unticked the check happens on the screen itself, so the toast is there at
        // once and no await is needed.
        assertTrue(toasted("请同意协议"));

        AccountAnswers.addMember(backend, phone, "secret1");
        click(register.findViewById(R.id.register_agreen));
        click(register.findViewById(R.id.register_next));
        // With the box ticked, an already registered phone is refused by the backend's answer, so
        // no next screen starts.
        await(() -> toasted("该手机号已注册"));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void codeScreensRefuseACodeOfWrongLengthOrValue() {
        String phone = newPhone();
        Intent intent = new Intent().putExtra("phone", phone);
        WriteverActivity writever = start(WriteverActivity.class, intent);
        // Requests are counted so the assert below shows that a five-digit code is refused without
        // contacting the backend.
        int sent = backend.requests.size();
        type(writever, R.id.writever_ed_ma, "12345");
        click(writever.findViewById(R.id.writever_next));
        assertTrue(toasted("验证码位数有误"));
        assertEquals(sent, backend.requests.size());

        // Six digits pass the length check, but this value was never sent, so the backend refuses
        // it.
        type(writever, R.id.writever_ed_ma, "000000");
        click(writever.findViewById(R.id.writever_next));
        await(() -> toasted("验证码错误"));
        assertNull(shadowOf(writever).getNextStartedActivity());
        // customer service is the shop's number, as the start stored it
        start(WelcomeActivity.class);
        await(() -> "400-800-1234".equals(BaseApplication.BasePreferences.readContact()));
        // The call button needs the CALL_PHONE permission granted, and then starts an intent whose
        // data is a tel: URI of the saved number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(writever.findViewById(R.id.writever_connect_kf));
        assertEquals("tel:400-800-1234", shadowOf(writever).getNextStartedActivity().getDataString());
    }

    @Test
    public void forgottenPasswordIsResetThroughTheCode() {
        String phone = newPhone();
        AccountAnswers.Member member = AccountAnswers.addMember(backend, phone, "secret1");
        ForgetPswActivity forget = start(ForgetPswActivity.class);
        type(forget, R.id.forgetpsw_ed_phone, phone);
        click(forget.findViewById(R.id.forgetpsw_next));
        await(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Forgetpsw2Activity forget2 = next(forget, Forgetpsw2Activity.class);
        // The resend checks that a code sent again is only sent, with no check of it made yet.
        resend(forget2.findViewById(R.id.forgetpsw2_get_verification), phone);

        type(forget2, R.id.forgetpsw2_ed_ma, smsCode(phone));
        click(forget2.findViewById(R.id.forgetpsw2_next));
        await(() -> shadowOf(forget2).peekNextStartedActivity() != null);
        ForgetPsw3Activity forget3 = next(forget2, ForgetPsw3Activity.class);
        // a refused password keeps the phone's check for the next try
        type(forget3, R.id.new_psw_new, "123");
        type(forget3, R.id.new_psw_again, "123");
        click(forget3.findViewById(R.id.new_psw_complete));
        // The refusal is awaited before retrying on the same screen, which must still accept the
        // next pair.
        await(() -> toasted("密码须为6-20位"));
        type(forget3, R.id.new_psw_new, "secret9");
        type(forget3, R.id.new_psw_again, "secret9");
        click(forget3.findViewById(R.id.new_psw_complete));
        await(forget3::isFinishing);
        assertEquals("secret9", member.password);
        // Completing the reset closes the whole chain: the first two screens are finished as well.
        assertTrue(forget.isFinishing() && forget2.isFinishing());
    }

    @Test
    public void forgottenPasswordNeedsARegisteredPhone() {
        ForgetPswActivity forget = start(ForgetPswActivity.class);
        type(forget, R.id.forgetpsw_ed_phone, newPhone());
        click(forget.findViewById(R.id.forgetpsw_next));
        await(() -> toasted("该手机号未注册"));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void loginPasswordPageChangesThePassword() {
        String phone = newPhone();
        AccountAnswers.Member member = AccountAnswers.addMember(backend, phone, "secret1");
        // Logs in through the backend directly and saves the token, so the page opens as a
        // signed-in member.
        BaseApplication.BasePreferences.saveToken(AccountAnswers.login(backend, member));
        LoginPswActivity page = start(LoginPswActivity.class);
        click(page.findViewById(R.id.forget_psw));
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.change_psw));
        ChangePswActivity change = next(page, ChangePswActivity.class);

        type(change, R.id.new_psw_old, "secret0");
        type(change, R.id.new_psw_new, "secret2");
        type(change, R.id.new_psw_again, "secret2");
        click(change.findViewById(R.id.new_psw_complete));
        // A wrong old password is refused; only the old-password field is then changed, and the
        // new pair stays as typed.
        await(() -> toasted("原密码错误"));
        type(change, R.id.new_psw_old, "secret1");
        click(change.findViewById(R.id.new_psw_complete));
        await(change::isFinishing);
        assertEquals("secret2", member.password);
    }

    @Test
    public void qqSignInBindsAPhoneOnceThenLogsTheMemberIn() {
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        // For an identity with no bound phone, this login button leads to ThreeBoundActivity; that
        // identity later appears as "qq-user" in the sms/send request.
        click(login.findViewById(R.id.login_login_qq));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        ThreeBoundActivity bound = next(login, ThreeBoundActivity.class);
        assertEquals("QQ登录", ((TextView) bound.findViewById(R.id.title_name)).getText().toString());
        type(bound, R.id.three_ed_phone, phone);
        click(bound.findViewById(R.id.three_gl));
        // Binding before any code has been requested is refused on the screen.
        assertTrue(toasted("请先获取验证码"));

        click(bound.findViewById(R.id.three_get_verification));
        type(bound, R.id.three_ed_ma, smsCode(phone));
        // isGetVer turns true once the code request has succeeded, and binding waits for it.
        await(() -> bound.isGetVer);
        click(bound.findViewById(R.id.three_gl));
        await(bound::isFinishing);
        AccountAnswers.Member member = AccountAnswers.member(backend, BaseApplication.BasePreferences.getToken());
        assertEquals(phone, member.phone);
        assertEquals(member.id, bound.getSharedPreferences("hotbuy", 0).getString("member_id", ""));
        // The third-party id reaches the backend under the wechat_open_id parameter even for this
        // sign-in.
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("sms/send") && r.get("wechat_open_id").equals("qq-user")));
        // a QQ account is not shown as WeChat
        AccountAssociationActivity association = start(AccountAssociationActivity.class);
        requestsDone();
        assertEquals("未绑定", ((TextView) association.findViewById(R.id.account_association_state)).getText().toString());

        SettingActivity setting = start(SettingActivity.class);
        // Logging out through settings and its confirm dialog clears the session, so the next
        // check opens the login screen.
        click(setting.findViewById(R.id.setting_quit));
        click(latestDialog().findViewById(R.id.affirm_confirm));
        // Binding requests are counted now so the end can show that the second sign-in bound
        // nothing again.
        long bindings = backend.requests.stream().filter(r -> r.path.equals("applet_my/binding_wechat")).count();
        AtomicReference<String> ran = new AtomicReference<>();
        Activity caller = start(Activity.class);
        LoginActivity.CheckLoginStartActivity(caller, ran::set, 0);
        LoginActivity again = next(caller, LoginActivity.class);
        // The same identity now maps to the bound member, so login finishes without the bind
        // screen.
        click(again.findViewById(R.id.login_login_qq));
        await(again::isFinishing);
        // Lets queued work run so the waiting action has been called with the token before it is
        // checked.
        idleFor(0);
        String token = BaseApplication.BasePreferences.getToken();
        assertEquals(token, ran.get());
        assertEquals(member, AccountAnswers.member(backend, token));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(bindings, backend.requests.stream().filter(r -> r.path.equals("applet_my/binding_wechat")).count());
    }
}
