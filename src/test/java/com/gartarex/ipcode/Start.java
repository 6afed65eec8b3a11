package com.gartarex.ipcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app under Robolectric, its host here, as the launcher does: through the activity that
 * the manifest names. It makes the picks given as -Dpick="1=6 2=7 3=C 4=W 1=" in order (spinner
 * number, then the entry's label; nothing after "=" is the blank entry), lets 6 s pass so that the
 * delayed interstitial can show, and prints what the screen shows and what the ad stand-in logged.
 * A plain mvn test does not run it: mvn test -Dtest=Start -Dpick="...".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static final int[] SPINNERS = {R.id.firstspin, R.id.secondspin, R.id.thirdspin, R.id.fourthspin};

    /** Launches the app's launcher activity and runs it up to the screen the user sees. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Selects the entry with this label on spinner number 1 to 4, as a tap in its list does. */
    static boolean pick(Activity activity, int spinnerNumber, String label) {
        Spinner spinner = activity.findViewById(SPINNERS[spinnerNumber - 1]);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().trim().equals(label.trim())) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        for (String pick : System.getProperty("pick", "").trim().split("\\s+")) {
            if (pick.isEmpty()) {
                continue;
            }
            String[] parts = pick.split("=", 2);
            if (!pick(activity, Integer.parseInt(parts[0]), parts.length > 1 ? parts[1] : "")) {
                System.out.println("spinner " + parts[0] + " has no entry " + parts[1] + ": skipped");
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        System.out.println("== screen ==");
        print(activity.getWindow().getDecorView());
        View intro = activity.findViewById(R.id.enterlayout);
        System.out.println("== intro panel: " + (intro.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                + ", height " + intro.getLayoutParams().height + " px ==");
        System.out.println("== ads ==");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            System.out.println(item.msg);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
