package com.lc.hotbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.activity.GalleryActivity;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.MedioPhoneActivity;
import com.lc.hotbuy.activity.PosterActivity;
import com.lc.hotbuy.activity.SettingActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.backend.Backend;
import com.lc.hotbuy.dialog.GoodSharePosterDialog;
import com.lc.hotbuy.entity.GoodDistributiorInfo;
import com.lc.hotbuy.fragment.CarFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTestCase {

    /**
     * Static and never reset, so cart_id values keep rising across every test in the run and no
     * two seeded rows share an id.
     */
    private static int ids = 9000;

    /** Puts a row into the backend's cart of key ("cart:" + member id or "login_cart:" + device). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> seed(String key, String goodsId, String goodsAttr, int number) {
        // The cart list and each row use thread-safe types because the backend reads and changes
        // them while answering the app's requests, which arrive off the main thread.
        // computeIfAbsent reuses a cart the backend or an earlier seed already made.
        List<Map<String, Object>> cart = (List<Map<String, Object>>) backend.state.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
        // Map.of is immutable, so its entries are copied into a mutable map; the backend can then
        // change number and goods_attr on this same object, which the tests read back through the
        // returned row. number is stored as an Integer, so assertions compare it with int
        // literals.
        Map<String, Object> row = new ConcurrentHashMap<>(Map.of("cart_id", String.valueOf(ids++), "goods_id", goodsId, "goods_attr", goodsAttr, "number", number));
        cart.add(row);
        return row;
    }

    /** Whether the app has sent a request that matches, looked at while none is being added. */
    private boolean sent(Predicate<Backend.Request> match) {
        // Locks the request list itself so that the stream's iteration cannot overlap an addition
        // made by the backend's threads.
        synchronized (backend.requests) {
            return backend.requests.stream().anyMatch(match);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> cart(String key) {
        // Gives null until something has created the cart under that key, so callers that may run
        // first check for null (see goodDetailsChooseAttributesAndAddToTheCart).
        return (List<Map<String, Object>>) backend.state.get(key);
    }

    private static String device() {
        // The device cart is keyed by the UUID the app keeps in its preferences, so it matches
        // whatever identification the app sends while logged out.
        return "login_cart:" + BaseApplication.BasePreferences.readUUID();
    }

    /** The cart tab as the main screen shows it, once its list has come. */
    private static View openCart() {
        // Each call builds a new main screen, so the cart list is fetched again and reflects the
        // backend's current state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_car));
        // The fragment is looked up by its class name as the tag, the tag the main screen uses
        // when it shows the cart tab.
        CarFragment fragment = (CarFragment) main.getSupportFragmentManager().findFragmentByTag(CarFragment.class.getName());
        View view = fragment.getView();
        // Waits only until the recycler has at least one child, so a cart with no rows and no
        // recommendations would time out here.
        await(() -> ((RecyclerView) view.findViewById(R.id.car_rec)).getChildCount() > 0);
        // Advances the looper clock so that work posted with a delay after the list arrives
        // (further layout, a second load) has run before the test looks.
        idleFor(100);
        return view;
    }

    /** Lets the requests in flight (the cart loaded again) come back and show. */
    private static void settle() {
        // There is no on-screen condition to wait for here, so this alternates 20 ms of looper
        // time with 10 ms of real sleep, 20 times: about 400 ms simulated and 200 ms real, for
        // answers from other threads to arrive and be shown.
        for (int i = 0; i < 20; i++) {
            idleFor(20);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Depth-first, parent before children, and hidden views are included; text() filters them
     * later with isShown.
     */
    private static List<View> views(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }

    private static TextView text(View root, String text) {
        for (View view : views(root)) {
            // Unlike withText, which stops at the first hidden view, this checks every view and
            // keeps only those shown with all their ancestors, and it gives the first match in
            // tree order.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** The cart's row of the good of this title (not the recommended good of that title). */
    private static View row(View cart, String title) {
        // Only rows the recycler has laid out as children are searched, so a row that is scrolled
        // off or removed gives null; the awaits rely on that null.
        RecyclerView list = cart.findViewById(R.id.car_rec);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.car_good_title);
            if (name != null && name.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String shown(View view, int id) {
        // Assumes the id exists under view and is a TextView; otherwise this throws instead of
        // returning null.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void deviceCartChangesCountsChoosesAndDeletes() {
        // Attribute ids map to names as the tests show: 11,13 displays as 白色 M, and choosing 黑色 L
        // stores 12,14, so 11 and 12 are colours and 13 and 14 are sizes.
        Map<String, Object> shirt = seed(device(), "1", "11,13", 1);
        seed(device(), "2", "", 2);
        View cart = openCart();
        assertNotNull(text(cart, "登录后可同步购物车中的商品"));
        assertNotNull(text(cart, "热购自营旗舰店"));
        assertEquals("白色 M", shown(row(cart, "纯棉圆领短袖T恤"), R.id.car_good_attr));

        click(row(cart, "纯棉圆领短袖T恤").findViewById(R.id.car_good_add));
        await(() -> "2".equals(shown(row(cart, "纯棉圆领短袖T恤"), R.id.car_good_number)));
        // The backend raised the number on the seeded row object itself, so the same map now holds
        // 2.
        assertEquals(2, shirt.get("number"));
        // Lets the cart reload that follows the change finish, so it does not replace rows while
        // the checks below click them.
        settle();

        click(row(cart, "纯棉圆领短袖T恤").findViewById(R.id.car_good_check));
        // Only the shirt is chosen: two of the ¥59.00 shirt give ¥118.00, and the settlement
        // button counts the two pieces.
        assertEquals("¥118.00", shown(cart, R.id.car_shop_money));
        assertEquals("结算(2)", shown(cart, R.id.car_shop_settlement));
        // Checking the shop header chooses all its rows, adding the cup's amount to the shirt's.
        click(cart.findViewById(R.id.car_shop_check_layout));
        assertEquals("¥197.80", shown(cart, R.id.car_shop_money));

        // The title's right text switches the list to edit mode, where the bottom bar deletes or
        // moves the chosen rows instead of settling them.
        click(cart.findViewById(R.id.car_right_name));
        assertEquals("完成", shown(cart, R.id.car_right_name));
        click(row(cart, "纯棉圆领短袖T恤").findViewById(R.id.car_good_check));
        assertEquals("¥79.80", shown(cart, R.id.car_shop_money));
        click(cart.findViewById(R.id.car_shop_delete_edit));
        click(latestDialog().findViewById(R.id.affirm_confirm));
        await(() -> cart(device()).size() == 1 && row(cart, "不锈钢保温杯500ml") == null);
        // After the delete, the one row left in the backend is the shirt's original map, and
        // nothing is chosen, so the total is zero.
        assertEquals(shirt, cart(device()).get(0));
        assertEquals("¥0.00", shown(cart, R.id.car_shop_money));
    }

    /** The details of a good, once they have come. */
    private static GoodDeatilsActivity openGood(String goodsId) {
        // The good's id travels in the extra named integral_order_id, which is the key the details
        // screen reads here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId);
        GoodDeatilsActivity activity = Robolectric.buildActivity(GoodDeatilsActivity.class, intent).setup().get();
        // An empty title means the details have not arrived yet.
        await(() -> !shown(activity.getWindow().getDecorView(), R.id.good_details_title).isEmpty());
        return activity;
    }

    @Test
    public void goodDetailsChooseAttributesAndAddToTheCart() {
        GoodDeatilsActivity activity = openGood("1");
        View screen = activity.getWindow().getDecorView();
        assertEquals("纯棉圆领短袖T恤", shown(screen, R.id.good_details_title));
        assertEquals("¥59.00", shown(screen, R.id.good_details_price));
        assertEquals("请选择 颜色 尺码 数量", shown(screen, R.id.good_details_spec));
        assertEquals("商品评价(2)", shown(screen, R.id.good_details_evaluate_count));
        assertTrue(activity.findViewById(R.id.new_goodcar_addcar).isShown());
        assertFalse(activity.findViewById(R.id.collage_wantp).isShown());

        click(activity.findViewById(R.id.new_goodcar_addcar));
        View dialog = latestDialog().getWindow().getDecorView();
        assertTrue(dialog.findViewById(R.id.good_attribute_add_car).isShown());
        assertTrue(dialog.findViewById(R.id.good_attribute_buy).isShown());
        assertEquals("库存20件", shown(dialog, R.id.good_attribute_kucun));
        click(dialog.findViewById(R.id.good_attribute_add_car));
        // Adding with no colour or size chosen is refused with a toast naming the first missing
        // attribute.
        assertEquals("请选择 颜色", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.calculate_add));
        // The plus in the dialog raises the count to 2 without a toast, which is why the row added
        // later holds number 2.
        assertEquals(1, ShadowToast.shownToastCount());

        click(text(dialog, "黑色"));
        assertEquals("请选择 尺码", shown(dialog, R.id.good_attribute_attribute));
        click(text(dialog, "L"));
        assertEquals("已选：黑色 L", shown(dialog, R.id.good_attribute_attribute));
        click(dialog.findViewById(R.id.good_attribute_add_car));
        // The cart can be null until the backend creates it for this device, so that is checked
        // before the dialog's closing.
        await(() -> cart(device()) != null && !latestDialog().isShowing());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("12,14", cart(device()).get(0).get("goods_attr"));
        assertEquals(2, cart(device()).get(0).get("number"));
    }

    private static Intent started() {
        // Reads from the application's shadow, so it sees activities started from any screen or
        // dialog; each call consumes one started intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void attributeDialogOrdersAfterLoginAndGoesToTheCheckout() {
        GoodDeatilsActivity activity = openGood("2");
        assertTrue(activity.findViewById(R.id.new_gooddetails_buynow).isShown());
        assertFalse(activity.findViewById(R.id.new_goodcar_addcar).isShown());
        // Good 2 offers only buy now, so the dialog shows no add-to-cart button.
        click(activity.findViewById(R.id.new_gooddetails_buynow));
        View dialog = latestDialog().getWindow().getDecorView();
        assertEquals("¥29.90", shown(dialog, R.id.good_attribute_price));
        assertFalse(dialog.findViewById(R.id.good_attribute_add_car).isShown());
        // Raising the count to 2 gives the checkout price of 59.80, which is 2 × 29.90.
        click(dialog.findViewById(R.id.calculate_add));
        click(dialog.findViewById(R.id.good_attribute_rush));
        // Without a token, buying opens the login screen and leaves the dialog open, so it can be
        // tapped again after logIn.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        String id = logIn().id;
        click(dialog.findViewById(R.id.good_attribute_rush));
        await(() -> !latestDialog().isShowing());
        Intent checkout = started();
        assertEquals("com.lc.hotbuy.activity.ShouYinTaiActivity", checkout.getComponent().getClassName());
        assertEquals("59.80", checkout.getStringExtra("price"));
        assertEquals("1", checkout.getStringExtra("goods_type"));
        // The checkout carries the order number of the first order the backend stored for this
        // member.
        assertEquals(checkout.getStringExtra("ordernumber"), ((List<Map<String, Object>>) backend.state.get("orders:" + id)).get(0).get("order_number"));
    }

    @Test
    public void memberSettlesTheChosenGoods() {
        String memberCart = "cart:" + logIn().id;
        seed(memberCart, "1", "12,13", 2);
        Map<String, Object> cup = seed(memberCart, "2", "", 1);
        View cart = openCart();
        assertNull(text(cart, "登录后可同步购物车中的商品"));
        click(cart.findViewById(R.id.car_shop_settlement));
        // Settling with nothing chosen only shows a toast and starts no screen.
        assertEquals("您还没有选择商品哦", ShadowToast.getTextOfLatestToast());

        click(row(cart, "纯棉圆领短袖T恤").findViewById(R.id.car_good_check));
        click(cart.findViewById(R.id.car_shop_settlement));
        // Settling the chosen shirt removes its row from the member's cart in the backend and from
        // the list; the cup, which was not chosen, stays.
        await(() -> cart(memberCart).size() == 1 && row(cart, "纯棉圆领短袖T恤") == null);
        Intent checkout = started();
        assertEquals("118.00", checkout.getStringExtra("price"));
        assertEquals(cup, cart(memberCart).get(0));
        assertEquals("结算(0)", shown(cart, R.id.car_shop_settlement));
    }

    @Test
    public void deviceCartSendsTheSettlementToTheLogin() {
        seed(device(), "2", "", 1);
        View cart = openCart();
        click(text(cart, "去登录"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        click(row(cart, "不锈钢保温杯500ml").findViewById(R.id.car_good_check));
        click(cart.findViewById(R.id.car_shop_settlement));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Neither tap may submit an order without a token; the device cart leads only to the login
        // screen.
        assertFalse(sent(r -> r.path.equals("order/submit") && r.token.isEmpty()));
    }

    /** Logs out in the settings, as the member does. */
    private static void logOutInTheSettings() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Quitting asks for confirmation first; the confirm button is found on the dialog shown
        // last.
        click(setting.findViewById(R.id.setting_quit));
        click(latestDialog().findViewById(R.id.affirm_confirm));
    }

    /** Logs the member in on the login screen that the cart tab's 去登录 opens; gives the cart tab then. */
    private static View logInFromTheCart(AccountAnswers.Member member) {
        // openCart waits for list children, so this works only while the device cart or the
        // recommendations list something.
        click(text(openCart(), "去登录"));
        // The login screen is built from the intent that 去登录 started, so it opens as the cart tab
        // would open it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started()).setup().get();
        ((EditText) login.findViewById(R.id.login_name_zh)).setText(member.phone);
        ((EditText) login.findViewById(R.id.login_name_password)).setText("123456");
        click(login.findViewById(R.id.login_login));
        // The login screen finishing is the sign that the login request was answered.
        await(login::isFinishing);
        View cart = openCart();
        // The device's two shirts of 11,13 merge into the member's one shirt of the same
        // attributes: 1 + 2 = 3; the cup row moves over as it is.
        await(() -> row(cart, "不锈钢保温杯500ml") != null && "3".equals(shown(row(cart, "纯棉圆领短袖T恤"), R.id.car_good_number)));
        return cart;
    }

    @Test
    public void theCartBuiltBeforeTheLoginIsTheMembersAfterItAndStays() {
        AccountAnswers.Member member = logIn();
        seed("cart:" + member.id, "1", "11,13", 1);
        logOutInTheSettings();
        seed(device(), "1", "11,13", 2);
        seed(device(), "2", "", 1);
        View cart = logInFromTheCart(member);
        assertNull(text(cart, "登录后可同步购物车中的商品"));
        assertTrue(cart(device()).isEmpty());
        assertEquals(2, cart("cart:" + member.id).size());

        logOutInTheSettings();
        // Logging in again must still show 3 shirts and the cup, so the merge happens only once
        // and the emptied device cart adds nothing.
        logInFromTheCart(member);
    }

    @Test
    public void countsStayWithinOneAndTheStock() {
        Map<String, Object> cup = seed(device(), "2", "", 5);
        seed(device(), "4", "", 1);
        View cart = openCart();
        // The cup is seeded at 5, so the plus stops at the stock maximum with a toast and sends no
        // count request for this device.
        click(row(cart, "不锈钢保温杯500ml").findViewById(R.id.car_good_add));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calculate_max), ShadowToast.getTextOfLatestToast());
        assertFalse(sent(r -> r.path.endsWith("add_number") && device().endsWith(r.get("identification"))));
        click(row(cart, "不锈钢保温杯500ml").findViewById(R.id.car_good_reduce));
        await(() -> "4".equals(shown(row(cart, "不锈钢保温杯500ml"), R.id.car_good_number)));
        assertEquals(4, cup.get("number"));
        // Reducing a row at 1 deletes it, and its shop header goes with it once the shop has no
        // rows left.
        click(row(cart, "每日坚果礼盒750g").findViewById(R.id.car_good_reduce));
        await(() -> cart(device()).size() == 1 && text(cart, "零食小铺") == null);
        assertNull(row(cart, "每日坚果礼盒750g"));
    }

    @Test
    public void cartRowTakesOtherAttributesOrJoinsTheRowThatHasThem() {
        String memberCart = "cart:" + logIn().id;
        Map<String, Object> white = seed(memberCart, "1", "11,13", 1);
        Map<String, Object> black = seed(memberCart, "1", "12,14", 2);
        View cart = openCart();
        // Tapping the attribute text of a row opens the attribute dialog with that row's choice
        // preselected, showing a confirm button instead of add-to-cart.
        click(text(cart, "白色 M"));
        await(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(R.id.good_attribute_confirm) != null);
        View dialog = latestDialog().getWindow().getDecorView();
        assertEquals("已选：白色 M", shown(dialog, R.id.good_attribute_attribute));
        assertFalse(dialog.findViewById(R.id.good_attribute_add_car).isShown());
        click(text(dialog, "L"));
        click(dialog.findViewById(R.id.good_attribute_confirm));
        await(() -> text(cart, "白色 L") != null);
        // Only the size changed, so 11,13 became 11,14 on the same row object.
        assertEquals("11,14", white.get("goods_attr"));

        click(text(cart, "白色 L"));
        await(() -> latestDialog().isShowing() && text(latestDialog().getWindow().getDecorView(), "已选：白色 L") != null);
        dialog = latestDialog().getWindow().getDecorView();
        click(text(dialog, "黑色"));
        click(dialog.findViewById(R.id.good_attribute_confirm));
        // White L changed to black L is 12,14, the attributes of the black row, so the two rows
        // join: the white row is removed and the black row's number goes from 2 to 3.
        await(() -> cart(memberCart).size() == 1 && text(cart, "白色 L") == null);
        assertEquals(black, cart(memberCart).get(0));
        assertEquals(3, black.get("number"));
    }

    @Test
    public void goodsOffTheShelfAreListedApartAndCleared() {
        seed(device(), "5", "", 1);
        View cart = openCart();
        // Good 5 is off the shelf: it is listed apart from the valid rows, and the bottom bar
        // stays hidden because nothing can be chosen.
        assertNotNull(text(cart, "失效商品1件"));
        assertNotNull(text(cart, "商品已下架"));
        assertFalse(cart.findViewById(R.id.car_shop_ll_bottom).isShown());
        click(text(cart, "清空失效商品"));
        await(() -> cart(device()).isEmpty() && text(cart, "失效商品1件") == null);
        assertNotNull(text(cart, "购物车还是空的，去挑几件好货吧"));
    }

    @Test
    public void memberMovesChosenGoodsToTheFavourites() {
        String memberCart = "cart:" + logIn().id;
        seed(memberCart, "3", "31", 1);
        View cart = openCart();
        click(cart.findViewById(R.id.car_right_name));
        // In edit mode the edit bar's check chooses every row, and its collection button moves the
        // chosen rows to the favourites and out of the cart.
        click(cart.findViewById(R.id.car_shop_check_layout_edit));
        click(cart.findViewById(R.id.car_shop_colloection_edit));
        await(() -> cart(memberCart).isEmpty() && text(cart, "购物车还是空的，去挑几件好货吧") != null);
        assertEquals("已移入收藏", ShadowToast.getTextOfLatestToast());

        GoodDeatilsActivity activity = openGood("3");
        // The collection button's first child shows the state; tapping it again takes the good
        // back out of the favourites.
        TextView collect = (TextView) ((ViewGroup) activity.findViewById(R.id.normal_good_detail_collection)).getChildAt(0);
        assertEquals("已收藏", collect.getText().toString());
        click(activity.findViewById(R.id.normal_good_detail_collection));
        await(() -> collect.getText().toString().equals("收藏"));
    }

    @Test
    public void goodDetailsTellTheirStateAndLeadOn() {
        GoodDeatilsActivity off = openGood("5");
        assertTrue(off.findViewById(R.id.normal_good_upper).isShown());
        assertFalse(off.findViewById(R.id.new_goodcar_addcar).isShown());
        assertFalse(off.findViewById(R.id.new_goodcar_buynow).isShown());

        Intent shared = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class)
                .putExtra("integral_order_id", "3").putExtra("receive_noLogin", true);
        GoodDeatilsActivity group = Robolectric.buildActivity(GoodDeatilsActivity.class, shared).setup().get();
        // The receive_noLogin extra is copied into a static field of the screen, which stays set
        // after this screen is gone.
        assertTrue(GoodDeatilsActivity.receive_noLogin);
        await(() -> group.findViewById(R.id.collage_wantp).isShown());
        assertEquals("¥159.00", ((TextView) ((ViewGroup) group.findViewById(R.id.collage_wantp)).getChildAt(0)).getText().toString());
        GoodDistributiorInfo distributor = new GoodDistributiorInfo();
        distributor.nickname = "小美";
        // The screen updates its share line from an event posted on the default EventBus, not from
        // the backend.
        EventBus.getDefault().post(distributor);
        assertEquals("小美 向你推荐了这件商品", shown(group.getWindow().getDecorView(), R.id.good_details_share_from));
        click(group.findViewById(R.id.normal_good_detail_collection));
        // With no login in this test, collecting opens the login screen.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        click(group.findViewById(R.id.normal_good_detail_shop));
        assertEquals("3", started().getStringExtra("integral_order_id"));
        click(group.findViewById(R.id.good_new_details_car));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        // An unknown id leads to the refresh view and a toast instead of details.
        GoodDeatilsActivity missing = Robolectric.buildActivity(GoodDeatilsActivity.class,
                new Intent().putExtra("integral_order_id", "404")).setup().get();
        await(() -> missing.findViewById(R.id.asy_activity_refresh) != null && missing.findViewById(R.id.asy_activity_refresh).isShown());
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the target of this name on the good's share panel. */
    private static void share(GoodDeatilsActivity activity, String name) {
        click(activity.findViewById(R.id.good_details_other));
        GridView grid = latestDialog().findViewById(R.id.good_share_grid);
        // The grid gets its children only once it has been laid out, so the looper is advanced
        // before they are counted.
        idleFor(100);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), name) != null) {
                // Every cell whose text matches is clicked, each followed by time for the action
                // it starts.
                grid.performItemClick(grid.getChildAt(i), i, i);
                idleFor(100);
            }
        }
    }

    @Test
    public void posterOfTheGoodOpensWithItsKind() throws IOException {
        GoodDeatilsActivity activity = openGood("3");
        share(activity, "微信好友");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        share(activity, "生成海报");
        Intent intent = started();
        assertEquals(PosterActivity.class.getName(), intent.getComponent().getClassName());
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        assertEquals("无线蓝牙耳机", shown(poster.findViewById(R.id.poster_bg), R.id.poster_good_title));
        assertEquals("3人拼", ((TextView) ((ViewGroup) poster.findViewById(R.id.poster_good_group)).getChildAt(0)).getText().toString());
        assertEquals("已拼350件", shown(poster.findViewById(R.id.poster_bg), R.id.poster_good_sales));
        // A drawable on the QR view shows the poster drew its code.
        assertNotNull(((ImageView) poster.findViewById(R.id.poster_good_qr)).getDrawable());

        share(activity, "保存海报");
        assertTrue(latestDialog() instanceof GoodSharePosterDialog);
        assertEquals("无线蓝牙耳机", shown(latestDialog().getWindow().getDecorView(), R.id.good_share_title));
        // a file stands where the pictures' folder goes, so the poster can't be saved
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        new File(pictures, "ishop").createNewFile();
        click(latestDialog().findViewById(R.id.good_share_bg));
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        // A failed save leaves the poster dialog open, still the latest dialog.
        assertTrue(latestDialog() instanceof GoodSharePosterDialog && latestDialog().isShowing());
    }

    @Test
    public void reviewPicturesOpenInTheGalleryAndGoodPicturesFull() {
        GoodDeatilsActivity activity = openGood("1");
        click(activity.findViewById(R.id.good_details_evaluate_count));
        ViewGroup pictures = activity.findViewById(R.id.good_evaluate_pictures);
        // The second of the review's pictures opens the gallery at 2/2.
        click(pictures.getChildAt(1));
        Intent intent = started();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        assertNotNull(text(gallery.getWindow().getDecorView(), "2/2"));

        GoodDeatilsActivity video = openGood("3");
        ViewPager banner = video.findViewById(R.id.good_details_banner);
        banner.setCurrentItem(1, false);
        idleFor(100);
        // The pager's last child is taken as the view of the page just set.
        click(banner.getChildAt(banner.getChildCount() - 1).findViewById(R.id.vp_iv));
        intent = started();
        // With the banner on its item 1, the full view starts at position 0 and its pager holds
        // one page.
        assertEquals(0, intent.getIntExtra("position", -1));
        MedioPhoneActivity full = Robolectric.buildActivity(MedioPhoneActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) full.findViewById(R.id.medio_phone_pager)).getAdapter().getCount());
    }
}
