/*
 * Checks navigation through MainActivity. It covers what the home screen shows and reports, each
 * drawer row's icon and the screen it opens, and the title while the drawer is open. It also
 * covers Back returning home and then asking before exit, and Electronics listing nine calculators
 * in order, each opening under its own title. Every test starts a fresh activity and uses
 * AppDriver to click rows and let queued main-thread work run before reading views.
 */
package io.maker.makerio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.maker.makerio.analytics.AnalyticsManager;
import io.maker.makerio.analytics.AnalyticsTarget;
import io.maker.makerio.ui.quotes.Quote;

import static io.maker.makerio.AppDriver.clickRow;
import static io.maker.makerio.AppDriver.current;
import static io.maker.makerio.AppDriver.idle;
import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.text;
import static io.maker.makerio.AppDriver.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Reads the resource id the row's logo drawable was created from, for comparison with the
     * expected icon.
     */
    private static int iconOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsAQuoteWithItsAuthorTheBannerAndReportsTheScreen() {
        MainActivity activity = start();

        View card = ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(0);
        String sentence = text(card, R.id.quote_sentence);
        String author = text(card, R.id.tv_cardViewContent);
        // The author text is the key into Quote.QUOTES, so the sentence shown must be that
        // author's stored quote wrapped in double quotes.
        assertEquals("\"" + Quote.QUOTES.get(author) + "\"", sentence);
        // A non-null request shows the banner was asked to load.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getRequest());
        List<String> screens = AnalyticsManager.getInstance().getTracker(AnalyticsTarget.APP).getSentScreens();
        // The most recent screen sent to the app tracker must be the home fragment.
        assertEquals("HomeFragment", screens.get(screens.size() - 1));
    }

    @Test
    public void drawerRowsShowTheirScreenTitleAndIcon() {
        MainActivity activity = start();
        ListView drawer = (ListView) activity.findViewById(R.id.navList);
        int[] icons = {R.drawable.ic_action_action_home, R.drawable.ic_action_hardware_memory,
                R.drawable.ic_action_action_perm_device_info};
        String[] titles = {"Home", "Electronics", "About"};
        // Rows are visited from last to first, so the last click lands on Home and the drawer
        // checks below start from the home screen.
        for (int i = 2; i >= 0; i--) {
            // A null convertView makes the adapter build a fresh row, whose icon is then read.
            assertEquals(icons[i], iconOf(drawer.getAdapter().getView(i, null, drawer)));
            clickRow(drawer, i);
            assertEquals(titles[i], title(activity));
        }

        DrawerLayout layout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opening the drawer without animation swaps the title for the app name, and closing it
        // restores the current screen's title. idle lets both changes take effect before the title
        // is read.
        layout.openDrawer(drawer, false);
        idle();
        assertEquals("Circuit Toolkit", title(activity));
        layout.closeDrawer(drawer, false);
        idle();
        assertEquals("Home", title(activity));
    }

    @Test
    public void backReturnsToThePreviousScreenThenAsksBeforeLeaving() {
        MainActivity activity = start();
        clickRow((ListView) activity.findViewById(R.id.navList), 1);
        // The first Back from Electronics returns to Home instead of leaving.
        activity.onBackPressed();
        idle();
        assertTrue(current(activity) instanceof HomeFragment);
        assertEquals("Home", title(activity));

        activity.onBackPressed();
        // On Home, Back shows an exit dialog instead. Its negative button keeps the activity
        // running, while the positive button below finishes it.
        AlertDialog dialog = AppDriver.latestDialog();
        assertEquals("Really Exit?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AppDriver.latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void electronicsListsTheNineCalculatorsSortedWithIconsAndOpensEach() {
        MainActivity activity = start();
        clickRow((ListView) activity.findViewById(R.id.navList), 1);
        ListView list = (ListView) activity.findViewById(R.id.sampleListView);
        // The expected names are in alphabetical order, which is the order the list must show.
        List<String> expected = Arrays.asList("555 Timer Calculator", "Battery Life Calculator",
                "Elements Series/Parallel Calculator", "Frequency Calculator", "LED Resistor Calculator",
                "Ohm's Law Calculator", "Resistor Color Calculator", "Resistor Value Calculator",
                "Voltage Divider Calculator");
        // Icons follow the same sorted order, and the two Resistor calculators share one icon.
        int[] icons = {R.drawable.ic_action_5_big_slim, R.drawable.ic_action_b_big_slim,
                R.drawable.ic_action_e_big_slim, R.drawable.ic_action_f_slim_big,
                R.drawable.ic_action_l_big_slim, R.drawable.ic_action_o_big_slim,
                R.drawable.ic_action_r_big_slim, R.drawable.ic_action_r_big_slim,
                R.drawable.ic_action_v_big_slim};
        List<String> names = new ArrayList<>();
        // The loop runs to the adapter's count. An extra row would index past the icon array and
        // fail, and a missing row fails the list comparison.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add((String) list.getAdapter().getItem(i));
            assertEquals(icons[i], iconOf(list.getAdapter().getView(i, null, list)));
        }
        assertEquals(expected, names);

        // Each calculator is opened in turn from the same activity, and its title must equal its
        // name.
        for (String name : expected) {
            AppDriver.openCalculator(activity, name);
            assertEquals(name, title(activity));
        }
    }
}
