/*
 * Runs Robolectric UI tests over the points shop, its exchange records, exchange order details,
 * ratings, reviews and points tasks, each against the fake backend. The backend keeps each
 * member's points, sign-in day and exchange orders in one shared Member object, which member()
 * lets a test set up and read back. login() must run before member() or lastRequest() so that
 * memberId and token are filled in. Helpers such as exchanged(), received() and rated() drive
 * orders through their states by posting straight to the backend. start(), text() and count() then
 * open screens and find shown texts on them. Assertions read both the screens and the requests the
 * backend recorded.
 */
package com.lc.hotbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.hotbuy.activity.EnhanceMemberActivity;
import com.lc.hotbuy.activity.AddressActivity;
import com.lc.hotbuy.activity.IntegralActivity;
import com.lc.hotbuy.activity.IntegralGoodDetailsActivity;
import com.lc.hotbuy.activity.IntegralOrderDetailsActivity;
import com.lc.hotbuy.activity.IntegralRecordActivity;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.IntegralTaskActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.LogisticsDetailsActivity;
import com.lc.hotbuy.activity.MyEvaluateActivity;
import com.lc.hotbuy.activity.PointActivity;
import com.lc.hotbuy.activity.ScoreDiscussListActivity;
import com.lc.hotbuy.activity.ScoreRechangeEvaluateActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.backend.Backend;
import com.lc.hotbuy.backend.PointsAnswers;
import com.lc.hotbuy.conn.IntegralConfirmTakePost;
import com.lc.hotbuy.conn.PostReportIntegralOrder;
import com.lc.hotbuy.conn.PriceExchangeGoodPost;
import com.lc.hotbuy.dialog.AffirmLeftConfirmDialog;
import com.lc.hotbuy.dialog.KeyboardDialog;
import com.lc.hotbuy.view.EvaluateStartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every test runs on a fixed 360 by 1280 dp screen, so layouts and the rows a RecyclerView binds
 * are the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PointsTest extends AppTestCase {

    /**
     * Stays null until login() runs. While it is null, lastRequest() does not filter by token, so
     * tests that never log in can still read any request.
     */
    private String token;
    private String memberId;

    /**
     * Logs a member in and records both the member id (the key used by member()) and the session
     * token that requests will carry.
     */
    private void login() {
        memberId = logIn().id;
        token = BaseApplication.BasePreferences.getToken();
    }

    /**
     * computeIfAbsent returns the same Member object on every call, so the backend and the test
     * read and write one shared state. Called before login(), the key would be "points:null".
     */
    private PointsAnswers.Member member() {
        return (PointsAnswers.Member) backend.state.computeIfAbsent("points:" + memberId, key -> new PointsAnswers.Member());
    }

    /**
     * The exchanges the member has made, one in each state, as member().orders keeps them: 保温杯
     * to be sent, 蓝牙耳机 sent by SF, 帆布包 sent by YTO and received, 雨伞 sent by ZTO, received
     * and rated; the member had the points for them.
     */
    private void exchanges() {
        // Adds some Member fields as they stand; their order and meaning beyond this are not shown
        // here.
        member().points = 1800;
        exchanged("g1");
        send((String) exchanged("g2").get("order_number"), "SF", "SF1234567");
        // The returned map is the entry inside member().orders itself, so received() and rated()
        // can wait on its status as the backend changes it.
        Map<String, Object> received = exchanged("g3");
        send((String) received.get("order_number"), "YTO", "YT7654321");
        received(received);
        Map<String, Object> rated = exchanged("g4");
        send((String) rated.get("order_number"), "ZTO", "ZT1122334");
        received(rated);
        rated(rated);
    }

    /**
     * Exchanges one of the points good of that id as its details do, to the member's address, with
     * the pay password 123456 set first; gives the exchange.
     */
    private Map<String, Object> exchanged(String goodsId) {
        // The pay password is set on the account before the post, so the pay_pass below matches
        // it.
        payPassword("123456");
        PriceExchangeGoodPost exchange = new PriceExchangeGoodPost(new AsyCallBack<>());
        exchange.integral_id = goodsId;
        exchange.number = "1";
        exchange.pay_pass = "123456";
        exchange.name = "张三";
        exchange.phone = "13800000000";
        exchange.province = "浙江省";
        exchange.city = "杭州市";
        exchange.area = "西湖区";
        exchange.street = "文三路";
        exchange.address = "100号";
        // The size before posting marks where the new order will land, since the backend appends
        // exchanges to member().orders.
        int before = member().orders.size();
        exchange.execute(false);
        // Blocks until the backend has added the order, because execute(false) may answer
        // asynchronously.
        await(() -> member().orders.size() > before);
        // Returns the order at the old size, which is the one just appended. With no prior orders,
        // that is index 0.
        return member().orders.get(before);
    }

    /** The member confirms the sent exchange's receipt as its details' 确认收货 does. */
    private void received(Map<String, Object> exchange) {
        IntegralConfirmTakePost take = new IntegralConfirmTakePost(new AsyCallBack<>());
        // Only the order's integral_order_id is sent; the address and carrier are already on the
        // order.
        take.integral_order_id = (String) exchange.get("integral_order_id");
        take.execute(false);
        // Status "6" is the received state. Waiting for it keeps later steps from racing the
        // backend.
        await(() -> "6".equals(exchange.get("status")));
    }

    /** The member rates the received exchange as its rating screen does: five stars, "很好用". */
    private void rated(Map<String, Object> exchange) {
        PostReportIntegralOrder report = new PostReportIntegralOrder(new AsyCallBack<>());
        try {
            // The rating's order_goods_id takes the exchange's integral_order_id. The same field
            // is checked against the screen-built report in
            // ratingAnOrderWithAPictureUploadsItThenReports.
            report.goods_set.put(new JSONObject().put("order_goods_id", exchange.get("integral_order_id")).put("is_anonymous", 0)
                    .put("attr", "默认").put("star_num", "5").put("content", "很好用").put("video", "").put("multiple_file", ""));
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException, so it is rethrown as an
            // AssertionError to fail the test without a throws clause.
            throw new AssertionError(e);
        }
        report.express_star_num = "5";
        report.express_content = "送得很快";
        report.execute(false);
        // Status "7" is the rated state, the one after "6" set by received().
        await(() -> "7".equals(exchange.get("status")));
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The returned activity
     * is therefore laid out and has sent its first requests.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /**
     * Checks that a screen really asked for the next activity before running it. A null intent or
     * a different target class fails here instead of later. The parameters are swapped from the
     * other overload so the two can be told apart.
     */
    private <T extends Activity> T start(Intent next, Class<T> type) {
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** The shown view (dialogs included) whose text is text, or null. */
    private static TextView text(View root, String text) {
        // isShown() is true only when the view and all its ancestors are visible, so hidden views
        // and collapsed tabs never match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        // Searches depth first in child order and returns the first match, so when a text repeats,
        // the earliest one in the tree is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches the activity's decor view. A dialog has a window of its own, so its texts are found
     * by passing its decor view to the other overload.
     */
    private static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    private static void awaitText(Activity activity, String text) {
        await(() -> text(activity, text) != null);
    }

    /**
     * Returns false, not an exception, when the id is not in the current layout.
     */
    private static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /**
     * Reads the latest toast, with "" standing for none, so tests can poll with
     * toast().equals(...) without a null check.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /**
     * Walks every recorded request and keeps overwriting last, so the latest matching request
     * wins, or null if none matches. The list is locked because the backend may be appending from
     * its own thread.
     */
    private Backend.Request lastRequest(String path) {
        Backend.Request last = null;
        synchronized (backend.requests) {
            for (Backend.Request request : backend.requests) {
                // Once logged in, only requests with this member's token count. This keeps
                // requests from other sessions out of the assertions.
                if (request.path.equals(path) && (token == null || request.token.equals(token))) {
                    last = request;
                }
            }
        }
        return last;
    }

    // ---- the points shop

    @Test
    public void pointsShopShowsMemberAndSignsIn() {
        // The member starts at 120 points. The sign-in below adds 5 to reach 125, shown as "125>".
        login();
        PointActivity shop = start(IntegralActivity.class, null);
        // Waits for both the not-signed banner and all five adapter rows. The row count is one
        // more than the goods shown, since the first row is the header.
        await(() -> shown(shop, R.id.rl_no_sign) && ((RecyclerView) shop.findViewById(R.id.integral_rec)).getAdapter().getItemCount() == 5);
        assertEquals("5", ((TextView) shop.findViewById(R.id.tv_point_num)).getText().toString());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.iv_adv).getVisibility());
        assertNotNull(text(shop, "全部"));
        assertNotNull(text(shop, "数码配件"));

        // The sign-in result is checked on the screen and in the shared Member, which must agree
        // at 125.
        click(shop.findViewById(R.id.tv_sign));
        await(() -> shop.findViewById(R.id.rl_sign).isShown());
        assertEquals("签到成功，积分+5", toast());
        assertEquals("125>", ((TextView) shop.findViewById(R.id.tv_points)).getText().toString());
        assertEquals("已经连续签到1天", ((TextView) shop.findViewById(R.id.tv_has_sign)).getText().toString());
        assertEquals("明天+5", ((TextView) shop.findViewById(R.id.tv_tomorrow)).getText().toString());
        assertFalse(shop.findViewById(R.id.rl_no_sign).isShown());
        assertEquals(125, member().points);
    }

    @Test
    public void pointsShopWithoutSessionShowsGoodsAndAsksForLogin() {
        // Without login() the token stays null, so lastRequest() accepts any request.
        PointActivity shop = start(PointActivity.class, null);
        RecyclerView goods = shop.findViewById(R.id.integral_rec);
        await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 5);
        assertTrue(shop.findViewById(R.id.rl_login).isShown());
        // A first goods load sent with integral_classify_id "0" is the 全部 tab.
        assertEquals("0", lastRequest("integral/goods").get("integral_classify_id"));
        click(shop.findViewById(R.id.rl_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingInFromTheShopShowsItsHeaderOnce() {
        PointActivity shop = start(PointActivity.class, null);
        await(() -> shown(shop, R.id.rl_login));
        click(shop.findViewById(R.id.rl_login));
        LoginActivity login = start(shadowOf(shop).getNextStartedActivity(), LoginActivity.class);
        AccountTest.logInOn(login, backend);
        await(login::isFinishing);
        // Lets the shop handle the login's return before the header is checked.
        idleFor(200);
        await(() -> shown(shop, R.id.rl_no_sign));
        RecyclerView goods = shop.findViewById(R.id.integral_rec);
        // The header row must still hold exactly one child once the shop reloads after login,
        // rather than a second copy added beside the first.
        assertEquals(1, ((ViewGroup) goods.getChildAt(0)).getChildCount());
    }

    @Test
    public void signingInTwiceIsRefused() {
        login();
        PointActivity shop = start(PointActivity.class, null);
        await(() -> shown(shop, R.id.rl_no_sign));
        // Marks today as already signed on the backend while the screen still shows the not-signed
        // banner, so only the backend can refuse the sign-in.
        member().signed = LocalDate.now();
        click(shop.findViewById(R.id.tv_sign));
        await(() -> toast().equals("今天已经签到过了"));
        assertTrue(shop.findViewById(R.id.rl_no_sign).isShown());
        // The points stay at the starting 120, since a refused sign-in adds nothing.
        assertEquals(120, member().points);
    }

    @Test
    public void aGoodOfTheShopOpensItsDetails() {
        PointActivity shop = start(PointActivity.class, null);
        RecyclerView goods = shop.findViewById(R.id.integral_rec);
        // Adapter position 2 is the second good, 蓝牙耳机 (g2), because position 0 is the header.
        await(() -> goods.getAdapter() != null && goods.findViewHolderForAdapterPosition(2) != null);
        click(goods.findViewHolderForAdapterPosition(2).itemView);
        IntegralGoodDetailsActivity details = start(shadowOf(shop).getNextStartedActivity(), IntegralGoodDetailsActivity.class);
        awaitText(details, "蓝牙耳机");
        assertEquals("g2", lastRequest("integral/view").get("integral_id"));
        assertNotNull(text(details, "800"));
        assertNotNull(text(details, "积分+¥9.9"));
        assertNotNull(text(details, "1/2"));
        assertNotNull(text(details, "评价(4)"));
        assertNotNull(text(details, "质量很好，很划算"));
        // A selected fifth star, child index 4, means the top review shows five stars.
        assertTrue(((EvaluateStartView) details.findViewById(R.id.good_comment_start)).getChildAt(4).isSelected());
        assertTrue(shadowOf((WebView) details.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("integral_id=g2"));
        // The details WebView must refuse mixed HTTP content on its HTTPS page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) details.findViewById(R.id.web_view)).getSettings().getMixedContentMode());

        click(details.findViewById(R.id.good_comment_more));
        Intent reviews = shadowOf(details).getNextStartedActivity();
        assertEquals(ScoreDiscussListActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("g2", reviews.getStringExtra("goods_id"));
    }

    /**
     * Exchanges the shop's good at position (its first is 1) from its details: the address that the
     * member added in 我的地址簿 is chosen and the pay password typed into the keyboard; gives the
     * details screen.
     */
    private KeyboardDialog keyboard;

    /**
     * Row positions count the header as 0, so position 3 is 帆布包 (g3). The keyboard is kept in a
     * field so a test can type into it again after a wrong password.
     */
    private IntegralGoodDetailsActivity exchange(int position, String payPassword) {
        // An address must exist before the exchange button opens the address book to pick from.
        addAddress(addressBook(), "张三", "13800000000", "文三路100号");
        PointActivity shop = start(PointActivity.class, null);
        RecyclerView goods = shop.findViewById(R.id.integral_rec);
        await(() -> goods.getAdapter() != null && goods.findViewHolderForAdapterPosition(position) != null);
        click(goods.findViewHolderForAdapterPosition(position).itemView);
        IntegralGoodDetailsActivity details = start(shadowOf(shop).getNextStartedActivity(), IntegralGoodDetailsActivity.class);
        await(() -> shown(details, R.id.integral_good_exchange));
        click(details.findViewById(R.id.integral_good_exchange));
        await(() -> shadowOf(details).peekNextStartedActivity() != null);
        AddressActivity addresses = start(shadowOf(details).getNextStartedActivity(), AddressActivity.class);
        awaitText(addresses, "张三  13800000000");
        // The row's parent is clicked, not the name text, because the row's click listener is on
        // the parent.
        click((View) text(addresses, "张三  13800000000").getParent());
        // Choosing the address opens the pay-password keyboard dialog on the details screen.
        keyboard = (KeyboardDialog) latestDialog();
        assertTrue(keyboard.isShowing());
        for (char digit : payPassword.toCharArray()) {
            // Each key on the keyboard is tagged with its digit, so each character of the password
            // presses one key.
            click(keyboard.getWindow().getDecorView().findViewWithTag(String.valueOf(digit)));
        }
        return details;
    }

    @Test
    public void aPointsGoodIsExchangedForPointsAndListedAmongTheRecords() {
        login();
        payPassword("123456");
        // With 500 points and g3 costing 300, the exchange leaves the 200 asserted below.
        member().points = 500;
        IntegralGoodDetailsActivity details = exchange(3, "123456");
        await(() -> toast().equals("兑换成功"));
        assertEquals(200, member().points);
        // After a successful exchange the details screen opens the records screen.
        IntegralRecordActivity records = start(shadowOf(details).getNextStartedActivity(), IntegralRecordActivity.class);
        awaitText(records, "帆布包");
        assertNotNull(text(records, "待发货"));
        click((View) text(records, "帆布包").getParent());
        IntegralOrderDetailsActivity exchange = start(shadowOf(records).getNextStartedActivity(), IntegralOrderDetailsActivity.class);
        // The order details join the chosen address's province, city, area, street and address
        // into one line.
        awaitText(exchange, "浙江省杭州市西湖区文三路100号");
    }

    @Test
    public void anExchangeNeedsThePayPasswordAndEnoughPoints() {
        login();
        payPassword("123456");
        IntegralGoodDetailsActivity details = exchange(3, "111111");
        // A wrong password must be refused and the keyboard field cleared, so the right one can be
        // typed afresh.
        await(() -> toast().equals("支付密码错误"));
        assertEquals("", ((TextView) keyboard.findViewById(R.id.keyboard_password)).getText().toString());
        for (char digit : "123456".toCharArray()) {
            click(keyboard.getWindow().getDecorView().findViewWithTag(String.valueOf(digit)));
        }
        // The member holds the default 120 points and g3 costs 300, so the right password is then
        // refused for lack of points.
        await(() -> toast().equals("积分不足"));
        assertTrue(keyboard.isShowing());
        assertEquals(120, member().points);
        assertTrue(member().orders.isEmpty());
        // A refused exchange must neither create an order nor leave the details screen.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    // ---- exchange records

    @Test
    public void exchangeRecordsListOrdersAndOpenOne() {
        login();
        exchanges();
        IntegralRecordActivity records = start(IntegralRecordActivity.class, null);
        awaitText(records, "雨伞");
        assertEquals("兑换记录", ((TextView) records.findViewById(R.id.title_name)).getText().toString());
        // 蓝牙耳机 (g2) costs 800 points plus ¥9.9, as shown on its details page.
        assertNotNull(text(records, "800积分+¥9.9"));
        assertNotNull(text(records, "待发货"));
        assertNotNull(text(records, "待收货"));
        click((View) text(records, "蓝牙耳机").getParent());
        Intent details = shadowOf(records).getNextStartedActivity();
        assertEquals(IntegralOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The second exchange, index 1, is 蓝牙耳机. The screen must pass its integral_order_id on to
        // the details.
        assertEquals(member().orders.get(1).get("integral_order_id"), details.getStringExtra("integral_order_id"));
    }

    @Test
    public void onlyFinishedRecordsAreDeleted() {
        login();
        exchanges();
        IntegralRecordActivity records = start(IntegralRecordActivity.class, null);
        awaitText(records, "雨伞");
        // Of the four exchanges, only the rated one (雨伞) offers 删除记录.
        assertEquals(1, count(records.getWindow().getDecorView(), "删除记录"));
        click(text(records, "删除记录"));
        Dialog confirm = latestDialog();
        assertEquals("确定删除这条兑换记录吗？", ((TextView) confirm.findViewById(R.id.affirm_message)).getText().toString());
        click(confirm.findViewById(R.id.affirm_confirm));
        await(() -> text(records, "雨伞") == null);
        assertEquals("删除成功", toast());
        assertNotNull(text(records, "帆布包"));
        // Deleting removes the order from the backend too, leaving three of the four.
        assertEquals(3, member().orders.size());
    }

    private static int count(View root, String text) {
        // Uses the same match as text(), but counts every shown match instead of stopping at the
        // first.
        int n = root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown() ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += count(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    @Test
    public void noRecordsShowThePlaceholder() {
        login();
        IntegralRecordActivity records = start(IntegralRecordActivity.class, null);
        awaitText(records, "暂无兑换记录");
    }

    @Test
    public void recordsLoadTheNextPageWhileMoreRemain() {
        login();
        // The points are set so that all twelve exchanges of g4 go through.
        member().points = 2400;
        for (int i = 0; i < 12; i++) {
            exchanged("g4");
        }
        IntegralRecordActivity records = start(IntegralRecordActivity.class, null);
        RecyclerView list = records.findViewById(R.id.integral_record_rec);
        // The first page holds ten records, so two of the twelve remain for page 2.
        await(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) records.findViewById(R.id.integral_record_refreshLayout)).autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 12);
        // The extra load must have asked for page "2".
        assertEquals("2", lastRequest("integral/conversion_record").get("page"));
    }

    // ---- exchange order details

    /** The details of the member's exchange at that place among exchanges(). */
    private IntegralOrderDetailsActivity details(int exchange) {
        login();
        exchanges();
        // Opens the details straight from an intent carrying the order id, the same extra the
        // records screen passes.
        IntegralOrderDetailsActivity details = start(IntegralOrderDetailsActivity.class,
                new Intent().putExtra("integral_order_id", (String) member().orders.get(exchange).get("integral_order_id")));
        // currentInfo is set once the details response has arrived. The short idle then lets the
        // views take it in.
        await(() -> details.currentInfo != null);
        idleFor(100);
        return details;
    }

    @Test
    public void orderDetailsConfirmReceipt() {
        IntegralOrderDetailsActivity details = details(1);
        assertNotNull(text(details, "待收货"));
        assertNotNull(text(details, "顺丰速运 运单号：SF1234567"));
        assertNotNull(text(details, "订单编号:" + member().orders.get(1).get("order_number")));
        // The 800-points price, written here with a space before ¥, appears twice on the details
        // screen.
        assertEquals(2, count(details.getWindow().getDecorView(), "800积分+ ¥9.9"));
        // The rating button stays hidden until the order is received.
        assertFalse(details.findViewById(R.id.order_function_evaluate).isShown());

        click(details.findViewById(R.id.order_function_take));
        await(() -> details.findViewById(R.id.order_function_evaluate).isShown());
        assertEquals("确认收货成功", toast());
        assertFalse(details.findViewById(R.id.order_function_take).isShown());
        // Confirming receipt moves the order to status "6" on the backend.
        assertEquals("6", member().orders.get(1).get("status"));
    }

    @Test
    public void orderDetailsOpenTheTracking() {
        IntegralOrderDetailsActivity details = details(1);
        click(details.findViewById(R.id.order_function_logistics));
        LogisticsDetailsActivity tracking = start(shadowOf(details).getNextStartedActivity(), LogisticsDetailsActivity.class);
        awaitText(tracking, "商家已发货");
        // An order that is sent but not yet received has no delivery step in its tracking.
        assertNull(text(tracking, "派送中，请保持电话畅通"));
        assertNotNull(text(tracking, "蓝牙耳机"));
        assertNotNull(text(tracking, "800积分+¥9.9"));
        assertNotNull(text(tracking, "顺丰速运 运单号：SF1234567"));
        // Tracking for a points order asks express/view with type "integral".
        assertEquals("integral", lastRequest("express/view").get("type"));

        // The carrier line on the details opens tracking as well.
        click(text(details, "顺丰速运 运单号：SF1234567"));
        assertEquals(LogisticsDetailsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void receivedOrderIsTrackedWithItsOwnCarrierAndTimes() {
        IntegralOrderDetailsActivity details = details(2);
        assertNotNull(text(details, "圆通速递 运单号：YT7654321"));
        click(details.findViewById(R.id.order_function_logistics));
        LogisticsDetailsActivity tracking = start(shadowOf(details).getNextStartedActivity(), LogisticsDetailsActivity.class);
        // A received order shows its own carrier's signed-for step, with its send and receive
        // times from the order.
        awaitText(tracking, "已签收，感谢使用圆通速递");
        assertNotNull(text(tracking, (String) member().orders.get(2).get("receive_time")));
        assertNotNull(text(tracking, (String) member().orders.get(2).get("send_time")));
    }

    @Test
    public void unshippedOrderHasNoButtonsNorTracking() {
        IntegralOrderDetailsActivity details = details(0);
        assertNotNull(text(details, "待发货"));
        assertFalse(details.findViewById(R.id.integral_order_detail_orderbar).isShown());
        // Tracking is opened by hand because an unshipped order's details show no button bar to
        // open it.
        LogisticsDetailsActivity tracking = start(LogisticsDetailsActivity.class, new Intent()
                .putExtra("integral_order_id", (String) member().orders.get(0).get("integral_order_id")).putExtra("status", "integral"));
        awaitText(tracking, "暂无物流信息");
    }

    @Test
    public void confirmingReceiptTwiceIsRefused() {
        IntegralOrderDetailsActivity details = details(1);
        // Receipt is confirmed through the backend while the screen still offers it, so only the
        // backend can refuse the second confirmation.
        received(member().orders.get(1));
        click(details.findViewById(R.id.order_function_take));
        await(() -> toast().equals("该订单不能确认收货"));
        assertTrue(details.findViewById(R.id.order_function_take).isShown());
    }

    // ---- rating an exchange order

    private ScoreRechangeEvaluateActivity evaluate() {
        // The camera permission is granted before the rating screen opens, so a permission check
        // there finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Index 2 is 帆布包, received but not yet rated.
        IntegralOrderDetailsActivity details = details(2);
        assertNotNull(text(details, "待评价"));
        click(details.findViewById(R.id.order_function_evaluate));
        ScoreRechangeEvaluateActivity evaluate = start(shadowOf(details).getNextStartedActivity(), ScoreRechangeEvaluateActivity.class);
        awaitText(evaluate, "帆布包");
        return evaluate;
    }

    private JSONObject reportedGood() throws Exception {
        Backend.Request report = lastRequest("evaluate/report_integral_order");
        // goods_set arrives as a JSON array string, and its first element is the rated good.
        return new JSONArray(report.get("goods_set")).getJSONObject(0);
    }

    @Test
    public void ratingAnOrderWithAPictureUploadsItThenReports() throws Exception {
        ScoreRechangeEvaluateActivity evaluate = evaluate();
        EvaluateStartView stars = evaluate.findViewById(R.id.score_evaluate_star);
        // Clicking child 2, the third star, gives a star_num of "3".
        click(stars.getChildAt(2));
        ((EditText) evaluate.findViewById(R.id.score_evaluate_content)).setText("包很结实");
        click(evaluate.findViewById(R.id.score_evaluate_anonymous));
        ((EditText) evaluate.findViewById(R.id.evaluate_bottom_content)).setText("送得很快");

        File picture = File.createTempFile("bag", ".png");
        // Picking returns request code 0.
        assertEquals(0, pickPictures(evaluate, (View) text(evaluate, "添加图片").getParent(), picture.getPath()).requestCode);
        // The adapter keeps one row beyond the pictures picked, so one picture gives two rows.
        assertEquals(1, ((RecyclerView) evaluate.findViewById(R.id.score_evaluate_pictures)).getAdapter().getItemCount() - 1);

        click(evaluate.findViewById(R.id.title_right_name));
        await(evaluate::isFinishing);
        assertEquals("评价成功", toast());
        assertEquals(picture.getName(), lastRequest("image/app_upload").get("picArr"));
        JSONObject good = reportedGood();
        assertEquals(member().orders.get(2).get("integral_order_id"), good.getString("order_goods_id"));
        assertEquals("3", good.getString("star_num"));
        assertEquals("包很结实", good.getString("content"));
        assertEquals(1, good.getInt("is_anonymous"));
        // The report carries the URL the backend gave back for the upload. The picture is
        // therefore uploaded before the report is sent.
        assertEquals(lastRequest("image/app_upload").uploads.get("picArr"), good.getString("multiple_file"));
        assertTrue(good.getString("multiple_file").startsWith(backend.address()) && good.getString("multiple_file").endsWith("/" + picture.getName()));
        assertEquals("送得很快", lastRequest("evaluate/report_integral_order").get("express_content"));
        // Publishing moves the order to status "7".
        assertEquals("7", member().orders.get(2).get("status"));
    }

    @Test
    public void theMembersRatingsAreListed() {
        login();
        exchanges();
        IntegralOrderDetailsActivity details = start(IntegralOrderDetailsActivity.class,
                new Intent().putExtra("integral_order_id", (String) member().orders.get(2).get("integral_order_id")));
        await(() -> details.currentInfo != null);
        idleFor(100);
        click(details.findViewById(R.id.order_function_evaluate));
        ScoreRechangeEvaluateActivity evaluate = start(shadowOf(details).getNextStartedActivity(), ScoreRechangeEvaluateActivity.class);
        awaitText(evaluate, "帆布包");
        ((EditText) evaluate.findViewById(R.id.score_evaluate_content)).setText("包很结实");
        click(evaluate.findViewById(R.id.title_right_name));
        await(evaluate::isFinishing);
        EnhanceMemberActivity enhance = start(EnhanceMemberActivity.class, new Intent());
        click(enhance.findViewById(R.id.enhance_comment));
        MyEvaluateActivity ratings = start(shadowOf(enhance).getNextStartedActivity(), MyEvaluateActivity.class);
        // The texts on the ratings screen are joined with "|". Stars left untouched stay at five,
        // so 帆布包 shows 5星.
        await(() -> EarningsTest.texts(ratings).equals("返回|我的评价|帆布包|包很结实|5星|雨伞|很好用|5星|"));
        String nickname = AccountAnswers.byId(backend, memberId).nickname;
        // The new rating also appears among the good's reviews, under the member's nickname and
        // today's date.
        assertTrue(EarningsTest.texts(reviews("g3")).contains("展开|" + nickname + "|包很结实|" + LocalDate.now() + " "));
    }

    @Test
    public void ratingWithNothingTypedSendsFiveStarsAndTheDefaultText() throws Exception {
        ScoreRechangeEvaluateActivity evaluate = evaluate();
        click(evaluate.findViewById(R.id.title_right_name));
        await(evaluate::isFinishing);
        JSONObject good = reportedGood();
        assertEquals("5", good.getString("star_num"));
        assertEquals("此用户没有填写评价", good.getString("content"));
        // With no picture or video chosen, both fields are sent as empty strings.
        assertEquals("", good.getString("multiple_file"));
        assertEquals("", good.getString("video"));
        Backend.Request report = lastRequest("evaluate/report_integral_order");
        assertEquals("5", report.get("express_star_num"));
        assertEquals("此用户没有填写评价", report.get("express_content"));
        // No image is uploaded when none was picked.
        assertNull(lastRequest("image/app_upload"));
    }

    @Test
    public void ratingWithAVideoUploadsItFirst() throws Exception {
        ScoreRechangeEvaluateActivity evaluate = evaluate();
        File video = File.createTempFile("bag", ".mp4");
        // the video slot is filled as a recorder would fill it
        java.lang.reflect.Field views = ScoreRechangeEvaluateActivity.class.getDeclaredField("evaluateGoodViews");
        views.setAccessible(true);
        ((List<com.lc.hotbuy.deleadapter.ScoreEvaluateGoodView>) views.get(evaluate)).get(0).orderGoodItem.evaluatePhone.get(0).urr = video.getPath();
        click(evaluate.findViewById(R.id.title_right_name));
        await(evaluate::isFinishing);
        // The video is uploaded before the report, whose video field then holds the URL the
        // backend returned.
        assertEquals(video.getName(), lastRequest("image/upload_video").get("video"));
        assertTrue(reportedGood().getString("video").startsWith(backend.address()) && reportedGood().getString("video").endsWith("/" + video.getName()));
    }

    @Test
    public void aFailedPictureUploadLetsTheMemberPublishAgain() throws Exception {
        ScoreRechangeEvaluateActivity evaluate = evaluate();
        File picture = File.createTempFile("bag", ".png");
        pickPictures(evaluate, (View) text(evaluate, "添加图片").getParent(), picture.getPath());
        // Deleting the file makes the upload fail.
        assertTrue(picture.delete()); // gone from the gallery before the publish
        click(evaluate.findViewById(R.id.title_right_name));
        await(() -> toast().equals("上传失败，请重试"));
        // After the failure no dialog may stay showing, so the member can press publish again.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertFalse(evaluate.isFinishing());
    }

    @Test
    public void aClosedRecordsScreenIsNotReloadedByARating() {
        ScoreRechangeEvaluateActivity evaluate = evaluate();
        // A records screen is opened and then destroyed before the rating is published.
        ActivityController<IntegralRecordActivity> records = Robolectric.buildActivity(IntegralRecordActivity.class).setup();
        requestsDone();
        records.pause().stop().destroy();
        // The records loads are counted before publishing. The count must not grow, since a rating
        // must not reload a destroyed records screen.
        long loads = backend.requests.stream().filter(r -> r.path.equals("integral/conversion_record")).count();
        click(evaluate.findViewById(R.id.title_right_name));
        await(evaluate::isFinishing);
        requestsDone();
        assertEquals(loads, backend.requests.stream().filter(r -> r.path.equals("integral/conversion_record")).count());
    }

    @Test
    public void leavingARatingAsksFirst() {
        ScoreRechangeEvaluateActivity evaluate = evaluate();
        evaluate.onBackPressed();
        Dialog dialog = latestDialog();
        // Leaving asks through AffirmLeftConfirmDialog. The screen finishes only on its confirm
        // button.
        assertTrue(dialog instanceof AffirmLeftConfirmDialog);
        assertFalse(evaluate.isFinishing());
        click(dialog.findViewById(R.id.affirm_confirm));
        assertTrue(evaluate.isFinishing());
    }

    @Test
    public void ratingAnOrderTwiceIsRefused() {
        ScoreRechangeEvaluateActivity evaluate = evaluate();
        // The order is rated through the backend first, so the screen's own publish is refused and
        // the screen stays open.
        rated(member().orders.get(2));
        click(evaluate.findViewById(R.id.title_right_name));
        await(() -> toast().equals("该订单不能评价"));
        assertFalse(evaluate.isFinishing());
    }

    // ---- reviews of a points good

    private ScoreDiscussListActivity reviews(String goodsId) {
        ScoreDiscussListActivity reviews = start(ScoreDiscussListActivity.class, new Intent().putExtra("goods_id", goodsId));
        // Waits for the review list's response, then lets the views settle.
        await(() -> reviews.currentInfo != null);
        idleFor(100);
        return reviews;
    }

    @Test
    public void reviewsOfAGoodAreFilteredByTab() {
        ScoreDiscussListActivity reviews = reviews("g1");
        assertNotNull(text(reviews, "质量很好，很划算"));
        // g1 has four reviews, two of them good.
        assertNotNull(text(reviews, "全部(4)"));
        assertNotNull(text(reviews, "好评(2)"));
        // The 差评 tab stays hidden until 展开 is clicked.
        assertNull(text(reviews, "差评(1)"));

        click(text(reviews, "展开"));
        click(text(reviews, "差评(1)"));
        await(() -> text(reviews, "质量很好，很划算") == null);
        assertNotNull(text(reviews, "发货太慢"));
        // The 差评 tab asks for star_level "negative".
        assertEquals("negative", lastRequest("integral/evaluate_list").get("star_level"));
        assertNull(text(reviews, "视频(1)"));

        click(text(reviews, "好评(2)"));
        await(() -> text(reviews, "发货太慢") == null);
        assertNotNull(text(reviews, "还不错"));
    }

    @Test
    public void aTabFiltersTheReviewsPageItIsOn() {
        // The first screen is paused, not destroyed, while a second one for g2 opens and is
        // destroyed.
        ActivityController<ScoreDiscussListActivity> first = Robolectric.buildActivity(ScoreDiscussListActivity.class, new Intent().putExtra("goods_id", "g1")).setup();
        await(() -> first.get().currentInfo != null);
        first.pause();
        ActivityController<ScoreDiscussListActivity> second = Robolectric.buildActivity(ScoreDiscussListActivity.class, new Intent().putExtra("goods_id", "g2")).setup();
        await(() -> second.get().currentInfo != null);
        second.pause().stop().destroy();
        first.resume();
        idleFor(100);
        click(text(first.get(), "展开"));
        click(text(first.get(), "差评(1)"));
        await(() -> text(first.get(), "质量很好，很划算") == null);
        assertNotNull(text(first.get(), "发货太慢"));
        // The resumed g1 screen's tab must still ask for g1, not the g2 of the screen destroyed
        // after it.
        assertEquals("g1", lastRequest("integral/evaluate_list").get("goods_id"));
    }

    @Test
    public void goodWithoutReviewsShowsThePlaceholder() {
        // An empty review list stored under "reviews:g-none" gives that good no reviews.
        backend.state.put("reviews:g-none", new ArrayList<Map<String, Object>>());
        ScoreDiscussListActivity reviews = reviews("g-none");
        awaitText(reviews, "暂无评价");
        assertNotNull(text(reviews, "全部(0)"));
    }

    // ---- points tasks

    @Test
    public void tasksShowTheirPointsAndLeadToTheirPlaces() {
        login();
        IntegralTaskActivity tasks = start(IntegralTaskActivity.class, null);
        TextView sign = tasks.findViewById(R.id.task_sign_complete);
        await(() -> "去完成".equals(sign.getText().toString()));
        assertEquals("+5积分", ((TextView) tasks.findViewById(R.id.task_sign_jf)).getText().toString());
        assertEquals("去完成", ((TextView) tasks.findViewById(R.id.task_wsgrxx_complete)).getText().toString());
        // task_complete_view, a group's all-done mark, stays hidden while tasks remain.
        assertFalse(tasks.findViewById(R.id.task_complete_view).isShown());

        click(tasks.findViewById(R.id.task_more));
        // task_more is clicked before task_3 is checked as hidden.
        assertFalse(tasks.findViewById(R.id.task_3).isShown());
        click(tasks.findViewById(R.id.task_sign));
        PointActivity shop = start(shadowOf(tasks).getNextStartedActivity(), PointActivity.class);
        await(() -> shown(shop, R.id.rl_no_sign));
        click(shop.findViewById(R.id.tv_sign));
        await(() -> shown(shop, R.id.rl_sign));
        // Opening a good's details, here with integral_order_id "2", completes the browse task.
        start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "2"));
        // Waits until the browse has reached the backend before the tasks are read again.
        requestsDone();
        IntegralTaskActivity again = start(IntegralTaskActivity.class, null);
        await(() -> "已完成".equals(((TextView) again.findViewById(R.id.task_sign_complete)).getText().toString()));
        assertEquals("已完成", ((TextView) again.findViewById(R.id.task_browse_complete)).getText().toString());
        // Commenting stays undone, since nothing was rated.
        assertEquals("去完成", ((TextView) again.findViewById(R.id.task_comment_complete)).getText().toString());
    }

    @Test
    public void aGroupSaysWhenAllItsTasksAreDone() {
        login();
        IntegralTaskActivity tasks = start(IntegralTaskActivity.class, null);
        await(() -> "去完成".equals(((TextView) tasks.findViewById(R.id.task_shopping_complete)).getText().toString()));
        assertFalse(tasks.findViewById(R.id.task_complete_view2).isShown());

        // The four exchanges, one of them received and rated, complete every task in the shopping
        // group, so that group's all-done mark shows.
        exchanges();
        IntegralTaskActivity again = start(IntegralTaskActivity.class, null);
        await(() -> again.findViewById(R.id.task_complete_view2).isShown());
        // The other group's mark stays hidden.
        assertFalse(again.findViewById(R.id.task_complete_view).isShown());
    }
}
