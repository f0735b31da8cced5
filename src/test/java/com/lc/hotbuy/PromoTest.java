/*
 * Robolectric tests that drive the promotion screens through real activities and dialogs: group
 * buying, the coupon centres, the new member's gift, invitations and the lottery. The backend is
 * held by the test case. Each test checks on-screen text, the next started activity, the latest
 * toast, or the requests and state the backend recorded. The private helpers start activities,
 * search a window's view tree for a text, wait for that text, and read the started intent,
 * alongside the inherited login, click and wait helpers. Many steps depend on order: an action
 * made by whichever member logged in last only works after `logIn`.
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
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.activity.AddressActivity;
import com.lc.hotbuy.activity.CollageActivity;
import com.lc.hotbuy.activity.CollageDetailsActivity;
import com.lc.hotbuy.activity.CouponActivity;
import com.lc.hotbuy.activity.GetCouponActivity;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.IntegralTaskActivity;
import com.lc.hotbuy.activity.InvitationActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.LotteryActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.MyLuckDrawActivity;
import com.lc.hotbuy.activity.NewBagActivity;
import com.lc.hotbuy.activity.ShouYinTaiActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.backend.PromoAnswers;
import com.lc.hotbuy.dialog.CollageCollageBuyDialog;
import com.lc.hotbuy.dialog.CollageEwmDialog;
import com.lc.hotbuy.dialog.CollageImageSuccessDialog;
import com.lc.hotbuy.dialog.CollageSuccessShareDialog;
import com.lc.hotbuy.dialog.ImmediatelyReceiveDialog;
import com.lc.hotbuy.dialog.InteChangeGoodDialog;
import com.lc.hotbuy.dialog.LetteryGoodDialog;
import com.lc.hotbuy.dialog.LotteryCouponDialog;
import com.lc.hotbuy.dialog.NewPersonDialog;
import com.lc.hotbuy.dialog.NormalShareDialog;
import com.lc.hotbuy.dialog.PrizeDialog;
import com.lc.hotbuy.dialog.RedPocketGzDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PromoTest extends AppTestCase {

    /**
     * Sets the component on the caller's intent in place and runs the full setup lifecycle. A
     * started intent taken from a shadow can be passed in, keeping its extras.
     */
    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent.setClass(RuntimeEnvironment.getApplication(), activity)).setup().get();
    }

    /** The first view under root showing this text, or null. */
    private static View find(View root, String text) {
        // Depth first, with the root checked before its children, so the first match in child
        // order wins. The comparison is exact: "¥159" does not match "¥1590".
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // The `instanceof` test sits in the loop condition, so a leaf that did not match ends the
        // search with no cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The wait only reports that the text is present, so the view is looked up again afterwards.
     * Searching from the decor view also covers the title bar.
     */
    private static View await(Activity activity, String text) {
        await(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * A dialog has its own window, so its views are invisible to the activity search above and
     * need this overload.
     */
    private static View await(Dialog dialog, String text) {
        await(() -> find(dialog.getWindow().getDecorView(), text) != null);
        return find(dialog.getWindow().getDecorView(), text);
    }

    /** Shows the dialog and lets its window attach, as it would before a user's tap. */
    private static void show(Dialog dialog) {
        dialog.show();
        idleFor(0);
    }

    /** The list row showing this view. */
    private static View row(View view) {
        // Climbs until the parent is the RecyclerView, so the result is the bound item view, which
        // carries the click listener. A view outside any RecyclerView runs off the top of the
        // parent chain and throws.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String next(Activity activity) {
        // `getNextStartedActivity` removes the intent from the shadow's queue, so each call sees
        // the following start, or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void awaitToast(String text) {
        // Only the latest toast is compared, so the wait ends at once if that toast already shows
        // this text.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // Group buying

    @Test
    public void groupGoodsTabListsGoodsThatOpenTheirDetails() {
        // A true status opens the all-groups tab, whose title is checked next.
        CollageActivity collage = start(CollageActivity.class, new Intent().putExtra("status", true));
        assertEquals("拼团", ((TextView) collage.findViewById(R.id.title_name)).getText().toString());
        // Taps the row rather than the text, because the row holds the listener that opens the
        // good.
        click(row(await(collage, "无线蓝牙耳机")));
        Intent goods = shadowOf(collage).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
        // The good's id travels under the key `integral_order_id`, here "3".
        assertEquals("3", goods.getStringExtra("integral_order_id"));
        assertNotNull(find(collage.getWindow().getDecorView(), "¥159"));
    }

    /**
     * The logged-in member orders the group good 202 (of three, whose groups no other test makes)
     * in a group from its details, as a user does.
     */
    private void groupOrder() {
        GoodDeatilsActivity good = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "202"));
        // The group-buy button is shown only once the details have loaded.
        await(() -> good.findViewById(R.id.collage_wantp).isShown());
        click(good.findViewById(R.id.collage_wantp));
        // This single confirm has to reach checkout, so good 202 must need no attribute choice.
        // Good 3 does need one, as the attribute test shows.
        click(latestDialog().findViewById(R.id.collage_collage_confirm));
        // Each poll consumes one started intent. The wait ends when checkout is the next activity
        // started.
        await(() -> "com.lc.hotbuy.activity.ShouYinTaiActivity".equals(next(good)));
    }

    /** The member's groups as the my groups tab shows them; taps the one of this status. */
    private String myGroup(String status) {
        // With no status extra, the screen opens on the my-groups tab.
        CollageActivity collage = start(CollageActivity.class, new Intent());
        assertEquals("我的拼团", ((TextView) collage.findViewById(R.id.title_name)).getText().toString());
        // Opens the first row that shows this status text.
        click(row(await(collage, status)));
        Intent details = shadowOf(collage).getNextStartedActivity();
        assertEquals(CollageDetailsActivity.class.getName(), details.getComponent().getClassName());
        return details.getStringExtra("integral_order_id");
    }

    @Test
    public void myGroupsTabNeedsLoginThenListsTheGroupsTheMemberStartedOrJoined() {
        // A false status asks a logged-out user to log in before listing anything.
        CollageActivity collage = start(CollageActivity.class, new Intent().putExtra("status", false));
        assertEquals(LoginActivity.class.getName(), next(collage));

        // Each `logIn` makes a new member, so three members order good 202 in turn. The first
        // starts the group, the second joins it while it is still open, and the third fills it.
        // The same id coming back each time shows the joins went into the first member's group.
        logIn();
        groupOrder();
        String started = myGroup("拼团中");
        logIn();
        groupOrder();
        assertEquals(started, myGroup("拼团中"));
        logIn();
        groupOrder();
        assertEquals(started, myGroup("拼团成功"));

        // A Page event switches the tab, as the empty list's button does.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.lc.hotbuy.eventbus.Page("0"));
        assertEquals("拼团", ((TextView) collage.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void groupDetailsInviteSharesTheGroupOrShowsItsCode() {
        // Creates a group for good 3 directly on the backend, led by a freshly logged-in member.
        String id = PromoAnswers.startGroup(backend, logIn().id, "3");
        CollageDetailsActivity details = start(CollageDetailsActivity.class, new Intent().putExtra("integral_order_id", id));
        // A three-person group with one member still needs two more.
        await(details, "还差2人拼成");
        assertEquals(4, ((android.support.v7.widget.RecyclerView) details.findViewById(R.id.collage_details_rec)).getAdapter().getItemCount());
        // The countdown text begins just under a day.
        assertTrue(((TextView) details.findViewById(R.id.colling_time)).getText().toString().startsWith("剩余 23:59"));

        click(await(details, "邀请好友参团"));
        Dialog share = latestDialog();
        assertTrue(share instanceof CollageSuccessShareDialog && share.isShowing());
        // The share text carries the remaining count and the group price, 159.00.
        assertEquals("[仅剩2人]我159.00元领到了无线蓝牙耳机,快来一起拼!", ((TextView) share.findViewById(R.id.share_text)).getText().toString());
        // Choosing the code replaces the share dialog with the code dialog. That is why `share` is
        // checked as closed afterwards.
        click(share.findViewById(R.id.share_ewm));
        Dialog code = latestDialog();
        assertTrue(code instanceof CollageEwmDialog && code.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sjsys), ((TextView) code.findViewById(R.id.collage_ewm_tv)).getText().toString());
        assertNotNull(((ImageView) code.findViewById(R.id.collage_ewm)).getDrawable());
        assertFalse(share.isShowing());

        // The share stand-in completes, which the screen tells.
        click(await(details, "邀请好友参团"));
        click(latestDialog().findViewById(R.id.share_wechat));
        awaitToast("分享成功");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupWhoseTimeRunsOutIsLoadedAgain() {
        String id = PromoAnswers.startGroup(backend, logIn().id, "3");
        ((Map<String, Object>) ((Map<?, ?>) backend.state.get("groups")).get(id)).put("end", System.currentTimeMillis() + 30000);
        CollageDetailsActivity details = start(CollageDetailsActivity.class, new Intent().putExtra("integral_order_id", id));
        await(details, "还差2人拼成");
        // Counts the details loads made so far, as the baseline for the checks below.
        long loads = backend.requests.stream().filter(r -> r.path.equals("group/view")).count();
        // One second later there is no new load, so reloading is not a plain periodic poll.
        idleFor(1000);
        assertEquals(loads, backend.requests.stream().filter(r -> r.path.equals("group/view")).count());
        // Once the 30 s have passed, the screen must ask for `group/view` again.
        idleFor(30000);
        await(() -> backend.requests.stream().filter(r -> r.path.equals("group/view")).count() > loads);
    }

    @Test
    public void unknownGroupLeavesTheListEmpty() {
        CollageDetailsActivity details = start(CollageDetailsActivity.class, new Intent().putExtra("integral_order_id", "9"));
        // Waits until the request for the unknown id 9 has gone out.
        await(() -> backend.requests.stream().anyMatch(r -> r.path.equals("group/view") && r.get("group_activity_attach_id").equals("9")));
        // Gives the reply time to be handled before checking that no header row was bound.
        idleFor(500);
        assertNull(details.findViewById(R.id.colling_title));
    }

    @Test
    public void groupBuyOfAGoodWantsEveryAttributeThenOrdersAtTheGroupPrice() {
        logIn();
        GoodDeatilsActivity good = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "3"));
        await(() -> good.findViewById(R.id.collage_wantp).isShown());
        click(good.findViewById(R.id.collage_wantp));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof CollageCollageBuyDialog && dialog.isShowing());
        // The first child of the group-size container names the size, a three-person group.
        assertEquals("3人团", ((TextView) ((ViewGroup) dialog.findViewById(R.id.collage_collage_ren)).getChildAt(0)).getText().toString());
        click(dialog.findViewById(R.id.collage_collage_confirm));
        // Read without waiting: confirming with no colour picked shows the prompt toast at once
        // and keeps the dialog.
        assertEquals("请选择 颜色", ShadowToast.getTextOfLatestToast());

        click(await(dialog, "黑色"));
        // One tap raises the quantity to 2, and 2 × 159 gives the ¥318 checked next.
        click(dialog.findViewById(R.id.calculate_add));
        assertEquals("¥318", ((TextView) dialog.findViewById(R.id.collage_collage_price)).getText().toString());
        click(dialog.findViewById(R.id.collage_collage_confirm));
        assertFalse(dialog.isShowing());
        // `peek` waits without consuming, so the intent is still there for
        // `getNextStartedActivity`.
        await(() -> shadowOf(good).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(good).getNextStartedActivity();
        assertEquals(ShouYinTaiActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout price is passed with two decimals, and `goods_type` "2" marks a group
        // order.
        assertEquals("318.00", checkout.getStringExtra("price"));
        assertEquals("2", checkout.getStringExtra("goods_type"));
        // The chosen attribute reaches the backend as `goods_attr` "32", with `type` "2".
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("order/confirm") && r.get("goods_attr").equals("32") && r.get("type").equals("2")));
    }

    @Test
    public void savedPosterDialogSharesThenCloses() {
        List<String> shared = new ArrayList<>();
        // The override records whether `complete` runs while the dialog is still open.
        CollageImageSuccessDialog dialog = new CollageImageSuccessDialog(Robolectric.buildActivity(Activity.class).setup().get()) {
            @Override
            public void complete() {
                shared.add(isShowing() ? "while showing" : "after");
            }
        };
        show(dialog);
        click(dialog.findViewById(R.id.collage_success_dialog_wxhy));
        // The share button calls `complete` before dismissing; reversing that order would record
        // "after".
        assertEquals(Collections.singletonList("while showing"), shared);
        assertFalse(dialog.isShowing());
    }

    // Coupon centre

    @Test
    public void couponCentreReceivesACouponOnce() {
        logIn();
        // Status "0" opens the receiving centre and "1" opens the exchange centre, as the title
        // checks show.
        GetCouponActivity centre = start(GetCouponActivity.class, new Intent().putExtra("status", "0"));
        assertEquals("领券中心", ((TextView) centre.findViewById(R.id.title_name)).getText().toString());
        await(centre, "全场通用券");
        TextView button = (TextView) centre.findViewById(R.id.coupon_button);
        assertEquals("立即领取", button.getText().toString());
        click(button);
        awaitToast("领取成功");
        // After receiving, the button text changes and the button is disabled.
        await(() -> "已领取".equals(((TextView) centre.findViewById(R.id.coupon_button)).getText().toString()));
        assertFalse(centre.findViewById(R.id.coupon_button).isEnabled());

        // A fresh screen still shows the coupon as received, so that state comes from the backend.
        GetCouponActivity again = start(GetCouponActivity.class, new Intent().putExtra("status", "0"));
        await(again, "已领取");
    }

    @Test
    public void couponExchangeShowsWhatItTakesThenSpendsIntegral() {
        String id = logIn().id;
        GetCouponActivity centre = start(GetCouponActivity.class, new Intent().putExtra("status", "1"));
        assertEquals("换券中心", ((TextView) centre.findViewById(R.id.title_name)).getText().toString());
        // A sold-out coupon's button is disabled.
        assertFalse(await(centre, "已兑完").isEnabled());
        View exchange = await(centre, "立即兑换");
        // The remaining-count label is a sibling of the exchange button.
        TextView left = ((ViewGroup) exchange.getParent()).findViewById(R.id.coupon_integral);
        // The regex keeps the digits between 剩余 and 张, so "100积分 · 剩余5张" gives 5.
        int before = Integer.parseInt(left.getText().toString().replaceAll(".*剩余(\\d+)张", "$1"));
        click(exchange);
        // The exchange dialog opens only after a request returns, hence the wait.
        await(() -> latestDialog() instanceof InteChangeGoodDialog);
        Dialog dialog = latestDialog();
        assertEquals("满50.00可用", ((TextView) dialog.findViewById(R.id.change_good_price)).getText().toString());
        assertEquals("积分兑换券", ((TextView) dialog.findViewById(R.id.change_good_dia_type)).getText().toString());
        assertEquals("花100积分兑换", ((TextView) dialog.findViewById(R.id.change_good_dia_duihuan)).getText().toString());
        // The earn-points button opens the integral task screen and closes the dialog.
        click(dialog.findViewById(R.id.change_good_dia_zjf));
        assertEquals(IntegralTaskActivity.class.getName(), next(centre));
        assertFalse(dialog.isShowing());

        click(exchange);
        // A new dialog instance is shown each time, so the wait compares against the previous one.
        await(() -> latestDialog() != dialog && latestDialog() instanceof InteChangeGoodDialog);
        click(latestDialog().findViewById(R.id.change_good_dia_duihuan));
        awaitToast("兑换成功");
        // A successful exchange lowers the remaining count by one.
        await(centre, "100积分 · 剩余" + (before - 1) + "张");
        assertEquals("积分兑换券", PromoAnswers.coupons(backend, id).get(0).get("title"));
        // The wallet reads 20 after the 100 points are spent.
        awaitMinePoints("20");

        Dialog shown = latestDialog();
        click(await(centre, "立即兑换"));
        await(() -> latestDialog() != shown && latestDialog() instanceof InteChangeGoodDialog);
        click(latestDialog().findViewById(R.id.change_good_dia_duihuan));
        // With 20 points left, the next 100-point exchange is refused.
        awaitToast("积分不足");
    }

    /** Waits until the mine tab's wallet shows these points. */
    private static void awaitMinePoints(String points) {
        // Opens a new main screen on the mine tab, so the wallet is loaded again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my));
        View list = main.findViewById(R.id.my_rec);
        await(() -> {
            // No real layout pass happens in the test, and a RecyclerView binds only the rows it
            // lays out. Each poll therefore measures and lays the list out 20000 px tall, so the
            // wallet row gets bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            ViewGroup tile = list.findViewById(R.id.mywallet_ll_integral);
            // The tile's first child holds the points text, and the tile is absent until its row
            // is bound.
            return tile != null && points.equals(((TextView) tile.getChildAt(0)).getText().toString());
        });
    }

    @Test
    public void couponCentreAsksForLoginAndShowsItsRules() {
        GetCouponActivity centre = start(GetCouponActivity.class, new Intent().putExtra("status", "0"));
        click(await(centre, "立即领取"));
        // A logged-out tap goes to login.
        assertEquals(LoginActivity.class.getName(), next(centre));
        // No coupon request may have been sent with an empty token.
        assertTrue(backend.requests.stream().noneMatch(r -> r.path.equals("member_coupon/get") && r.token.isEmpty()));

        click(centre.findViewById(R.id.title_right_image));
        Intent rules = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules page title is passed under `goods_name`.
        assertEquals("优惠券规则", rules.getStringExtra("goods_name"));
    }

    // New member's gift

    @Test
    public void newMemberGiftIsClaimedOnce() {
        String id = logIn().id;
        NewBagActivity bag = start(NewBagActivity.class, new Intent());
        await(bag, "新人满减券");
        // The gift amount, 30, is shown spaced out between slashes.
        assertEquals("/  您 有 一 个 30 元 的 大 礼 包 未 领 取  /", ((TextView) bag.findViewById(R.id.new_big_money)).getText().toString());
        assertNotNull(find(bag.getWindow().getDecorView(), "满99元可用"));

        click(bag.findViewById(R.id.new_big_gz));
        assertTrue(latestDialog() instanceof RedPocketGzDialog && latestDialog().isShowing());
        latestDialog().dismiss();

        // A successful claim shows the toast and finishes the screen.
        click(bag.findViewById(R.id.new_big_yjlq));
        awaitToast("领取成功，优惠券已放入您的账户");
        assertTrue(bag.isFinishing());
        // The gift coupon is the member's second coupon in the backend list.
        assertEquals("新人满减券", PromoAnswers.coupons(backend, id).get(1).get("title"));

        NewBagActivity again = start(NewBagActivity.class, new Intent());
        await(again, "新人满减券");
        click(again.findViewById(R.id.new_big_yjlq));
        awaitToast("您已领取过新人礼包");
        // A second claim is refused with a toast, and the screen stays open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void newPersonDialogCloseIsToldWhenLoggedIn() {
        List<String> got = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewPersonDialog dialog = new NewPersonDialog(activity) {
            @Override
            public void onGet() {
                got.add("get");
            }
        };
        show(dialog);
        // The get button calls `onGet` and leaves the dialog open.
        click(dialog.findViewById(R.id.new_person_get));
        assertEquals(Collections.singletonList("get"), got);
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.new_person_delete));
        assertFalse(dialog.isShowing());
        // Closing while logged out only dismisses the dialog and records that state.
        assertTrue(dialog.isNoLoginShown());

        String id = logIn().id;
        show(dialog);
        click(dialog.findViewById(R.id.new_person_delete));
        // Closing while logged in is reported, and the backend stores it under `giftClosed:` plus
        // the member's id.
        await(() -> Boolean.TRUE.equals(backend.state.get("giftClosed:" + id)));
    }

    // Invitation

    @Test
    public void invitationListsFriendsAndSharesTheInviteLink() {
        // a member registered with another one's invitation code
        AccountAnswers.Member inviter = logIn();
        // `joins` replaces the stored token, so the inviter's token is saved here and restored
        // after.
        String token = BaseApplication.BasePreferences.getToken();
        // The friend registers with a code built from the inviter's id.
        AccountAnswers.Member friend = EarningsTest.joins(backend, "1RG" + inviter.id);
        BaseApplication.BasePreferences.saveToken(token);
        // This stored parameter is the value the copied link carries as `token`.
        BaseApplication.BasePreferences.saveParamter("p-77");
        InvitationActivity invitation = start(InvitationActivity.class, new Intent());
        assertEquals("邀请好友", ((TextView) invitation.findViewById(R.id.title_name)).getText().toString());
        await(invitation, friend.nickname);
        // The reward total shown for the one invited friend.
        assertNotNull(find(invitation.getWindow().getDecorView(), "¥10"));

        click(await(invitation, "立即邀请"));
        Dialog share = latestDialog();
        assertTrue(share instanceof NormalShareDialog && share.isShowing());
        // Copying puts the invite link on the clipboard and closes the share dialog.
        click(share.findViewById(R.id.share_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://203.0.113.1/v2.0/register/invite?token=p-77", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(share.isShowing());

        click(await(invitation, "立即邀请"));
        click(latestDialog().findViewById(R.id.share_moments));
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void invitationOfAnotherMemberListsNoneOfTheFirstMembersFriends() {
        // The friend joins under the first member, and then a second member logs in.
        AccountAnswers.Member friend = EarningsTest.joins(backend, "1RG" + logIn().id);
        logIn();
        InvitationActivity invitation = start(InvitationActivity.class, new Intent());
        // The second member's total is ¥0, and the first member's friend does not appear.
        await(invitation, "¥0");
        assertNull(find(invitation.getWindow().getDecorView(), friend.nickname));
    }

    // Dialogs

    @Test
    public void receivingAGiftShowsThePrize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImmediatelyReceiveDialog receive = new ImmediatelyReceiveDialog(activity);
        show(receive);
        // Receiving closes this dialog and opens a prize dialog.
        click(receive.findViewById(R.id.receive_ljlq));
        assertFalse(receive.isShowing());
        Dialog prize = latestDialog();
        assertTrue(prize instanceof PrizeDialog && prize.isShowing());
        click(prize.findViewById(R.id.prize_confirm));
        assertFalse(prize.isShowing());

        show(receive);
        click(receive.findViewById(R.id.receive_delete));
        assertFalse(receive.isShowing());
        // Deleting only closes the dialog; no new dialog takes its place.
        assertTrue(latestDialog() == receive);
    }

    private LotteryActivity lottery() {
        LotteryActivity lottery = start(LotteryActivity.class, new Intent().putExtra("activity_id", "7"));
        // Activity 7 starts with three draws left.
        await(lottery, "剩余抽奖次数：3");
        return lottery;
    }

    private Dialog draw(LotteryActivity lottery) {
        // The wait below ends only on a new, showing prize dialog of either kind, not on the one
        // shown last.
        Dialog before = latestDialog();
        click(lottery.findViewById(R.id.lottery_draw));
        await(() -> latestDialog() != before && latestDialog().isShowing()
                && (latestDialog() instanceof LotteryCouponDialog || latestDialog() instanceof LetteryGoodDialog));
        return latestDialog();
    }

    @Test
    public void lotteryShowsEachPrizeWonAndItsWay() {
        logIn();
        // An address is saved before drawing, so the goods prize dialog shows it.
        addAddress(addressBook(), "张三", "13800000000", "文三路100号");
        LotteryActivity lottery = lottery();
        assertNotNull(find(lottery.getWindow().getDecorView(), "蓝牙耳机一副"));

        // The backend hands out the prizes in turn: a coupon, then the goods, then points.
        Dialog coupon = draw(lottery);
        assertTrue(coupon instanceof LotteryCouponDialog);
        assertEquals("10元无门槛优惠券", ((TextView) coupon.findViewById(R.id.lottery_coupon_name)).getText().toString());
        await(lottery, "剩余抽奖次数：2");
        click(coupon.findViewById(R.id.lottery_coupon_confirm));
        // The coupon dialog's confirm opens the coupon list.
        assertEquals(CouponActivity.class.getName(), next(lottery));
        assertFalse(coupon.isShowing());

        Dialog goods = draw(lottery);
        assertTrue(goods instanceof LetteryGoodDialog);
        assertEquals("恭喜您,抽中蓝牙耳机一副", ((TextView) goods.findViewById(R.id.lettery_good_goodname)).getText().toString());
        assertEquals(View.VISIBLE, goods.findViewById(R.id.lettery_good_hasaddress).getVisibility());
        assertEquals("张三  13800000000", ((TextView) goods.findViewById(R.id.lettery_good_namephone)).getText().toString());
        click(goods.findViewById(R.id.lettery_good_confirm));
        awaitToast("收货地址设置成功");
        assertFalse(goods.isShowing());

        Dialog integral = draw(lottery);
        // The points prize reuses the coupon dialog layout.
        assertEquals("100积分", ((TextView) integral.findViewById(R.id.lottery_coupon_name)).getText().toString());
        click(integral.findViewById(R.id.lottery_coupon_confirm));
        // Confirming the points prize finishes the lottery screen.
        assertTrue(lottery.isFinishing());

        // The finishing screen still takes clicks, and a fourth draw is refused with a toast.
        click(lottery.findViewById(R.id.lottery_draw));
        awaitToast("您的抽奖次数已用完");
    }

    @Test
    public void couponsAndPrizesTheMemberGotAreListed() {
        logIn();
        GetCouponActivity centre = start(GetCouponActivity.class, new Intent().putExtra("status", "0"));
        click(await(centre, "立即领取"));
        awaitToast("领取成功");
        LotteryActivity lottery = lottery();
        click(draw(lottery).findViewById(R.id.lottery_coupon_confirm));
        // Reuses the intent started by the coupon confirm.
        CouponActivity coupons = start(CouponActivity.class, shadowOf(lottery).getNextStartedActivity());
        // Every text on the screen, in order: the received coupon, then the drawn one.
        await(() -> texts(coupons).equals("返回|我的优惠券|全场通用券|2024.01.01-2030.12.31|¥10 满99元可用|"
                + "10元无门槛优惠券|2024.01.01-2030.12.31|¥10 满0元可用|"));
        // The goods dialog's back button opens the member's prize list.
        click(draw(lottery).findViewById(R.id.lettery_good_back));
        MyLuckDrawActivity prizes = start(MyLuckDrawActivity.class, shadowOf(lottery).getNextStartedActivity());
        // Order numbers are matched loosely, ending -0 and -1 in draw order.
        await(() -> texts(prizes).matches("返回\\|我的抽奖\\|10元无门槛优惠券\\|订单号：L.*-0\\|已放入优惠券\\|蓝牙耳机一副\\|订单号：L.*-1\\|待发货\\|"));
    }

    @Test
    public void goodsPrizeWithoutAddressIsSentWhereTheMemberChooses() {
        logIn();
        LotteryActivity lottery = lottery();
        // The coupon dialog's again button draws once more, which gives the goods prize.
        click(draw(lottery).findViewById(R.id.lottery_coupon_again));
        Dialog goods = draw(lottery);
        assertEquals(View.VISIBLE, goods.findViewById(R.id.lettery_good_noaddress).getVisibility());
        click(goods.findViewById(R.id.lettery_good_confirm));
        // With no address, confirming is refused and the dialog stays open.
        awaitToast("请选择收货地址");
        assertTrue(goods.isShowing());

        click(goods.findViewById(R.id.lettery_good_szdz));
        Intent pick = shadowOf(lottery).getNextStartedActivity();
        // `isManage` false opens the address list for picking, not for managing.
        assertFalse(pick.getBooleanExtra("isManage", true));
        AddressActivity addresses = start(AddressActivity.class, pick);
        addAddress(addresses, "李四", "13900000000", "中山路8号");
        // Tapping the address row picks it and closes the list.
        click((View) await(addresses, "李四  13900000000").getParent());
        assertTrue(addresses.isFinishing());
        // The dialog fills in the picked address, including its province, city and district.
        assertEquals(View.GONE, goods.findViewById(R.id.lettery_good_noaddress).getVisibility());
        assertEquals("浙江省杭州市西湖区中山路8号", ((TextView) goods.findViewById(R.id.lettery_good_address)).getText().toString());
        click(goods.findViewById(R.id.lettery_good_confirm));
        awaitToast("收货地址设置成功");

        click(draw(lottery).findViewById(R.id.lottery_coupon_dismiss));
        // A goods dialog built from empty info and prize still opens the prize list from its back
        // button.
        Dialog another = new LetteryGoodDialog(lottery, new com.lc.hotbuy.conn.LotteryResultPost.Info(), new com.lc.hotbuy.conn.LotteryHomePost.Prize());
        show(another);
        click(another.findViewById(R.id.lettery_good_back));
        assertFalse(another.isShowing());
        assertEquals(MyLuckDrawActivity.class.getName(), next(lottery));
    }
}
