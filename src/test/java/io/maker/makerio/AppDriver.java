/*
 * Static helpers that the screen tests share. start yields a set-up MainActivity, clickRow and
 * openCalculator move through the lists, tap, enter and setValue work buttons and value dialogs,
 * and texts and text read the screen back. Every action ends by idling the main looper, so work it
 * posted, such as fragment transactions, has run before the next assertion. The helpers keep no
 * state, and the dialog they act on is whichever one Robolectric recorded last.
 */
package io.maker.makerio;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Drives the app the way a user does: starts MainActivity, picks drawer rows and calculator rows,
 * and fills in the value dialogs.
 */
public final class AppDriver {
    private AppDriver() {
    }

    public static MainActivity start() {
        // setup() takes the activity through create, start, post-create, resume and visible, and
        // idle() then runs whatever that queued.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    public static String title(MainActivity activity) {
        // String.valueOf turns a null title into the text "null" instead of throwing.
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    public static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Clicks a row of a list by its position, as a tap does. */
    public static void clickRow(ListView list, int position) {
        // The row view is made fresh from the adapter with no convertView, because
        // performItemClick takes a view and this does not depend on which rows the ListView has
        // laid out.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        idle();
    }

    /** Opens Electronics from the drawer, then the calculator whose row reads name. */
    public static Fragment openCalculator(MainActivity activity, String name) {
        clickRow((ListView) activity.findViewById(R.id.navList), 1);
        ListView list = (ListView) activity.findViewById(R.id.sampleListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The name must equal the adapter item exactly, and the first matching row wins.
            if (name.equals(list.getAdapter().getItem(i))) {
                clickRow(list, i);
                return current(activity);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps a view and lets the main looper run. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static AlertDialog latestDialog() {
        // This may be a dialog that has already been dismissed, so tests that need an open one
        // check isShowing themselves.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /**
     * In the open value dialog: types the number, picks the unit in the spinner (null keeps the
     * first one) and presses Set.
     */
    public static void setValue(String number, String unit) {
        AlertDialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.editText_value)).setText(number);
        if (unit != null) {
            Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner_listOfResistorBandList);
            int found = -1;
            // The loop never stops at a match, so with duplicate entries the last one is selected.
            // The unit must match the item text exactly, trailing spaces included.
            for (int i = 0; i < spinner.getCount(); i++) {
                if (unit.equals(spinner.getItemAtPosition(i))) found = i;
            }
            if (found < 0) throw new AssertionError("no unit " + unit);
            spinner.setSelection(found);
        }
        tap(dialog.findViewById(R.id.button_set_value));
    }

    /** Taps the view, then sets the value in the dialog it opens. */
    public static void enter(View button, String number, String unit) {
        tap(button);
        setValue(number, unit);
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An INVISIBLE or GONE view ends the walk, so nothing under a hidden parent is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons, CheckBoxes and RadioButtons are TextViews too, so their labels appear in the
        // list.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static String text(View root, int id) {
        // This throws ClassCastException if id names a view that is not a TextView, and
        // NullPointerException if no view under root has that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void selectItem(AdapterView<?> view, int position) {
        view.setSelection(position);
        idle();
    }
}
