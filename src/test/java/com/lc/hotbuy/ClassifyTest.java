/*
 * Robolectric tests that drive the category tab, the search result lists and the shop pages
 * against the local backend of AppTestCase. Each test builds the screens it needs, waits with
 * await until the backend's answers reach the views, then checks what the screens show. It also
 * checks the requests recorded in backend.requests and the next activity the application was asked
 * to start. The helpers find views by their visible text and tap them the way a user would. They
 * also read recycler row counts and flatten a screen's texts into one string for contains checks.
 * Tests that change backend.state put it back, or clear it first, so that later tests start from
 * the same data.
 */
package com.lc.hotbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.ZhIdentificationActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.NewMapActivity;
import com.lc.hotbuy.activity.NewSearchResultActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.SearchResultActivity;
import com.lc.hotbuy.activity.ShopClassilyActivity;
import com.lc.hotbuy.activity.ShopDetailsActivity;
import com.lc.hotbuy.activity.ShopGoodActivity;
import com.lc.hotbuy.activity.ShopSearchActivity;
import com.lc.hotbuy.backend.Backend;
import com.lc.hotbuy.dialog.ShopQrDialog;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.fragment.ClassfyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The h1600dp qualifier gives a tall screen, so more rows of each list are laid out and can be
 * read by texts and find.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ClassifyTest extends AppTestCase {

    /** The texts shown under view, in order, leaving out hidden views. */
    private static List<String> texts(View view) {
        // The walk is depth first in child order, so the list matches the on-screen reading order
        // of a simple layout, for example a category title before its subcategories.
        List<String> texts = new ArrayList<>();
        // A hidden view ends the walk for its whole subtree, so children of a GONE parent are
        // never read, even if they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // EditText extends TextView, so it is excluded here to keep typed or hint text out of the
        // lists compared in assertEquals.
        if (view instanceof TextView && !(view instanceof EditText)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Returns the first shown TextView whose text equals text exactly, searching depth first, or
     * null if there is none. isShown also checks the ancestors, so a view under a hidden parent is
     * never matched.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        // The instanceof check sits in the loop condition, so a leaf view that does not match
        // simply ends the loop and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text where the user sees it: the nearest view around it that takes taps. */
    private static void tap(View root, String text) {
        // Precondition: text must be shown under root and one of its ancestors must have a click
        // listener. Otherwise find returns null, or the climb runs past the top view, and the test
        // fails here.
        View view = find(root, text);
        // Row layouts often put the listener on the row container rather than the label, so the
        // walk climbs parent by parent until it reaches the view that would actually get the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Whether the app has sent a request that matches, looked at while none is being added. */
    private boolean sent(Predicate<Backend.Request> match) {
        // Locks the same list object the backend appends to, so the stream does not iterate while
        // another thread adds a request.
        synchronized (backend.requests) {
            return backend.requests.stream().anyMatch(match);
        }
    }

    private static Intent next() {
        // Takes the intent off the application's started-activity queue, so each call consumes one
        // intent. Tests call it once per expected navigation and get null when nothing was
        // started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds the activity through create, start, resume and a visible layout with setup. It runs
     * with an explicit intent whose string extras come from alternating key, value arguments.
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Pairs are read while both halves exist. For ("a", "1", "b"), only a=1 is put, and a
        // trailing key without a value is dropped.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int rows(Activity activity, int list) {
        // The list id must name a RecyclerView in the activity. A list with no adapter yet counts
        // as 0 rows rather than failing.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void awaitRows(Activity activity, int list, int rows) {
        // Blocks until the adapter holds exactly rows items. A list that overshoots the count
        // keeps waiting instead of passing.
        await(() -> rows(activity, list) == rows);
    }

    private static String content(Activity activity) {
        // Joins the visible texts under the content frame with spaces, so tests can check for a
        // product name with contains without knowing which row holds it.
        return String.join(" ", texts(activity.findViewById(android.R.id.content)));
    }

    private ClassfyFragment classifyTab() {
        // A fresh MainActivity per call, so each test starts the tab with a newly created fragment
        // and its own first requests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_classify));
        // The fragment is looked up by its class name as the tag. Clicking the tab button must
        // have added it under that tag, or the cast gets null.
        ClassfyFragment fragment = (ClassfyFragment) main.getSupportFragmentManager().findFragmentByTag(ClassfyFragment.class.getName());
        return fragment;
    }

    @Test
    public void classifyTabShowsTheSelectedCategoryAndOpensTheGoodsOfALowerOne() {
        ClassfyFragment fragment = classifyTab();
        View tab = fragment.getView();
        RecyclerView right = tab.findViewById(R.id.classfy_right_recycler);
        // The right list fills only after the subordinate request answers, so the asserts wait for
        // its first child before reading anything.
        await(() -> right.getChildCount() > 0);
        assertEquals(List.of("食品生鲜", "家居日用", "服饰"), texts(tab.findViewById(R.id.classfy_left_lstview)));
        assertEquals(List.of("食品生鲜", "全部", "水果", "更多", "苹果", "香蕉", "零食", "更多", "坚果", "饼干", "佳沛", "都乐"), texts(right));
        // The first left category is selected on open, so its id 1 goes out as parent_id together
        // with the advert and type parameters the tab asks with.
        assertTrue(sent(r -> r.path.equals("goods_classify/subordinate")
                && r.get("parent_id").equals("1") && r.get("classify_adv_id").equals("1") && r.get("type").equals("3")));

        // Tapping a lower-level name opens the goods list filtered to that category's id, 121 in
        // the test data.
        tap(right, "坚果");
        Intent goods = next();
        assertEquals(NewSearchResultActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("121", goods.getStringExtra("goods_classify_id"));

        // Choosing another left category replaces the right list. The wait is on a name that only
        // the new category has, so the old contents are not mistaken for the new ones.
        tap(tab.findViewById(R.id.classfy_left_lstview), "家居日用");
        await(() -> find(right, "厨具") != null);
        assertEquals(List.of("家居日用", "全部", "厨具", "更多", "锅具", "清洁", "更多", "纸品"), texts(right));
        // The "全部" entry under a category heading opens goods for the heading itself, id 2 here,
        // rather than one of its children.
        tap(right, "全部");
        assertEquals("2", next().getStringExtra("goods_classify_id"));
    }

    @Test
    public void hotCategoryLayoutShowsAGridAndABrandSearchesByName() {
        // With classify_level set to 0 the backend answers with the other layout, a grid of top
        // categories. The finally removes the key even when an assert fails, so other tests and
        // the second half of this one see the default layout.
        backend.state.put("classify_level", "0");
        try {
            View tab = classifyTab().getView();
            RecyclerView grid = tab.findViewById(R.id.classfy_item1);
            // The grid must hold exactly the three top-level categories before the visibility
            // checks, because the layout switch happens in the same answer.
            await(() -> grid.getChildCount() == 3);
            assertEquals(View.VISIBLE, tab.findViewById(R.id.classfy_item_sc).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.classfy_item2).getVisibility());
            tap(grid, "家居日用");
            assertEquals("2", next().getStringExtra("goods_classify_id"));
        } finally {
            backend.state.remove("classify_level");
        }
        // A new tab after the state is removed shows the default layout again, where a brand entry
        // searches by name instead of by category id.
        View tab = classifyTab().getView();
        RecyclerView right = tab.findViewById(R.id.classfy_right_recycler);
        await(() -> find(right, "佳沛") != null);
        tap(right, "佳沛");
        Intent search = next();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("佳沛", search.getStringExtra("goods_name"));
    }

    @Test
    public void unreadMessagesAreCountedOnceLoggedIn() {
        // Before login the badge is GONE. It only appears after a login event makes the fragment
        // ask for message statistics.
        TextView number = classifyTab().getView().findViewById(R.id.classfy_message_number);
        assertEquals(View.GONE, number.getVisibility());
        logIn();
        // Two orders are made to create messages. One stays unpaid, and the other is paid and then
        // shipped with carrier SF and tracking SF100, and the test then expects 3 unread on the
        // badge.
        order("2", 1, "0");
        send((String) paid(order("4", 1, "0")).get("order_number"), "SF", "SF100");
        UserInfo login = new UserInfo();
        // A UserInfo with state 2 and the current token is posted on the default EventBus, which
        // the fragment reacts to by fetching the counts with that token.
        login.state = 2;
        login.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(login);
        await(() -> number.getVisibility() == View.VISIBLE);
        assertEquals("3", number.getText().toString());
        assertTrue(sent(r -> r.path.equals("message/statistics") && r.token.equals(login.token)));
    }

    @Test
    public void searchFromTheClassifyTabFindsGoodsByKeyword() {
        click(classifyTab().getView().findViewById(R.id.classfy_search));
        Intent intent = next();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        SearchResultActivity search = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // Opened without a keyword, the results list first shows 10 rows. Typing a keyword and
        // pressing the title button replaces them with the single match.
        awaitRows(search, R.id.search_result_recyclerview, 10);
        ((EditText) search.findViewById(R.id.title_keyword)).setText("坚果");
        click(search.findViewById(R.id.title_right_name));
        awaitRows(search, R.id.search_result_recyclerview, 1);
        assertTrue(content(search).contains("每日坚果"));
    }

    @Test
    public void searchResultsShowTabsAndPageTwoColumnsThenOne() {
        // Category 11 has more goods than one page. The first answer fills 5 rows and autoLoadMore
        // fetches page 2, which raises the count to 10.
        NewSearchResultActivity results = start(NewSearchResultActivity.class, "goods_classify_id", "11");
        awaitRows(results, R.id.search_resault_recyclerview, 5);
        assertEquals(List.of("全部", "苹果", "香蕉"), texts(results.findViewById(R.id.ranking_list_twotab)));
        SmartRefreshLayout refresh = results.findViewById(R.id.search_resault_refreshLayout);
        refresh.autoLoadMore();
        awaitRows(results, R.id.search_resault_recyclerview, 10);
        // The request check confirms the second page was asked for with page=2, not that the first
        // page was sent again.
        assertTrue(sent(r -> r.path.equals("goods/goodsclass_index") && r.get("page").equals("2")));

        // The title image switches the list's layout. Afterward the test expects 20 rows and then
        // 25 after one more load. autoLoadMore returning false is taken as no further page being
        // loaded.
        click(results.findViewById(R.id.title_right_image));
        awaitRows(results, R.id.search_resault_recyclerview, 20);
        refresh.autoLoadMore();
        awaitRows(results, R.id.search_resault_recyclerview, 25);
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void aTabOrAKeywordNarrowsTheResultsAndNoneFoundSaysSo() {
        NewSearchResultActivity results = start(NewSearchResultActivity.class, "goods_classify_id", "11");
        awaitRows(results, R.id.search_resault_recyclerview, 5);
        // Tapping a tab filters to that subcategory, so only one row remains and it must be the
        // banana good.
        tap(results.findViewById(R.id.ranking_list_twotab), "香蕉");
        awaitRows(results, R.id.search_resault_recyclerview, 1);
        assertTrue(content(results).contains("海南香蕉"));
        EditText keyword = results.findViewById(R.id.title_keyword);
        keyword.setText("进口");
        // Firing IME_ACTION_SEARCH on the field runs the search as the keyboard's search key
        // would. The keyword is applied on top of the chosen tab.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the old row to disappear first makes sure the list holds the keyword's
        // answer before checking for the imported banana.
        await(() -> !content(results).contains("海南香蕉"));
        assertTrue(content(results).contains("进口香蕉"));

        keyword.setText("榴莲");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no matches leaves the list empty, and the screen then shows the
        // "没有找到相关商品" text.
        await(() -> content(results).contains("没有找到相关商品"));
    }

    @Test
    public void addingAGoodFliesItIntoTheCartAndCountsIt() {
        // Category 112 holds one good that can go straight into the cart. The cart widget starts
        // GONE until the first add succeeds.
        NewSearchResultActivity results = start(NewSearchResultActivity.class, "goods_classify_id", "112");
        awaitRows(results, R.id.search_resault_recyclerview, 1);
        View cart = results.findViewById(R.id.search_resault_addcar);
        assertEquals(View.GONE, cart.getVisibility());
        click(results.findViewById(R.id.good_car));
        TextView number = results.findViewById(R.id.search_resault_carnumber);
        // The count changes only after login_cart/create answers. The request is made with the
        // device's UUID as identification, so it works without logging in.
        await(() -> "1".equals(number.getText().toString()));
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sent(r -> r.path.equals("login_cart/create")
                && r.get("goods_id").equals("224") && r.get("identification").equals(BaseApplication.BasePreferences.readUUID())));
    }

    @Test
    public void goodsWithChoicesOrGroupPricesAreNotAddedFromTheList() {
        NewSearchResultActivity results = start(NewSearchResultActivity.class, "goods_classify_id", "111");
        awaitRows(results, R.id.search_resault_recyclerview, 5);
        // Each row holds two goods side by side. The right one has a group price and no cart
        // button, and the left one opens the details screen when its cart button is clicked.
        View firstRow = ((RecyclerView) results.findViewById(R.id.search_resault_recyclerview)).getChildAt(0);
        View group = firstRow.findViewById(R.id.good_right);
        assertEquals(View.GONE, group.findViewById(R.id.good_car).getVisibility());
        assertEquals("¥9.9", ((TextView) group.findViewById(R.id.good_price)).getText().toString());
        click(firstRow.findViewById(R.id.good_left).findViewById(R.id.good_car));
        Intent details = next();
        assertEquals(GoodDeatilsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("201", details.getStringExtra("integral_order_id"));
        // Good 201 needs a choice before it can be bought, so the details screen opens with its id
        // and no cart request for it may have been sent under either path ending in cart/create.
        assertFalse(sent(r -> r.path.endsWith("cart/create") && r.get("goods_id").equals("201")));
    }

    @Test
    public void shopCategoriesLeadToTheShopsGoods() {
        // The shop's category list arrives asynchronously. Waiting for the last category name
        // ensures the whole tree is laid out before comparing the full list.
        ShopClassilyActivity classily = start(ShopClassilyActivity.class, "integral_order_id", "2");
        View list = classily.findViewById(R.id.shop_classily_recycler_view);
        await(() -> texts(list).contains("清洁"));
        assertEquals(List.of("全部商品", "更多", "食品生鲜", "全部", "零食", "家居日用", "全部", "厨具", "清洁"), texts(list));
        tap(list, "厨具");
        Intent goods = next();
        assertEquals(ShopGoodActivity.class.getName(), goods.getComponent().getClassName());
        // The goods screen gets the shop id from integral_order_id and the tapped category's id,
        // 21 for "厨具".
        assertEquals("2", goods.getStringExtra("store_id"));
        assertEquals("21", goods.getStringExtra("classify_id"));
        // The captured intent is started for real to check that the shop's goods for that category
        // load: two rows, one of them the frying pan.
        ShopGoodActivity shopGoods = Robolectric.buildActivity(ShopGoodActivity.class, goods).setup().get();
        awaitRows(shopGoods, R.id.search_result_recyclerview, 2);
        assertTrue(content(shopGoods).contains("不粘炒锅"));

        tap(list, "全部商品");
        // The "全部商品" entry passes an empty classify_id, which the goods screen takes as every
        // category of the shop.
        assertEquals("", next().getStringExtra("classify_id"));
    }

    @Test
    public void shopSearchShowsHotWordsMostSearchedFirst() {
        // Clearing the backend's search counts makes the ranking depend only on this test's
        // search.
        backend.state.remove("searched");
        start(SearchResultActivity.class, "goods_name", "碧根果");
        // A search for a keyword counts it, so the wait for that request ensures it is recorded
        // before the hot words are read, which puts it first.
        await(() -> sent(r -> r.get("keyword").equals("碧根果")));
        ShopSearchActivity search = start(ShopSearchActivity.class, "store_id", "1");
        View tags = search.findViewById(R.id.shopsearch_hot_list);
        await(() -> texts(tags).size() == 5);
        assertEquals(List.of("碧根果", "苹果", "坚果", "香蕉", "纸品"), texts(tags));
        tap(tags, "苹果");
        Intent goods = next();
        assertEquals(ShopGoodActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("store_id"));
        assertEquals("苹果", goods.getStringExtra("goods_name"));

        ((EditText) search.findViewById(R.id.title_keyword)).setText(" 香蕉 ");
        click(search.findViewById(R.id.title_right_name));
        // The keyword is trimmed before it is passed on: " 香蕉 " arrives as "香蕉".
        assertEquals("香蕉", next().getStringExtra("goods_name"));
    }

    @Test
    public void shopDetailsShowTheShopAndLeadToItsCodeLicencesCallAndRoute() {
        // The shop page is opened first because the details screen hands the route request back to
        // the last shop page shown. The map intent is therefore read from the shop's own queue.
        NewShopActivity shop = start(NewShopActivity.class, "integral_order_id", "1");
        ShopDetailsActivity details = start(ShopDetailsActivity.class, "store_id", "1");
        await(() -> content(details).contains("鲜果旗舰店"));
        assertTrue(content(details).contains("128人关注"));
        assertTrue(content(details).contains("济南市历下区泉城路1号"));
        assertTrue(content(details).contains("产地直采，新鲜到家"));

        click(details.findViewById(R.id.shopdetail_rl_shopqr));
        // The QR entry opens a ShopQrDialog, titled with the shop name, when the shop has a code.
        assertTrue(latestDialog() instanceof ShopQrDialog && latestDialog().isShowing());
        assertEquals("鲜果旗舰店", ((TextView) latestDialog().findViewById(R.id.shop_qr_title)).getText().toString());

        click(details.findViewById(R.id.shopdetail_rl_zzxx));
        Intent licences = next();
        assertEquals(ZhIdentificationActivity.class.getName(), licences.getComponent().getClassName());
        // The licence screen gets the shop's business file address. Only its ending is checked,
        // because the host depends on the test backend.
        assertTrue(licences.getStringExtra("business_file").endsWith("store/business_1.png"));

        // CALL_PHONE is granted first, so the click goes straight on to the dial intent instead of
        // asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details.findViewById(R.id.shopdetail_rl_lxmj));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0531-88886666", dial.getDataString());

        click(details.findViewById(R.id.shopdetail_rl_address));
        // The route intent is started from the shop activity, not from details, so it appears on
        // the shop's queue.
        Intent route = shadowOf(shop).getNextStartedActivity();
        assertEquals(NewMapActivity.class.getName(), route.getComponent().getClassName());
        // The coordinates are compared within 1e-6, because they travel as doubles in the extras.
        assertEquals(36.6612, route.getDoubleExtra("start", 0), 1e-6);
        assertEquals(117.0201, route.getDoubleExtra("end", 0), 1e-6);
    }

    @Test
    public void shopDetailsLicencesAndRouteWaitForTheShopsInfo() {
        NewShopActivity shop = start(NewShopActivity.class, "integral_order_id", "9");
        ShopDetailsActivity details = start(ShopDetailsActivity.class, "store_id", "9");
        // Store 9 answers without details, so all requests are finished before the clicks. The
        // clicks then have no address or licence to act on, and nothing is started from either
        // screen.
        requestsDone();
        click(details.findViewById(R.id.shopdetail_rl_zzxx));
        click(details.findViewById(R.id.shopdetail_rl_address));
        assertEquals(null, next());
        assertEquals(null, shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void onlyTheShopPageShownLastTakesTheRouteOfItsDetails() {
        NewShopActivity first = start(NewShopActivity.class, "integral_order_id", "1");
        // Two shop pages for the same shop are open. Only the one opened last receives the route.
        NewShopActivity second = start(NewShopActivity.class, "integral_order_id", "1");
        ShopDetailsActivity details = start(ShopDetailsActivity.class, "store_id", "1");
        await(() -> content(details).contains("济南市历下区泉城路1号"));
        click(details.findViewById(R.id.shopdetail_rl_address));
        assertEquals(NewMapActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void aShopWithoutPhoneCodeOrAddressSaysSo() {
        // Shop 2 has no QR code, no phone and no address, so each entry only shows a toast. No map
        // intent reaches the shop page.
        NewShopActivity shop = start(NewShopActivity.class, "integral_order_id", "2");
        ShopDetailsActivity details = start(ShopDetailsActivity.class, "store_id", "2");
        await(() -> content(details).contains("零食小铺"));
        click(details.findViewById(R.id.shopdetail_rl_shopqr));
        assertEquals("暂无店铺二维码", ShadowToast.getTextOfLatestToast());
        click(details.findViewById(R.id.shopdetail_rl_lxmj));
        assertEquals("该店铺未设置联系电话", ShadowToast.getTextOfLatestToast());
        click(details.findViewById(R.id.shopdetail_rl_address));
        assertEquals("该店铺未设置地址", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void shopHomeShowsItsSignAndGoodsSortedAsAsked() {
        NewShopActivity shop = start(NewShopActivity.class, "integral_order_id", "1");
        // The sign's name and the 5 first goods arrive in separate answers, so both are awaited
        // together.
        await(() -> content(shop).contains("鲜果旗舰店") && rows(shop, R.id.newshop_allgood_two_good) == 5);
        assertTrue(content(shop).contains("128人关注"));
        assertEquals(View.GONE, shop.findViewById(R.id.new_shop_all_good).getVisibility());

        click(shop.findViewById(R.id.newshop_details_tab_all));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.new_shop_all_good).getVisibility());
        // Opens the screen's filter and then sorts by price. The first click on the price control
        // sends sort=price_asc, so the cheapest good, "红富士苹果1号", comes first.
        click(shop.findViewById(R.id.newview_screen_one_from));
        click(shop.findViewById(R.id.newshop_allgood_layout));
        await(() -> sent(r -> r.get("sort").equals("price_asc")) && firstGood(shop).equals("红富士苹果1号"));
        // A second click on the price control reverses the order, so "红富士苹果23号" heads the list.
        click(shop.findViewById(R.id.newshop_allgood_layout));
        await(() -> firstGood(shop).equals("红富士苹果23号"));
        click(shop.findViewById(R.id.newshop_allgood_volume));
        await(() -> firstGood(shop).equals("海南香蕉"));
        // After sorting by volume the list holds 10 rows.
        assertEquals(10, rows(shop, R.id.newshop_allgood_two_good));

        // The dynamic tab has no entries in the test data, so the empty view shows and the goods
        // list is hidden.
        click(shop.findViewById(R.id.newshop_details_tab_dynamic));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.newshop_allgood_two_good).getVisibility());
    }

    private static String firstGood(Activity activity) {
        View row = ((RecyclerView) activity.findViewById(R.id.newshop_allgood_two_good)).getChildAt(0);
        // Returns "" while the list has no laid-out row yet, so the await conditions can poll it
        // safely before the answer arrives.
        return row == null ? "" : ((TextView) row.findViewById(R.id.good_title)).getText().toString();
    }

    @Test
    public void shopHomeLeadsToSearchCategoriesAndDetails() {
        NewShopActivity shop = start(NewShopActivity.class, "integral_order_id", "1");
        // The three header entries each start their screen with the shop's id, under
        // integral_order_id for categories and under store_id for details.
        click(shop.findViewById(R.id.newshop_detail_search));
        assertEquals(ShopSearchActivity.class.getName(), next().getComponent().getClassName());
        click(shop.findViewById(R.id.newshop_detail_classfy));
        Intent classily = next();
        assertEquals(ShopClassilyActivity.class.getName(), classily.getComponent().getClassName());
        assertEquals("1", classily.getStringExtra("integral_order_id"));
        click(shop.findViewById(R.id.newshop_detail_shop_details));
        Intent details = next();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("store_id"));
    }
}
