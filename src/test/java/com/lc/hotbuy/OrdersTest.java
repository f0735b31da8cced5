/*
 * Robolectric tests that drive the shop's order screens end to end: carrier choice, refund and
 * return requests, pickup points, the order list through payment, tracking, receipt and rating,
 * map routing and location permission, the QR scanner, the face-to-face code and the upgrade
 * prompt. Every test starts logged in, opens each screen from the intent the previous one started,
 * waits on asynchronous loads with shown/await/requestsDone, and compares the pipe-joined visible
 * texts. It also reads the recorded requests and state of the test backend from AppTestCase to
 * check what was sent.
 */
package com.lc.hotbuy;

import static com.lc.hotbuy.EarningsTest.open;
import static com.lc.hotbuy.EarningsTest.shown;
import static com.lc.hotbuy.EarningsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.contrarywind.view.WheelView;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.LogisticsCompanyActivity;
import com.lc.hotbuy.activity.LogisticsDetailsActivity;
import com.lc.hotbuy.activity.MyEvaluateActivity;
import com.lc.hotbuy.activity.NewMapActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.PrivateStoreOrderActivity;
import com.lc.hotbuy.activity.RefundActivity;
import com.lc.hotbuy.activity.RefundReturnActivity;
import com.lc.hotbuy.activity.RefundTypeActivity;
import com.lc.hotbuy.activity.ScanQRCodeActivity;
import com.lc.hotbuy.activity.ScanningCodeActivity;
import com.lc.hotbuy.activity.ScoreRechangeEvaluateActivity;
import com.lc.hotbuy.activity.SelfLiftingActivity;
import com.lc.hotbuy.activity.ShouYinTaiActivity;
import com.lc.hotbuy.activity.StoreAMapActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.bugly.UpgradeActivity;
import com.lc.hotbuy.conn.AddCarPost;
import com.lc.hotbuy.conn.OrderSubmitPost;
import com.lc.hotbuy.entity.RefundItemData;
import com.lc.hotbuy.recycler.item.Company;
import com.lc.hotbuy.recycler.item.DistributionInsInfo;
import com.lc.hotbuy.view.ScanQRCodeView;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.zcx.helper.http.AsyCallBack;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

