/*
 * Tests the IP code screen under Robolectric. Before each test, Start.launch opens the app through
 * its launcher activity. Start.pick then selects spinner entries by label, and the tests read back
 * the TextView texts by id. Ad behaviour is checked by counting the lines that MobileAds and
 * InterstitialAd log under the tag "Ads". Between checks, the main looper is advanced by fixed
 * durations so that delayed posts run.
 */
package com.gartarex.ipcode;

import static com.gartarex.ipcode.Start.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The jobs of the IP code screen, through the app as its launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaced by launch before every test, so no screen state carries over from one test to the
     * next.
     */
    private Activity activity;

    @Before
    public void launch() throws Exception {
        activity = Start.launch();
    }

    private String text(int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> entries(int spinnerNumber) {
        // spinnerNumber counts from 1, so 1 maps to SPINNERS[0] (R.id.firstspin); 0 or 5 throws
        // ArrayIndexOutOfBoundsException.
        Spinner spinner = activity.findViewById(Start.SPINNERS[spinnerNumber - 1]);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Labels are kept untrimmed, so the exact lists below can tell spinner 1's blank entry
            // " " apart from the other spinners' "".
            entries.add(spinner.getItemAtPosition(i).toString());
        }
        return entries;
    }

    @Test
    public void startShowsIntroAndFourYellowSpinners() {
        assertTrue(activity instanceof MainActivity);
        View intro = activity.findViewById(R.id.enterlayout);
        assertEquals(View.VISIBLE, intro.getVisibility());
        assertEquals(intro, activity.findViewById(R.id.enterText).getParent());
        assertEquals(List.of(" ", "X", "0", "1", "2", "3", "4", "5", "6"), entries(1));
        assertEquals(List.of("", "X", "0", "1", "2", "3", "4", "5", "6", "6K", "7", "8", "9K"), entries(2));
        List<String> letters = List.of("", "C", "D", "f", "H", "M", "S", "W");
        assertEquals(letters, entries(3));
        assertEquals(letters, entries(4));
        // contains compares filters with equals, so a layer matches only when its filter has this
        // same colour and SRC_ATOP mode.
        PorterDuffColorFilter yellow = new PorterDuffColorFilter(
                activity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
        for (int id : Start.SPINNERS) {
            // AppCompat's spinner background is layered; the filter reaches the layers that take one.
            LayerDrawable background = (LayerDrawable) activity.findViewById(id).getBackground();
            List<ColorFilter> filters = new ArrayList<>();
            for (int i = 0; i < background.getNumberOfLayers(); i++) {
                filters.add(background.getDrawable(i).getColorFilter());
            }
            assertTrue(filters.contains(yellow));
        }
    }

    @Test
    public void firstDigitShowsSolidsAndCollapsesIntro() {
        assertTrue(pick(activity, 1, "3"));
        assertEquals("First digit: Solid particle protection", text(R.id.firstdigit));
        assertEquals("Description: Tools, thick wires, etc.", text(R.id.firstdigittext));
        assertEquals("Effective against :>2.5 mm 0.098 in", text(R.id.eggaggtext));
        View intro = activity.findViewById(R.id.enterlayout);
        assertEquals(View.INVISIBLE, intro.getVisibility());
        // Visibility changes at once, but the height is only checked after the main looper has run
        // for 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, intro.getLayoutParams().height);

        // pick trims both sides, so " " matches the blank entry; the detail texts clear while the
        // heading stays.
        assertTrue(pick(activity, 1, " "));
        assertEquals("", text(R.id.firstdigittext));
        assertEquals("", text(R.id.eggaggtext));
        assertEquals("First digit: Solid particle protection", text(R.id.firstdigit));
    }

    @Test
    public void secondDigitShowsLiquids() {
        assertTrue(pick(activity, 2, "7"));
        assertEquals("Second digit: Liquid ingress protection", text(R.id.secondigit));
        assertEquals("Protection against :Immersion, up to 1 meter (3 ft 3 in) depth", text(R.id.protection));
        assertTrue(text(R.id.effective).startsWith("Effective against :Ingress of water in harmful quantity"));
        assertTrue(text(R.id.details).startsWith("Details :Test duration: 30 minutes."));

        // "X" and "0" are tested out of position order; each keeps its own text.
        assertTrue(pick(activity, 2, "X"));
        assertTrue(text(R.id.details).startsWith("Details : X means there is no data"));
        assertTrue(pick(activity, 2, "0"));
        assertEquals("None", text(R.id.protection));

        // The blank pick on spinner 2 leaves single spaces, not empty strings as spinner 1 does.
        assertTrue(pick(activity, 2, ""));
        assertEquals(" ", text(R.id.protection));
        assertEquals(" ", text(R.id.effective));
        assertEquals(" ", text(R.id.details));
    }

    @Test
    public void firstLetterShowsItsMeaning() {
        assertTrue(pick(activity, 3, "f"));
        assertEquals("First additional letter- Additional Protection", text(R.id.textadd1));
        assertEquals("Oil resistant", text(R.id.additional1));
        assertTrue(pick(activity, 3, ""));
        assertEquals("", text(R.id.additional1));
        assertEquals("First additional letter- Additional Protection", text(R.id.textadd1));
    }

    @Test
    public void secondLetterShowsItsMeaning() {
        assertTrue(pick(activity, 4, "W"));
        assertEquals("Second Additional letter - additional Protection", text(R.id.textadd2));
        assertEquals("Weather conditions", text(R.id.additional2));
        assertTrue(pick(activity, 4, ""));
        assertEquals("", text(R.id.additional2));
        assertEquals("Second Additional letter - additional Protection", text(R.id.textadd2));
    }

    private long adLines(String start) {
        // Counts by prefix, because logged messages go on with the ad unit or the request's text.
        return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.startsWith(start)).count();
    }

    @Test
    public void interstitialShowsFiveSecondsAfterLoadAndRequestsTheNext() {
        // initialize logs "initialised for ..."; loadAd logs "load requested for ..." and posts
        // its "loaded" answer to the main looper.
        assertEquals(1, adLines("initialised"));
        assertEquals(1, adLines("load requested"));
        // Index 1 is the first load request; its message ends with the AdRequest's toString, so
        // the last extra written must be max_ad_content_rating=G.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(1).msg.endsWith("max_ad_content_rating=G"));
        assertEquals(1, adLines("loaded"));

        // The load was answered while the screen came up, a few frames before now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(0, adLines("shown"));
        // Together with the 4900 ms above, 5100 ms have passed since the answer, so a five-second
        // delay counted from onAdLoaded falls inside this wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, adLines("shown"));
        // Showing triggers a new request, whose posted answer also runs during this idle.
        assertEquals(2, adLines("load requested"));
        // The log so far reads initialised, load requested, loaded, shown, load requested, so
        // index 4 is the second request.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(4).msg.endsWith("max_ad_content_rating=G"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The second ad was loaded about 5000 ms earlier, so its own five-second delay has now
        // passed.
        assertEquals(2, adLines("shown"));

        // Once the user has left the screen, the next loaded ad is not shown.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        // Ten seconds would otherwise cover about two more show cycles, yet the count must stay at
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, adLines("shown"));
    }
}
