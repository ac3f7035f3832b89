/*
 * Runs the whole activity under Robolectric and drives its pages as a user would: typing into
 * fields, clicking buttons and sending a ringing broadcast, then reading back what the views show.
 * Helpers fetch a pager's page through its fragment tag, flatten an adapter into "a;b;" text, and
 * run a search that returns either the result texts or the field error.
 */
package phone.caller.true_.id.spam.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void start() {
        // setup carries the activity through create, start and resume, so the pagers have already
        // added their page fragments and views.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Fragment fragment(int pager, int position) {
        // Pages are found by the tag FragmentPagerAdapter gives them, "android:switcher:" then the
        // pager id and the position.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
    }

    View page(int pager, int position) {
        return fragment(pager, position).getView();
    }

    static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    static String items(Adapter adapter) {
        // Each item is followed by ";", so three items give "a;b;c;" and an empty adapter gives
        // "".
        String items = "";
        for (int i = 0; i < adapter.getCount(); i++) {
            items += adapter.getItem(i) + ";";
        }
        return items;
    }

    /** Searches on a lookup page: the panel's two texts on a match, else the field's error. */
    static String search(View page, String input) {
        TextView field = page.findViewById(R.id.autoCompleteTvStdCode);
        // Cleared so that an error left by an earlier search is not read as this one's outcome.
        field.setError(null);
        field.setText(input);
        page.findViewById(R.id.search1).performClick();
        // The click hides the panel before searching, so a hidden panel means the search failed.
        if (page.findViewById(R.id.rellayout2).getVisibility() != View.VISIBLE) {
            return String.valueOf(field.getError());
        }
        return text(page, R.id.cityname1Val) + " " + text(page, R.id.stdcode1Val);
    }

    @Test
    public void eachPagerTitleStripShowsItsAdapterTitles() {
        int[] pagers = {R.id.stdPager, R.id.isdPager, R.id.cbPager};
        String titles = "";
        for (int pager : pagers) {
            // Takes each pager's first child as its title strip and that strip's children 1 and 2
            // as the first two page titles.
            ViewGroup strip = (ViewGroup) ((ViewPager) activity.findViewById(pager)).getChildAt(0);
            titles += ((TextView) strip.getChildAt(1)).getText() + "|" + ((TextView) strip.getChildAt(2)).getText() + ";";
        }
        assertEquals("Find by City|Find by STD Code;Find by Country|Find by ISD Code;"
                + "Blocked Contacts|Blocked Call logs;", titles);
    }

    @Test
    public void findByStdCode() {
        View page = page(R.id.stdPager, 1);
        AutoCompleteTextView field = page.findViewById(R.id.autoCompleteTvStdCode);
        assertEquals("011;020;022;033;044;080;", items(field.getAdapter()));
        lookups(page, " 022 ", "Maharashtra 022", "033", "West Bengal 033", "  ", "Enter any STD code.");
        // The last lookup was blank input, so this error reads "Enter any STD code." and must
        // carry a red span.
        Spanned error = (Spanned) field.getError();
        assertEquals(Color.RED, error.getSpans(0, error.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals("Invalid STD code.", search(page, "999"));
    }

    /** Searches each input in turn and checks what shows. */
    static void lookups(View page, String... inputThenShown) {
        // Walks the arguments two at a time, so they must alternate input, expected.
        for (int i = 0; i < inputThenShown.length; i += 2) {
            assertEquals(inputThenShown[i + 1], search(page, inputThenShown[i]));
        }
    }

    @Test
    public void findByCity() {
        lookups(page(R.id.stdPager, 0), "Pune", "Pune 020", " Chennai ", "Chennai 044",
                "", "Enter any city.", "Atlantis", "Invalid city.");
    }

    @Test
    public void findByCountry() {
        lookups(page(R.id.isdPager, 0), "India", "India 91", "Canada", "Canada 1",
                " ", "Enter any country.", "Atlantis", "Invalid country.");
    }

    @Test
    public void findByIsdCode() {
        // Two countries share 1: as on the STD page, the last match stays shown.
        lookups(page(R.id.isdPager, 1), "44", "United Kingdom 44", "1", "Canada 1",
                "", "Enter any ISD code.", "999", "Invalid ISD code.");
    }

    void block(String number) {
        View page = page(R.id.cbPager, 0);
        ((TextView) page.findViewById(R.id.blockNumber)).setText(number);
        page.findViewById(R.id.block).performClick();
    }

    String blocked() {
        return items(((AdapterView<?>) page(R.id.cbPager, 0).findViewById(R.id.blockedList)).getAdapter());
    }

    @Test
    public void blockedContacts() {
        // Spaces around the first number are trimmed before storing, and the list is ordered by
        // number, not by when each was blocked.
        block(" 5551234 ");
        block("5559876");
        assertEquals("5551234;5559876;", blocked());
        // Blank input only sets the error, so the list checked below is unchanged.
        block("  ");
        assertEquals("Enter a number to block.", String.valueOf(
                ((TextView) page(R.id.cbPager, 0).findViewById(R.id.blockNumber)).getError()));
        assertEquals("5551234;5559876;", blocked());
    }

    void ring(String number) {
        activity.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        // The broadcast is delivered through the main looper, so idling it runs CallReceiver
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blockedCallLogs() {
        block("5551234");
        // 5550000 is not blocked, so only the second ring is ended and logged. The regex wants
        // exactly one row: 5551234, three spaces, then a time containing a digit.
        ring("5550000");
        ring("5551234");
        ((ViewPager) activity.findViewById(R.id.cbPager)).setCurrentItem(1);
        // setCurrentItem makes page 1 visible, and its setUserVisibleHint reloads the log, so the
        // list includes calls logged after the page was created.
        String calls = items(((ListFragment) fragment(R.id.cbPager, 1)).getListAdapter());
        assertTrue(calls, calls.matches("5551234   [^;]*\\d[^;]*;"));
    }

    /** Position 0's rows: centred or not, and text colour, then the drop-down row's background. */
    static String rows(ArrayAdapter<String> adapter) {
        TextView row = (TextView) adapter.getView(0, null, null);
        TextView drop = (TextView) adapter.getDropDownView(0, null, null);
        return (row.getGravity() == Gravity.CENTER) + " " + row.getCurrentTextColor() + " "
                + (drop.getGravity() == Gravity.CENTER) + " " + drop.getCurrentTextColor() + " "
                + ((ColorDrawable) drop.getBackground()).getColor();
    }

    @Test
    public void spinnerAdaptersStyleTheirRows() {
        Utilmethods util = new Utilmethods();
        String[] vals = {"a"};
        String black = "true " + Color.BLACK + " true " + Color.BLACK + " " + Color.WHITE;
        // Both adapters must give a centred black row and a centred black drop-down row on white.
        assertEquals(black, rows(util.createSpinAdapter(vals, activity)));
        assertEquals(black, rows(util.creatSpinAdapterAutoPay(vals, activity)));
        int backround = activity.getColor(R.color.backroundcolor);
        // The Xlarge adapter's closed row is left uncentred in the backroundcolor resource colour,
        // with 10 pixels of left padding.
        assertEquals("false " + backround + " true " + backround + " " + Color.WHITE,
                rows(util.creatSpinAdapterXlarge(vals, activity)));
        assertEquals(10, util.creatSpinAdapterXlarge(vals, activity).getView(0, null, null).getPaddingLeft());
    }
}