/**
 * The 1000dp-tall screen lets each RecyclerView lay out enough rows for getChildAt(5) to exist and
 * for whole order lists to appear in texts(), since a RecyclerView only has children for the rows
 * it has laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OrdersTest extends AppTestCase {

    /**
     * Tests that need the Member object itself call logIn() again to get it.
     */
    @Before
    public void logInMember() {
        logIn();
    }

    /**
     * Robolectric queues each started intent per activity, and this call removes the head, so each
     * start can be read only once.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void carriersByLetterHandTheChosenOneBack() {
        // A one-element array is used because the lambda cannot assign a local, and the test needs
        // the company the callback hands back.
        Company[] chosen = new Company[1];
        // StartActivity needs a launching activity to start the picker from, so a bare Activity
        // serves as host and records the intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LogisticsCompanyActivity.StartActivity(host, company -> chosen[0] = company);
        Intent next = nextStarted(host);
        LogisticsCompanyActivity activity = open(LogisticsCompanyActivity.class, next);
        RecyclerView list = activity.findViewById(R.id.logistics_rec);
        // Rows come from an asynchronous load, so the test waits until at least one is bound.
        shown(() -> list.getChildCount() > 0);
        // Letter headers are interleaved with carriers, so child 5 is the first carrier under S:
        // children 0 to 5 are E, its carrier, J, its carrier, S, and the first S carrier.
        assertEquals("E|邮政EMS|J|京东物流|S|顺丰速运|申通快递|Y|圆通速递|韵达快递|Z|中通快递|", texts(list));
        click(list.getChildAt(5));
        // Tapping a carrier hands both its code and its name to the callback, then finishes the
        // picker.
        assertEquals("SF", chosen[0].value);
        assertEquals("顺丰速运", chosen[0].name);
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the smallest item RefundTypeActivity reads. Per the tests below, (2,"2") offers only
     * refund, (1,"1.1") hides the return option, (1,"3") offers both, and (2,"3") offers only
     * return.
     */
    private static RefundItemData refundItem(int distributionType, String status) {
        RefundItemData item = new RefundItemData();
        item.order_goods_id = "301";
        item.goods_name = "有机大米5kg";
        item.attr = "5kg";
        item.distribution_type = distributionType;
        item.status = status;
        return item;
    }

    @Test
    public void deliveredOrderNotYetReceivedIsRefundedAndClosesTheTypeScreen() {
        RefundTypeActivity type = open(RefundTypeActivity.class, new Intent().putExtra("refundItem", refundItem(2, "2")));
        assertEquals("返回|选择服务类型|有机大米5kg|5kg|未收到货，可申请仅退款|仅退款|", texts(type));
        click(type.findViewById(R.id.refund_type_tk));
        Intent next = nextStarted(type);
        RefundItemData chosen = (RefundItemData) next.getSerializableExtra("refundItem");
        // Type "1" with isSend true and isGet false is a refund for goods sent but not received.
        assertTrue(chosen.isSend);
        assertFalse(chosen.isGet);
        assertEquals("1", chosen.type);

        RefundActivity refund = open(RefundActivity.class, next);
        // Only the prefix is fixed; the rest of the form is not checked here.
        assertTrue(texts(refund).startsWith("返回|申请退款|有机大米5kg|5kg|货物状态：未收到货|"));
        // An empty reason is stopped with a toast, and the screen stays open.
        click(refund.findViewById(R.id.refund_submit));
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.refund_reason)).setText("不想要了");
        click(refund.findViewById(R.id.refund_submit));
        // Submission is asynchronous, so the test waits for the screen to finish.
        shown(refund::isFinishing);
        assertEquals("申请已提交，请等待商家处理", ShadowToast.getTextOfLatestToast());
        // The type screen is also gone after a successful submit, not just the refund screen.
        assertTrue(type.isFinishing());
        // The submit request carries is_get "0", mirroring isGet false on the item.
        assertEquals("0", backend.requests.get(backend.requests.size() - 1).get("is_get"));

        // The same goods a second time: the backend refuses and the screen stays.
        RefundActivity again = open(RefundActivity.class, next);
        ((EditText) again.findViewById(R.id.refund_reason)).setText("再次申请");
        // The same intent is submitted again for the same order_goods_id; the backend's refusal
        // arrives as a toast, and the screen must not close.
        click(again.findViewById(R.id.refund_submit));
        shown(() -> "该商品已申请售后".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void pickupOrdersOfferTheTypesTheirStateAllows() {
        // A pickup order in status "1.1" gets no return option, and its refund goes out with
        // isSend false.
        RefundTypeActivity unpaid = open(RefundTypeActivity.class, new Intent().putExtra("refundItem", refundItem(1, "1.1")));
        assertEquals(View.GONE, unpaid.findViewById(R.id.refund_type_th).getVisibility());
        click(unpaid.findViewById(R.id.refund_type_tk));
        assertFalse(((RefundItemData) nextStarted(unpaid).getSerializableExtra("refundItem")).isSend);

        RefundTypeActivity taken = open(RefundTypeActivity.class, new Intent().putExtra("refundItem", refundItem(1, "3")));
        assertEquals(View.VISIBLE, taken.findViewById(R.id.refund_type_tk).getVisibility());
        assertEquals("未收到货或已收到货，可申请退款或退货", ((TextView) taken.findViewById(R.id.tv_msg)).getText().toString());
        click(taken.findViewById(R.id.refund_type_th));
        RefundItemData returned = (RefundItemData) nextStarted(taken).getSerializableExtra("refundItem");
        // Type "2" is return with refund, and both flags are set because the goods are in hand.
        assertEquals("2", returned.type);
        assertTrue(returned.isSend && returned.isGet);

        // A delivered order in status "3" offers only the return, with the matching message.
        RefundTypeActivity sent = open(RefundTypeActivity.class, new Intent().putExtra("refundItem", refundItem(2, "3")));
        assertEquals(View.GONE, sent.findViewById(R.id.refund_type_tk).getVisibility());
        assertEquals("已收到货，需要退还收到的货物", ((TextView) sent.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void pickupPointsNearestFirstBySearchAndDistrict() {
        // The list is ordered by distance from this coordinate, so the point that sits exactly
        // here comes first at 0.0km.
        DistributionInsInfo info = new DistributionInsInfo();
        info.store_id = "1";
        info.address.lat = 30.2583;
        info.address.lng = 120.1636;
        SelfLiftingActivity activity = open(SelfLiftingActivity.class, new Intent().putExtra("info", info));
        RecyclerView list = activity.findViewById(R.id.self_rl_rec);
        shown(() -> list.getChildCount() == 3);
        assertEquals("湖滨自提点|0.0km|上城区延安路258号|0571-87000001|", texts(list.getChildAt(0)));
        assertTrue(texts(list.getChildAt(1)).startsWith("黄龙自提点|"));
        assertTrue(texts(list.getChildAt(2)).startsWith("西溪自提点|"));

        ((EditText) activity.findViewById(R.id.title_keyword)).setText("西溪");
        // The title bar's right button runs the keyword search, which narrows the three points to
        // the single match.
        click(activity.findViewById(R.id.title_right_name));
        shown(() -> list.getChildCount() == 1);
        assertTrue(texts(list).startsWith("西溪自提点|"));

        ((EditText) activity.findViewById(R.id.title_keyword)).setText("");
        // The request count is taken before the empty search, so the await below looks only at
        // requests sent after it.
        int sent = backend.requests.size();
        click(activity.findViewById(R.id.title_right_name));
        shown(() -> list.getChildCount() == 3);
        // Waits until a request carrying that parent_id has gone out after the reset, then lets
        // every request finish so the picker opened next has its data.
        await(() -> backend.requests.subList(sent, backend.requests.size()).stream().anyMatch(r -> "330100".equals(r.form.get("parent_id"))));
        requestsDone();
        // The top text opens a district picker dialog; it is built after loading, hence the await
        // for its wheel.
        click(activity.findViewById(R.id.self_rl_toptv));
        await(() -> latestDialog().findViewById(R.id.options1) != null);
        Dialog picker = latestDialog();
        assertTrue(picker.isShowing());
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(1);
        click(picker.findViewById(R.id.tx_finish));
        shown(() -> list.getChildCount() == 2);
        assertEquals("西湖区", ((TextView) activity.findViewById(R.id.self_rl_toptv)).getText().toString());
        assertTrue(texts(list).startsWith("黄龙自提点|"));

        // Tapping a point finishes the screen.
        click(list.getChildAt(0));
        assertTrue(activity.isFinishing());
    }

    /** The order, paid, as the shop sends it by SF. */
    private void send(Map<String, Object> order, String number) {
        // The overload takes the order number from the map paid() returns, so the order is marked
        // paid before it is shipped.
        send((String) paid(order).get("order_number"), "SF", number);
    }

    @Test
    public void ordersByStateLeadToCheckoutTrackingReceiptAndRating() throws Exception {
        // The member is kept for its id, which names the cart in the backend state, and for its
        // nickname on the review.
        AccountAnswers.Member member = logIn();
        // This order is left unpaid and later provides the only pay button in the list.
        Map<String, Object> unpaid = order("2", 1, "0");
        // Two goods go into the cart: goods "4" twice and goods "2" once. requestsDone after each
        // add ensures the cart holds both rows before the submit reads it.
        for (String[] good : new String[][]{{"4", "2"}, {"2", "1"}}) {
            AddCarPost add = new AddCarPost(new AsyCallBack<>());
            add.goods_id = good[0];
            add.number = Integer.parseInt(good[1]);
            add.execute(false);
            requestsDone();
        }
        OrderSubmitPost fromCart = new OrderSubmitPost(new AsyCallBack<>());
        // The cart ids are read from the backend state under "cart:" plus the member id and joined
        // with commas, so one order covers both rows: 88.00×2 + 39.90×1 = 215.90, the total shown
        // below.
        fromCart.cart_id = ((List<Map<String, Object>>) backend.state.get("cart:" + member.id)).stream()
                .map(row -> (String) row.get("cart_id")).collect(Collectors.joining(","));
        Map<String, Object> sent = order(fromCart);
        // The cart order is paid and shipped under waybill SF100, so the list shows it awaiting
        // receipt with tracking and receive buttons.
        send(sent, "SF100");
        PrivateStoreOrderActivity orders = open(PrivateStoreOrderActivity.class, new Intent());
        shown(() -> texts(orders).contains("去支付"));
        // The later order is listed first. Only the unpaid order carries a pay button, so withText
        // finds that order's button.
        assertEquals("返回|我的订单|全部|待付款|待发货|待收货|待评价|已完成|订单号：" + sent.get("order_number")
                + "|待收货|查看物流|每日坚果礼盒750g|¥88.00 ×2|申请售后|不锈钢保温杯500ml|¥39.90 ×1|申请售后|合计：¥215.90|确认收货|订单号："
                + unpaid.get("order_number") + "|待付款|不锈钢保温杯500ml|¥39.90 ×1|合计：¥39.90|去支付|", texts(orders));
        click(withText(orders.getWindow().getDecorView(), "去支付"));
        Intent pay = nextStarted(orders);
        // The checkout receives the order number and the price string as shown, "39.90".
        assertEquals(ShouYinTaiActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid.get("order_number"), pay.getStringExtra("ordernumber"));
        assertEquals("39.90", pay.getStringExtra("price"));
        ShouYinTaiActivity checkout = open(ShouYinTaiActivity.class, pay);
        // Checkout's own loads are let finish before the pay button is tapped.
        requestsDone();
        click(checkout.findViewById(R.id.syt_bottom_price));
        // Tapping the price opens a keypad dialog whose keys are tagged with their digit, and six
        // digits are entered through it.
        View keyboard = latestDialog().getWindow().getDecorView();
        for (char digit : "123456".toCharArray()) {
            click(keyboard.findViewWithTag(String.valueOf(digit)));
        }
        // Payment runs asynchronously, so the test awaits the checkout closing before reading the
        // list.
        await(checkout::isFinishing);
        // paid from the balance, it is to be sent, as the list shows without switching tab
        shown(() -> texts(orders).contains("|待发货|不锈钢保温杯500ml|¥39.90 ×1|申请售后|合计：¥39.90|"));
        assertFalse(texts(orders).contains("去支付"));

        // Tracking shows the carrier and the waybill SF100 given when the order was shipped.
        click(withText(orders.getWindow().getDecorView(), "查看物流"));
        LogisticsDetailsActivity tracking = open(LogisticsDetailsActivity.class, nextStarted(orders));
        shown(() -> texts(tracking).contains("顺丰速运 运单号：SF100|"));
        // Receipt moves the order to awaiting rating, and the toast confirms it.
        click(withText(orders.getWindow().getDecorView(), "确认收货"));
        shown(() -> texts(orders).contains("|待评价|每日坚果礼盒750g|"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());

        click(withText(orders.getWindow().getDecorView(), "评价"));
        ScoreRechangeEvaluateActivity rating = open(ScoreRechangeEvaluateActivity.class, nextStarted(orders));
        assertTrue(texts(rating).contains("|每日坚果礼盒750g|¥88.00|"));
        rating.onBackPressed(); // leaving it unsent asks first; the member stays
        // The cancel button of the leave prompt keeps the rating screen open.
        click(latestDialog().findViewById(R.id.affirm_cancel));
        assertFalse(rating.isFinishing());
        RecyclerView goods = rating.findViewById(R.id.evaluate_order_resualt_rec);
        // Star index 1 gives the first good 2 stars; the second good keeps its default, which
        // shows as 5 stars in the member's reviews.
        click(((ViewGroup) goods.getChildAt(0).findViewById(R.id.score_evaluate_star)).getChildAt(1));
        ((EditText) goods.getChildAt(0).findViewById(R.id.score_evaluate_content)).setText("坚果很新鲜");
        // The anonymous toggle is set only on the first good, so that review shows 匿名 and the
        // other shows the nickname.
        click(goods.getChildAt(0).findViewById(R.id.score_evaluate_anonymous));
        ((EditText) goods.getChildAt(1).findViewById(R.id.score_evaluate_content)).setText("保温效果很好");
        // a picture for the first good, chosen in the picker: uploaded before the publish's one report
        File picture = File.createTempFile("nuts", ".png");
        // The parent of the "add picture" label is the cell that opens the picker, and
        // pickPictures feeds it the temp file.
        pickPictures(rating, (View) withText(goods.getChildAt(0), "添加图片").getParent(), picture.getPath());
        // Publishing goes through the title bar's right button.
        click(rating.findViewById(R.id.title_right_name));
        shown(() -> texts(orders).contains("|已完成|每日坚果礼盒750g|"));
        assertTrue(rating.isFinishing());
        requestsDone();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Only evaluate/report requests are collected, and their goods_set field holds a JSON
        // array of the goods.
        List<String> reports = backend.requests.stream().filter(r -> r.path.equals("evaluate/report")).map(r -> r.get("goods_set")).collect(Collectors.toList());
        assertEquals(1, reports.size());
        // The raw goods_set is the failure message, and the first good's multiple_file must end
        // with the uploaded file's name.
        assertTrue(reports.get(0), new JSONArray(reports.get(0)).getJSONObject(0).getString("multiple_file").endsWith("/" + picture.getName()));
        MyEvaluateActivity mine = open(MyEvaluateActivity.class, new Intent());
        shown(() -> texts(mine).contains("|每日坚果礼盒750g|坚果很新鲜|2星|"));
        assertTrue(texts(mine).contains("|不锈钢保温杯500ml|保温效果很好|5星|"));
        // Matches review times of today's date followed by hh:mm:ss.
        String time = LocalDate.now() + " \\d\\d:\\d\\d:\\d\\d";
        // The integral_order_id extra carries the goods id, so "4" and "2" are the two goods put
        // in the cart above.
        GoodDeatilsActivity nuts = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "4"));
        shown(() -> texts(nuts).contains("商品评价(1)"));
        assertTrue(texts(nuts).matches(".*\\|匿名\\|" + time + "\\|坚果很新鲜\\|.*"));
        GoodDeatilsActivity cup = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "2"));
        shown(() -> texts(cup).contains("商品评价(1)"));
        assertTrue(texts(cup).matches(".*\\|" + member.nickname + "\\|" + time + "\\|保温效果很好\\|.*"));

        // The tab filters the list, so the rated order disappears and the paid, unshipped order
        // remains.
        click(withText(orders.getWindow().getDecorView(), "待发货"));
        shown(() -> !texts(orders).contains("每日坚果礼盒750g"));
        assertTrue(texts(orders).contains("不锈钢保温杯500ml"));
    }

    @Test
    public void afterSalesOfAnOrderedGoodAndItsReturnCarrier() {
        logIn();
        // A single-good order paid and shipped under SF200.
        send(order("2", 1, "0"), "SF200");
        // The list is opened with a state extra of 3.
        PrivateStoreOrderActivity orders = open(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 3));
        shown(() -> texts(orders).contains("申请售后"));
        click(withText(orders.getWindow().getDecorView(), "申请售后"));
        RefundTypeActivity type = open(RefundTypeActivity.class, nextStarted(orders));
        // A delivered order that has been shipped offers only return with refund.
        assertEquals("返回|选择服务类型|不锈钢保温杯500ml|已收到货，需要退还收到的货物|退货退款|", texts(type));
        click(type.findViewById(R.id.refund_type_th));
        RefundActivity refund = open(RefundActivity.class, nextStarted(type));
        ((EditText) refund.findViewById(R.id.refund_reason)).setText("尺寸不合适");
        click(refund.findViewById(R.id.refund_submit));
        // Once the request is sent, the order shows an after-sales status and no longer offers a
        // new request.
        shown(() -> texts(orders).contains("|售后中|"));
        assertFalse(texts(orders).contains("申请售后"));

        RefundReturnActivity afterSales = open(RefundReturnActivity.class, new Intent());
        // The after-sales list shows the good, the service type with its reason, and a button to
        // send the goods back.
        shown(() -> texts(afterSales).contains("|不锈钢保温杯500ml|退货退款：尺寸不合适|寄回商品|"));
        click(withText(afterSales.getWindow().getDecorView(), "寄回商品"));
        LogisticsCompanyActivity carriers = open(LogisticsCompanyActivity.class, nextStarted(afterSales));
        RecyclerView list = carriers.findViewById(R.id.logistics_rec);
        // More than five rows means child 5 exists.
        shown(() -> list.getChildCount() > 5);
        click(list.getChildAt(5));
        // In this flow, picking a carrier asks for the waybill in an AlertDialog titled with the
        // carrier's name.
        AlertDialog number = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("顺丰速运", shadowOf(number).getTitle().toString());
        ((EditText) shadowOf(number).getView()).setText("SF300");
        click(number.getButton(DialogInterface.BUTTON_POSITIVE));
        // The entry then shows as sent back with the carrier and the number.
        shown(() -> texts(afterSales).contains("|已寄回：顺丰速运 SF300|"));
        assertEquals("退货物流已提交", ShadowToast.getTextOfLatestToast());
    }

    /**
     * These permissions are granted to the map tests and passed back as denied to the permission
     * callback.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WAKE_LOCK};

    /**
     * A GPS fix at fixed coordinates; only the city differs, so the tests can tell the first fix
     * from a later one.
     */
    private static AMapLocation fix(String city) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(32.06);
        location.setLongitude(118.78);
        location.setCity(city);
        location.setAddress(city + "中山路1号");
        return location;
    }

    @Test
    public void routeAsksForTheNavigationFromTheFirstFix() {
        // With the permissions already granted, the map screen opens without asking, as the null
        // dialog check below confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        StoreAMapActivity store = open(StoreAMapActivity.class, new Intent().putExtra("title", "热购新街口店")
                .putExtra("address", "中山南路1号").putExtra("lat", 32.0417).putExtra("lng", 118.7845));
        assertTrue(texts(store).contains("热购新街口店|中山南路1号|导航|"));
        // Navigation starts the route screen with the store's lat in "start" and its lng in "end".
        click(store.findViewById(R.id.map_btn));
        Intent route = nextStarted(store);
        assertEquals(32.0417, route.getDoubleExtra("start", 0), 0);
        assertEquals(118.7845, route.getDoubleExtra("end", 0), 0);

        NewMapActivity map = open(NewMapActivity.class, route);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The first fix stores its city in preferences and starts navigation once.
        BaseApplication.locationModular.onLocationChanged(fix("南京市"));
        assertEquals("南京市", BaseApplication.BasePreferences.readCity());
        // Navigation is a stand-in that cannot start here; it tells the screen so.
        assertEquals(1, ShadowLog.getLogsForTag("onInitNaviFailure: ").size());
        BaseApplication.locationModular.onLocationChanged(fix("苏州市"));
        // A second fix does not start navigation again: the failure log count stays at one.
        assertEquals(1, ShadowLog.getLogsForTag("onInitNaviFailure: ").size());
        assertFalse(map.isFinishing());
    }

    @Test
    public void deniedLocationLeadsToTheAppSettings() {
        NewMapActivity map = open(NewMapActivity.class, new Intent());
        // A denied result shows a dialog asking to turn on location.
        map.onRequestPermissionsResult(0, LOCATION, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("要允许开启此设备的定位信息吗？", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = nextStarted(map);
        // Its positive button opens this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.lc.hotbuy", settings.getDataString());
    }

    @Test
    public void aRouteLeftBeforeAnyFixIsNotOpened() {
        // The screen is set up and then torn down before any fix arrives.
        Robolectric.buildActivity(NewMapActivity.class, new Intent().putExtra("start", 32.0417).putExtra("end", 118.7845))
                .setup().pause().stop().destroy();
        BaseApplication.locationModular.onLocationChanged(fix("南京市"));
        // A fix after destroy must not start navigation, so nothing is logged.
        assertEquals(0, ShadowLog.getLogsForTag("onInitNaviFailure: ").size());
    }

    /** Hands the scanner a decoded code, as its camera would. */
    private static void scan(ScanQRCodeActivity activity, String code) throws Exception {
        // ScanQRCodeView's onResult is not public, so it is reached by reflection on the view
        // inside the activity.
        Method onResult = ScanQRCodeView.class.getDeclaredMethod("onResult", String.class);
        onResult.setAccessible(true);
        onResult.invoke(activity.findViewById(R.id.scan_qr_code_view), code);
    }

    /**
     * The callback shows the handed code as a toast; the scanner is opened from the intent the
     * host recorded.
     */
    private static ScanQRCodeActivity openScanner() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanQRCodeActivity.StartActivity(host, qr -> ShadowToast.showedToast(qr));
        return open(ScanQRCodeActivity.class, nextStarted(host));
    }

    /**
     * Reads the app's public key PEM from assets and strips the marker lines and all whitespace.
     * It decodes the rest as an X.509 key, encrypts the text with RSA and PKCS#1 v1.5 padding, and
     * returns it as unwrapped Base64.
     */
    private static String encrypt(String text) throws Exception {
        String pem;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("rsa_public_key.pem")) {
            pem = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        byte[] der = Base64.decode(pem.replaceAll("-----[A-Z ]+-----|\\s", ""), Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Test
    public void scannedCodesOpenWhatTheyPointTo() throws Exception {
        // With the camera granted, the scan line is shown; without it, the last scanner test sees
        // it hidden.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity scanner = openScanner();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.scan_qr_line).getVisibility());
        // A goods link opens the goods details with the goods_id query value, and the scanner
        // finishes.
        scan(scanner, "http://203.0.113.1/GoodDetail?goods_id=88");
        // The started intent is read from the application's shadow rather than from the scanner.
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("88", goods.getStringExtra("integral_order_id"));
        assertTrue(scanner.isFinishing());

        scanner = openScanner();
        // An encrypted JSON code of type store opens the shop screen with its id.
        scan(scanner, encrypt("{\"type\":\"store\",\"id\":\"5\"}"));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewShopActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("5", store.getStringExtra("integral_order_id"));

        scanner = openScanner();
        // An invite link with group, type and sid binds the relation, then stores the sid as the
        // distribution id and the group as given.
        scan(scanner, "http://example.test/v2.0/distribution_share/to_invite_web?group=2&type=dist&sid=6039");
        shown(() -> "关系绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6039", BaseApplication.BasePreferences.getDistributionId());
        assertEquals("2", BaseApplication.BasePreferences.getGroup());
    }

    @Test
    public void anInviteCodeWithOnlyItsSidBindsTheMember() throws Exception {
        // With only a sid, the bind succeeds and the sid is stored as the superior id instead.
        scan(openScanner(), "http://example.test/v2.0/distribution_share/to_invite_web?sid=6039");
        shown(() -> "关系绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6039", BaseApplication.BasePreferences.getSuperiorId());
    }

    @Test
    public void scannerWithoutTheCameraShowsNoScanLine() {
        // The camera permission is not granted here.
        ScanQRCodeActivity scanner = openScanner();
        assertEquals(View.GONE, scanner.findViewById(R.id.scan_qr_line).getVisibility());
    }

    @Test
    public void faceToFaceCodeShowsTheGivenImage() {
        // The qr extra is an address on the test backend, and the screen fetches the image from it
        // as the request for qr/face.png.
        ScanningCodeActivity activity = open(ScanningCodeActivity.class, new Intent().putExtra("qr", backend.address() + "qr/face.png"));
        assertTrue(texts(activity).startsWith("返回|面对面扫码|"));
        shown(() -> backend.requests.stream().anyMatch(r -> r.path.equals("qr/face.png")));
    }

    /**
     * The application sets Bugly up as it starts (Bugly's classes need their stack frames made again
     * to load on a JVM, hence the instrumented package in robolectric.properties).
     */
    @Test
    public void upgradeShowsTheNewVersionOrThatThereIsNone() throws Exception {
        // With no upgrade info, the listener only toasts that the app is already the latest
        // version.
        Beta.upgradeListener.onUpgrade(0, null, true, false);
        assertEquals("已经是最新版本~", ShadowToast.getTextOfLatestToast());

        // The upgrade strategy as Bugly keeps it once its server has told of version 2.0.0.
        com.tencent.bugly.proguard.v version = new com.tencent.bugly.proguard.v();
        version.d = "2.0.0";
        com.tencent.bugly.proguard.y strategy = new com.tencent.bugly.proguard.y();
        strategy.b = "新增扫码购物";
        strategy.g = 1;
        strategy.e = version;
        strategy.f = new com.tencent.bugly.proguard.u();
        strategy.l = new HashMap<>();
        com.tencent.bugly.beta.upgrade.BetaGrayStrategy gray = new com.tencent.bugly.beta.upgrade.BetaGrayStrategy();
        gray.a = strategy;
        com.tencent.bugly.beta.global.a.a("st.bch", (android.os.Parcelable) gray);

        // Given info built from the strategy, the listener starts UpgradeActivity, which shows the
        // version and the strategy's text.
        Beta.upgradeListener.onUpgrade(0, new UpgradeInfo(strategy), true, false);
        Intent upgrade = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        UpgradeActivity activity = open(UpgradeActivity.class, upgrade);
        assertEquals("发现新版本|V 2.0.0|新增扫码购物|立即更新|", texts(activity));
        // The close button finishes the upgrade screen.
        click(activity.findViewById(R.id.new_version_delete));
        assertTrue(activity.isFinishing());
    }
}
