/*
 * Robolectric tests cover start-up: the agreement dialog on the welcome screen, the guide, the
 * direct path into the main screen, tab switching by event, and links read from the clipboard.
 * startWelcome waits for the agreement dialog; the tests then click through it and follow each
 * started intent into the next screen. Clipboard links are built like a shared link. A JSON
 * payload is RSA-encrypted with the app's bundled public key, Base64-encoded and prefixed with
 * pointToPoint:, and then the main screen is started so it reads the clipboard. The invite tests
 * check the bind requests the backend records and the superior and group stored on the member.
 */
package com.lc.hotbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.GuideActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MainActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.activity.WelcomeActivity;
import com.lc.hotbuy.backend.AccountAnswers;
import com.lc.hotbuy.dialog.AgreementDialog;
import com.lc.hotbuy.dialog.AgreementRemindDialog;
import com.lc.hotbuy.eventbus.MainItem;
import com.lc.hotbuy.view.GuideView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    private WelcomeActivity startWelcome() {
        // setup takes the welcome screen through create, start and resume, which starts the
        // loading of its start-up settings.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The agreement dialog may appear only after that loading, so the test waits until it is
        // both created and showing.
        await(() -> latestDialog() instanceof AgreementDialog && latestDialog().isShowing());
        return controller.get();
    }

    @Test
    public void firstStartAgreesThenGuidesIntoMain() {
        WelcomeActivity welcome = startWelcome();
        // Colours and the contact number are already stored before the user agrees, so they come
        // from the start-up load, not from the agreement.
        assertEquals("#E83A30", BaseApplication.BasePreferences.getMainTextColorString());
        assertEquals("#CCE83A30", BaseApplication.BasePreferences.getJianbianColorString());
        assertEquals("400-800-1234", BaseApplication.BasePreferences.readContact());

        click(latestDialog().findViewById(R.id.agreement_affirm));
        // Navigation after agreeing is delayed, so the test advances time by 600 ms before
        // checking the next screen.
        idleFor(600);
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        assertTrue(welcome.isFinishing());
        Intent guide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        GuideView guideView = guideActivity.findViewById(R.id.guide_guide_view);
        // Moves straight to the third guide page, where the guide's last child is clicked to
        // leave.
        guideView.setCurrentItem(2);
        click(guideView.getChildAt(guideView.getChildCount() - 1));
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        // Leaving the guide records that it was seen and opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(guideActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedAgreementRemindsThenLeaves() {
        WelcomeActivity welcome = startWelcome();
        // The user-agreement link opens the web screen while the dialog stays up for the next
        // click.
        click(latestDialog().findViewById(R.id.agreement_user));
        assertEquals(WebActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        click(latestDialog().findViewById(R.id.agreement_cancel));
        Dialog remind = latestDialog();
        assertTrue(remind instanceof AgreementRemindDialog);
        // Declining the reminder as well finishes the welcome screen without storing agreement or
        // starting any screen.
        click(remind.findViewById(R.id.agreement_cancel));
        assertTrue(welcome.isFinishing());
        assertFalse(BaseApplication.BasePreferences.readIsAgreement());
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void agreedAndGuidedStartGoesStraightToMain() {
        // With both flags already stored, neither the dialog nor the guide is expected, only the
        // main screen.
        BaseApplication.BasePreferences.saveIsAgreement(true);
        BaseApplication.BasePreferences.saveIsGuide(true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The start-up load fills the main colour, so a non-empty value means it has finished.
        await(() -> !BaseApplication.BasePreferences.getMainTextColorString().isEmpty());
        // The move to the main screen is delayed, so time is advanced by 600 ms before the check.
        idleFor(600);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainItemEventSwitchesTheTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of each tab is its label. The selected tab is told apart only by its text
        // colour.
        TextView car = (TextView) ((android.view.ViewGroup) main.findViewById(R.id.main_car)).getChildAt(1);
        TextView home = (TextView) ((android.view.ViewGroup) main.findViewById(R.id.main_home)).getChildAt(1);
        int selected = home.getCurrentTextColor();
        // Posting MainItem with 3 selects the cart tab: the cart label takes the selected colour
        // and the home label loses it.
        EventBus.getDefault().post(new MainItem(3));
        assertEquals(selected, car.getCurrentTextColor());
        assertFalse(selected == home.getCurrentTextColor());
    }

    private static String encrypt(String text) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String pem;
        try (InputStream in = context.getAssets().open("rsa_public_key.pem")) {
            pem = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The regex strips the PEM header and footer lines and all whitespace, leaving only the
        // Base64 body of the DER key.
        byte[] der = Base64.decode(pem.replaceAll("-----[A-Z ]+-----|\\s", ""), Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        // PKCS#1 v1.5 padding limits the plain text to the key size minus 11 bytes, so the
        // payloads below are kept short.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // NO_WRAP keeps the Base64 text on one line, so the clipboard link carries no line breaks.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the text item is read by the app.
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void sharedGoodsLinkOnClipboardOpensTheGoods() throws Exception {
        // The from value goods makes the link open the goods screen, with cid passed as the
        // integral_order_id extra.
        copy("pointToPoint:" + encrypt("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"goods\",\"cid\":\"88\",\"distribution_id\":\"7\",\"group\":\"2\"}"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The goods screen is looked up in the application's record of started activities, not the
        // main screen's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("integral_order_id"));
        assertTrue(next.getBooleanExtra("receive_noLogin", false));
        // The link's group is stored in preferences even though no one is logged in.
        assertEquals("2", BaseApplication.BasePreferences.getGroup());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The main screen empties the clipboard after it reads the link.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharedInviteLinkBindsTheLoggedInMember() throws Exception {
        AccountAnswers.Member member = logIn();
        copy("pointToPoint:" + encrypt("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"invite\",\"distribution_id\":\"7\",\"group\":\"2\"}"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // With a member logged in, the invite binds that member at once to distribution_id 7 with
        // group 2.
        await(() -> "7".equals(member.superior));
        assertEquals("2", member.group);
        // the binding is kept: another invitation binds no more
        copy("pointToPoint:" + encrypt("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"invite\",\"distribution_id\":\"8\",\"group\":\"1\"}"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second invite still sends a bind request with superior 8; the check that follows
        // shows the backend keeps the first binding.
        await(() -> backend.requests.stream().anyMatch(r -> r.path.equals("distribution_share/bindDistribution") && r.get("superior").equals("8")));
        // Lets that request finish, so the assertion below sees its result and not a state before
        // it.
        finishRequests();
        assertEquals("7", member.superior);
    }

    @Test
    public void inviteLinkOpenedLoggedOutBindsTheMemberWhoLogsIn() throws Exception {
        // An empty token means no one is logged in, so the invite opens the login screen instead
        // of binding.
        BaseApplication.BasePreferences.saveToken("");
        copy("pointToPoint:" + encrypt("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"invite\",\"distribution_id\":\"7\",\"group\":\"2\"}"));
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Logging in on the screen the invite opened must send the bind with the new member id and
        // the invite's superior and group.
        AccountAnswers.Member member = AccountTest.logInOn(login, backend);
        await(() -> backend.requests.stream().anyMatch(r -> r.path.equals("distribution_share/bindDistribution")
                && r.member.equals(member.id) && r.get("superior").equals("7") && r.get("group").equals("2")));
    }
}
