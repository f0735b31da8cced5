/*
 * Drives the app's mine tab, and the screens it opens, under Robolectric. Each test asserts what a
 * screen shows and which activity it starts, against a backend whose per-member records the tests
 * both preset and read back. Most tests log in through member(), which records the session token.
 * They then build activities, tap views and wait on displayed text or started intents. Request
 * counts and waits are filtered by that token, so only this session's calls are seen. Views are
 * laid out at a fixed size so list rows exist before the tree is searched, and checkout(),
 * buysVip() and cashDrawal() give several tests a shared starting point.
 */
package com.lc.hotbuy;

import static com.lc.hotbuy.EarningsTest.open;
import static com.lc.hotbuy.EarningsTest.texts;
import static com.lc.hotbuy.SettingsTest.typePay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.activity.AccountAssociationActivity;
import com.lc.hotbuy.activity.ApplyEndorsementActivity;
import com.lc.hotbuy.activity.BankCardActivity;
import com.lc.hotbuy.activity.BrowseHistoryActivity;
import com.lc.hotbuy.activity.CashDrawalActivity;
import com.lc.hotbuy.activity.CashRecordActivity;
import com.lc.hotbuy.activity.CashSuccessActivity;
import com.lc.hotbuy.activity.CustomerServiceActivity;
import com.lc.hotbuy.activity.ContentActivity;
import com.lc.hotbuy.activity.CutPriceActivity;
import com.lc.hotbuy.activity.EndorsementActivity;
import com.lc.hotbuy.activity.EndorsementGoodActivity;
import com.lc.hotbuy.activity.EndorsenmentGoodNewActivity;
import com.lc.hotbuy.activity.EnhanceMemberActivity;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.HorizontalBarCodeActivity;
import com.lc.hotbuy.activity.IntegralActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.MemberActivity;
import com.lc.hotbuy.activity.MessageActivity;
import com.lc.hotbuy.activity.MyCollectActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.NickNameActivity;
import com.lc.hotbuy.activity.PersonalInfoActivity;
import com.lc.hotbuy.activity.PlusVipActivity;
import com.lc.hotbuy.activity.PrivateStoreOrderActivity;
import com.lc.hotbuy.activity.SetPayPswActivity;
import com.lc.hotbuy.activity.SetPayPswNextActivity;
import com.lc.hotbuy.activity.ShouYiActivity;
import com.lc.hotbuy.activity.ShouYinTaiActivity;
import com.lc.hotbuy.activity.TeamYaoQingActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.backend.MineAnswers;
import com.lc.hotbuy.dialog.AffirmDialog;
import com.lc.hotbuy.dialog.KeyboardDialog;
import com.lc.hotbuy.dialog.LoadingDialog;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.fragment.MyFragment;
import com.lc.hotbuy.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestCase {

    /**
     * Session token of the member logged in by member(). It stays null until that call, so
     * awaitRequest and count match nothing in tests that log in through logIn() alone.
     */
    private String token;

    /** Logs a new member in: the session is stored, and the backend stand-in keeps its wallet. */
    private Map<String, Object> member() {
        // The token is read straight after logging in, so later request filters pick out this
        // member. The returned map is the backend's live record, which tests preset (usable_money)
        // and read back after payments (is_vip, usable_money, withdrawals, cards).
        String id = logIn().id;
        token = BaseApplication.BasePreferences.getToken();
        return MineAnswers.member(backend, id);
    }

    private void awaitRequest(String path) {
        // Blocks until the backend has logged a request to this path carrying this test's token.
        // Requests to other paths, or from another session, do not satisfy it.
        await(() -> backend.requests.stream().anyMatch(r -> r.path.equals(path) && r.token.equals(token)));
    }

    private long count(String path) {
        // Counts this session's requests to one path. The payment-code test compares counts taken
        // before and after waiting to show that polling stopped.
        return backend.requests.stream().filter(r -> r.path.equals(path) && r.token.equals(token)).count();
    }

    /** The mine tab as the main screen shows it, once its sections are built. */
    private ViewGroup mineTab(int sections) {
        // Builds the main screen through its whole lifecycle, then switches to the mine tab by
        // tapping its bottom button.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my));
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        // The fragment's adapter fills once answers arrive. Waiting for the exact section count (7
        // for a logged-in member, 6 when logged out in these tests) makes sure the list is
        // complete before it is laid out.
        await(() -> my.adapter != null && my.adapter.getItemCount() == sections);
        // A recycler view binds no rows until it is laid out, so without this call findViewById
        // and findText would find nothing in the list.
        return layOut(main.findViewById(R.id.my_rec));
    }

    /** Runs the main looper a while for answers that come without a sign on the screen. */
    private static void settle() {
        // Thirty rounds, each advancing the looper by 10 and sleeping 10 ms. This gives answers
        // produced off the main thread real time to arrive, and their callbacks a chance to run.
        for (int i = 0; i < 30; i++) {
            idleFor(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of silently cutting the wait short.
                throw new AssertionError(e);
            }
        }
    }

    private static boolean loading() {
        // True while any LoadingDialog that was shown is still showing; checkout() waits for this
        // to become false before handing the screen on.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing());
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Scans from the newest dialog back, so when several of one type were shown, the most
        // recent one still showing wins. It returns null when none shows, as the pay-password test
        // expects of the keyboard before a password exists.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    private static <V extends View> V layOut(V view) {
        // Exact specs of 1080 by 20000 pixels make the list tall enough to bind every row at once,
        // so no row stays off-screen and unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    private static TextView findText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the string; partial matches do
        // not count. It returns the first match in child order, or null, and callers that take the
        // parent of a null result fail with a NullPointerException.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value shown in a tile of the mine tab (its first child). */
    private static String tile(View list, int id) {
        // A tile keeps its value in its first child, e.g. "145.50元" for the balance and "1" for
        // the bank tile once a card is bound.
        return ((TextView) ((ViewGroup) list.findViewById(id)).getChildAt(0)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static Intent next(Activity activity) {
        // Pops the next started intent, so each call consumes one start and a second call sees the
        // start after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        // Compares component class names. An intent started without an explicit component would
        // fail here with a NullPointerException rather than a plain mismatch.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Presets the balance, places one unpaid order and one paid and shipped order, then checks the
     * tab's header, wallet tiles, order counts and the screens its entries open.
     */
    @Test
    public void mineTabShowsTheMembersSectionsAndOpensTheirScreens() {
        // Set before the paid order, so the balance tile shows what the payment left.
        member().put("usable_money", "321.50");
        AccountAnswers.Member account = AccountAnswers.member(backend, token);
        String id = account.id;
        // Opening good 2 puts it into the browsing history that is checked and cleared further
        // down.
        open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "2"));
        // one order unpaid, one to be received
        order("2", 1, "0");
        // Two of good 4 at ¥88.00 each, as the order row below shows. Paying draws ¥176.00 from
        // the balance, and shipping with carrier SF moves the order to 待收货.
        send((String) paid(order("4", 2, "0")).get("order_number"), "SF", "SF100");
        ViewGroup list = mineTab(7);
        assertEquals(account.nickname, text(list, R.id.mine_phone));
        // Three messages: two orders submitted and one shipped. The messages test shows one
        // submission and one shipment message for a single order.
        assertEquals("3", text(list, R.id.mine_message_num));
        assertEquals("去开通", text(list, R.id.lijijinru));
        // what the paid order (¥176.00) left of the balance
        assertEquals("145.50元", tile(list, R.id.mywallet_ll_zhye));
        assertEquals("0", tile(list, R.id.mywallet_ll_bank));
        assertEquals("0", tile(list, R.id.mywallet_ll_coupun));
        assertEquals("1", orderCount(list, "待付款"));
        assertEquals("1", orderCount(list, "待收货"));
        // No order is paid and waiting for shipment, so that state's count view is hidden and
        // orderCount gives null.
        assertNull(orderCount(list, "待发货"));
        // a member who never applied is no spokesman yet
        assertEquals("成为代言人", text(list, R.id.my_endorsement_level));
        // Logging in stores the member's id as distribution id, and "member_" + id as the
        // parameter the member-card page address carries.
        assertEquals(id, BaseApplication.BasePreferences.getDistributionId());
        assertEquals("member_" + id, BaseApplication.BasePreferences.getParamter());

        Activity main = (Activity) list.getContext();
        // the third order state (to be received) opens the orders on their third tab
        click((View) findText(list, "待收货").getParent());
        Intent orders = next(main);
        assertStarted(PrivateStoreOrderActivity.class, orders);
        // Tab 3 of the orders screen matches the third order state tapped on the tab.
        assertEquals(3, orders.getIntExtra("state", 0));
        Activity sentOrders = open(PrivateStoreOrderActivity.class, orders);
        await(() -> texts(sentOrders).contains("|待收货|查看物流|每日坚果礼盒750g|¥88.00 ×2|申请售后|"));
        click(findText(list, "浏览记录"));
        Intent history = next(main);
        assertStarted(BrowseHistoryActivity.class, history);
        Activity browsed = open(BrowseHistoryActivity.class, history);
        await(() -> texts(browsed).equals("返回|浏览记录|清空|不锈钢保温杯500ml|¥39.90|"));
        // The title's right button clears the history, leaving only the empty-list text.
        click(browsed.findViewById(R.id.title_right_name));
        await(() -> texts(browsed).endsWith("|暂无记录|"));
        // Time advances a second before this tap and before the level tap below.
        idleFor(1000);
        click(list.findViewById(R.id.lijijinru));
        Intent vip = next(main);
        assertStarted(PlusVipActivity.class, vip);
        // The VIP screen receives flag "1", the same extra checkout() builds it with.
        assertEquals("1", vip.getStringExtra("flag"));
        idleFor(1000);
        click(list.findViewById(R.id.mine_level));
        assertStarted(MemberActivity.class, next(main));
        click((View) list.findViewById(R.id.my_endorsement_level).getParent());
        // The spokesman screen is started only after a wait, so the intent is peeked until present
        // and then popped.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(EndorsementActivity.class, next(main));
    }

    /** The count shown on an order state of the mine tab, or null where none is shown. */
    private static String orderCount(View list, String state) {
        // The count view sits beside the state label, under the same parent row.
        TextView number = ((View) findText(list, state).getParent()).findViewById(R.id.mine_order_item_number);
        // A hidden count reads as null, so a visible "0" and no count stay distinct.
        return number.getVisibility() == View.VISIBLE ? number.getText().toString() : null;
    }

    /**
     * Renames the member from the profile screen and checks that a freshly built mine tab shows
     * the new nickname in the header.
     */
    @Test
    public void renamedMemberSeesTheNewNicknameOnTheMineTab() {
        member();
        Activity main = (Activity) mineTab(7).getContext();
        // The avatar opens the profile after a wait, so the start is awaited instead of read at
        // once.
        click(main.findViewById(R.id.rounded_img));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        PersonalInfoActivity profile = Robolectric.buildActivity(PersonalInfoActivity.class, next(main)).setup().get();
        click(profile.findViewById(R.id.personal_rl_nickname));
        NickNameActivity edit = Robolectric.buildActivity(NickNameActivity.class, next(profile)).setup().get();
        ((EditText) edit.findViewById(R.id.edit_nickname_name)).setText("热购达人");
        click(edit.findViewById(R.id.edit_nickname_save));
        // Saving finishes the edit screen once the name is accepted; the check then builds a new
        // tab rather than reusing the old one.
        await(edit::isFinishing);
        assertEquals("热购达人", text(mineTab(7), R.id.mine_phone));
    }

    /**
     * Checks that the member-card tile opens a web page at the backend's address, and that the
     * page itself carries the member code.
     */
    @Test
    public void memberCardIsThePageOfTheServerAddressSetting() throws Exception {
        String id = logIn().id;
        ViewGroup list = mineTab(7);
        click(list.findViewById(R.id.huiyuanka));
        Activity main = (Activity) list.getContext();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent card = next(main);
        assertStarted(WebActivity.class, card);
        // The address is the backend's base address plus v2.0/my/index_web, with parameter
        // member_<id>, the same value stored as the parameter preference.
        assertEquals(backend.address() + "v2.0/my/index_web?parameter=member_" + id, card.getStringExtra("file"));
        // The page is fetched over a real connection, so its content is checked and not only the
        // link.
        try (InputStream page = new URL(card.getStringExtra("file")).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("会员码：HY" + id));
        }
    }

    /**
     * Collects one good and follows one shop on their own screens, then checks both collection
     * lists opened from the tab.
     */
    @Test
    public void collectionsListTheGoodsAndShopsTheMemberKept() {
        logIn();
        Activity good = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "2"));
        await(() -> texts(good).contains("不锈钢保温杯500ml"));
        click(good.findViewById(R.id.normal_good_detail_collection));
        Activity shop = open(NewShopActivity.class, new Intent().putExtra("integral_order_id", "1"));
        click(shop.findViewById(R.id.shop_title_collection));
        // The follow is confirmed by its toast before the tab is built, so the shop is already
        // kept when the list loads.
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        ViewGroup list = mineTab(7);
        Activity main = (Activity) list.getContext();
        click(findText(list, "商品收藏"));
        // Both collection tiles open MyCollectActivity; the intent decides whether goods or shops
        // are listed.
        Activity goods = open(MyCollectActivity.class, next(main));
        await(() -> texts(goods).equals("返回|我的收藏|不锈钢保温杯500ml|¥39.90|"));
        click(findText(list, "店铺关注"));
        Activity shops = open(MyCollectActivity.class, next(main));
        await(() -> texts(shops).equals("返回|我的收藏|鲜果旗舰店|产地直采，新鲜到家|"));
        // The row is the grandparent of the shop name. Tapping it opens the shop with "1" under
        // integral_order_id, the same extra used to open the shop above.
        click((View) withText(shops.getWindow().getDecorView(), "鲜果旗舰店").getParent().getParent());
        assertEquals("1", next(shops).getStringExtra("integral_order_id"));
    }

    /**
     * One paid and shipped order yields two unread messages. Opening the message centre lists them
     * and clears the count.
     */
    @Test
    public void messagesTellOfTheMembersOrders() {
        logIn();
        Map<String, Object> order = order("2", 1, "0");
        send((String) paid(order).get("order_number"), "SF", "SF100");
        ViewGroup list = mineTab(7);
        assertEquals("2", text(list, R.id.mine_message_num));
        click(list.findViewById(R.id.mine_xiaoxi));
        Activity messages = open(MessageActivity.class, next((Activity) list.getContext()));
        // Newest first: the shipment, with carrier name and tracking number, above the submission,
        // with the order number and its ¥39.90 total.
        await(() -> texts(messages).equals("返回|消息中心|订单已发货|顺丰速运 SF100|订单已提交|订单" + order.get("order_number") + "，合计¥39.90|"));
        // once read, they are not counted
        assertEquals(View.GONE, mineTab(7).findViewById(R.id.mine_message_num).getVisibility());
    }

    /**
     * Checks the bargain list and the article collection, and that an article opens its HTML in
     * the web screen.
     */
    @Test
    public void myBargainsAndTheArticlesOpenFromTheMineTab() {
        logIn();
        // An order for good 4 made with "3" as its last argument shows under 我的砍价 as an unpaid
        // bargain at ¥9.90.
        order("4", 1, "3");
        ViewGroup list = mineTab(7);
        Activity main = (Activity) list.getContext();
        click(findText(list, "我的砍价"));
        Activity bargains = open(CutPriceActivity.class, next(main));
        await(() -> texts(bargains).equals("返回|砍价|每日坚果礼盒750g|¥9.90|待付款|"));
        click(findText(list, "内容收藏"));
        Activity articles = open(ContentActivity.class, next(main));
        await(() -> texts(articles).equals("返回|内容收藏|热购节开幕|2024-05-01|新人专享福利|2024-05-02|"));
        click((View) withText(articles.getWindow().getDecorView(), "新人专享福利").getParent().getParent());
        Intent article = next(articles);
        assertStarted(WebActivity.class, article);
        // The article's HTML body itself is passed as the file extra, not an address to load.
        assertEquals("<p>新会员注册即领30元新人礼包。</p>", article.getStringExtra("file"));
    }

    /**
     * Checks the logged-out tab, then that a logout event turns a member's built tab back into the
     * logged-out display.
     */
    @Test
    public void loggedOutMineTabShowsNothingOfAMemberAndAsksToLogIn() {
        // An empty token is the logged-out state; the tab then builds six sections instead of
        // seven.
        BaseApplication.BasePreferences.saveToken("");
        ViewGroup list = mineTab(6);
        assertEquals("登录/注册", text(list, R.id.mine_phone));
        assertEquals("0元", tile(list, R.id.mywallet_ll_zhye));
        assertEquals(View.GONE, list.findViewById(R.id.mine_message_num).getVisibility());
        // A tile that needs an account sends a logged-out user to the login screen instead of its
        // own screen.
        click(list.findViewById(R.id.mywallet_ll_coupun));
        assertStarted(LoginActivity.class, next((Activity) list.getContext()));

        // a session ended elsewhere switches a member's tab back to the logged-out display
        member();
        list = mineTab(7);
        // The token is cleared before the event is posted, so the rebuilt tab reads the logged-out
        // state.
        BaseApplication.BasePreferences.saveToken("");
        UserInfo out = new UserInfo();
        out.state = 0;
        EventBus.getDefault().post(out);
        // The event rebinds the list's rows, so it is laid out again before its tiles are read.
        layOut(list);
        assertEquals("0元", tile(list, R.id.mywallet_ll_zhye));
        assertEquals("登录/注册", text(list, R.id.mine_phone));
    }

    /**
     * Taps a tile while logged out, logs in from the screen it leads to, and checks that the tab
     * then opens the tapped tile's screen for the new member.
     */
    @Test
    public void loggingInFromATileOfTheMineTabOpensItWithTheMembersData() {
        BaseApplication.BasePreferences.saveToken("");
        ViewGroup list = mineTab(6);
        Activity main = (Activity) list.getContext();
        // While logged out, the tile opens login first; AccountTest.logInOn completes the login
        // there.
        click(list.findViewById(R.id.ll_more));
        AccountAnswers.Member member = AccountTest.logInOn(Robolectric.buildActivity(LoginActivity.class, next(main)).setup().get(), backend);
        await(() -> member.nickname.equals(text(layOut(list), R.id.mine_phone)));
        // After the nickname shows, the tab starts the earnings screen the tile stands for, with
        // the new member's id.
        idleFor(200);
        Intent earnings = next(main);
        assertStarted(ShouYiActivity.class, earnings);
        assertEquals(member.id, earnings.getStringExtra("id"));
    }

    /** Opens VIP from its screen and returns the checkout it leads to. */
    private static ShouYinTaiActivity checkout() {
        // Flag "1" is the extra the mine tab's VIP button passes.
        PlusVipActivity vip = Robolectric.buildActivity(PlusVipActivity.class, new Intent().putExtra("flag", "1")).setup().get();
        TextView open = vip.findViewById(R.id.tv_open_vip);
        // The button carries the yearly price only once the backend answers, so tapping earlier
        // would act before a price is known.
        await(() -> open.getText().toString().equals("立即开通99.00元/年"));
        click(open);
        await(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent intent = next(vip);
        assertStarted(ShouYinTaiActivity.class, intent);
        // The checkout receives the price as a string extra and shows it unchanged.
        assertEquals("99.00", intent.getStringExtra("price"));
        ShouYinTaiActivity checkout = Robolectric.buildActivity(ShouYinTaiActivity.class, intent).setup().get();
        assertEquals("99.00", text(checkout, R.id.syt_tv_price));
        // The loading dialog is waited out, so callers tap a ready checkout.
        await(() -> !loading());
        return checkout;
    }

    /** The member buys VIP at the checkout, from the balance. */
    static void buysVip() {
        // The six digits passed to payPassword are typed again on the keyboard; the checkout
        // finishing shows the purchase went through.
        payPassword("123456");
        ShouYinTaiActivity checkout = checkout();
        click(checkout.findViewById(R.id.syt_bottom_price));
        type(shown(KeyboardDialog.class), "123456");
        await(checkout::isFinishing);
    }

    /** A subscriber that keeps the last UserInfo posted. */
    public static class UserInfoListener {
        /**
         * Last UserInfo received; the VIP test reads it after the listener is unregistered.
         */
        UserInfo told;

        @Subscribe
        public void onEvent(UserInfo info) {
            told = info;
        }
    }

    private static void type(Dialog keyboard, String digits) {
        // Each keyboard key carries its digit as a string tag, so every character taps one key, in
        // order.
        for (char digit : digits.toCharArray()) {
            click(keyboard.getWindow().getDecorView().findViewWithTag(String.valueOf(digit)));
        }
    }

    /**
     * A new member with ¥500.00 sets a pay password from the checkout, fails once with a wrong
     * password, then buys VIP for ¥99.00.
     */
    @Test
    public void vipIsBoughtAtTheCheckoutWithThePayPasswordSetFromIt() {
        Map<String, Object> member = member();
        ShouYinTaiActivity checkout = checkout();
        // a new member has no pay password: the checkout offers to set one
        click(checkout.findViewById(R.id.syt_bottom_price));
        // With no pay password, tapping pay shows a confirm dialog and no keyboard.
        assertNull(shown(KeyboardDialog.class));
        click(shown(AffirmDialog.class).findViewById(R.id.affirm_confirm));
        // The set-password screen is started from the application context, so its intent is read
        // there and not from the checkout.
        Intent set = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertStarted(SetPayPswActivity.class, set);
        SetPayPswActivity first = Robolectric.buildActivity(SetPayPswActivity.class, set).setup().get();
        // The password is entered on the first screen and repeated on the next; the second screen
        // finishes once both match.
        typePay(first, "654321");
        SetPayPswNextActivity again = Robolectric.buildActivity(SetPayPswNextActivity.class, next(first)).setup().get();
        typePay(again, "654321");
        await(again::isFinishing);
        requestsDone();

        click(checkout.findViewById(R.id.syt_bottom_price));
        Dialog keyboard = shown(KeyboardDialog.class);
        type(keyboard, "123456");
        TextView typed = keyboard.findViewById(R.id.keyboard_password);
        // A wrong password empties the typed digits and shows a toast, leaving the checkout open
        // and the balance untouched.
        await(() -> typed.getText().toString().isEmpty());
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.isFinishing());
        assertEquals("500.00", member.get("usable_money"));
        UserInfoListener listener = new UserInfoListener();
        // Registered only around the correct password, so the event it records comes from this
        // payment.
        EventBus.getDefault().register(listener);
        type(keyboard, "654321");
        try {
            await(checkout::isFinishing);
        } finally {
            // Unregistering in finally keeps a failed wait from leaving the listener on the
            // default bus for later tests.
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", member.get("is_vip"));
        // 500.00 − 99.00 = 401.00, the VIP price taken from the balance.
        assertEquals("401.00", member.get("usable_money"));
        // The payment posts a UserInfo with state 1 and the session token, the counterpart of the
        // state-0 event that logs the tab out.
        assertEquals(1, listener.told.state);
        assertEquals(token, listener.told.token);
    }

    /**
     * Checks that Alipay and WeChat Pay each leave the checkout open and the member without VIP in
     * this environment.
     */
    @Test
    public void alipayAndWechatPayLeaveTheOrderUnpaid() {
        Map<String, Object> member = member();
        ShouYinTaiActivity checkout = checkout();
        ImageView alipay = checkout.findViewById(R.id.iv_zhifubao);
        click(checkout.findViewById(R.id.ll_zhifubao));
        // Choosing a method sets its icon to syt_choose; choosing another later sets it back to
        // syt_nochoose.
        assertEquals(R.mipmap.syt_choose, shadowOf(alipay.getDrawable()).getCreatedFromResId());
        click(checkout.findViewById(R.id.syt_bottom_price));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.isFinishing());

        click(checkout.findViewById(R.id.ll_weixin));
        assertEquals(R.mipmap.syt_nochoose, shadowOf(alipay.getDrawable()).getCreatedFromResId());
        click(checkout.findViewById(R.id.syt_bottom_price));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The WeChat path stores the checkout's order number for the payment entry activity, even
        // though it stops at the missing app.
        assertEquals(checkout.getIntent().getStringExtra("ordernumber"), WXPayEntryActivity.out_trade_no);
        assertFalse(checkout.isFinishing());
        assertEquals("0", member.get("is_vip"));
        // Built with no payment result, the WeChat entry activity finishes at once.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }

    /**
     * The payment code refreshes itself by polling while shown. Leaving by the screen's back
     * button, or by the system back key followed by destruction, stops the polling.
     */
    @Test
    public void paymentCodeIsRefreshedByPollingUntilLeft() {
        member();
        MemberActivity memberCentre = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(memberCentre.findViewById(R.id.member_code));
        Intent intent = next(memberCentre);
        assertStarted(HorizontalBarCodeActivity.class, intent);
        HorizontalBarCodeActivity code = Robolectric.buildActivity(HorizontalBarCodeActivity.class, intent).setup().get();
        TextView number = code.findViewById(R.id.horizontal_barcode_number);
        // Codes begin with 6688, and the barcode image is drawn alongside the number.
        await(() -> number.getText().toString().startsWith("6688"));
        String first = number.getText().toString();
        assertNotNull(((ImageView) code.findViewById(R.id.horizontal_barcode_pic)).getDrawable());
        idleFor(1000);
        // After a second the next poll brings a different code.
        await(() -> !number.getText().toString().equals(first));

        click(code.findViewById(R.id.horizontal_barcode_back));
        assertTrue(code.isFinishing());
        // Polls are counted when the screen is left. Two settles around three seconds of looper
        // time give any further poll the chance to be sent.
        long polls = count("my/payment_code");
        settle();
        idleFor(3000);
        settle();
        // at most the request under way when the screen was left
        assertTrue(count("my/payment_code") <= polls + 1);
        // left by the system's back key, it stops once destroyed
        ActivityController<HorizontalBarCodeActivity> again = Robolectric.buildActivity(HorizontalBarCodeActivity.class, intent).setup();
        // A second instance is left by the system back key and then taken through pause, stop and
        // destroy.
        again.get().onBackPressed();
        again.pause().stop().destroy();
        long left = count("my/payment_code");
        // Three seconds of looper time, each second followed by settle, for any late poll to show
        // up in the count.
        for (int i = 0; i < 3; i++) {
            idleFor(1000);
            settle();
        }
        assertTrue(count("my/payment_code") <= left + 1);
    }

    /**
     * The upgrade screen lists a new member's growth tasks, each of which opens its own screen.
     */
    @Test
    public void memberUpgradeShowsTheGrowthTasks() {
        member();
        MemberActivity memberCentre = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(memberCentre.findViewById(R.id.member_enhance));
        Intent intent = next(memberCentre);
        assertStarted(EnhanceMemberActivity.class, intent);
        EnhanceMemberActivity enhance = Robolectric.buildActivity(EnhanceMemberActivity.class, intent).setup().get();
        // A new member starts with 0 growth, and every task still reads 去完成.
        await(() -> text(enhance, R.id.enhance_complete_value).equals("0"));
        assertEquals("去完成", text(enhance, R.id.enhance_wsgrxx_complete));
        assertEquals("去完成", text(enhance, R.id.enhance_sign_complete));
        assertEquals("+5成长值", text(enhance, R.id.enhance_sign_jf));
        assertEquals("本月消费满500元", text(enhance, R.id.enhance_shopping_month));

        click(enhance.findViewById(R.id.enhance_complete_account));
        // Tapping the account task hides the enhance_1 section instead of starting a screen.
        assertEquals(View.GONE, enhance.findViewById(R.id.enhance_1).getVisibility());
        click(enhance.findViewById(R.id.enhance_sign));
        assertStarted(IntegralActivity.class, next(enhance));
        click(enhance.findViewById(R.id.enhance_month_complete));
        // The monthly spending task leads back to the main screen.
        assertStarted(MainActivity.class, next(enhance));
    }

    /** The withdrawal screen, once the member earned ¥44.00 from an order of its team (see EarningsTest.earned). */
    private CashDrawalActivity cashDrawal() {
        // Earnings must exist before the screen opens; it is opened for the member's own id.
        EarningsTest.earned(this, 5);
        CashDrawalActivity cash = Robolectric.buildActivity(CashDrawalActivity.class,
                new Intent().putExtra("id", AccountAnswers.member(backend, token).id)).setup().get();
        // ¥44.00 shows once the earnings answer arrives; the spaces are part of the label text.
        await(() -> text(cash, R.id.cash_dqsy).equals("当前收益:   ¥44.00"));
        // The card-list request is awaited and settled too, so the bound-card state is known
        // before any tap.
        awaitRequest("card/index");
        settle();
        return cash;
    }

    private static void apply(CashDrawalActivity cash, String amount) {
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText(amount);
        // Sets the amount and taps withdraw in one step; callers then read the toast or the
        // started activity.
        click(cash.findViewById(R.id.cash_tx));
    }

    /**
     * With no card bound, adds one from the withdrawal prompt, withdraws ¥30 to it, then deletes
     * the card from the list the tab opens.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aCardAddedFromTheWithdrawalsPromptIsChosenCountedAndDeleted() {
        Map<String, Object> member = member();
        CashDrawalActivity cash = cashDrawal();
        assertEquals(View.VISIBLE, cash.findViewById(R.id.rl_bank).getVisibility());
        assertEquals(View.VISIBLE, cash.findViewById(R.id.rl_yue).getVisibility());
        assertNotNull(findText(layOut(cash.findViewById(R.id.cash_zysx)), "1、每次提现金额不低于1元"));

        // With no card bound, tapping the bank option asks to add one and leaves the card layout
        // hidden.
        click(cash.findViewById(R.id.rl_bank));
        Dialog ask = shown(AffirmDialog.class);
        assertEquals(View.GONE, cash.findViewById(R.id.cash_bank_card_layout).getVisibility());
        click(ask.findViewById(R.id.affirm_confirm));
        Intent intent = next(cash);
        assertStarted(BankCardActivity.class, intent);
        // With isCash set, the card list acts as a picker: tapping a row chooses that card and
        // finishes the list.
        assertTrue(intent.getBooleanExtra("isCash", false));
        BankCardActivity list = Robolectric.buildActivity(BankCardActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.bank_card_rec);
        requestsDone();
        assertEquals(0, rows.getAdapter().getItemCount());
        ((EditText) list.findViewById(R.id.bank_card_bank)).setText("中国工商银行");
        click(list.findViewById(R.id.bank_card_add));
        // A bank name without a card number is refused with a toast.
        await(() -> "请输入银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) list.findViewById(R.id.bank_card_number)).setText("6222020200112236789");
        click(list.findViewById(R.id.bank_card_add));
        await(() -> rows.getAdapter().getItemCount() == 1);
        click(layOut(rows).getChildAt(0));
        assertTrue(list.isFinishing());
        assertEquals("中国工商银行", text(cash, R.id.cash_bank_name_tv));
        // "6222020200112236789" is shown by its last four digits, 6789, after three masked groups.
        assertEquals("**** **** **** 6789", text(cash, R.id.cash_card_number_tv));
        apply(cash, "30");
        await(cash::isFinishing);
        assertStarted(CashSuccessActivity.class, next(cash));
        Map<String, Object> withdrawal = ((List<Map<String, Object>>) member.get("withdrawals")).get(0);
        assertEquals("3", withdrawal.get("type"));
        // The recorded withdrawal has type "3" and carries the new card's id and the member's
        // distribution id.
        assertEquals(((List<Map<String, Object>>) member.get("cards")).get(0).get("card_id"), withdrawal.get("card_id"));
        assertEquals(AccountAnswers.member(backend, token).id, withdrawal.get("distribution_id"));
        CashDrawalActivity again = Robolectric.buildActivity(CashDrawalActivity.class,
                new Intent().putExtra("id", AccountAnswers.member(backend, token).id)).setup().get();
        // 44.00 − 30 = 14.00 left, read on a newly built screen.
        await(() -> text(again, R.id.cash_dqsy).equals("当前收益:   ¥14.00"));

        ViewGroup tab = mineTab(7);
        assertEquals("1", tile(tab, R.id.mywallet_ll_bank));
        click(tab.findViewById(R.id.mywallet_ll_bank));
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class, next((Activity) tab.getContext())).setup().get();
        RecyclerView cardRows = cards.findViewById(R.id.bank_card_rec);
        await(() -> cardRows.getAdapter().getItemCount() == 1);
        // Opened from the tab rather than for a withdrawal, tapping a row asks to delete the card;
        // confirming empties the list while the screen stays open.
        click(layOut(cardRows).getChildAt(0));
        click(shown(AffirmDialog.class).findViewById(R.id.affirm_confirm));
        await(() -> cardRows.getAdapter().getItemCount() == 0);
        assertFalse(cards.isFinishing());
    }

    /**
     * A ¥30 withdrawal to the balance shows its result screen, and then one row in the records.
     */
    @Test
    public void withdrawalShowsItsResultAndThenInTheRecords() {
        member();
        CashDrawalActivity cash = cashDrawal();
        // cash_qb picks the balance as target, which needs neither a card nor a bound account.
        click(cash.findViewById(R.id.cash_qb));
        apply(cash, "30");
        await(cash::isFinishing);
        Intent success = next(cash);
        assertStarted(CashSuccessActivity.class, success);
        CashSuccessActivity result = Robolectric.buildActivity(CashSuccessActivity.class, success).setup().get();
        // The result text joins target, amount and status with line breaks; the record row below
        // joins the same parts with spaces.
        await(() -> text(result, R.id.cash_success_result).equals("提现到余额\n¥30\n已到账"));
        click(result.findViewById(R.id.cash_success_complete));
        assertTrue(result.isFinishing());

        click(cash.findViewById(R.id.cash_txjl));
        Intent records = next(cash);
        assertStarted(CashRecordActivity.class, records);
        assertEquals(AccountAnswers.member(backend, token).id, records.getStringExtra("id"));
        CashRecordActivity list = Robolectric.buildActivity(CashRecordActivity.class, records).setup().get();
        ViewGroup rows = list.findViewById(R.id.cash_record_list);
        await(() -> rows.getChildCount() == 1);
        assertEquals("提现到余额 ¥30 已到账", ((TextView) rows.getChildAt(0)).getText().toString());
    }

    /**
     * The customer-service screen shows the service phone and hotline, and a tap on the phone
     * hands the number to the dialer.
     */
    @Test
    public void customerServiceShowsItsPhonesAndDialsThem() {
        logIn();
        ViewGroup list = mineTab(7);
        Activity main = (Activity) list.getContext();
        click(findText(list, "客服中心"));
        Intent intent = next(main);
        assertStarted(CustomerServiceActivity.class, intent);
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        await(() -> text(service, R.id.customer_service_phone).equals("客服电话：400-800-6688"));
        await(() -> text(service, R.id.customer_service_hotline).equals("客服热线：400-800-6688（每天9:00-21:00）"));
        click(service.findViewById(R.id.customer_service_phone));
        Intent dial = next(service);
        // A tap opens the dialer with the number filled in, rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
    }

    /** The screen the mine tab's spokesman tile opens now. */
    private Intent spokesman() {
        // Which activity the tile starts depends on the member's spokesman state: the form, the
        // review, or one of two goods lists, as the spokesman tests walk through.
        ViewGroup list = mineTab(7);
        Activity main = (Activity) list.getContext();
        click((View) list.findViewById(R.id.my_endorsement_level).getParent());
        // The start follows an answer, so it is awaited before being popped.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main);
    }

    /**
     * Applies as spokesman, is reviewed against the listed conditions, passes after buying VIP,
     * and then reaches the goods to promote.
     */
    @Test
    public void spokesmanAppliesIsReviewedAgainstTheConditionsAndPromotesGoods() {
        member();
        Intent intent = spokesman();
        assertStarted(EndorsementActivity.class, intent);
        EndorsementActivity form = Robolectric.buildActivity(EndorsementActivity.class, intent).setup().get();
        ViewGroup fields = form.findViewById(R.id.endorsement_fields);
        // The form is ready once its three fields and the rule text have loaded; the second field
        // is prefilled with the stored phone.
        await(() -> fields.getChildCount() == 3 && !text(form, R.id.endorsement_rule).isEmpty());
        assertEquals(BaseApplication.BasePreferences.getPhone(), ((TextView) fields.getChildAt(1)).getText().toString());
        click(form.findViewById(R.id.endorsement_submit));
        // Submitting without a real name is refused with a toast.
        await(() -> "请填写真实姓名".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) fields.getChildAt(0)).setText("张三");
        click(form.findViewById(R.id.endorsement_submit));
        // Submitting finishes the form, and the tile then opens the review screen.
        await(form::isFinishing);

        intent = spokesman();
        assertStarted(ApplyEndorsementActivity.class, intent);
        ApplyEndorsementActivity review = Robolectric.buildActivity(ApplyEndorsementActivity.class, intent).setup().get();
        RecyclerView conditions = review.findViewById(R.id.apply_endorsement_conditions);
        // Two conditions are listed, one of them VIP, along with the submitted name.
        await(() -> conditions.getAdapter().getItemCount() == 2);
        assertNotNull(findText(layOut(conditions), "开通VIP会员"));
        await(() -> findText(review.getWindow().getDecorView(), "真实姓名：张三") != null);
        // The become button stays hidden while a condition is unmet.
        assertEquals(View.GONE, review.findViewById(R.id.apply_endorsement_become).getVisibility());
        buysVip();
        // A freshly built review screen, after the VIP purchase, shows the become button.
        ApplyEndorsementActivity passed = Robolectric.buildActivity(ApplyEndorsementActivity.class, intent).setup().get();
        await(() -> passed.findViewById(R.id.apply_endorsement_become).getVisibility() == View.VISIBLE);
        click(passed.findViewById(R.id.apply_endorsement_become));
        await(passed::isFinishing);

        intent = spokesman();
        // After passing, the tile opens the goods list, which holds more than one row.
        assertStarted(EndorsementGoodActivity.class, intent);
        EndorsementGoodActivity goods = Robolectric.buildActivity(EndorsementGoodActivity.class, intent).setup().get();
        RecyclerView rows = goods.findViewById(R.id.endorsement_good_list);
        await(() -> rows.getAdapter().getItemCount() > 1);
    }

    /**
     * A VIP member becomes an appointed spokesman without applying, sees the level on the tab, and
     * reaches the newer goods list.
     */
    @Test
    public void vipBecomesAnAppointedSpokesmanWithoutApplying() {
        member();
        Intent intent = spokesman();
        EndorsementActivity form = Robolectric.buildActivity(EndorsementActivity.class, intent).setup().get();
        click(form.findViewById(R.id.endorsement_vip));
        // Becoming appointed is refused until the member has VIP.
        await(() -> "开通VIP会员后才能成为代言人".equals(ShadowToast.getTextOfLatestToast()));
        buysVip();
        click(form.findViewById(R.id.endorsement_vip));
        await(form::isFinishing);
        // the spokesman's level shows, and the team's invitation opens with the member's id
        ViewGroup list = mineTab(7);
        assertEquals("初级代言人", text(list, R.id.my_endorsement_level));
        click(list.findViewById(R.id.ll_yaoqing));
        Intent invite = next((Activity) list.getContext());
        assertStarted(TeamYaoQingActivity.class, invite);
        assertEquals(AccountAnswers.member(backend, token).id, invite.getStringExtra("id"));

        intent = spokesman();
        // An appointed spokesman's tile opens EndorsenmentGoodNewActivity, not the list reached by
        // applying.
        assertStarted(EndorsenmentGoodNewActivity.class, intent);
        EndorsenmentGoodNewActivity goods = Robolectric.buildActivity(EndorsenmentGoodNewActivity.class, intent).setup().get();
        RecyclerView rows = layOut(goods.findViewById(R.id.endorsement_good_list));
        await(() -> rows.getAdapter().getItemCount() > 0);
        // Laid out again once rows arrive, so the first row exists to be tapped; it opens good
        // details.
        layOut(rows);
        click(rows.getChildAt(0));
        assertStarted(GoodDeatilsActivity.class, next(goods));
    }

    /**
     * Checks that bad amounts are refused on the screen with a toast, and that none is sent to the
     * backend.
     */
    @Test
    public void withdrawalAmountIsCheckedBeforeItIsSent() {
        member();
        CashDrawalActivity cash = cashDrawal();
        // Empty input and a lone "." both get the prompt to enter an amount. "0.00" is refused as
        // zero, and 44.5 exceeds the ¥44.00 earned.
        apply(cash, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        apply(cash, "0.00");
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        apply(cash, ".");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        apply(cash, "44.5");
        assertEquals("可提现佣金不足", ShadowToast.getTextOfLatestToast());
        idleFor(100);
        // None of the refused amounts reached the withdrawal endpoint.
        assertEquals(0, count("distribution_withdrawal/to_apply"));
        assertFalse(cash.isFinishing());
        // a tap before the withdrawable amount has come in; then the screen shows, which ends the tap
        ActivityController<CashDrawalActivity> early = Robolectric.buildActivity(CashDrawalActivity.class, cash.getIntent()).create();
        // The activity is only created, so ¥50 is refused with the same toast as an amount above
        // the earnings.
        apply(early.get(), "50");
        assertEquals("可提现佣金不足", ShadowToast.getTextOfLatestToast());
        early.start().resume().visible();
    }

    @Test
    public void withdrawalToUnboundWechatLeadsToAccountAssociation() {
        Map<String, Object> member = member();
        CashDrawalActivity cash = cashDrawal();
        // With neither balance nor card chosen, ¥10 goes toward WeChat. An unbound member is sent
        // to account association with a toast, and the screen stays open.
        apply(cash, "10");
        await(() -> shadowOf(cash).peekNextStartedActivity() != null);
        assertStarted(AccountAssociationActivity.class, next(cash));
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        assertFalse(cash.isFinishing());
        // The refused attempt leaves no withdrawal in the member's record.
        assertTrue(((List<?>) member.get("withdrawals")).isEmpty());
    }
}
