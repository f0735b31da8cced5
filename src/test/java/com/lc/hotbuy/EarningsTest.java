/*
 * Robolectric tests of the earnings, team and invitation screens, run against the local backend of
 * AppTestCase. Each test logs in a member of its own, then builds the money it checks. New members
 * join through that member's invitation code, and orders are paid, shipped and received. The
 * logged-in token is switched between buyer and earner with BasePreferences.saveToken. The screens
 * are opened from real or captured intents, and shown polls until their texts are filled. Tests
 * read visible texts, chart entries, toasts and the last request made to a backend path.
 */
package com.lc.hotbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.github.mikephil.charting.charts.LineChart;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.hotbuy.activity.CashDrawalActivity;
import com.lc.hotbuy.activity.EndorsementActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.MyTeamActivity;
import com.lc.hotbuy.activity.ProfitActivity;
import com.lc.hotbuy.activity.ProfitRecoverdActivity;
import com.lc.hotbuy.activity.ShouYiActivity;
import com.lc.hotbuy.activity.TeamYaoQingActivity;
import com.lc.hotbuy.activity.ZheXianTongJiActivity;
import com.lc.hotbuy.activity.ZhuFangBuTieActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.backend.Backend;
import com.lc.hotbuy.conn.ColorMatchingGet;
import com.lc.hotbuy.conn.ConfirmTakePost;
import com.lc.hotbuy.conn.MemberGetCodePost;
import com.lc.hotbuy.conn.RegisterPost;
import com.lc.hotbuy.dialog.ShareImageDialog;
import com.lc.hotbuy.dialog.TeamDialog;
import com.lc.hotbuy.fragment.MyFragment;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class EarningsTest extends AppTestCase {

    /**
     * The id of the member logged in by logInMember. It is used as the extra for the screens, as
     * the inviter in invitation codes and in expected links.
     */
    private String member;

    @Before
    public void logInMember() {
        // A member of its own for each test, so that the records one test changes are not
        // another's.
        member = logIn().id;
    }

    /** Waits for the requests, with the screen laid out and drawn as time passes. */
    static void shown(java.util.function.BooleanSupplier condition) {
        // Each poll first lets idleFor(20) run, so pending layout and posted work on the main
        // thread can happen between backend answers.
        await(() -> {
            idleFor(20);
            return condition.getAsBoolean();
        });
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass replaces any component already on the intent. This lets an intent captured from
        // getNextStartedActivity, or a bare new Intent(), start exactly type.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The texts the user sees in view, each followed by '|'. */
    static String texts(View view) {
        // Hidden subtrees produce nothing. Empty texts are skipped too, so the '|' separators only
        // ever follow real text and strings like "a|b|" can be matched with startsWith or
        // contains.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Unlike ClassifyTest's helper, EditText is not excluded here, so typed values appear in
        // the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static String texts(Activity activity) {
        // Starting from the decor view includes the title bar, so an activity's text begins with
        // the title row's labels.
        return texts(activity.getWindow().getDecorView());
    }

    /** Scrolls the list to its end, where it asks for the next page. */
    static void scrollTo(RecyclerView list, int position) {
        // Moves the list to position and idles 100 so that the move and any page request it
        // triggers can run.
        list.scrollToPosition(position);
        idleFor(100);
    }

    static void scrollToEnd(XRecyclerView list) {
        // The last adapter position is the load-more row. After idling, reporting
        // SCROLL_STATE_IDLE makes XRecyclerView run its end-of-list check, which asks for the next
        // page or ends with a toast.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(100);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    private Backend.Request lastRequest(String path) {
        synchronized (backend.requests) {
            // Walks from the newest request backward, so after several calls to one path the
            // parameters of the latest one are returned. It returns null if the path was never
            // requested.
            for (int i = backend.requests.size() - 1; i >= 0; i--) {
                if (backend.requests.get(i).path.equals(path)) {
                    return backend.requests.get(i);
                }
            }
        }
        return null;
    }

    private static String month(LocalDate day) {
        // Formats the year and month the way the month headings on the earnings lists show them,
        // so tests can look for today's month heading.
        return day.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String tile(Activity activity, int id) {
        // Tiles are containers whose first child is the amount TextView, so this reads the figure
        // without knowing the tile's own id.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    /** The text of the QR code in the picture at address. */
    private static String decode(URL address) throws Exception {
        // The picture is loaded from the backend's qr path. Its ARGB pixels are turned into
        // luminance, binarized and then read as a QR code. decode throws if no code is found.
        BufferedImage picture = ImageIO.read(address);
        int[] pixels = picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth());
        LuminanceSource source = new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static String startedClass(Activity activity) {
        // Consumes the activity's next started intent and returns only its class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A new member registers with an invitation code (its group before "RG", the inviter after, as
     * the registration screen splits it) and is logged in; gives it.
     */
    static AccountAnswers.Member joins(Backend backend, String code) {
        // Each joiner gets a fresh phone number, so registration never collides with an earlier
        // member.
        String phone = AccountTest.newPhone();
        MemberGetCodePost sms = new MemberGetCodePost(new AsyCallBack<>());
        sms.phone = phone;
        // Type 1 is the code request the registration accepts. The backend stores the code under
        // sms:<phone>, which the wait then reads back.
        sms.type = "1";
        sms.execute(false);
        await(() -> backend.state.containsKey("sms:" + phone));
        RegisterPost register = new RegisterPost(new AsyCallBack<RegisterPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RegisterPost.Info info) {
                BaseApplication.BasePreferences.saveToken(info.token);
            }
        });
        register.phone = phone;
        register.code = (String) backend.state.get("sms:" + phone);
        register.password = "secret1";
        // "1RG42" splits into group "1" and superior "42". The code must contain "RG" or the
        // second index fails.
        register.group = code.split("RG")[0];
        register.superior = code.split("RG")[1];
        register.execute(false);
        // Registration saves the new token in its callback, so after requestsDone the preferences
        // hold the joiner's session. Callers that need the earner again must restore its token.
        requestsDone();
        return AccountAnswers.member(backend, BaseApplication.BasePreferences.getToken());
    }

    /** The member who joins receives the order that the merchant sent. */
    static void received(AppTestCase test, Map<String, Object> order) {
        // Ships the order with carrier SF and a tracking number made from the order number, then
        // confirms receipt. The token saved at the time must be the buyer's.
        test.send((String) order.get("order_number"), "SF", "SF" + order.get("order_number"));
        ConfirmTakePost take = new ConfirmTakePost(new AsyCallBack<>());
        take.order_number = (String) order.get("order_number");
        take.execute(false);
        requestsDone();
    }

    /**
     * A new member joins the logged-in member's group A and buys number of good 4 (¥88.00 each),
     * which is sent and received: the logged-in member, logged in again, earns its share.
     */
    static void earned(AppTestCase test, int number) {
        // Kept so the earner can be logged in again after the join and the purchase, which both
        // run under the new member's session.
        String token = BaseApplication.BasePreferences.getToken();
        // The code "1RG<id>" puts the new member into the earner's group A.
        joins(test.backend, "1RG" + AccountAnswers.member(test.backend, token).id);
        // The order is made and paid while the joiner is logged in, so the joiner is the buyer
        // whose purchase earns the earner its share.
        received(test, test.paid(test.order("4", number, "0")));
        BaseApplication.BasePreferences.saveToken(token);
    }

    /** The mine tab, all its sections laid out at once as on a long screen. */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.main_my));
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        RecyclerView list = main.findViewById(R.id.my_rec);
        // The adapter is built from several answers. Seven sections mean all of them are in before
        // the list is measured.
        shown(() -> my.adapter != null && my.adapter.getItemCount() == 7);
        // Measuring 1080 by 20000 exactly and laying out at that size binds every section at once.
        // Otherwise the tiles further down would not exist as views for tile and click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return main;
    }

    @Test
    public void mineTabOpensTheEarningsTeamAndInvitations() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.ll_more));
        Intent earnings = shadowOf(main).getNextStartedActivity();
        assertEquals(ShouYiActivity.class.getName(), earnings.getComponent().getClassName());
        assertEquals(member, earnings.getStringExtra("id"));
        // the tab's profit tiles are the earnings screen's
        ShouYiActivity shouYi = open(ShouYiActivity.class, earnings);
        shown(() -> text(shouYi, R.id.tv_jrqbsy).length() > 0);
        // The tab and the earnings screen are checked tile by tile, so any figure that differs
        // between them fails here.
        assertEquals(text(shouYi, R.id.tv_jrqbsy), tile(main, R.id.ll_jrqbsy));
        assertEquals(text(shouYi, R.id.tv_jrqyfh), tile(main, R.id.ll_jrqyfh));
        assertEquals(text(shouYi, R.id.tv_jrtdjl), tile(main, R.id.ll_jrtdjl));
        assertEquals(text(shouYi, R.id.tv_jrtgsy), tile(main, R.id.ll_jrtgsy));
        click(main.findViewById(R.id.ll_tuandui));
        assertEquals(MyTeamActivity.class.getName(), startedClass(main));
        // a member who is no spokesman is asked to become one before inviting
        click(main.findViewById(R.id.ll_yaoqing));
        // The invite click first asks the backend whether the member is a spokesman. The answer
        // arrives later, so the test waits until a start request is queued before reading it.
        shown(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(EndorsementActivity.class.getName(), startedClass(main));
    }

    @Test
    public void aTeamMembersPaidOrderEarnsItsShareOnceReceived() throws Exception {
        // A switch set with is_balance "1" is installed before the screens open. The profit screen
        // reads it from the static field.
        BaseApplication.swichInfo = new ColorMatchingGet.SwitchData();
        BaseApplication.swichInfo.is_balance = "1";
        String token = BaseApplication.BasePreferences.getToken();
        TeamYaoQingActivity invite = open(TeamYaoQingActivity.class, new Intent().putExtra("id", member));
        TextView code = invite.findViewById(R.id.tv_yaoqing_code);
        shown(() -> code.getText().toString().contains("RG"));
        // The invite screen shows the code behind the prefix "邀请码：". Stripping the prefix gives
        // "1RG<id>" for joins, and this fan lands in group A.
        AccountAnswers.Member fan = joins(backend, code.getText().toString().replace("邀请码：", ""));
        String fanToken = BaseApplication.BasePreferences.getToken();
        // Two of good 4 at ¥88.00 make ¥176.00, and the share 10% of that is ¥17.60 in every
        // figure below.
        Map<String, Object> order = paid(order("4", 2, "0"));

        // Paid, not yet received: 10% of ¥176.00 waits and nothing can be withdrawn.
        BaseApplication.BasePreferences.saveToken(token);
        ProfitActivity waiting = open(ProfitActivity.class, new Intent().putExtra("id", member));
        shown(() -> text(waiting, R.id.profit_now).length() > 0);
        // Before receipt the share is only pending: the withdrawable balance is 0.00 and the
        // pending tile carries ¥17.60.
        assertEquals("0.00", text(waiting, R.id.profit_now));
        assertEquals("¥17.60", tile(waiting, R.id.profit_jrsy_wjs));
        assertEquals("¥0.00", tile(waiting, R.id.profit_ljsy_yjs));

        // Receipt must be confirmed by the buyer, so the fan's token is in force for received and
        // the earner's is restored afterward.
        BaseApplication.BasePreferences.saveToken(fanToken);
        received(this, order);
        BaseApplication.BasePreferences.saveToken(token);
        MainActivity main = mineTab();
        click(main.findViewById(R.id.ll_more));
        ShouYiActivity shouYi = open(ShouYiActivity.class, shadowOf(main).getNextStartedActivity());
        shown(() -> text(shouYi, R.id.tv_jrqbsy).length() > 0);
        // After receipt the total is ¥17.60, while the local part stays ¥0.00, because all of it
        // came from group A promotion.
        assertEquals("￥17.60", text(shouYi, R.id.tv_total_money));
        assertEquals("￥0.00", text(shouYi, R.id.tv_local_shouyi));
        // today's, all of it group A's promotion
        assertEquals("￥17.60", text(shouYi, R.id.tv_jrqbsy));
        assertEquals("￥17.60", text(shouYi, R.id.tv_jrtgsy));
        assertEquals(text(shouYi, R.id.tv_jrqbsy), tile(main, R.id.ll_jrqbsy));

        ProfitActivity profit = open(ProfitActivity.class, new Intent().putExtra("id", member));
        shown(() -> text(profit, R.id.profit_now).length() > 0);
        assertEquals("17.60", text(profit, R.id.profit_now));
        assertEquals("¥17.60", tile(profit, R.id.profit_jrsy_yjs));
        assertEquals("¥0.00", tile(profit, R.id.profit_ljsy_wjs));
        // Index 6 of the chart entries carries today's settled ¥17.60.
        assertEquals(17.6f, chartValues(profit.findViewById(R.id.profit_chart)).get(6), 0.001);
        click(profit.findViewById(R.id.profit_ljsy_yjs));
        ProfitRecoverdActivity records = open(ProfitRecoverdActivity.class, shadowOf(profit).getNextStartedActivity());
        RecyclerView rows = records.findViewById(R.id.profit_recoverd_rec);
        // The records list starts with its count and total, and then one settled row naming the
        // good, its price and the share.
        shown(() -> texts(rows).startsWith("共1笔|合计：¥17.60|"));
        assertTrue(texts(rows).contains("|已结算|每日坚果礼盒750g|¥88.00|收益¥17.60|"));

        click(shouYi.findViewById(R.id.tv_withdrawal));
        CashDrawalActivity cash = open(CashDrawalActivity.class, shadowOf(shouYi).getNextStartedActivity());
        // The withdrawal screen shows the same ¥17.60 as its current earnings.
        shown(() -> text(cash, R.id.cash_dqsy).equals("当前收益:   ¥17.60"));

        click(main.findViewById(R.id.ll_tuandui));
        MyTeamActivity team = open(MyTeamActivity.class, shadowOf(main).getNextStartedActivity());
        TextView teamNum = team.findViewById(R.id.tv_team_num);
        shown(() -> teamNum.getText().length() > 0);
        // The team header counts the one group A fan. The day's figures are the ¥17.60 share and
        // the ¥176.00 order.
        assertEquals("A组粉丝人数1人，我已邀请1人", teamNum.getText().toString());
        assertEquals("今日收益：17.60", ((TextView) team.findViewById(R.id.tv_today)).getText().toString());
        assertEquals("今日业绩：￥176.00", ((TextView) team.findViewById(R.id.tv_today_yeji)).getText().toString());
        // A fan's row shows nickname, phone, join date, orders bought and the total earned from
        // that fan.
        assertTrue(texts(team).contains(fan.nickname + "|" + fan.phone + "|加入日期 " + LocalDate.now() + "|已购买1单|累计收益￥17.60|"));
    }

    @Test
    public void profitWithoutSessionOnlyTellsToLogIn() {
        // Saving an empty token means no session, so the profit screen only toasts and leaves its
        // balance empty and hidden.
        BaseApplication.BasePreferences.saveToken("");
        BaseApplication.swichInfo = new ColorMatchingGet.SwitchData();
        ProfitActivity activity = open(ProfitActivity.class, new Intent().putExtra("id", "7"));
        shown(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(activity, R.id.profit_now));
        assertEquals(View.GONE, activity.findViewById(R.id.profit_balance).getVisibility());
    }

    @Test
    public void earningsLinkToWithdrawalDividendsAndSubsidies() throws Exception {
        // Nothing has been earned yet, so every figure on the earnings screen reads ¥0.00.
        ShouYiActivity activity = open(ShouYiActivity.class, new Intent().putExtra("id", member));
        shown(() -> text(activity, R.id.tv_total_money).length() > 0);
        // A new member has earned nothing yet, today nor in all.
        for (int id : new int[] {R.id.tv_total_money, R.id.tv_local_shouyi, R.id.tv_jrqbsy, R.id.tv_jrqyfh, R.id.tv_jrtdjl, R.id.tv_jrtgsy}) {
            assertEquals("￥0.00", text(activity, id));
        }

        click(activity.findViewById(R.id.tv_withdrawal));
        // The withdrawal entry passes the member's id on.
        assertEquals(member, shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        click(activity.findViewById(R.id.ll_qy_fh));
        Intent dividends = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhuFangBuTieActivity.class.getName(), dividends.getComponent().getClassName());
        // Flag 11 selects the dividend list on ZhuFangBuTieActivity; the teamReward test uses flag
        // 10 for the team list.
        assertEquals("11", dividends.getStringExtra("flag"));
        ZhuFangBuTieActivity rewards = open(ZhuFangBuTieActivity.class, dividends);
        assertEquals("招商奖励", text(rewards, R.id.title_name));
        shown(() -> lastRequest("distribution_my/corporate_dividend") != null);
        // The empty view is only decided once the answer is handled, so all requests must finish
        // before checking it.
        requestsDone();
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.ll_no_data).getVisibility());

        click(activity.findViewById(R.id.ll_yl_bt));
        Intent subsidy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZheXianTongJiActivity.class.getName(), subsidy.getComponent().getClassName());
        assertEquals("养老补贴", subsidy.getStringExtra("title"));
        // The pension entry opens the subsidy statistics with subsidy_type 7. A member without
        // subsidies gets the empty view and a chart with no entries.
        assertEquals("7", subsidy.getStringExtra("subsidy_type"));
        ZheXianTongJiActivity pension = open(ZheXianTongJiActivity.class, subsidy);
        shown(() -> lastRequest("distribution_my/subsidy_day") != null);
        requestsDone();
        assertEquals(View.VISIBLE, pension.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(List.of(), chartValues(pension.findViewById(R.id.chart)));
    }

    @Test
    public void teamRewardIsGroupBsOrdersByMonthAndDay() {
        String token = BaseApplication.BasePreferences.getToken();
        // "2RG" puts this joiner into the earner's group B, whose orders earn the team reward
        // rather than the promotion share.
        joins(backend, "2RG" + member);
        received(this, paid(order("4", 1, "0")));
        BaseApplication.BasePreferences.saveToken(token);
        ZhuFangBuTieActivity activity = open(ZhuFangBuTieActivity.class, new Intent().putExtra("flag", "10"));
        XRecyclerView list = activity.findViewById(R.id.xRecyclerView);
        LocalDate today = LocalDate.now();
        shown(() -> texts(activity).contains(month(today)));
        String shown = texts(activity);
        // The team list for flag 10 opens with the current month and ¥8.80, 10% of the one ¥88.00
        // order. The day under it has the same amount.
        assertTrue(shown, shown.startsWith("返回|管理收益|" + month(today) + "|￥8.80|"));
        assertTrue(shown, shown.contains("|收益|" + today + "|￥8.80|"));
        // The month's title and its one day, between the refresh and load-more rows.
        assertEquals(2, list.getAdapter().getItemCount() - 2);

        ShouYiActivity earnings = open(ShouYiActivity.class, new Intent().putExtra("id", member));
        shown(() -> text(earnings, R.id.tv_total_money).length() > 0);
        // The earnings screen counts the same ¥8.80 as the team reward of the day, and as the
        // day's and the overall total.
        assertEquals("￥8.80", text(earnings, R.id.tv_jrtdjl));
        assertEquals("￥8.80", text(earnings, R.id.tv_jrqbsy));
        assertEquals("￥8.80", text(earnings, R.id.tv_total_money));
    }

    /** The values the chart was given, by reflection on the chart stand-in. */
    private static List<Float> chartValues(LineChart chart) throws Exception {
        // The data field is read by reflection, so the test sees exactly the entries set on the
        // chart.
        java.lang.reflect.Field field = LineChart.class.getDeclaredField("data");
        field.setAccessible(true);
        List<Float> values = new ArrayList<>();
        // Only the first data set is read. Each entry's y value is collected in the order the
        // chart holds them.
        for (com.github.mikephil.charting.data.Entry entry : ((com.github.mikephil.charting.data.LineData) field.get(chart)).getDataSets().get(0).getEntries()) {
            values.add(entry.getY());
        }
        return values;
    }

    @Test
    public void aSpokesmansDividendAndSubsidiesRunFromTheDayItBecameOne() throws Exception {
        // The member buys VIP first, so the spokesman screen lets it become one. The activity
        // finishing is taken as the change being done.
        MineTest.buysVip();
        EndorsementActivity become = open(EndorsementActivity.class, new Intent());
        click(become.findViewById(R.id.endorsement_vip));
        await(become::isFinishing);
        String token = BaseApplication.BasePreferences.getToken();
        joins(backend, "2RG" + member);
        received(this, paid(order("4", 1, "0")));
        BaseApplication.BasePreferences.saveToken(token);
        LocalDate today = LocalDate.now();
        ShouYiActivity earnings = open(ShouYiActivity.class, new Intent().putExtra("id", member));
        shown(() -> text(earnings, R.id.tv_total_money).length() > 0);
        // Being a spokesman adds a ¥2.00 dividend to the ¥8.80 group B reward, so the day's total
        // and the overall total are ¥10.80.
        assertEquals("￥2.00", text(earnings, R.id.tv_jrqyfh));
        assertEquals("￥10.80", text(earnings, R.id.tv_jrqbsy));
        assertEquals("￥10.80", text(earnings, R.id.tv_total_money));
        click(earnings.findViewById(R.id.tv_withdrawal));
        CashDrawalActivity cash = open(CashDrawalActivity.class, shadowOf(earnings).getNextStartedActivity());
        shown(() -> text(cash, R.id.cash_dqsy).equals("当前收益:   ¥10.80"));
        // the profit summary counts the dividend as settled, today and in all, as the earnings do
        BaseApplication.swichInfo = new ColorMatchingGet.SwitchData();
        ProfitActivity profit = open(ProfitActivity.class, new Intent().putExtra("id", member));
        shown(() -> text(profit, R.id.profit_now).length() > 0);
        assertEquals("10.80", text(profit, R.id.profit_now));
        assertEquals("¥10.80", tile(profit, R.id.profit_ljsy_yjs));
        assertEquals("¥10.80", tile(profit, R.id.profit_jrsy_yjs));
        assertEquals("¥0.00", tile(profit, R.id.profit_ljsy_wjs));
        assertEquals(10.8f, chartValues(profit.findViewById(R.id.profit_chart)).get(6), 0.001);
        // Withdrawing 1 lowers the balance to 9.80. The settled total stays ¥10.80, because it
        // counts what was earned, not what remains.
        click(cash.findViewById(R.id.cash_qb));
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("1");
        click(cash.findViewById(R.id.cash_tx));
        await(cash::isFinishing);
        ProfitActivity after = open(ProfitActivity.class, new Intent().putExtra("id", member));
        shown(() -> text(after, R.id.profit_now).length() > 0);
        assertEquals("9.80", text(after, R.id.profit_now));
        assertEquals("¥10.80", tile(after, R.id.profit_ljsy_yjs));
        // The dividend list shows the month's ¥2.00 from the day the member became a spokesman.
        ZhuFangBuTieActivity dividends = open(ZhuFangBuTieActivity.class, new Intent().putExtra("flag", "11"));
        shown(() -> texts(dividends).contains(month(today)));
        assertTrue(texts(dividends), texts(dividends).contains(month(today) + "|￥2.00|"));

        // The travel subsidy is subsidy_type 4. It starts on the day of becoming a spokesman, so
        // the date strip and the day list each hold one row of ¥1.00.
        ZheXianTongJiActivity activity = open(ZheXianTongJiActivity.class, new Intent().putExtra("title", "旅游补贴").putExtra("subsidy_type", "4"));
        RecyclerView dates = activity.findViewById(R.id.recyclerview_date);
        RecyclerView days = activity.findViewById(R.id.recyclerview);
        shown(() -> dates.getChildCount() == 1 && days.getChildCount() == 1);
        assertEquals("旅游补贴", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        // The chart and the date strip hold the one day since, chosen.
        assertEquals(List.of(1f), chartValues(activity.findViewById(R.id.chart)));
        assertEquals(today + "|", texts(dates.getChildAt(0)));
        // The single date is the chosen one, marked by the main colour on its text.
        assertEquals(activity.getResources().getColor(R.color.main_color), ((TextView) dates.getChildAt(0).findViewById(R.id.tv_date)).getCurrentTextColor());
        assertTrue(texts(days.getChildAt(0)), texts(days.getChildAt(0)).startsWith(today + "|￥1.00|￥1.00"));

        // The yearly panel: this year's totals on its row, the earlier years under it.
        shown(() -> activity.findViewById(R.id.ll_is_open).getVisibility() == View.VISIBLE);
        // The yearly panel's row shows this year's total of 1.00. Opening it lists two earlier
        // entries, the first for last year.
        assertTrue(texts(activity.findViewById(R.id.ll_is_open)), texts(activity.findViewById(R.id.ll_is_open)).startsWith(today.getYear() + "年|累计金额:1.00"));
        click(activity.findViewById(R.id.ll_is_open));
        RecyclerView years = activity.findViewById(R.id.recyclerview_add);
        shown(() -> years.getChildCount() == 2);
        assertTrue(texts(years.getChildAt(0)).startsWith(today.getYear() - 1 + "年|"));

        // Switching to months shows the month view, and its request carries the same subsidy_type
        // 4.
        click(activity.findViewById(R.id.ll_yue));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_month).getVisibility());
        shown(() -> texts(activity.findViewById(R.id.xRecyclerView)).startsWith(month(today) + "|￥1.00"));
        assertEquals("4", lastRequest("distribution_my/subsidy_month").get("subsidy_type"));
    }

    @Test
    public void fundStatisticsLinkToTheFundsDetails() {
        // For subsidy_type 8 the title bar offers a details link and the yearly panel stays GONE.
        // The link opens the article page named after the title.
        ZheXianTongJiActivity activity = open(ZheXianTongJiActivity.class, new Intent().putExtra("title", "慈善基金").putExtra("subsidy_type", "8"));
        TextView details = activity.findViewById(R.id.title_right_name);
        assertEquals("详情", details.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_is_open).getVisibility());
        click(details);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("慈善基金详情", web.getStringExtra("goods_name"));
        assertTrue(web.getStringExtra("file").endsWith("article_id=102"));
    }

    @Test
    public void fansByGroupPageAndFilter() {
        String token = BaseApplication.BasePreferences.getToken();
        List<AccountAnswers.Member> groupA = new ArrayList<>();
        // Eleven members join group A. Each join leaves the newest fan logged in.
        for (int i = 0; i < 11; i++) {
            groupA.add(joins(backend, "1RG" + member));
        }
        // This order is made while groupA.get(10), the last joiner, is logged in, so exactly that
        // fan becomes a buyer and earns the member ¥8.80.
        paid(order("4", 1, "0"));
        // Group B: one bound to a member of group A, one by this member's B code.
        joins(backend, "1RG" + groupA.get(0).id);
        joins(backend, "2RG" + member);
        BaseApplication.BasePreferences.saveToken(token);

        MyTeamActivity activity = open(MyTeamActivity.class, new Intent());
        XRecyclerView list = activity.findViewById(R.id.xRecyclerView);
        TextView teamNum = activity.findViewById(R.id.tv_team_num);
        shown(() -> teamNum.getText().length() > 0);
        assertEquals("A组粉丝人数11人，我已邀请11人", teamNum.getText().toString());
        assertEquals("今日收益：8.80", ((TextView) activity.findViewById(R.id.tv_today)).getText().toString());
        assertEquals("今日业绩：￥88.00", ((TextView) activity.findViewById(R.id.tv_today_yeji)).getText().toString());
        // The refresh row, the header and the load-more row around the fans.
        assertEquals(10, list.getAdapter().getItemCount() - 3);
        scrollToEnd(list);
        shown(() -> list.getAdapter().getItemCount() - 3 == 11);
        scrollToEnd(list);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        scrollTo(list, 0);
        click(activity.findViewById(R.id.ll_chudan));
        // The order filter's first option sends is_order=2 and leaves only the one fan who bought.
        click(latestDialog().findViewById(R.id.team_one));
        shown(() -> list.getAdapter().getItemCount() - 3 == 1);
        AccountAnswers.Member buyer = groupA.get(10);
        assertTrue(texts(list).contains(buyer.nickname + "|" + buyer.phone + "|加入日期 " + LocalDate.now() + "|已购买1单|累计收益￥8.80|"));
        assertEquals("2", lastRequest("distribution_my/fans").get("is_order"));

        scrollTo(list, 0);
        // Confirming a date range reloads the first page of 10. It also resets the order filter,
        // so is_order is sent empty and its label is reset.
        pickDate(activity, LocalDate.now());
        shown(() -> list.getAdapter().getItemCount() - 3 == 10);
        assertEquals("全部", ((TextView) activity.findViewById(R.id.tv_chudan)).getText().toString());
        assertEquals("", lastRequest("distribution_my/fans").get("is_order"));

        scrollTo(list, 0);
        click(activity.findViewById(R.id.ll_login));
        // The login filter's second option matches none of the new fans, so the list empties.
        click(((TeamDialog) latestDialog()).findViewById(R.id.team_two));
        shown(() -> list.getAdapter().getItemCount() - 3 == 0);
        assertEquals("今日未登录", ((TextView) activity.findViewById(R.id.tv_login)).getText().toString());

        // The count is kept to prove that an invalid range sends nothing. A start date after the
        // end date is refused with a toast.
        int requests = backend.requests.size();
        pickDate(activity, LocalDate.now().plusDays(1));
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, backend.requests.size());

        scrollTo(list, 0);
        click(activity.findViewById(R.id.ll_b));
        shown(() -> teamNum.getText().toString().startsWith("B组"));
        // Group B counts two fans but only one invited by the member directly, and the login
        // filter label is reset.
        assertEquals("B组粉丝人数2人,我已邀请1人", teamNum.getText().toString());
        assertEquals("全部", ((TextView) activity.findViewById(R.id.tv_login)).getText().toString());
        shown(() -> list.getAdapter().getItemCount() - 3 == 2);
    }

    private static void pickDate(Activity activity, LocalDate date) {
        // The year wheel is taken to hold ten years before the current one: today's year is item
        // 10 and last year item 9. Months and days are zero-based items, so the 5th is item 4.
        click(activity.findViewById(R.id.ll_date));
        Dialog picker = latestDialog();
        ((WheelView) picker.findViewById(R.id.time_year)).setCurrentItem(date.getYear() - LocalDate.now().getYear() + 10);
        ((WheelView) picker.findViewById(R.id.time_month)).setCurrentItem(date.getMonthValue() - 1);
        ((WheelView) picker.findViewById(R.id.time_day)).setCurrentItem(date.getDayOfMonth() - 1);
        click(picker.findViewById(R.id.time_confirm));
    }

    @Test
    public void invitationsShowCodesAndShareImages() throws Exception {
        // The fan joins through group A, so the group A count reads 1 and group B still 0.
        String token = BaseApplication.BasePreferences.getToken();
        joins(backend, "1RG" + member);
        BaseApplication.BasePreferences.saveToken(token);
        TeamYaoQingActivity activity = open(TeamYaoQingActivity.class, new Intent().putExtra("id", member));
        TextView count2 = activity.findViewById(R.id.tv_yaoqing_num2);
        shown(() -> count2.getText().length() > 0);
        assertEquals("已邀请1人", ((TextView) activity.findViewById(R.id.tv_yaoqing_num)).getText().toString());
        assertEquals("邀请码：1RG" + member, ((TextView) activity.findViewById(R.id.tv_yaoqing_code)).getText().toString());
        assertEquals("已邀请0人", count2.getText().toString());
        // The latest invite request carries group 2.
        assertEquals("2", lastRequest("distribution_share/to_invite").get("group"));
        // the code is a picture of the invitation link, which the scanner binds by
        // the code shown is a loaded picture (faded in over the placeholder), the QR code of the
        // invitation link that the scanner binds by
        ImageView code = activity.findViewById(R.id.iv_erweima);
        shown(() -> code.getDrawable() instanceof TransitionDrawable);
        // The expected QR content is the invitation link with the group, the type and the member's
        // id. The image request path is checked unencoded, as the backend recorded it.
        String link = backend.address() + "v2.0/distribution_share/to_invite_web?group=1&type=dist&sid=" + member;
        assertTrue(backend.requests.stream().anyMatch(r -> r.path.equals("qr/" + link + ".png")));
        // The same picture is fetched again with the link URL-encoded and decoded, to prove the QR
        // code holds exactly that link.
        assertEquals(link, decode(new URL(backend.address() + "qr/" + URLEncoder.encode(link, StandardCharsets.UTF_8) + ".png")));

        // Clicking the code copies the whole shown text, prefix included, to the clipboard.
        click(activity.findViewById(R.id.tv_yaoqing_code));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码：1RG" + member, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With a group A fan the B button switches panels and shows the "2RG" code.
        click(activity.findViewById(R.id.ll_b));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_group1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_group2).getVisibility());
        assertEquals("邀请码：2RG" + member, ((TextView) activity.findViewById(R.id.tv_yaoqing_code2)).getText().toString());
        click(activity.findViewById(R.id.tv_share2));
        Dialog share = latestDialog();
        assertTrue(share instanceof ShareImageDialog && share.isShowing());
        // The share stand-in completes, which the screen tells.
        click(share.findViewById(R.id.share_image_wechat));
        // Choosing a share target closes the dialog, and the screen shows "分享成功".
        assertFalse(share.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupBStaysClosedUntilGroupAHasFans() {
        TeamYaoQingActivity activity = open(TeamYaoQingActivity.class, new Intent().putExtra("id", member));
        shown(() -> ((TextView) activity.findViewById(R.id.tv_yaoqing_num)).getText().length() > 0);
        // A new member has no fans.
        assertEquals("已邀请0人", ((TextView) activity.findViewById(R.id.tv_yaoqing_num)).getText().toString());
        // Without group A fans the switch to group B is refused with a toast, the group B panel
        // stays hidden, and the last invite request is still group 1.
        click(activity.findViewById(R.id.ll_b));
        assertEquals("请先邀请A组再邀请B组", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_group2).getVisibility());
        assertEquals("1", lastRequest("distribution_share/to_invite").get("group"));
    }
}
