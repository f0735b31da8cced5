package com.lc.hotbuy;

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
import com.lc.hotbuy.activity.BankCardActivity;
import com.lc.hotbuy.activity.BrowseHistoryActivity;
import com.lc.hotbuy.activity.CashDrawalActivity;
import com.lc.hotbuy.activity.CashSuccessActivity;
import com.lc.hotbuy.activity.EndorsementActivity;
import com.lc.hotbuy.activity.EnhanceMemberActivity;
import com.lc.hotbuy.activity.HorizontalBarCodeActivity;
import com.lc.hotbuy.activity.IntegralActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.MemberActivity;
import com.lc.hotbuy.activity.PlusVipActivity;
import com.lc.hotbuy.activity.PrivateStoreOrderActivity;
import com.lc.hotbuy.activity.SetPayPswActivity;
import com.lc.hotbuy.activity.ShouYinTaiActivity;
import com.lc.hotbuy.backend.AccountAnswers;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestCase {

    private String token;

    /** Logs a new member in: the session is stored, and the backend stand-in keeps its wallet. */
    private Map<String, Object> member() {
        String id = logIn().id;
        token = BaseApplication.BasePreferences.getToken();
        return MineAnswers.member(backend, id);
    }

    private void awaitRequest(String path) {
        await(() -> backend.requests.stream().anyMatch(r -> r.path.equals(path) && r.token.equals(token)));
    }

    private long count(String path) {
        return backend.requests.stream().filter(r -> r.path.equals(path) && r.token.equals(token)).count();
    }

    /** The mine tab as the main screen shows it, once its sections are built. */
    private ViewGroup mineTab(int sections) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my));
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        await(() -> my.adapter != null && my.adapter.getItemCount() == sections);
        return layOut(main.findViewById(R.id.my_rec));
    }

    /** Runs the main looper a while for answers that come without a sign on the screen. */
    private static void settle() {
        for (int i = 0; i < 30; i++) {
            idleFor(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing());
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    private static <V extends View> V layOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    private static TextView findText(View view, String text) {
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
        return ((TextView) ((ViewGroup) list.findViewById(id)).getChildAt(0)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mineTabShowsTheMembersSectionsAndOpensTheirScreens() {
        member();
        String id = AccountAnswers.member(backend, token).id;
        ViewGroup list = mineTab(7);
        assertEquals("热购会员", text(list, R.id.mine_phone));
        assertEquals("2", text(list, R.id.mine_message_num));
        assertEquals("去开通", text(list, R.id.lijijinru));
        assertEquals("500.00元", tile(list, R.id.mywallet_ll_zhye));
        assertEquals("1", tile(list, R.id.mywallet_ll_bank));
        assertEquals("￥12.50", tile(list, R.id.ll_jrtgsy));
        assertEquals("初级代言人", text(list, R.id.my_endorsement_level));
        assertEquals("7", BaseApplication.BasePreferences.getDistributionId());
        assertEquals("p" + id, BaseApplication.BasePreferences.getParamter());

        Activity main = (Activity) list.getContext();
        // the third order state (to be received) opens the orders on their third tab
        click((View) findText(list, "待收货").getParent());
        Intent orders = next(main);
        assertStarted(PrivateStoreOrderActivity.class, orders);
        assertEquals(3, orders.getIntExtra("state", 0));
        click(findText(list, "浏览记录"));
        assertStarted(BrowseHistoryActivity.class, next(main));
        idleFor(1000);
        click(list.findViewById(R.id.lijijinru));
        Intent vip = next(main);
        assertStarted(PlusVipActivity.class, vip);
        assertEquals("1", vip.getStringExtra("flag"));
        idleFor(1000);
        click(list.findViewById(R.id.mine_level));
        assertStarted(MemberActivity.class, next(main));
        click((View) list.findViewById(R.id.my_endorsement_level).getParent());
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(EndorsementActivity.class, next(main));
    }

    @Test
    public void loggedOutMineTabShowsNothingOfAMemberAndAsksToLogIn() {
        BaseApplication.BasePreferences.saveToken("");
        ViewGroup list = mineTab(6);
        assertEquals("登录/注册", text(list, R.id.mine_phone));
        assertEquals("0元", tile(list, R.id.mywallet_ll_zhye));
        assertEquals(View.GONE, list.findViewById(R.id.mine_message_num).getVisibility());
        click(list.findViewById(R.id.mywallet_ll_coupun));
        assertStarted(LoginActivity.class, next((Activity) list.getContext()));

        // a session ended elsewhere switches a member's tab back to the logged-out display
        member();
        list = mineTab(7);
        BaseApplication.BasePreferences.saveToken("");
        UserInfo out = new UserInfo();
        out.state = 0;
        EventBus.getDefault().post(out);
        layOut(list);
        assertEquals("0元", tile(list, R.id.mywallet_ll_zhye));
        assertEquals("登录/注册", text(list, R.id.mine_phone));
    }

    /** Opens VIP from its screen and returns the checkout it leads to. */
    private ShouYinTaiActivity checkout() {
        PlusVipActivity vip = Robolectric.buildActivity(PlusVipActivity.class, new Intent().putExtra("flag", "1")).setup().get();
        TextView open = vip.findViewById(R.id.tv_open_vip);
        await(() -> open.getText().toString().equals("立即开通99.00元/年"));
        click(open);
        await(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent intent = next(vip);
        assertStarted(ShouYinTaiActivity.class, intent);
        assertEquals("99.00", intent.getStringExtra("price"));
        ShouYinTaiActivity checkout = Robolectric.buildActivity(ShouYinTaiActivity.class, intent).setup().get();
        assertEquals("99.00", text(checkout, R.id.syt_tv_price));
        await(() -> !loading());
        return checkout;
    }

    /** A subscriber that keeps the last UserInfo posted. */
    public static class UserInfoListener {
        UserInfo told;

        @Subscribe
        public void onEvent(UserInfo info) {
            told = info;
        }
    }

    private static void type(Dialog keyboard, String digits) {
        for (char digit : digits.toCharArray()) {
            click(keyboard.getWindow().getDecorView().findViewWithTag(String.valueOf(digit)));
        }
    }

    @Test
    public void vipIsBoughtAtTheCheckoutFromTheBalance() {
        Map<String, Object> member = member();
        ShouYinTaiActivity checkout = checkout();
        UserInfoListener listener = new UserInfoListener();
        EventBus.getDefault().register(listener);
        click(checkout.findViewById(R.id.syt_bottom_price));
        type(shown(KeyboardDialog.class), "123456");
        try {
            await(checkout::isFinishing);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", member.get("is_vip"));
        assertEquals("401.00", member.get("usable_money"));
        assertEquals(1, listener.told.state);
        assertEquals(token, listener.told.token);
    }

    @Test
    public void wrongPayPasswordIsClearedForAnotherTry() {
        Map<String, Object> member = member();
        ShouYinTaiActivity checkout = checkout();
        click(checkout.findViewById(R.id.syt_bottom_price));
        Dialog keyboard = shown(KeyboardDialog.class);
        type(keyboard, "654321");
        TextView typed = keyboard.findViewById(R.id.keyboard_password);
        await(() -> typed.getText().toString().isEmpty());
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("balance/exec") && r.get("pay_password").equals("654321")));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.isFinishing());
        assertEquals("0", member.get("is_vip"));
        assertEquals("500.00", member.get("usable_money"));
    }

    @Test
    public void withoutPayPasswordTheCheckoutOffersToSetOne() {
        member().put("pay_password", "");
        ShouYinTaiActivity checkout = checkout();
        click(checkout.findViewById(R.id.syt_bottom_price));
        assertNull(shown(KeyboardDialog.class));
        click(shown(AffirmDialog.class).findViewById(R.id.affirm_confirm));
        assertStarted(SetPayPswActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void alipayAndWechatPayLeaveTheOrderUnpaid() {
        Map<String, Object> member = member();
        ShouYinTaiActivity checkout = checkout();
        ImageView alipay = checkout.findViewById(R.id.iv_zhifubao);
        click(checkout.findViewById(R.id.ll_zhifubao));
        assertEquals(R.mipmap.syt_choose, shadowOf(alipay.getDrawable()).getCreatedFromResId());
        click(checkout.findViewById(R.id.syt_bottom_price));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.isFinishing());

        click(checkout.findViewById(R.id.ll_weixin));
        assertEquals(R.mipmap.syt_nochoose, shadowOf(alipay.getDrawable()).getCreatedFromResId());
        click(checkout.findViewById(R.id.syt_bottom_price));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(checkout.getIntent().getStringExtra("ordernumber"), WXPayEntryActivity.out_trade_no);
        assertFalse(checkout.isFinishing());
        assertEquals("0", member.get("is_vip"));
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
    }

    @Test
    public void paymentCodeIsRefreshedByPollingUntilLeft() {
        member();
        MemberActivity memberCentre = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(memberCentre.findViewById(R.id.member_code));
        Intent intent = next(memberCentre);
        assertStarted(HorizontalBarCodeActivity.class, intent);
        HorizontalBarCodeActivity code = Robolectric.buildActivity(HorizontalBarCodeActivity.class, intent).setup().get();
        TextView number = code.findViewById(R.id.horizontal_barcode_number);
        await(() -> number.getText().toString().startsWith("6688"));
        String first = number.getText().toString();
        assertNotNull(((ImageView) code.findViewById(R.id.horizontal_barcode_pic)).getDrawable());
        idleFor(1000);
        await(() -> !number.getText().toString().equals(first));

        click(code.findViewById(R.id.horizontal_barcode_back));
        assertTrue(code.isFinishing());
        long polls = count("my/payment_code");
        settle();
        idleFor(3000);
        settle();
        // at most the request under way when the screen was left
        assertTrue(count("my/payment_code") <= polls + 1);
    }

    @Test
    public void memberUpgradeShowsTheGrowthTasks() {
        member();
        MemberActivity memberCentre = Robolectric.buildActivity(MemberActivity.class).setup().get();
        click(memberCentre.findViewById(R.id.member_enhance));
        Intent intent = next(memberCentre);
        assertStarted(EnhanceMemberActivity.class, intent);
        EnhanceMemberActivity enhance = Robolectric.buildActivity(EnhanceMemberActivity.class, intent).setup().get();
        await(() -> text(enhance, R.id.enhance_complete_value).equals("0"));
        assertEquals("去完成", text(enhance, R.id.enhance_wsgrxx_complete));
        assertEquals("去完成", text(enhance, R.id.enhance_sign_complete));
        assertEquals("+5成长值", text(enhance, R.id.enhance_sign_jf));
        assertEquals("本月消费满500元", text(enhance, R.id.enhance_shopping_month));

        click(enhance.findViewById(R.id.enhance_complete_account));
        assertEquals(View.GONE, enhance.findViewById(R.id.enhance_1).getVisibility());
        click(enhance.findViewById(R.id.enhance_sign));
        assertStarted(IntegralActivity.class, next(enhance));
        click(enhance.findViewById(R.id.enhance_month_complete));
        assertStarted(MainActivity.class, next(enhance));
    }

    private CashDrawalActivity cashDrawal() {
        CashDrawalActivity cash = Robolectric.buildActivity(CashDrawalActivity.class, new Intent().putExtra("id", "7")).setup().get();
        await(() -> text(cash, R.id.cash_dqsy).equals("当前收益:   ¥100.00"));
        awaitRequest("card/index");
        settle();
        return cash;
    }

    private static void apply(CashDrawalActivity cash, String amount) {
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText(amount);
        click(cash.findViewById(R.id.cash_tx));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withdrawalGoesToTheChosenBankCard() {
        Map<String, Object> member = member();
        CashDrawalActivity cash = cashDrawal();
        assertEquals(View.VISIBLE, cash.findViewById(R.id.rl_bank).getVisibility());
        assertEquals(View.VISIBLE, cash.findViewById(R.id.rl_yue).getVisibility());
        assertNotNull(findText(layOut(cash.findViewById(R.id.cash_zysx)), "1、每次提现金额不低于1元"));

        click(cash.findViewById(R.id.rl_bank));
        assertEquals(View.VISIBLE, cash.findViewById(R.id.cash_bank_card_layout).getVisibility());
        assertEquals("中国工商银行", text(cash, R.id.cash_bank_name_tv));
        assertEquals("**** **** **** 6789", text(cash, R.id.cash_card_number_tv));
        apply(cash, "30");
        await(cash::isFinishing);
        assertStarted(CashSuccessActivity.class, next(cash));
        assertEquals("70.00", member.get("brokerage"));
        Map<String, Object> withdrawal = ((List<Map<String, Object>>) member.get("withdrawals")).get(0);
        assertEquals("3", withdrawal.get("type"));
        assertEquals("31", withdrawal.get("card_id"));
        assertEquals("7", withdrawal.get("distribution_id"));
    }

    @Test
    public void withdrawalAmountIsCheckedBeforeItIsSent() {
        member();
        CashDrawalActivity cash = cashDrawal();
        apply(cash, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        apply(cash, "0.00");
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        apply(cash, "100.5");
        assertEquals("可提现佣金不足", ShadowToast.getTextOfLatestToast());
        idleFor(100);
        assertEquals(0, count("distribution_withdrawal/to_apply"));
        assertFalse(cash.isFinishing());
    }

    @Test
    public void withdrawalToUnboundWechatLeadsToAccountAssociation() {
        Map<String, Object> member = member();
        CashDrawalActivity cash = cashDrawal();
        apply(cash, "10");
        await(() -> shadowOf(cash).peekNextStartedActivity() != null);
        assertStarted(AccountAssociationActivity.class, next(cash));
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        assertFalse(cash.isFinishing());
        assertEquals("100.00", member.get("brokerage"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withoutBankCardTheCardIsChosenFromTheCardList() {
        Map<String, Object> member = member();
        List<Object> cards = (List<Object>) member.get("cards");
        Object card = cards.remove(0);
        CashDrawalActivity cash = cashDrawal();
        click(cash.findViewById(R.id.rl_bank));
        Dialog ask = shown(AffirmDialog.class);
        assertEquals(View.GONE, cash.findViewById(R.id.cash_bank_card_layout).getVisibility());
        click(ask.findViewById(R.id.affirm_confirm));
        Intent intent = next(cash);
        assertStarted(BankCardActivity.class, intent);
        assertTrue(intent.getBooleanExtra("isCash", false));

        cards.add(card);
        BankCardActivity list = Robolectric.buildActivity(BankCardActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.bank_card_rec);
        await(() -> rows.getAdapter().getItemCount() == 1);
        click(layOut(rows).getChildAt(0));
        assertTrue(list.isFinishing());
        assertEquals("中国工商银行", text(cash, R.id.cash_bank_name_tv));
        apply(cash, "20");
        await(cash::isFinishing);
        assertEquals("80.00", member.get("brokerage"));
    }
}
