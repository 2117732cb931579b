/*
 * Checks the first screen after launch: the Home title and fragment, a quote list that holds and
 * shows exactly one card, and a navigation drawer of three rows in a fixed order.
 */
package io.maker.makerio;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeWithOneQuoteAndTheDrawer() {
        MainActivity activity = start();

        assertEquals("Home", title(activity));
        assertTrue(AppDriver.current(activity) instanceof HomeFragment);
        RecyclerView quotes = (RecyclerView) activity.findViewById(R.id.rv);
        assertEquals(1, quotes.getAdapter().getItemCount());
        // The adapter count proves one card is supplied; the child count proves it was actually
        // laid out as a view.
        assertEquals(1, quotes.getChildCount());

        ListView drawer = (ListView) activity.findViewById(R.id.navList);
        assertEquals(3, drawer.getAdapter().getCount());
        assertEquals("Home", drawer.getAdapter().getItem(0));
        assertEquals("Electronics", drawer.getAdapter().getItem(1));
        assertEquals("About", drawer.getAdapter().getItem(2));
    }
}
