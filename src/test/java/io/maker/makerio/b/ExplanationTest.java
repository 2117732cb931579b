/*
 * Checks that explanation pages load in three ways. It opens them through the Battery Life
 * calculator's second tab and through a fragment built directly by ExplanationFactory. It also
 * scans the main source tree for every explanation_*.html name and requires each one to exist
 * under src/main/assets. The last test reads paths relative to the working directory, so it only
 * works when run from the module folder.
 */
package io.maker.makerio.b;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import io.maker.makerio.AppDriver;
import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExplanationTest {

    @Test
    public void explanationTabLoadsItsCalculatorsPage() throws IOException {
        MainActivity activity = AppDriver.start();
        AppDriver.openCalculator(activity, "Battery Life Calculator");
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals("Explanation", pager.getAdapter().getPageTitle(1));
        // Tab 1 is selected without animation, and idle lets the fragment create its WebView
        // before the URL is read.
        pager.setCurrentItem(1, false);
        AppDriver.idle();

        WebView page = (WebView) activity.findViewById(R.id.webView);
        // The WebView shadow only records the last URL it was asked to load, so the asset itself
        // is opened below to prove the page exists.
        assertEquals("file:///android_asset/explanation_battery_life.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("explanation_battery_life.html")) {
            // The asset is read as UTF-8 and only checked for one word, which shows it holds real
            // text.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("capacity"));
        }
    }

    @Test
    public void aFragmentLoadsItsOwnFactorysPage() {
        MainActivity activity = AppDriver.start();
        ExplanationFragment battery = new ExplanationFactory("explanation_battery_life.html").createFragment();
        // A second factory's fragment is made and discarded, so the check below proves the first
        // fragment keeps its own page rather than the latest one created.
        new ExplanationFactory("explanation_led_resistor_calculator.html").createFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, battery).commitNow();

        WebView page = (WebView) battery.getView().findViewById(R.id.webView);
        assertEquals("file:///android_asset/explanation_battery_life.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void everyPageTheCodeNamesIsInTheAssets() throws IOException {
        // Captures names such as explanation_battery_life.html wherever they appear in source
        // text, comments included.
        Pattern name = Pattern.compile("(explanation_\\w+\\.html)");
        // A set merges names that appear in several files, and TreeSet keeps them sorted so
        // failures come in a stable order.
        Set<String> named = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Casting to Iterable lets the stream drive a for-each loop while try-with-resources
            // still closes it.
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Matcher m = name.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (m.find()) named.add(m.group(1));
            }
        }
        // The exact count makes the test fail when a page name is added to or dropped from the
        // code, not only when an asset is missing.
        assertEquals(6, named.size());
        for (String page : named) {
            // The page name is used as the failure message, so a missing asset is named in the
            // report.
            assertTrue(page, Files.isRegularFile(Paths.get("src/main/assets", page)));
        }
    }
}
