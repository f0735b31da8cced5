package com.lc.hotbuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.hotbuy.activity.AddressActivity;
import com.lc.hotbuy.activity.SettingActivity;
import com.lc.hotbuy.activity.ShopAddressActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.backend.Backend;
import com.zcx.helper.activity.ActivityStack;
import com.lc.hotbuy.conn.BalancePayGet;
import com.lc.hotbuy.conn.OrderSubmitPost;
import com.lc.hotbuy.conn.SetPayPasswordPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Base of the app's tests: the backend stand-in runs and the app is pointed at it; requests are
 * awaited by running the main looper until what the user would see is there.
 */
public abstract class AppTestCase {

    private static final AtomicLong PHONES = new AtomicLong(13700000000L);

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
    }

    /**
     * Lets the requests still under way (sent by this test's screens, or by screens and login
     * actions earlier tests left behind) be answered and handled, so that none lands in the next
     * test and no loading dialog stays open into it; then clears the image loads (GlideLoader loads
     * with the application's context, which no screen's end clears) and destroys the screens still
     * open, so that none of them lays out or draws in the next test.
     */
    @After
    public void finishRequests() {
        requestsDone();
        Glide.with(RuntimeEnvironment.getApplication()).onDestroy();
        try {
            Field open = ActivityStack.class.getDeclaredField("ACTIVITIES");
            open.setAccessible(true);
            Field controller = ShadowActivity.class.getDeclaredField("controller");
            controller.setAccessible(true);
            Activity[] activities = ((List<?>) open.get(null)).toArray(new Activity[0]);
            for (int i = activities.length - 1; i >= 0; i--) {
                ((ActivityController<?>) controller.get(shadowOf(activities[i]))).close();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idled();
    }

    /** Waits until no request is under way and every answer has been handed to its screen. */
    protected static void requestsDone() {
        await(() -> requestsUnderWay() == 0 && idled() && requestsUnderWay() == 0);
    }

    private static boolean idled() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    private static int requestsUnderWay() {
        try {
            Field client = Http.class.getDeclaredField("client");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(Http.getInstance())).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers a new member with the backend and keeps its session as the login screen does;
     * gives the member.
     */
    protected AccountAnswers.Member logIn() {
        AccountAnswers.Member member = AccountAnswers.addMember(backend, String.valueOf(PHONES.incrementAndGet()), "123456");
        BaseApplication.BasePreferences.saveToken(AccountAnswers.login(backend, member));
        BaseApplication.BasePreferences.saveUid(member.id);
        BaseApplication.BasePreferences.saveMemberId(member.id);
        BaseApplication.BasePreferences.savePhone(member.phone);
        BaseApplication.BasePreferences.saveNickname(member.nickname);
        return member;
    }

    /**
     * Orders number of the good, bought as type (0 plainly, 3 bargained), as its details' buy does;
     * gives the order as the backend keeps it.
     */
    protected Map<String, Object> order(String goodsId, int number, String type) {
        OrderSubmitPost submit = new OrderSubmitPost(new AsyCallBack<>());
        submit.goods_id = goodsId;
        submit.goods_attr = "";
        submit.number = String.valueOf(number);
        submit.type = type;
        return order(submit);
    }

    /** Sends the order, as the checkout does; gives it as the backend keeps it. */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> order(OrderSubmitPost submit) {
        String key = "orders:" + AccountAnswers.member(backend, BaseApplication.BasePreferences.getToken()).id;
        int before = backend.state.containsKey(key) ? ((List<?>) backend.state.get(key)).size() : 0;
        submit.execute(false);
        await(() -> backend.state.containsKey(key) && ((List<?>) backend.state.get(key)).size() > before);
        return ((List<Map<String, Object>>) backend.state.get(key)).get(before);
    }

    /** Sets the member's pay password as the pay password screen does. */
    protected static void payPassword(String password) {
        SetPayPasswordPost set = new SetPayPasswordPost(new AsyCallBack<>());
        set.pay_password = password;
        set.execute(false);
        requestsDone();
    }

    /**
     * Pays the order from the balance as the checkout does, with the pay password 123456, which it
     * sets first; gives the order.
     */
    protected Map<String, Object> paid(Map<String, Object> order) {
        payPassword("123456");
        BalancePayGet pay = new BalancePayGet(new AsyCallBack<>());
        pay.out_trade_no = (String) order.get("order_number");
        pay.pay_password = "123456";
        pay.order_type = "2";
        pay.execute(false);
        await(() -> "2".equals(order.get("state")));
        return order;
    }

    /** The merchant sends the order of that number by the carrier of that code, through the stand-in's path. */
    protected void send(String orderNumber, String carrier, String parcel) {
        try (InputStream answer = new URL(backend.address() + "v2.0/merchant/send?order_number=" + orderNumber
                + "&express_value=" + carrier + "&express_number=" + parcel).openStream()) {
            if (!new String(answer.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0")) {
                throw new AssertionError("not sent: " + orderNumber);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The address book as the settings' 我的地址簿 opens it. */
    protected static AddressActivity addressBook() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.setting_address));
        return Robolectric.buildActivity(AddressActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /**
     * Adds an address in the address book as the member does: 新增收货地址, the name, the phone,
     * 浙江省 杭州市 西湖区 chosen on the region screen and the detail, then 保存; waits till it is listed.
     */
    protected static void addAddress(AddressActivity book, String name, String phone, String detail) {
        click(book.findViewById(R.id.address_add));
        ((EditText) book.findViewById(R.id.address_form_name)).setText(name);
        ((EditText) book.findViewById(R.id.address_form_phone)).setText(phone);
        ((EditText) book.findViewById(R.id.address_form_detail)).setText(detail);
        click(book.findViewById(R.id.address_form_region));
        ShopAddressActivity region = Robolectric.buildActivity(ShopAddressActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        int[] columns = {R.id.address_choose_privince, R.id.address_choose_city, R.id.address_choose_area};
        String[] places = {"浙江省", "杭州市", "西湖区"};
        for (int i = 0; i < 3; i++) {
            View column = region.findViewById(columns[i]);
            String place = places[i];
            await(() -> {
                column.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                column.layout(0, 0, 360, 1920);
                return withText(column, place) != null;
            });
            click(withText(column, place));
        }
        click(book.findViewById(R.id.address_form_save));
        await(() -> withText(book.findViewById(R.id.address_list), name + "  " + phone) != null);
    }

    /** Runs the main looper until the condition holds, for requests that answer on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The shown text view of view or below it with this text, or null. */
    protected static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps add, a rating's 添加图片, and answers the picker it starts with these pictures' paths, as
     * a gallery would; gives the picker's request.
     */
    protected static ShadowActivity.IntentForResult pickPictures(Activity screen, View add, String... paths) {
        click(add);
        ShadowActivity.IntentForResult picker;
        do {
            picker = shadowOf(screen).getNextStartedActivityForResult();
        } while (!Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(paths))));
        return picker;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
