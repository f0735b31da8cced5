/*
 * Walks the launch flow once, printing more than it asserts. It starts WelcomeActivity, waits for
 * the agreement dialog and accepts it, then follows each activity the current one launches, paging
 * through the guide when that screen has one. Each screen reached is built, idled for a second and
 * printed with the text of every visible TextView in its view tree, in depth-first order.
 */
package com.lc.hotbuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.activity.WelcomeActivity;
import com.lc.hotbuy.dialog.AgreementDialog;
import com.lc.hotbuy.view.GuideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start as a user goes through it: the backend stand-in, then the splash, the agreement,
 * the guide and the main screen; prints each screen reached and the texts it shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestCase {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + backend.address());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(activity);
        // The dialog appears after the splash has started, so the test waits for it instead of
        // reading it straight away.
        await(() -> latestDialog() instanceof AgreementDialog);
        System.out.println("agreement dialog: " + texts(latestDialog().getWindow().getDecorView()));
        click(latestDialog().findViewById(R.id.agreement_affirm));
        // Idles 600 ms so work posted after accepting can run before the started intent is read.
        idleFor(600);
        activity = open(shadowOf(activity).getNextStartedActivity());
        // Only the guide screen has this view; without it, the activity reached is taken as the
        // landing screen.
        if (activity.findViewById(R.id.guide_guide_view) != null) {
            GuideView guide = activity.findViewById(R.id.guide_guide_view);
            // Jumps to the last guide page, then clicks the pager's last child view to leave the
            // guide.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            click(guide.getChildAt(guide.getChildCount() - 1));
            activity = open(shadowOf(activity).getNextStartedActivity());
        }
        System.out.println("landed on " + activity.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // The class is loaded by the name in the intent's component, so any target can be
            // built; an unknown name fails the test.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idleFor(1000);
            print(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden view adds nothing, and its children are skipped too, because the return comes
        // before the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Empty texts are left out; each other text is put in brackets and followed by a space.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
