/*
 * Explains an ingress-protection rating one part at a time: four dropdowns pick the solid-particle
 * digit, the liquid digit and two extra letters. Each dropdown's listener maps the chosen position
 * in its fixed list to fixed text written into layout views, and sets a heading kept in a field.
 * Any first-digit choice past index 0 also collapses the layout at enterlayout through moveup and
 * slideView. Separately, loadAds requests an interstitial ad. Its listener shows each loaded ad 5
 * s later and starts a new request whenever one opens, with mInterstitialAd shared between loadAds
 * and those callbacks.
 */
package com.gartarex.ipcode;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Created and first loaded in loadAds, then read again from the listener callbacks, which show
     * it after a load and reload it when it opens. It stays null until loadAds runs, so those
     * callbacks must only come from the ad that loadAds started.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Heading views for the two additional letters. spin3 writes textadd1 and spin4 writes
     * textadd2, only when a letter other than index 0 is chosen; choosing index 0 later leaves the
     * heading text in place.
     */
    TextView textadd1, textadd2;
    /**
     * The four dropdowns, in screen order: first digit, second digit, first additional letter and
     * second additional letter. Each one is bound in onCreate to its own list and listener.
     */
    Spinner spin1, spin2, spin3, spin4;
    /**
     * Heading views for the two digits, filled by the spin1 and spin2 listeners. Like textadd1 and
     * textadd2, they are set on a real choice and are not cleared when index 0 is chosen again.
     */
    TextView firstdigit, seconddigit;
    TextView enterText;
    LinearLayout enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated by setContentView before any findViewById call below;
        // otherwise every lookup returns null and the first setAdapter or setText throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        spin1=findViewById(R.id.firstspin);
        enterText=findViewById(R.id.enterText);
        textadd1=findViewById(R.id.textadd1);
        textadd2=findViewById(R.id.textadd2);
        firstdigit=findViewById(R.id.firstdigit);
        seconddigit=findViewById(R.id.secondigit);
        // The ad request starts before any spinner is set up, so ad loading runs alongside the
        // rest of onCreate and does not wait on it.
        loadAds();

        // The same view is looked up again, so spin1 refers to the same spinner as it did after
        // the lookup above.
        spin1=findViewById(R.id.firstspin);
        // Each list index is the position that the listener below tests. Index 0 is the entry
        // shown first and clears the texts; index 1 is "X"; indexes 2 to 8 are the digits 0 to 6,
        // so digit d sits at position d + 2.
        List<String> list =new ArrayList<>();
        list.add(" ");
        list.add("X");
        list.add("0");
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        // spinner_item styles the closed spinner and simple_spinner_dropdown_item styles the open
        // list. The same pair is used for all four adapters, so the four dropdowns look the same.
        ArrayAdapter<String> adapter= new ArrayAdapter<>(this,R.layout.spinner_item,list);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spin1.setAdapter(adapter);
        // Tints the spinner's background drawable yellow. SRC_ATOP keeps the drawable's shape and
        // alpha and replaces only its colour; the same tint is applied to all four spinners.
        spin1.getBackground().setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
        // Android spinners also report their first selection, index 0, once they are laid out, so
        // this listener runs at start-up as well and clears the two text views.
        spin1.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position,
                                               long id) {
                        // The two detail views are looked up again on every selection rather than
                        // kept in fields. They must exist in activity_main, or setText below
                        // throws.
                        TextView descriptionText =findViewById(R.id.firstdigittext);
                        TextView effectiveAgainst= findViewById(R.id.eggaggtext);
                        // This test stands apart from the else-if chain that follows, but a
                        // position can match only one branch, so the result is the same. Index 0
                        // clears the description and range and leaves the firstdigit heading as it
                        // was.
                        if (position == 0) {
                            descriptionText.setText("");
                            effectiveAgainst.setText("");

                        }
                        // Every branch from 1 to 8 writes the same three views and ends with
                        // moveup. For example, picking "4" (position 6) shows the "Most wires,
                        // slender screws" text and the ">1 mm" range.
                        if (position == 1) {
                            descriptionText.setText(
                                    "Description: X means there is no data available to specify a protection rating with regard to this criterion. " );
                            effectiveAgainst.setText(
                                    "--");
                            firstdigit.setText("First digit: Solid particle protection");
                            // Each real first-digit choice calls moveup again. After the first
                            // collapse the layout's height is already 0, so later calls animate
                            // from 0 to 0 and have no visible effect.
                            moveup();
                        }
                        else if (position == 2) {
                            descriptionText.setText(
                                    "Description: No protection against contact and ingress of objects");
                            effectiveAgainst.setText(
                                    "--");
                            firstdigit.setText("First digit: Solid particle protection");
                            moveup();
                        }
                        else if (position == 3) {
                            descriptionText.setText(
                                    "Description: Any large surface of the body, such as the back of a hand, but no protection against deliberate contact with a body part");
                            effectiveAgainst.setText(
                                    "Effective against: >50 mm 2.0 in");
                            firstdigit.setText("First digit: Solid particle protection");
                            moveup();
                        }
                        else if (position == 4) {
                            descriptionText.setText(
                                    "Description : Fingers or similar objects"
                            );
                            effectiveAgainst.setText(
                                    "Effective against : >12.5 mm 0.49 in");
                            firstdigit.setText("First digit: Solid particle protection");
                            moveup();
                        }
                        else if (position == 5) {
                            descriptionText.setText(
                                    "Description: Tools, thick wires, etc."
                            );
                            effectiveAgainst.setText(
                                    "Effective against :>2.5 mm 0.098 in");
                            firstdigit.setText("First digit: Solid particle protection");
                            moveup();
                        }
                        else if (position == 6) {
                            descriptionText.setText(
                                    "Description :Most wires, slender screws, large ants etc."
                            );
                            effectiveAgainst.setText(
                                    "Effective against: >1 mm 0.039 in");
                            firstdigit.setText("First digit: Solid particle protection");
                            moveup();
                        }
                        else if (position == 7) {
                            descriptionText.setText(
                                    "Description :Ingress of dust is not entirely prevented, but it must not enter in sufficient quantity to interfere with the satisfactory operation of the equipment."
                            );
                            effectiveAgainst.setText(
                                    "Effective against : Dust protected");
                            firstdigit.setText("First digit: Solid particle protection");
                            moveup();
                        }
                        else if (position == 8) {
                            descriptionText.setText(
                                    "Description : No ingress of dust; complete protection against contact (dust-tight). A vacuum must be applied. Test duration of up to 8 hours based on airflow.");
                            effectiveAgainst.setText(
                                    "Effective against : Dust-tight");
                            firstdigit.setText("First digit: Solid particle protection");
                            moveup();
                        }

                    }

                    // Nothing is done when the selection disappears, so the text views keep the
                    // last shown values.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                });
        // The second spinner follows the same pattern as the first, with a longer list and three
        // detail views in place of two.
        spin2=findViewById(R.id.secondspin);
        // Position order matters: indexes 0 to 8 are the entry shown first, "X" and the digits 0
        // to 6, then "6K" at 9, "7" at 10, "8" at 11 and "9K" at 12. Inserting an entry here
        // shifts every later position in the listener below.
        List<String> list1 =new ArrayList<>();
        list1.add("");
        list1.add("X");
        list1.add("0");
        list1.add("1");
        list1.add("2");
        list1.add("3");
        list1.add("4");
        list1.add("5");
        list1.add("6");
        list1.add("6K");
        list1.add("7");
        list1.add("8");
        list1.add("9K");

        // Uses the same item and dropdown layouts as spin1, so both digit spinners render the same
        // way.
        ArrayAdapter<String> adapter1= new ArrayAdapter<>(this,R.layout.spinner_item,list1);
        adapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spin2.setAdapter(adapter1);
        spin2.getBackground().setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
        spin2.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, final int position,
                                               long id) {
                        // protection, effective and details are looked up on every call and are
                        // overwritten as a group by each branch below.
                        TextView protection=findViewById(R.id.protection);
                        TextView effective=findViewById(R.id.effective);
                        TextView details=findViewById(R.id.details);
                        // Index 0 writes a single space into the three views rather than clearing
                        // them, and leaves the seconddigit heading untouched.
                        if (position == 0) {
                            protection.setText(" ");
                            effective.setText(" ");
                            details.setText(" ");
                        }
                        else if (position == 2) {
                            // Position 2 is the digit "0" in list1, so it shows "None" with dashes
                            // for the other two fields.
                            protection.setText(
                                    "None");
                            effective.setText(
                                    "--");
                            details.setText(
                                    "--");
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                        else if (position == 1) {
                            // Position 1 is "X"; unlike spin1's "X", the explanation goes into
                            // details, while protection and effective show dashes.
                            protection.setText(
                                    "--");
                            effective.setText(
                                    "--");
                            seconddigit.setText("Second digit: Liquid ingress protection");
                            details.setText(
                                    "Details : X means there is no data available to specify a protection rating with regard to these criteria.");

                        }

                        else if (position == 3) {
                            // Position 3 is digit "1". From here on, each branch fills protection,
                            // effective and details and sets the same seconddigit heading, so the
                            // four views always change together.
                            protection.setText(
                                    "Protection against: Dripping water");
                            effective.setText(
                                    "Effective against :Dripping water (vertically falling drops) shall have no harmful effect on the specimen when mounted in an upright position onto a turntable and rotated at 1 RPM.");
                            seconddigit.setText("Second digit: Liquid ingress protection");
                            details.setText(
                                    "Details: Test duration: 10 minutes Water equivalent to 1 mm (0.039 in) rainfall per minute");

                        }

                        else if (position == 4) {
                            protection.setText(
                                    "Protection against:Dripping water when tilted at 15°");
                            effective.setText(
                                    "Effective against : Vertically dripping water shall have no harmful effect when the enclosure is tilted at an angle of 15° from its normal position. A total of four positions are tested within two axes.");
                            details.setText(
                                    "Details :Test duration: 2.5 minutes for every direction of tilt (10 minutes total)Water equivalent to 3 mm (0.12 in) rainfall per minute"
                            );
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                        else if (position == 5) {
                            protection.setText(
                                    "Protection against: Spraying water");
                            effective.setText(
                                    "Effective against :Water falling as a spray at any angle up to 60° from the vertical shall have no harmful effect, utilizing either: a) an oscillating fixture, or b) A spray nozzle with a counterbalanced shield. Test a) is conducted for 5 minutes, then repeated with the specimen rotated horizontally by 90° for the second 5-minute test. Test b) is conducted (with shield in place) for 5 minutes minimum.");
                            details.setText(
                                    "Details :For a spray nozzle:Test duration: 1 minute per square meter for at least 5 minutes[4] Water volume: 10 liters per minute (0.037 impgal/s) Pressure: 50–150 kPa (7.3–21.8 psi)For an oscillating tube: Test duration: 10 minutes Water volume: 0.07 liters per minute (0.00026 impgal/s) per hole"
                            );
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                        else if (position == 6) {
                            protection.setText(
                                    "Protection against: Splashing of water");
                            effective.setText(
                                    "Effective against : Water splashing against the enclosure from any direction shall have no harmful effect, utilizing either a) an oscillating fixture, or b) A spray nozzle with no shield. Test a) is conducted for 10 minutes. b) is conducted (without shield) for 5 minutes minimum.");
                            details.setText(
                                    "Details :Oscillating tube: Test duration: 10 minutes, or spray nozzle (same as IPX3 spray nozzle with the shield removed)"
                            );
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                        else if (position == 7) {
                            protection.setText(
                                    "Protection against: Water jets");
                            effective.setText(
                                    "Effective against :Water projected by a nozzle (6.3 mm (0.25 in)) against enclosure from any direction shall have no harmful effects."
                            );
                            details.setText(
                                    "Details :Test duration: 1 minute per square meter for at least 3 minutes Water volume: 12.5 litres per minute Pressure: 30 kPa (4.4 psi) at distance of 3 meters (9.8 ft)"
                            );
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                        else if (position == 8) {
                            protection.setText(
                                    "Protection against: Powerful water jets");
                            effective.setText(
                                    "Effective against :Water projected in powerful jets (12.5 mm (0.49 in)) against the enclosure from any direction shall have no harmful effects.");
                            details.setText(
                                    "Details :Test duration: 1 minute per square meter for at least 3 minutes Water volume: 100 liters per minute (0.37 impgal/s) Pressure: 100 kPa (15 psi) at distance of 3 meters (9.8 ft)"
                            );
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                        else if (position == 9) {
                            // Position 9 is "6K" in list1, sitting between "6" (position 8) and
                            // "7" (position 10). The text here is therefore the higher-pressure
                            // jet rating, not immersion.
                            protection.setText(
                                    "Protection against: Powerful water jets with increased pressure");
                            effective.setText(
                                    "Effective against :Water projected in powerful jets (6.3 mm (0.25 in) nozzle) against the enclosure from any direction, under elevated pressure, shall have no harmful effects. Found in DIN 40050, and not IEC 60529."
                            );
                            details.setText(
                                    "Details :Test duration: at least 3 minutes[citation needed] Water volume: 75 liters per minute (0.27 impgal/s) Pressure: 1,000 kPa (150 psi) at distance of 3 meters (9.8 ft)"
                            );
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                        else if (position == 10) {
                            // Position 10 is "7", the first immersion rating; position 11 ("8")
                            // follows with the deeper, longer immersion text.
                            protection.setText(
                                    "Protection against :Immersion, up to 1 meter (3 ft 3 in) depth");
                            effective.setText(
                                    "Effective against :Ingress of water in harmful quantity shall not be possible when the enclosure is immersed in water under defined conditions of pressure and time (up to 1 meter (3 ft 3 in) of submersion)."
                            );
                            details.setText(
                                    "Details :Test duration: 30 minutes.[2] Tested with the lowest point of the enclosure 1,000 mm (39 in) below the surface of the water, or the highest point 150 mm (5.9 in) below the surface, whichever is deeper.");

                            seconddigit.setText("Second digit: Liquid ingress protection");

                        }

                        else if (position == 11) {
                            protection.setText(
                                    "Protection against:Immersion, 1 meter (3 ft 3 in) or more depth");
                            effective.setText(
                                    "Effective against :The equipment is suitable for continuous immersion in water under conditions which shall be specified by the manufacturer. However, with certain types of equipment, it can mean that water can enter but only in such a manner that it produces no harmful effects. The test depth and duration is expected to be greater than the requirements for IPx7, and other environmental effects may be added, such as temperature cycling before immersion."
                            );
                            details.setText(
                                    "Details :Test duration: agreement with manufacturer Depth specified by the manufacturer, generally up to 3 meters (9.8 ft)");
                            seconddigit.setText("Second digit: Liquid ingress protection");

                        }

                        else if (position == 12) {
                            // Position 12 is "9K", the last entry in list1 and the last branch.
                            // Any position past 12 cannot occur, because the adapter holds 13
                            // entries.
                            protection.setText(
                                    "Protection against :Powerful high-temperature water jets");
                            effective.setText(
                                    "Effective against :Protected against close-range high pressure, high-temperature spray downs. Smaller specimens rotate slowly on a turntable, from 4 specific angles. Larger specimens are mounted in the intended position when being used, no turntable required, and are tested freehand for at least 3 minutes at a distance of 0.15–0.2 meters (5.9 in–7.9 in).The specific requirements for the test nozzle are shown in figures 7, 8, & 9 of IEC (or EN) 60529. This test is identified as IPx9 in IEC 60529.");
                            details.setText(
                                    "Details :Test duration: Fixture: 30 sec. in each of 4 angles (2 min. total), Freehand: 1 min/m2, 3 min. minimum Water volume: 14–16 liters per minute (0.051–0.059 impgal/s) Pressure: 8–10 MPa (80–100 bar) at distance of 0.10–0.15 meters (3.9 in–5.9 in) Water temperature: 80 °C (176 °F)"

                            );
                            seconddigit.setText("Second digit: Liquid ingress protection");
                        }

                    }
                    // As with spin1, a lost selection leaves the last shown texts in place.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                });


        // The third spinner handles the first additional letter and writes only one detail view
        // and the textadd1 heading.
        spin3=findViewById(R.id.thirdspin);
        // Maps index to letter: 1 "C", 2 "D", 3 "f", 4 "H", 5 "M", 6 "S", 7 "W". The listener
        // below depends on this exact order, and list3 for spin4 repeats it.
        List<String> list2 =new ArrayList<>();
        list2.add("");
        list2.add("C");
        list2.add("D");
        list2.add("f");
        list2.add("H");
        list2.add("M");
        list2.add("S");
        list2.add("W");

        // Same item and dropdown layouts as the digit spinners.
        ArrayAdapter<String> adapter2= new ArrayAdapter<>(this,R.layout.spinner_item,list2);
        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spin3.setAdapter(adapter2);
        spin3.getBackground().setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);

        spin3.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, final int position,
                                               long id) {
                        // Looked up on each selection, and written by every branch, including
                        // index 0.
                        TextView additional1=findViewById(R.id.additional1);
                        // Index 0 empties additional1 but leaves textadd1 as it was.
                        if (position == 0) {
                            additional1.setText("");
                        }

                        else if (position == 1) {
                            // Position 1 is "C". Every non-zero branch sets the same textadd1
                            // heading, so only the additional1 text differs between letters.
                            additional1.setText(
                                    "Protection against access with a tool");
                            textadd1.setText("First additional letter- Additional Protection");

                        }

                        else if (position == 2) {
                            additional1.setText(
                                    "Wire");
                            textadd1.setText("First additional letter- Additional Protection");

                        }

                        else if (position == 3) {
                            additional1.setText(
                                    "Oil resistant");
                            textadd1.setText("First additional letter- Additional Protection");

                        }


                        else if (position == 4) {
                            // Position 4 is "H" in list2, shown as "High voltage device";
                            // positions 5 and 6 ("M" and "S") describe whether the device moves
                            // during the water test.
                            additional1.setText(
                                    "High voltage device");
                            textadd1.setText("First additional letter- Additional Protection");

                        }

                        else if (position == 5) {
                            additional1.setText(
                                    "Device moving during water test");
                            textadd1.setText("First additional letter- Additional Protection");

                        }

                        else if (position == 6) {
                            additional1.setText(
                                    "Device standing still during water test");
                            textadd1.setText("First additional letter- Additional Protection");

                        }

                        else if (position == 7) {
                            additional1.setText(
                                    "Weather conditions");
                            textadd1.setText("First additional letter- Additional Protection");

                        }
                    }

                    // A lost selection leaves additional1 and textadd1 unchanged.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });




        // The fourth spinner repeats spin3 exactly, but writes additional2 and textadd2 instead.
        spin4=findViewById(R.id.fourthspin);
        // Must keep the same order as list2 so that a given letter gives the same text in both
        // additional-letter spinners.
        List<String> list3 =new ArrayList<>();
        list3.add("");
        list3.add("C");
        list3.add("D");
        list3.add("f");
        list3.add("H");
        list3.add("M");
        list3.add("S");
        list3.add("W");
        // Shares the item and dropdown layouts with the other three adapters.
        ArrayAdapter<String> adapter3= new ArrayAdapter<>(this,R.layout.spinner_item,list3);
        adapter3.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spin4.setAdapter(adapter3);
        spin4.getBackground().setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
        // Mirrors spin3's listener position for position; a change to one text usually needs the
        // same change in the other.
        spin4.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, final int position,
                                               long id) {
                        // A separate view from spin3's additional1, so the two letters can show
                        // different texts at the same time.
                        TextView additional2=findViewById(R.id.additional2);
                        // As with spin3, index 0 empties the detail text and keeps the textadd2
                        // heading.
                        if (position == 0) {
                            additional2.setText("");
                        }

                        else if (position == 1) {
                            additional2.setText(
                                    "Protection against access with a tool");
                            // This heading string differs from spin3's in wording and case, but is
                            // the same in every branch here.
                            textadd2.setText("Second Additional letter - additional Protection");

                        }

                        else if (position == 2) {
                            additional2.setText(
                                    "Wire");
                            textadd2.setText("Second Additional letter - additional Protection");

                        }

                        else if (position == 3) {
                            additional2.setText(
                                    "Oil resistant");
                            textadd2.setText("Second Additional letter - additional Protection");

                        }


                        else if (position == 4) {
                            additional2.setText(
                                    "High voltage device");
                            textadd2.setText("Second Additional letter - additional Protection");

                        }

                        else if (position == 5) {
                            additional2.setText(
                                    "Device moving during water test");
                            textadd2.setText("Second Additional letter - additional Protection");

                        }

                        else if (position == 6) {
                            additional2.setText(
                                    "Device standing still during water test");
                            textadd2.setText("Second Additional letter - additional Protection");

                        }

                        else if (position == 7) {
                            additional2.setText(
                                    "Weather conditions");
                            textadd2.setText("Second Additional letter - additional Protection");

                        }
                    }

                    // A lost selection leaves additional2 and textadd2 unchanged.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
    }


    /**
     * Called from each spin1 branch for positions 1 to 8. It hides the layout at once and also
     * shrinks its height to 0, so the space it held is taken back over 500 ms.
     */
    public void moveup(){
        // A local lookup by id each time; the field named enter is not read here.
        LinearLayout enter =findViewById(R.id.enterlayout);
        // INVISIBLE hides the content but keeps its space, so the space is taken back only by the
        // height animation that follows.
        enter.setVisibility(View.INVISIBLE);
        // Starts from the height stored in the layout params, not the measured height. If the
        // params hold a fixed value such as 300 px, the height animates from 300 down to 0.
        slideView(enter,enter.getLayoutParams().height,0);
    }
    /**
     * Static and independent of the activity: it works on any view that has layout params, by
     * rewriting their height on each animation frame. newHeight may be larger or smaller than
     * currentHeight.
     */
    public static void slideView(final View view, int currentHeight, int newHeight) {
        // ofInt yields whole-pixel values between the two heights over 500 ms. With the easing set
        // below, going from 300 to 0 gives about 150 at 250 ms, since the accelerate-decelerate
        // curve passes through its midpoint at half time.
        ValueAnimator slideAnimator = ValueAnimator
                .ofInt(currentHeight, newHeight)
                .setDuration(500);

        /* We use an update listener which listens to each tick
         * and manually updates the height of the view  */

        slideAnimator.addUpdateListener(animation -> {
            // Writes into the view's existing LayoutParams object, so the new height takes effect
            // at the next layout pass.
            view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            // Changing the params alone does not re-measure the view. requestLayout is needed on
            // each tick, or the height change would not show until something else triggers a
            // layout.
            view.requestLayout();
        });

        /* We use an animationSet to play the animation  */

        AnimatorSet animationSet = new AnimatorSet();
        // An interpolator set on the AnimatorSet applies to the animations it plays, so the height
        // change eases in and out rather than moving at a constant rate.
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The set holds only this one animator; starting the set starts it with the interpolator
        // above.
        animationSet.play(slideAnimator);
        animationSet.start();
    }
    /**
     * Called once from onCreate. It sets up the ad SDK, requests one interstitial and installs the
     * listener, which then decides when ads are shown and when new ones are requested.
     */
    public void loadAds(){
        // Initializes the ad SDK with this activity as the context before the first ad object is
        // created.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        // A new interstitial is created on each loadAds call and replaces any earlier one held in
        // the field.
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        Bundle extras = new Bundle();
        // "max_ad_content_rating" = "G" is passed to the AdMob adapter as a network extra and asks
        // for ads limited to that content rating. The same pair is rebuilt in onAdOpened so
        // reloads keep the limit.
        extras.putString("max_ad_content_rating","G");
        // The load runs asynchronously. The listener is attached on the next line, before any
        // callback for this load is delivered back on the main thread.
        mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build());
        // This listener stays attached to the same ad object, so it handles the first load and
        // every reload started from onAdOpened.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The Handler binds to the looper of the thread delivering the callback. show()
                // then runs 5000 ms after the load completes, unless this screen has been
                // destroyed by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without this check, show could be called on an ad whose activity has
                        // already been destroyed, for example after the user leaves within the 5 s
                        // wait.
                        if (!isDestroyed()) {
                            mInterstitialAd.show();
                        }
                    }
                },5000);


            }
            // A failed load is ignored and no retry is made, so after a failure no further ad is
            // requested or shown while this screen lives.
            @Override
            public void onAdFailedToLoad(int i) {
            }
            // Every time an interstitial opens, a new one is requested with the same "G" rating
            // extra. onAdLoaded shows any completed load after 5 s, so each ad that is shown leads
            // to another being shown once the next load finishes. This repeats for as long as this
            // screen is not destroyed.
            @Override
            public void onAdOpened() {
                // A fresh extras Bundle is built each time with the same content rating, so every
                // reload carries the same limit as the first request.
                Bundle extras1 = new Bundle();
                extras1.putString("max_ad_content_rating","G");
                // Reloads into the same mInterstitialAd while the current ad is on screen. When
                // the load completes, onAdLoaded schedules another show 5 s later.
                mInterstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras1).build());
            }
            // Leaving the app through an ad triggers nothing here; the reload has already started
            // in onAdOpened.
            @Override
            public void onAdLeftApplication() {

            }

            // Closing an ad needs no action, because the next ad was already requested when this
            // one opened.
            @Override
            public void onAdClosed() {

            }
        });
    }
}
