/*
 * Shows a change list and a credits list as cards in a RecyclerView. Each time the view is
 * created, loadEntries rebuilds both items from hard-coded lines, joinLines and bulletLines turn
 * the lines into text, and setupAdapter hands the list to an InfoAdapter. A screen view named
 * after the class is reported on view creation and on each resume.
 */
package io.maker.makerio.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeLogFragment extends Fragment {
    private static String TAG = ChangeLogFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private List entries;

    private void setupAdapter() {
        InfoAdapter adapter = new InfoAdapter(entries);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Every line, including the last, ends with a newline; an empty list yields an empty string.
     */
    private String joinLines(List<String> lines) {
        StringBuilder builder = new StringBuilder();
        for (String line : lines)
            builder.append(line + "\n");
        return builder.toString();
    }

    /**
     * Must run before setupAdapter, because the adapter captures whichever list entries refers to
     * at that moment.
     */
    private void loadEntries() {
        entries = new ArrayList<InfoItem>();
        ArrayList<String> lines = new ArrayList();
        lines.add("version " + "1.0");
        lines.add("+ Elements Series/Parallel Calculator");
        lines.add("+ Frequency Calculator");
        lines.add("+ LED Resistor Calculator");
        lines.add("+ Resistor Color Calculator");
        lines.add("+ Resistor Value Calculator");
        lines.add("+ Ohm's Law Calculator");
        lines.add("+ Battery Life Calculator");
        lines.add("+ 555 Timer Calculator");
        lines.add("+ Voltage Divider Calculator");

        entries.add(new InfoItem("Change Log", joinLines(lines)));


        /**
         * Credits
         */

        ArrayList<String> credits = new ArrayList<String>();
        credits.add("Wikipedia Content and Image (CC-BY-SA)");
        credits.add("Adafruit Quote Database");
        credits.add("jqMath (JavaScript module)");
        credits.add("Drawn schematic with Schemeit");
        String creditLine = bulletLines(credits);

        entries.add(new InfoItem("Credits", creditLine));

    }

    /**
     * Like joinLines but prefixes each line with a dash. Example: "a" and "b" become "- a\n- b\n".
     */
    private String bulletLines(List<String> lines) {
        StringBuilder builder = new StringBuilder();
        for (String line : lines)
            builder.append("- " + line + "\n");
        return builder.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.about_change_log, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        loadEntries();
        setupAdapter();
        prepareView(rootView);

        // Only logs; nothing is restored from the saved state, since the entries are rebuilt
        // above.
        if (savedInstanceState != null) {
            Log.d("save","onCreate");
        }
        MainActivity.getInstance().sendScreenView(TAG);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("save","onSaveInstanceState");
    }

    @Override
    public void onResume() {
        Log.d("DEBUG", "OnResumeof HomeFragment");
        super.onResume();
        MainActivity.getInstance().sendScreenView(TAG);
    }

    @Override
    public void onPause() {
        Log.d("DEBUG", "OnPause of HomeFragment");
        super.onPause();

    }

    private  void prepareView(ViewGroup rootView){
    }
}
