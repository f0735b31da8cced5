/*
 * Robolectric tests drive the settings, security, profile, shop and address screens against the
 * test backend. They check both what each screen shows and what it writes back into the backend's
 * member records and state map. Most tests first call logIn, which creates a member and saves its
 * token, so every screen started afterwards loads as that member. Screens are started with start
 * or built from an intent captured off the previous screen, and asynchronous loads are waited on
 * with await before anything is asserted. Helpers read text by view id or child index, click list
 * rows after forcing a layout, and type digits on the pay keyboard.
 */
package com.lc.hotbuy;

import static com.lc.hotbuy.AccountTest.newPhone;
import static com.lc.hotbuy.AccountTest.next;
import static com.lc.hotbuy.AccountTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.activity.AboutUsActivity;
import com.lc.hotbuy.activity.AccountAssociationActivity;
import com.lc.hotbuy.activity.AddressActivity;
import com.lc.hotbuy.activity.CreateStoreActivity;
import com.lc.hotbuy.activity.FeedBackActivity;
import com.lc.hotbuy.activity.HelpCenterActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.LoginPswActivity;
import com.lc.hotbuy.activity.ModifyBingPhoneActivity;
import com.lc.hotbuy.activity.NickNameActivity;
import com.lc.hotbuy.activity.PayPswActivity;
import com.lc.hotbuy.activity.HorizontalBarCodeActivity;
import com.lc.hotbuy.activity.PersonalInfoActivity;
import com.lc.hotbuy.activity.SecurityActivity;
import com.lc.hotbuy.activity.SetLoginPswActivity;
import com.lc.hotbuy.activity.SetPayPswActivity;
import com.lc.hotbuy.activity.SetPayPswNextActivity;
import com.lc.hotbuy.activity.SettingActivity;
import com.lc.hotbuy.activity.ShopAddressActivity;
import com.lc.hotbuy.activity.ShopAdmissionActivity;
import com.lc.hotbuy.activity.ShopIdentificationActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.activity.ZhIdentificationActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.backend.MineAnswers;
import com.lc.hotbuy.view.Keyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestCase {

    /**
     * Set by logIn so tests can read the nickname, phone, password and other fields that the
     * screens changed on the member object logIn created.
     */
    private AccountAnswers.Member member;

    /** A member with a stored session, as after a login. */
    private AccountAnswers.Member logIn(String password) {
        // Registers the member in the test backend under the number newPhone returns, with the
        // given password.
        member = AccountAnswers.addMember(backend, newPhone(), password);
        // Saving the token in preferences is what makes the started screens act as this member.
        // The logout check in the first test reads this same preference.
        BaseApplication.BasePreferences.saveToken(AccountAnswers.login(backend, member));
        return member;
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup runs the activity through create, start and resume, so its views are inflated and
        // its first requests sent before the caller gets it.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Reads the current text of the view with this id, which must be a TextView or the cast
        // throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int child) {
        // Settings rows are view groups whose children are label views. Child 2 is where the tests
        // read each row's value, such as the cache size or the binding state.
        return ((TextView) ((ViewGroup) row).getChildAt(child)).getText().toString();
    }

    private static boolean toasted(String text) {
        // Compares only with the latest toast, so a check must come right after the action that
        // raised it.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    private static String startedName(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the start
        // after it, not the same one again.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lays the list out and clicks its row that shows text. */
    private static void clickRow(RecyclerView list, String text) {
        // A RecyclerView makes no child views until it is measured and laid out. Exact 1080 by
        // 1920 specs give it a phone-sized area, so the first rows get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row must itself be a TextView; a row with another layout fails here with
            // ClassCastException.
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().equals(text)) {
                click(row);
                return;
            }
        }
        // Only rows that fit on the laid-out area are searched, so a row below the 1920-pixel
        // height is reported as missing.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void settingsShowTheProfileClearTheCacheAndLogOut() throws Exception {
        logIn("secret1");
        // Writes 4096 zero bytes into the cache directory, so the size shown before clearing is
        // not 0K and the clear has something to remove.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp").toPath(), new byte[4096]);
        SettingActivity setting = start(SettingActivity.class);
        // The nickname arrives with the profile request, so the test waits for it before reading
        // the other rows.
        await(() -> text(setting, R.id.setting_nickname).equals(member.nickname));
        assertEquals("用户名:" + member.phone, text(setting, R.id.setting_username));
        View clear = setting.findViewById(R.id.setting_clear);
        assertFalse(text(clear, 2).equals("0K"));

        click(clear);
        // Clearing goes through a confirm dialog, and the size drops to 0K only after its confirm
        // button is clicked.
        click(latestDialog().findViewById(R.id.affirm_confirm));
        assertEquals("0K", text(clear, 2));

        click(setting.findViewById(R.id.setting_quit));
        click(latestDialog().findViewById(R.id.affirm_confirm));
        // Logging out empties the saved token and finishes the settings screen.
        assertEquals("", BaseApplication.BasePreferences.getToken());
        assertTrue(setting.isFinishing());
    }

    /** Whether the view, or one within it, shows text. */
    private static boolean shows(View view, String text) {
        // This is a depth-first search. A TextView matches on its own text, and a ViewGroup
        // matches when any child subtree does.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a plain View ends the loop at once
        // and the method returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The SMS code the stand-in sent to phone. */
    private String code(String phone) {
        // The code is read from the backend state under the key sms: plus the phone, once the send
        // request has stored it there.
        await(() -> backend.state.containsKey("sms:" + phone));
        return (String) backend.state.get("sms:" + phone);
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        logIn("secret1");
        SettingActivity setting = start(SettingActivity.class);
        // The three arrays line up by index. Clicking rows[i] must start screens[i], and that
        // screen must come to show shown[i].
        int[] rows = {R.id.setting_myinfomation, R.id.setting_security, R.id.setting_connect, R.id.setting_aboutus, R.id.setting_copyright};
        Class<?>[] screens = {PersonalInfoActivity.class, SecurityActivity.class, AccountAssociationActivity.class, AboutUsActivity.class,
                ShopIdentificationActivity.class};
        String[] shown = {member.nickname, "已绑定", "未绑定", "版本号 1.0.0", "商户认证"};
        for (int i = 0; i < rows.length; i++) {
            click(setting.findViewById(rows[i]));
            Intent intent = shadowOf(setting).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Building each screen from the captured intent keeps any extras the settings screen
            // passed. Its decor view is then searched for the expected text.
            View screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get().getWindow().getDecorView();
            String text = shown[i];
            // Copied into a local so the lambda captures a final value for this round of the loop.
            await(() -> shows(screen, text));
        }
    }

    @Test
    public void feedbackIsSentFromItsRow() {
        logIn("secret1");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.setting_feedback));
        FeedBackActivity feedback = next(setting, FeedBackActivity.class);
        // Submitting with no content only raises a toast and sends nothing.
        click(feedback.findViewById(R.id.feed_back_submit));
        assertTrue(toasted("请输入您的意见或建议"));
        type(feedback, R.id.feed_back_content, "希望增加夜间模式");
        click(feedback.findViewById(R.id.feed_back_submit));
        await(feedback::isFinishing);
        // The backend keeps feedback per member, as a list stored under feedback: plus the member
        // id.
        assertEquals(List.of("希望增加夜间模式"), backend.state.get("feedback:" + member.id));
    }

    @Test
    public void boundWechatIsShownAndUnbound() {
        logIn("secret1");
        Map<String, Object> wallet = MineAnswers.member(backend, member.id);
        // Marks the member's record as WeChat-bound before the screen loads, so the association
        // screen starts in the bound state.
        wallet.put("wechat_bound", true);
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.setting_connect));
        AccountAssociationActivity association = next(setting, AccountAssociationActivity.class);
        await(() -> text(association, R.id.account_association_state).equals("已绑定"));
        click(association.findViewById(R.id.account_association_action));
        await(() -> text(association, R.id.account_association_state).equals("未绑定"));
        // Unbinding writes false back into the same record map.
        assertEquals(false, wallet.get("wechat_bound"));
        click(association.findViewById(R.id.account_association_action));
        // Once the account is unbound, a second click tries to bind and is expected to toast that
        // no WeChat client is installed.
        assertTrue(toasted("您还未安装微信客户端"));
    }

    @Test
    public void securitySetsTheLoginPasswordAndShowsItSet() {
        // The member is created with an empty password, and the login row is expected to offer
        // setting a password rather than changing one.
        logIn("");
        SecurityActivity security = start(SecurityActivity.class);
        View loginRow = security.findViewById(R.id.security_login_psw);
        await(() -> text(loginRow, 2).equals("设置密码"));
        assertEquals("已绑定", text(security.findViewById(R.id.security_phone), 2));

        click(loginRow);
        SetLoginPswActivity set = next(security, SetLoginPswActivity.class);
        type(set, R.id.setpsw_newpsw, "secret3");
        type(set, R.id.setpsw_againpsw, "secret4");
        click(set.findViewById(R.id.title_right_name));
        // Mismatched entries raise a toast and leave the screen open, so the second field can be
        // retyped.
        assertTrue(toasted("两次密码输入不一致"));
        type(set, R.id.setpsw_againpsw, "secret3");
        click(set.findViewById(R.id.title_right_name));
        await(set::isFinishing);
        // The new password is written onto the member record.
        assertEquals("secret3", member.password);
        // After saving, the row switches to a change option, and clicking it then opens the change
        // screen instead of the set screen.
        await(() -> text(loginRow, 2).equals("修改"));

        click(loginRow);
        assertEquals(LoginPswActivity.class.getName(), startedName(security));
        click(security.findViewById(R.id.security_phone));
        assertEquals(ModifyBingPhoneActivity.class.getName(), startedName(security));
    }

    @Test
    public void boundPhoneIsChangedWithTheCodeSentToTheNewPhone() {
        // A local member here hides the field, so the assertions below use the member that logIn
        // returned.
        AccountAnswers.Member member = logIn();
        SecurityActivity security = start(SecurityActivity.class);
        View phoneRow = security.findViewById(R.id.security_phone);
        await(() -> text(phoneRow, 2).equals("已绑定"));
        click(phoneRow);
        ModifyBingPhoneActivity modify = next(security, ModifyBingPhoneActivity.class);
        // The current phone is masked: its first three digits, then four stars, then everything
        // from index 7 on.
        assertEquals("当前绑定手机：" + member.phone.substring(0, 3) + "****" + member.phone.substring(7), text(modify, R.id.bing_phone_now));
        String phone = newPhone();
        type(modify, R.id.bing_phone_phone, phone);
        click(modify.findViewById(R.id.bing_phone_get_code));
        // The code is sent to the new phone, not the current one, and is read back from the
        // backend state.
        type(modify, R.id.bing_phone_code, code(phone));
        click(modify.findViewById(R.id.bing_phone_submit));
        await(modify::isFinishing);
        assertEquals(phone, member.phone);
        // The member record is now stored under the new phone's key.
        assertEquals(member, backend.state.get("member:" + phone));
    }

    @Test
    public void payPasswordIsChangedOrResetWithACode() {
        AccountAnswers.Member member = logIn();
        // Gives the member a pay password first, so the security row offers a change instead of a
        // first set.
        payPassword("111111");
        SecurityActivity security = start(SecurityActivity.class);
        View payRow = security.findViewById(R.id.security_paypsw);
        await(() -> text(payRow, 2).equals("修改"));
        click(payRow);
        Intent intent = shadowOf(security).getNextStartedActivity();
        // The same captured intent is used twice below: once to change the password with the old
        // one, and once to reset it with an SMS code.
        PayPswActivity change = Robolectric.buildActivity(PayPswActivity.class, intent).setup().get();
        type(change, R.id.pay_psw_new, "222222");
        type(change, R.id.pay_psw_old, "000000");
        click(change.findViewById(R.id.pay_psw_change));
        // The backend checks the old password, so the test waits for the toast instead of
        // asserting it at once.
        await(() -> toasted("原支付密码错误"));
        type(change, R.id.pay_psw_old, "111111");
        click(change.findViewById(R.id.pay_psw_change));
        await(change::isFinishing);
        assertEquals("222222", member.payPassword);

        PayPswActivity reset = Robolectric.buildActivity(PayPswActivity.class, intent).setup().get();
        click(reset.findViewById(R.id.pay_psw_get_code));
        // The reset code goes to the member's own phone.
        type(reset, R.id.pay_psw_code, code(member.phone));
        type(reset, R.id.pay_psw_new, "333333");
        click(reset.findViewById(R.id.pay_psw_reset));
        await(reset::isFinishing);
        assertEquals("333333", member.payPassword);
    }

    static void typePay(Activity screen, String digits) {
        // The Keyboard is a grid of row groups, and each row holds three keys.
        ViewGroup keyboard = (Keyboard) screen.findViewById(R.id.keyboard);
        for (char digit : digits.toCharArray()) {
            // Digits 1 to 9 map to positions 0 to 8, and 0 maps to position 10. position/3 picks
            // the row and position%3 picks the key. For example, 5 gives position 4, which is row
            // 1, key 1; 0 gives row 3, key 1.
            int position = digit == '0' ? 10 : digit - '1';
            click(((ViewGroup) keyboard.getChildAt(position / 3)).getChildAt(position % 3));
        }
    }

    @Test
    public void payPasswordIsTypedTwiceThenSet() {
        logIn("secret1");
        SetPayPswActivity first = start(SetPayPswActivity.class);
        // The fourth keyboard row holds the key for 0, with one key on each side of it.
        ViewGroup lastRow = (ViewGroup) ((ViewGroup) first.findViewById(R.id.keyboard)).getChildAt(3);
        typePay(first, "1239");
        // The keys go 1239, then the right key, then the left key, then 506. The next screen
        // receives 123506, so the right key took off the 9 and the left key added no digit.
        click(lastRow.getChildAt(2));
        click(lastRow.getChildAt(0));
        typePay(first, "506");
        SetPayPswNextActivity mismatch = next(first, SetPayPswNextActivity.class);
        // Six digits open the confirm screen and pass the first entry as the pwd extra.
        assertEquals("123506", mismatch.getIntent().getStringExtra("pwd"));
        typePay(mismatch, "123507");
        assertTrue(toasted("两次新密码输入不一致"));
        // A different second entry raises a toast and finishes the confirm screen, which returns
        // the user to the first screen.
        assertTrue(mismatch.isFinishing());

        // Typing on the first screen again opens a new confirm screen.
        typePay(first, "123506");
        SetPayPswNextActivity second = next(first, SetPayPswNextActivity.class);
        typePay(second, "123506");
        await(second::isFinishing);
        assertEquals("123506", member.payPassword);
        // A matching second entry saves the pay password and finishes both screens.
        assertTrue(first.isFinishing());

        SecurityActivity security = start(SecurityActivity.class);
        View payRow = security.findViewById(R.id.security_paypsw);
        await(() -> text(payRow, 2).equals("修改"));
        click(payRow);
        assertEquals(PayPswActivity.class.getName(), startedName(security));
    }

    @Test
    public void nicknameIsEditedFromTheProfile() {
        logIn("secret1");
        PersonalInfoActivity profile = start(PersonalInfoActivity.class);
        await(() -> text(profile, R.id.personal_nickname).equals(member.nickname));
        // The member code shown is HY followed by the member id.
        assertEquals("HY" + member.id, text(profile, R.id.personal_member_code));

        click(profile.findViewById(R.id.personal_rl_nickname));
        NickNameActivity edit = next(profile, NickNameActivity.class);
        assertEquals(member.nickname, text(edit, R.id.edit_nickname_name));
        // The space makes this name fail the check. The toast allows only Chinese and Latin
        // letters, digits and underscores.
        type(edit, R.id.edit_nickname_name, "热购 达人");
        click(edit.findViewById(R.id.edit_nickname_save));
        assertTrue(toasted("昵称只能包含中英文、数字和下划线"));

        type(edit, R.id.edit_nickname_name, "热购达人");
        click(edit.findViewById(R.id.edit_nickname_save));
        await(edit::isFinishing);
        assertEquals("热购达人", member.nickname);
        // The profile shows the new name without being restarted.
        assertEquals("热购达人", text(profile, R.id.personal_nickname));
    }

    @Test
    public void memberCodeOpensFromTheProfile() {
        logIn("secret1");
        PersonalInfoActivity profile = start(PersonalInfoActivity.class);
        click(profile.findViewById(R.id.personal_rl_hyma));
        HorizontalBarCodeActivity code = next(profile, HorizontalBarCodeActivity.class);
        // The barcode number is loaded from the backend and is expected to begin with 6688.
        await(() -> text(code, R.id.horizontal_barcode_number).startsWith("6688"));
    }

    @Test
    public void avatarIsUploadedAndSexChosen() throws Exception {
        logIn("secret1");
        PersonalInfoActivity profile = start(PersonalInfoActivity.class);
        click(profile.findViewById(R.id.personal_rl_iv));
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = File.createTempFile("face", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The avatar click asked for content with ACTION_GET_CONTENT. The test answers that
        // request with the file URI of a three-byte image.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // member.avatar becomes a URL once the upload is done, and reading that URL back must give
        // the same three bytes.
        await(() -> !member.avatar.isEmpty());
        // the avatar is the picture as it was sent
        try (InputStream in = new URL(member.avatar).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }

        click(profile.findViewById(R.id.personal_rl_sex));
        AlertDialog dialog = (AlertDialog) latestDialog();
        // Position 1 is the second choice in the sex dialog; it is shown as 女 and stored as 2.
        dialog.getListView().performItemClick(null, 1, 1);
        await(() -> text(profile, R.id.personal_sex).equals("女"));
        assertEquals("2", member.sex);
    }

    @Test
    public void shopAdmissionAsksForALoginThenOpensTheApplication() {
        String phone = newPhone();
        AccountAnswers.addMember(backend, phone, "secret1");
        ShopAdmissionActivity admission = start(ShopAdmissionActivity.class);
        // With no saved token, joining opens the login screen first.
        click(admission.findViewById(R.id.join_home_now));
        LoginActivity login = next(admission, LoginActivity.class);
        type(login, R.id.login_name_zh, phone);
        type(login, R.id.login_name_password, "secret1");
        click(login.findViewById(R.id.login_login));
        await(login::isFinishing);
        // Lets delayed work from the finished login run, then waits for the admission screen to
        // start the store application.
        idleFor(200);
        await(() -> shadowOf(admission).peekNextStartedActivity() != null);
        assertEquals(CreateStoreActivity.class.getName(), startedName(admission));
    }

    @Test
    public void shopApplicationTakesTheRegionAndGoesToReview() {
        logIn("secret1");
        CreateStoreActivity create = start(CreateStoreActivity.class);
        type(create, R.id.create_store_name, "热购小店");
        type(create, R.id.create_store_contact, "张三");
        type(create, R.id.create_store_phone, member.phone);
        // Submitting before a region is picked raises a toast and sends nothing.
        click(create.findViewById(R.id.create_store_submit));
        assertTrue(toasted("请选择所在地区"));

        click(create.findViewById(R.id.create_store_region));
        ShopAddressActivity address = next(create, ShopAddressActivity.class);
        RecyclerView provinces = address.findViewById(R.id.address_choose_privince);
        RecyclerView cities = address.findViewById(R.id.address_choose_city);
        RecyclerView areas = address.findViewById(R.id.address_choose_area);
        // Each list is filled from the backend. Waiting on the item counts 3, 2 and 2 makes sure
        // the rows exist before clickRow lays them out.
        await(() -> provinces.getAdapter().getItemCount() == 3);
        clickRow(provinces, "广东省");
        await(() -> cities.getAdapter().getItemCount() == 2);
        clickRow(cities, "深圳市");
        await(() -> areas.getAdapter().getItemCount() == 2);
        clickRow(areas, "南山区");
        assertTrue(address.isFinishing());
        // Picking an area finishes the chooser and writes all three names, separated by spaces,
        // into the region field.
        assertEquals("广东省 深圳市 南山区", text(create, R.id.create_store_region));

        type(create, R.id.create_store_address, "科技园1号");
        click(create.findViewById(R.id.create_store_submit));
        await(create::isFinishing);
        // The create request must carry the id of the chosen area.
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("my/create_store") && r.get("area_id").equals("440305")));

        ShopAdmissionActivity admission = start(ShopAdmissionActivity.class);
        click(admission.findViewById(R.id.join_home_now));
        // Once an application is submitted, the admission screen raises a toast that it is under
        // review instead of opening the form.
        await(() -> toasted("您的入驻申请正在审核中"));
    }

    @Test
    public void addressBookAddsChangesAndDeletesTheMembersAddresses() {
        logIn("secret1");
        AddressActivity book = addressBook();
        View empty = book.findViewById(R.id.address_empty);
        View form = book.findViewById(R.id.address_form);
        // A new member has no addresses, so the empty view shows once the list has loaded.
        await(() -> empty.getVisibility() == View.VISIBLE);
        click(book.findViewById(R.id.address_add));
        // Saving an empty form raises a toast that the recipient name is required.
        click(book.findViewById(R.id.address_form_save));
        await(() -> toasted("请输入收货人姓名"));
        addAddress(book, "张三", "13800000000", "文三路100号");
        assertEquals(View.GONE, empty.getVisibility());

        // Row labels join the name and phone with two spaces. The click goes to the label's
        // parent, the row itself.
        click((View) withText(book.getWindow().getDecorView(), "张三  13800000000").getParent());
        await(() -> form.getVisibility() == View.VISIBLE);
        assertEquals("张三", text(book, R.id.address_form_name));
        assertEquals("浙江省 杭州市 西湖区", text(book, R.id.address_form_region));
        type(book, R.id.address_form_name, "李四");
        click(book.findViewById(R.id.address_form_save));
        await(() -> withText(book.getWindow().getDecorView(), "李四  13800000000") != null);
        // Editing replaces the old row rather than adding a second one.
        assertNull(withText(book.getWindow().getDecorView(), "张三  13800000000"));

        click((View) withText(book.getWindow().getDecorView(), "李四  13800000000").getParent());
        await(() -> form.getVisibility() == View.VISIBLE);
        click(book.findViewById(R.id.address_form_delete));
        // Deleting asks for confirmation, and after it the list is empty again.
        click(latestDialog().findViewById(R.id.affirm_confirm));
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertNull(withText(book.getWindow().getDecorView(), "李四  13800000000"));
    }

    @Test
    public void identificationShowsBothImages() {
        // Both image URLs point at the test backend's upload path, so the screen loads them from
        // there.
        Intent intent = new Intent().putExtra("business_file", backend.address() + "upload/b.png")
                .putExtra("licence_file", backend.address() + "upload/l.png");
        ZhIdentificationActivity screen = Robolectric.buildActivity(ZhIdentificationActivity.class, intent).setup().get();
        assertEquals("资质信息", text(screen, R.id.title_name));
        ImageView business = screen.findViewById(R.id.identification_yyzz);
        ImageView licence = screen.findViewById(R.id.identification_xzykz);
        // Each ImageView gets a drawable once its image has loaded.
        await(() -> business.getDrawable() != null && licence.getDrawable() != null);
    }

    @Test
    public void helpCenterListsQuestionsAndOpensTheAnswer() {
        HelpCenterActivity help = start(HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.helpcenter_rec);
        // The help list shows three questions from the backend.
        await(() -> list.getAdapter().getItemCount() == 3);
        clickRow(list, "忘记密码怎么办？");
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("忘记密码怎么办？", web.getStringExtra("goods_name"));
        // The clicked question is passed as the title extra, and the answer file extra is expected
        // to mention it.
        assertTrue(web.getStringExtra("file").contains("忘记密码"));
        // The web screen must start from that intent without throwing.
        assertNotNull(Robolectric.buildActivity(WebActivity.class, web).setup().get());
    }
}
