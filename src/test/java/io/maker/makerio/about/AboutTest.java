/*
 * Checks the About screen, opened from the third drawer row. It covers the pager's three page
 * titles, the change-log cards, and the Feedback page's two buttons, which must start a share
 * chooser carrying the typed message and a store page for the app. openAbout jumps to the wanted
 * page without animation and lets queued work run before the test reads views.
 */
package io.maker.makerio.about;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.maker.makerio.AppDriver;
import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import static io.maker.makerio.AppDriver.clickRow;
import static io.maker.makerio.AppDriver.idle;
import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.tap;
import static io.maker.makerio.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * The page number indexes the pager: 0 About, 1 Feedback, 2 ChangeLog.
     */
    private static ViewPager openAbout(MainActivity activity, int page) {
        clickRow((ListView) activity.findViewById(R.id.navList), 2);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // Switching without a smooth scroll, then idling, lets the page's views be created before
        // they are looked up.
        pager.setCurrentItem(page, false);
        idle();
        return pager;
    }

    @Test
    public void aboutPagerHoldsThreePagesAndTheChangeLogShowsItsCards() {
        MainActivity activity = start();
        ViewPager pager = openAbout(activity, 2);

        assertEquals("About", AppDriver.title(activity));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("About", pager.getAdapter().getPageTitle(0));
        assertEquals("Feedback", pager.getAdapter().getPageTitle(1));
        assertEquals("ChangeLog", pager.getAdapter().getPageTitle(2));
        RecyclerView cards = (RecyclerView) activity.findViewById(R.id.rv);
        // Texts are gathered before and after scrolling to the second card, because it may only be
        // laid out once scrolled into view. Duplicates do not matter for contains.
        List<String> shown = texts(cards);
        cards.scrollToPosition(1);
        idle();
        shown.addAll(texts(cards));
        assertTrue(shown.contains("Change Log"));
        assertTrue(shown.contains("Credits"));
    }

    @Test
    public void feedbackSendsTheTypedMessageAndOpensTheStorePage() {
        MainActivity activity = start();
        openAbout(activity, 1);
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("Add a capacitor code");

        tap(activity.findViewById(R.id.bt_sendFeedback));
        // Each call takes the next recorded started intent off Robolectric's queue, so the second
        // call below sees the store intent, not the chooser again.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Circuit Toolkit Feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Add a capacitor code", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(activity.findViewById(R.id.bt_rateApp));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names the app's own package.
        assertEquals("market://details?id=io.maker.makerio", store.getDataString());
    }
}
