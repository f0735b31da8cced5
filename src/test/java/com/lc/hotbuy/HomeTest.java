/*
 * Robolectric tests that open the app's home screen and the screens reached from it, running
 * against a test backend whose `state` map each test seeds (`home:nav`, `home:goods`, cart keys)
 * and whose `requests` log the tests read back. `open` builds and sets up an activity, and
 * `openHome` keeps the home `RecyclerView` in `list` once it reports 16 rows. `row` forces a
 * layout so a given position has a view holder, and `find` searches a view tree by exact text.
 * `started` takes the next launched intent off Robolectric's queue, so each call consumes one
 * launch. The before and after methods reset the clipboard, colour and seeded keys around every
 * test.
 */
package com.lc.hotbuy;

import static com.lc.hotbuy.EarningsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.lc.hotbuy.activity.BaseActivity;
import com.lc.hotbuy.activity.BrandSelectionActivity;
import com.lc.hotbuy.activity.BusinessSelectionActivity;
import com.lc.hotbuy.activity.CityChooseActivity;
import com.lc.hotbuy.activity.CutPriceActivity;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.IntegralActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.MemberInfomationActivity;
import com.lc.hotbuy.activity.NewSearchResultActivity;
import com.lc.hotbuy.activity.RechargeActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.RecommendGoodActivity;
import com.lc.hotbuy.activity.ScanQRCodeActivity;
import com.lc.hotbuy.activity.SearchActivity;
import com.lc.hotbuy.activity.SearchResultActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.backend.Backend;
import com.lc.hotbuy.dialog.NewPersonDialog;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.fragment.home_multiple_old.NewHomeFragment;
import com.lc.hotbuy.fragment.home_single_clothing.HomeClothingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestCase {

    /**
     * Home list kept by `openHome`; a fresh test instance runs each test, so this stays null in
     * tests that host a screen another way.
     */
    private RecyclerView list;

    /**
     * Runs before each test and before any activity is built, so the first screen already finds an
     * empty plain-text clip and a stored main colour.
     */
    @Before
    public void startAsTheAppDoes() {
        // the start stores the shop's colours; the app reads the clipboard for shared links each time a screen shows
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", ""));
        BaseApplication.BasePreferences.saveMainTextColor("#E83A30");
    }

    @After
    public void clearBackendState() {
        // Removing through `keySet` drops the map entries themselves: every `home:` key a test
        // seeded and the visitor cart key from `device()`. `cart:<id>` keys for members are not
        // removed here.
        backend.state.keySet().removeIf(key -> key.startsWith("home:") || key.equals(device()));
    }

    /**
     * A null intent lets Robolectric supply a default one. `setup()` runs create, start and
     * resume, so views and first loads exist on return. The controller is dropped, so the activity
     * is never destroyed here.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The app's main screen on its home tab, once the home's 16 rows are there. */
    private MainActivity openHome() {
        // Opened with no intent extras, as a launch from the launcher would be.
        MainActivity main = open(MainActivity.class, null);
        list = main.findViewById(R.id.home_recycler_view);
        // Sixteen matches positions 0 to 15, which the home tests index directly.
        await(() -> list.getAdapter().getItemCount() == 16);
        return main;
    }

    /** The row of the list at position, scrolled to and laid out. */
    private static View row(RecyclerView list, int position) {
        // Scrolling only asks for a layout. Measuring at the list's own size and laying it out
        // runs that pass now, so `findViewHolderForAdapterPosition` returns a holder instead of
        // null for an off-screen position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first, pre-order search that returns the first `TextView` (an `EditText` counts) whose
     * whole text equals `text`, or null. Putting `instanceof` in the loop condition means a plain
     * view skips the loop.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads child `child` of `group` as a `TextView`; the title's city view holds the city name in
     * child 0.
     */
    private static String text(View group, int child) {
        return ((TextView) ((ViewGroup) group).getChildAt(child)).getText().toString();
    }

    private static Intent started() {
        // Pops the oldest launch not yet taken and returns null when none is left. So
        // `assertNull(started())` proves a click launched nothing, and two reads in a row see two
        // different launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> type) {
        Intent intent = started();
        assertNotNull("nothing started", intent);
        // Only the target class name is checked, not the extras.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private long requests(String path) {
        // Counts while holding the list's monitor, so the stream reads it consistently with code
        // that appends under the same lock.
        synchronized (backend.requests) {
            return backend.requests.stream().filter(r -> r.path.equals(path)).count();
        }
    }

    /**
     * Scans the whole log and keeps overwriting `found`, so the result is the newest request for
     * `path`, or null when there is none.
     */
    private Backend.Request last(String path) {
        synchronized (backend.requests) {
            Backend.Request found = null;
            for (Backend.Request request : backend.requests) {
                if (request.path.equals(path)) {
                    found = request;
                }
            }
            return found;
        }
    }

    @Test
    public void homeTabShowsItsSectionsUnderTheStoredCity() {
        BaseApplication.BasePreferences.saveCity("郑州市");
        MainActivity main = openHome();
        assertEquals("郑州市", text(main.findViewById(R.id.home_title_city), 0));
        assertEquals("郑州市", BaseApplication.BasePreferences.getNearCity());
        // ten entries: columns of two in the order given
        View tabs = row(list, 1);
        RecyclerView columns = tabs.findViewById(R.id.home_tab_recycler);
        // Ten entries in columns of two give 5 columns.
        assertEquals(5, columns.getAdapter().getItemCount());
        View first = columns.getChildAt(0);
        assertEquals("签到", ((TextView) first.findViewById(R.id.tv_top)).getText().toString());
        assertEquals("拼团", ((TextView) first.findViewById(R.id.tv_bottom)).getText().toString());
        // Rows 1, 2, 3, 7, 8, 10 and 15 are checked to fix the order of the sections within the 16
        // rows.
        assertEquals("热点　热购节开幕 | 新人专享福利", ((TextView) tabs.findViewById(R.id.home_tab_hot)).getText().toString());
        assertNotNull(find(row(list, 2), "新品上市"));
        assertEquals("纯棉短袖T恤", ((TextView) row(list, 3).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("纯棉短袖T恤", ((TextView) row(list, 7).findViewById(R.id.hdtj_item_goodname)).getText().toString());
        assertNotNull(find(row(list, 8), "专辑推荐"));
        assertNotNull(find(row(list, 10), "为你推荐"));
        assertEquals("手工牛肉干", ((TextView) row(list, 15).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void eightEntriesOrFewerFillTheTopRowFirst() {
        List<Object> nav = new ArrayList<>();
        for (String title : Arrays.asList("签到", "拼团", "砍价", "领券", "邀请有礼", "充值")) {
            nav.add(Backend.map("img", "", "title", title, "type", 1, "name", "sign_in"));
        }
        // Replaces the backend's entry list before the home loads, so the first request already
        // returns six entries.
        backend.state.put("home:nav", nav);
        openHome();
        RecyclerView columns = row(list, 1).findViewById(R.id.home_tab_recycler);
        assertEquals(4, columns.getAdapter().getItemCount());
        assertEquals("签到", ((TextView) columns.getChildAt(0).findViewById(R.id.tv_top)).getText().toString());
        assertEquals("邀请有礼", ((TextView) columns.getChildAt(0).findViewById(R.id.tv_bottom)).getText().toString());
        assertEquals("", ((TextView) columns.getChildAt(3).findViewById(R.id.tv_bottom)).getText().toString());
        // An empty slot answers a click by launching nothing.
        click(columns.getChildAt(3).findViewById(R.id.ll_bottom));
        assertNull(started());
    }

    /** Pulls the screen's list down, as the member does, and waits for the home's sections to come back. */
    private void pull(View screen) {
        // Both home endpoints are summed so this helper serves the main home and the merchant
        // selection screen alike. Any new request to either one ends the wait.
        long before = requests("index/index") + requests("index_support/index");
        ((SmartRefreshLayout) screen.findViewById(R.id.home_refreshLayout)).autoRefresh();
        await(() -> requests("index/index") + requests("index_support/index") > before);
        requestsDone();
    }

    @Test
    public void aPullShowsTheSectionsAsTheShopNowHasThem() {
        // Before the pull, rows 3 and 7 start with 纯棉短袖T恤 as in the first test. The seeded ids
        // change only what the pull returns.
        openHome();
        backend.state.put("home:goods", List.of("103", "104"));
        pull(list.getRootView());
        assertEquals("坚果礼盒", ((TextView) row(list, 3).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("坚果礼盒", ((TextView) row(list, 7).findViewById(R.id.hdtj_item_goodname)).getText().toString());
    }

    @Test
    public void entriesBannersAndMoreOpenTheirScreens() {
        openHome();
        View tabs = row(list, 1);
        RecyclerView columns = tabs.findViewById(R.id.home_tab_recycler);
        click(columns.getChildAt(0).findViewById(R.id.ll_top));
        // Each click launches at most one screen, and `assertStarted` consumes that launch before
        // the next click.
        assertStarted(IntegralActivity.class);
        click(columns.getChildAt(2).findViewById(R.id.ll_top));
        assertStarted(BusinessSelectionActivity.class);
        click(columns.getChildAt(1).findViewById(R.id.ll_top));
        Activity bargains = open(CutPriceActivity.class, started());
        // The expected strings list the screen's texts, each followed by `|`, as `texts` returns
        // them.
        await(() -> texts(bargains).equals("返回|砍价|每日坚果礼盒750g|¥9.90|"));
        click(columns.getChildAt(3).findViewById(R.id.ll_top));
        Activity brands = open(BrandSelectionActivity.class, started());
        await(() -> texts(brands).equals("返回|品牌闯关|生鲜水果|休闲零食|鲜果旗舰店|产地直采，新鲜到家|"));
        click(withText(brands.getWindow().getDecorView(), "休闲零食"));
        await(() -> texts(brands).endsWith("|零食小铺|好吃不贵|"));
        // The click goes to the item view two parents above the shop name's text, and its launch
        // carries the shop id as `integral_order_id`, here "2".
        click((View) withText(brands.getWindow().getDecorView(), "零食小铺").getParent().getParent());
        assertEquals("2", started().getStringExtra("integral_order_id"));
        // VIP rights need a member
        click(columns.getChildAt(3).findViewById(R.id.ll_bottom));
        assertStarted(LoginActivity.class);
        // an entry of type 2 lists the goods of its class
        columns.scrollToPosition(4);
        columns.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        columns.layout(0, 0, 320, columns.getMeasuredHeight());
        click(columns.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ll_bottom));
        Intent search = started();
        assertEquals(NewSearchResultActivity.class.getName(), search.getComponent().getClassName());
        // Type-2 entries pass their class id. The results must contain both clothing goods and
        // must not contain the apple, which proves the filter.
        assertEquals("3", search.getStringExtra("goods_classify_id"));
        NewSearchResultActivity clothes = open(NewSearchResultActivity.class, search);
        View found = clothes.findViewById(R.id.search_resault_recyclerview);
        await(() -> find(found, "休闲牛仔裤") != null);
        assertNotNull(find(found, "纯棉短袖T恤"));
        assertNull(find(found, "红富士苹果1号"));

        // The first page inside the banner of row 5 opens the shop screen.
        click(((ViewGroup) ((ViewGroup) row(list, 5).findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        NewShopActivity shop = open(NewShopActivity.class, started());
        await(() -> find(shop.getWindow().getDecorView(), "热购自营旗舰店") != null);

        // Row 0's banner opens goods details for id "101".
        ViewGroup banner = (ViewGroup) ((ViewGroup) row(list, 0).findViewById(R.id.banner)).getChildAt(0);
        click(((ViewGroup) banner).getChildAt(0));
        Intent goods = started();
        assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("integral_order_id"));

        // The more link of row 7 opens the popular list, whose first two goods and prices are
        // checked.
        click(row(list, 7).findViewById(R.id.hdtj_item_more));
        Activity popular = open(RecommendGoodActivity.class, started());
        await(() -> texts(popular).startsWith("返回|人气爆品|纯棉短袖T恤|¥59.00|休闲牛仔裤|¥129.00|"));
        // A recommendation row launches goods details with the goods id as `integral_order_id`.
        click(row(list, 12));
        assertEquals("101", started().getStringExtra("integral_order_id"));
    }

    @Test
    public void rechargeAndVipRightsOpenFromTheirEntries() {
        // Logging in before the home opens makes the VIP entry open the rights screen rather than
        // the login screen.
        logIn();
        // the start stores the gradient beside the main colour
        BaseApplication.BasePreferences.saveJianbianColor("#CCE83A30");
        openHome();
        RecyclerView columns = row(list, 1).findViewById(R.id.home_tab_recycler);
        click(columns.getChildAt(3).findViewById(R.id.ll_bottom));
        Intent intent = started();
        MemberInfomationActivity rights = open(MemberInfomationActivity.class, intent);
        RecyclerView card = rights.findViewById(R.id.member_infomation_card);
        ViewGroup grades = rights.findViewById(R.id.member_infomation_grades);
        // Waits for one card and two grade lines, since both arrive from the backend after the
        // screen opens.
        await(() -> card.getAdapter().getItemCount() == 1 && grades.getChildCount() == 2);
        assertEquals("普通会员：积分抵扣、生日礼包（当前等级）", ((TextView) grades.getChildAt(0)).getText().toString());
        assertNotNull(find(row(card, 0), "去开通"));

        columns.scrollToPosition(4);
        columns.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        columns.layout(0, 0, 320, columns.getMeasuredHeight());
        // The fifth column's top entry opens recharge.
        click(columns.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ll_top));
        RechargeActivity recharge = open(RechargeActivity.class, started());
        ViewGroup pays = recharge.findViewById(R.id.recharge_pay_list);
        ViewGroup banner = recharge.findViewById(R.id.recharge_banner);
        // Two payment rows and at least one banner page must be filled before reading them.
        await(() -> pays.getChildCount() == 2 && ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        assertEquals("支付宝支付", ((TextView) pays.getChildAt(0)).getText().toString());
        assertNotNull(find(banner, "奖励5元现金存入钱包账户"));
        click(recharge.findViewById(R.id.recharge_pay));
        // Tapping pay without a completed payment ends with this toast.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLikedClassLimitsTheRecommendationsAlsoOnLaterLoads() {
        openHome();
        // Choosing 美食 in row 11 reloads with class "2", and the list shrinks from 16 to 14 rows.
        click(find(row(list, 11), "美食"));
        await(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("2", last("index/index").get("goods_classify_id"));
        assertEquals("坚果礼盒", ((TextView) row(list, 12).findViewById(R.id.tv_name)).getText().toString());
        // The chosen class tab stays selected after the reload.
        assertTrue(find(row(list, 11), "美食").isSelected());

        long before = requests("index/index");
        SmartRefreshLayout refresh = list.getRootView().findViewById(R.id.home_refreshLayout);
        refresh.autoRefresh();
        // A refresh must send the same class id again, not revert to all classes.
        await(() -> requests("index/index") > before && list.getAdapter().getItemCount() == 14);
        assertEquals("2", last("index/index").get("goods_classify_id"));
    }

    @Test
    public void searchTakesAKeywordToTheGoodsFound() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.home_title_search));
        Intent intent = started();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // The home passes type 0 to search.
        assertEquals(0, intent.getIntExtra("type", -1));

        SearchActivity search = open(SearchActivity.class, intent);
        click(search.findViewById(R.id.search_confirm));
        // An empty keyword shows a toast and launches nothing.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        ((EditText) search.findViewById(R.id.search_keyword)).setText(" 香蕉 ");
        click(search.findViewById(R.id.search_confirm));
        Intent found = started();
        assertEquals(SearchResultActivity.class.getName(), found.getComponent().getClassName());
        SearchResultActivity result = open(SearchResultActivity.class, found);
        await(() -> find(result.getWindow().getDecorView(), "海南香蕉") != null);
        assertNotNull(find(result.getWindow().getDecorView(), "进口香蕉"));
        // Only goods matching the keyword appear, so the nuts stay out.
        assertNull(find(result.getWindow().getDecorView(), "每日坚果"));
    }

    @Test
    public void aChosenCityTitlesTheHomeAndStaysNear() {
        BaseApplication.BasePreferences.saveCity("郑州市");
        MainActivity main = openHome();
        click(main.findViewById(R.id.home_title_city));
        CityChooseActivity choose = open(CityChooseActivity.class, started());
        assertEquals("当前城市：郑州市", ((TextView) choose.findViewById(R.id.city_choose_current)).getText().toString());
        ListView cities = choose.findViewById(R.id.city_choose_list);
        // Waits for the five cities to load; item 0 is 北京市.
        await(() -> cities.getAdapter().getCount() == 5);
        shadowOf(cities).performItemClick(0);
        // Choosing a city closes the chooser and updates the home that is already open, both its
        // title and the near city.
        assertTrue(choose.isFinishing());
        assertEquals("北京市", text(main.findViewById(R.id.home_title_city), 0));
        assertEquals("北京市", BaseApplication.BasePreferences.getNearCity());
    }

    @Test
    public void withNoStoredCityTheFirstFixTitlesTheHome() {
        MainActivity main = openHome();
        // With no stored city the title starts empty.
        assertEquals("", text(main.findViewById(R.id.home_title_city), 0));
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 marks the fix as successful. The city is both shown and stored.
        fix.setErrorCode(0);
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        BaseApplication.locationModular.onLocationChanged(fix);
        assertEquals("杭州市", text(main.findViewById(R.id.home_title_city), 0));
        assertEquals("杭州市", BaseApplication.BasePreferences.readCity());
        // later fixes no longer reach the home
        fix.setCity("宁波市");
        BaseApplication.locationModular.onLocationChanged(fix);
        assertEquals("杭州市", text(main.findViewById(R.id.home_title_city), 0));
    }

    private static String device() {
        // Visitor cart key for this device's UUID; the after method clears it.
        return "login_cart:" + BaseApplication.BasePreferences.readUUID();
    }

    @Test
    public void cartButtonShowsTheCountAndOpensTheCart() {
        // Mutable lists and maps let the backend change the cart. Quantities 2 and 1 sum to the
        // count 3 that the badge should show.
        backend.state.put(device(), new ArrayList<>(List.of(
                new HashMap<>(Map.of("cart_id", "1", "goods_id", "101", "goods_attr", "", "number", 2)),
                new HashMap<>(Map.of("cart_id", "2", "goods_id", "103", "goods_attr", "", "number", 1)))));
        MainActivity main = openHome();
        TextView number = main.findViewById(R.id.home_carnumber);
        ((SmartRefreshLayout) main.findViewById(R.id.home_refreshLayout)).autoRefresh();
        // The refresh makes the home ask for the cart count again.
        await(() -> "3".equals(number.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_addcar).getVisibility());
        TextView car = (TextView) ((ViewGroup) main.findViewById(R.id.main_car)).getChildAt(1);
        int unselected = car.getCurrentTextColor();
        click(main.findViewById(R.id.home_addcar));
        // Tapping the cart button selects the main cart tab, which changes that tab's text colour.
        assertFalse(unselected == car.getCurrentTextColor());

        // a member's cart, counted again when the cart changes
        backend.state.put("cart:" + logIn().id, new ArrayList<>());
        EventBus.getDefault().post(new CarRefresh(0));
        // The member's empty cart gives a count of 0, which hides the button.
        await(() -> main.findViewById(R.id.home_addcar).getVisibility() == View.GONE);
        String session = BaseApplication.BasePreferences.getToken();
        // The count is asked with the member's session token, not the device key.
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("cart/number") && r.token.equals(session)));
    }

    @Test
    public void memberCodeOpensForAMemberOnly() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.home_title_fkm));
        // A visitor is sent to login.
        assertStarted(LoginActivity.class);

        String id = logIn().id;
        String session = BaseApplication.BasePreferences.getToken();
        // Double-brace subclass that sets the event's `state` and `token` fields; state 1 with the
        // session makes the home store the member parameter and recount the cart.
        EventBus.getDefault().post(new UserInfo() {{
            state = 1;
            token = session;
        }});
        await(() -> ("member_" + id).equals(BaseApplication.BasePreferences.getParamter()));
        assertEquals(session, last("cart/number").token);
        click(main.findViewById(R.id.home_title_fkm));
        Intent web = started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The member-code page URL is the server property plus the path and `member_<id>`.
        assertEquals(System.getProperty("hotbuy.server") + "v2.0/my/index_web?parameter=member_" + id, web.getStringExtra("file"));
    }

    @Test
    public void newMemberGiftsPopUpForVisitorsOnly() {
        openHome();
        // A visitor gets the new-member dialog once the home loads.
        await(() -> latestDialog() instanceof NewPersonDialog && latestDialog().isShowing());
        latestDialog().dismiss();
        logIn();
        long before = requests("index/index");
        ((SmartRefreshLayout) list.getRootView().findViewById(R.id.home_refreshLayout)).autoRefresh();
        await(() -> requests("index/index") > before);
        // Extra idle time allows a late reply to show a dialog. The test fails only if the latest
        // dialog is showing.
        idleFor(100);
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void scanAsksForTheCameraFirst() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.home_title_sys));
        // Without camera permission the scan button first asks for it.
        assertStarted(PermissionsActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        click(main.findViewById(R.id.home_title_sys));
        // Once permission is granted the same button opens the scanner directly.
        Intent scan = started();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        ScanQRCodeActivity scanner = open(ScanQRCodeActivity.class, scan);
        assertEquals("扫描二维码", ((TextView) scanner.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void selectedMerchantsShowTheirSections() {
        // Opened on its own with no intent, as the entry does.
        BusinessSelectionActivity selection = open(BusinessSelectionActivity.class, null);
        assertEquals("商家甄选", ((TextView) selection.findViewById(R.id.title_name)).getText().toString());
        RecyclerView sections = selection.findViewById(R.id.home_recycler_view);
        // Thirteen rows; row 12 is a goods row for id "104".
        await(() -> sections.getAdapter().getItemCount() == 13);
        assertNotNull(find(row(sections, 0), "新品上市"));
        assertEquals("销量：12", ((TextView) row(sections, 1).findViewById(R.id.tv_sell_num)).getText().toString());
        assertEquals("人气爆品", ((TextView) row(sections, 5).findViewById(R.id.tv)).getText().toString());
        click(row(sections, 12));
        assertEquals("104", started().getStringExtra("integral_order_id"));

        // Seeding before the pull changes rows 1 and 5 on this screen, as `home:goods` does for
        // the home.
        backend.state.put("home:goods", List.of("103", "104"));
        pull(selection.getWindow().getDecorView());
        assertEquals("坚果礼盒", ((TextView) row(sections, 1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("坚果礼盒", ((TextView) row(sections, 5).findViewById(R.id.hdtj_item_goodname)).getText().toString());
    }

    /** Hosts a home fragment of another layout, as MainActivity does for its AppConfig.type. */
    private RecyclerView host(Fragment fragment, int rows) {
        // A plain `BaseActivity` serves only as host. `commitNow` attaches the fragment at once,
        // so `getView()` is not null on the next line.
        BaseActivity activity = open(BaseActivity.class, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView sections = fragment.getView().findViewById(R.id.home_recycler_view);
        await(() -> sections.getAdapter().getItemCount() == rows);
        return sections;
    }

    @Test
    public void oldHomeLayoutShowsTheHomeAndItsTitleBar() {
        // Only the near city is stored, and that alone titles this layout.
        BaseApplication.BasePreferences.saveNearCity("郑州市");
        NewHomeFragment fragment = new NewHomeFragment();
        // The old layout has 9 rows, with the popular section at row 2.
        RecyclerView sections = host(fragment, 9);
        assertEquals("郑州市", text(fragment.getView().findViewById(R.id.home_title_city), 0));
        assertNotNull(find(row(sections, 2), "人气爆品"));
        click(fragment.getView().findViewById(R.id.home_title_search));
        assertStarted(SearchActivity.class);
        click(fragment.getView().findViewById(R.id.home_title_city));
        assertStarted(CityChooseActivity.class);
    }

    @Test
    public void clothingHomeLayoutShowsTheHomeWithoutCity() {
        HomeClothingFragment fragment = new HomeClothingFragment();
        // The clothing layout has 10 rows and hides the city. Its member-code button still sends a
        // visitor to login.
        RecyclerView sections = host(fragment, 10);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.home_title_city).getVisibility());
        assertNotNull(find(row(sections, 2), "新品上市"));
        click(fragment.getView().findViewById(R.id.home_title_fkm));
        assertStarted(LoginActivity.class);
    }
}
