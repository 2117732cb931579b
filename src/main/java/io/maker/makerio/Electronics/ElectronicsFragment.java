/*
 * Shows a list of electronics calculators and opens the chosen one. onCreateView maps each display
 * name to a new calculator fragment and sorts the names. It hands the same sorted array to the
 * list adapter and to names, so a row position indexes both. A tap goes through
 * CalculatorItemClickListener to openCalculator, which turns the position back into a name and the
 * name into a fragment, then shows it through the navigator with a back stack entry.
 */
package io.maker.makerio.Electronics;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.maker.makerio.FragmentNavigator;
import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.Electronics.BatteryCalculator.BatteryLifeFragment;
import io.maker.makerio.Electronics.ResistorColorCalcuator.ResistorColorPagerFragment;
import io.maker.makerio.Electronics.frequency.FrequencyPagerFragment;
import io.maker.makerio.Electronics.voltagedivider.VoltageDividerCalculator;
import io.maker.makerio.Electronics.ledresistor.LedResistorPagerFragment;
import io.maker.makerio.Electronics.ohmslaw.OhmLawPagerFragment;
import io.maker.makerio.Electronics.rccalc.Timer555Calculator;
import io.maker.makerio.Electronics.resistor.ResistorHelpFragment;
import io.maker.makerio.Electronics.seriesparallel.CalculatorPagerFragment;

import java.text.Collator;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class ElectronicsFragment extends Fragment
{
    FragmentNavigator navigator;
    /**
     * Maps each display name to a calculator fragment instance; the map is rebuilt with new
     * fragments on every onCreateView, so a calculator opened twice from one list view reuses the
     * same instance.
     */
    HashMap calculators;
    private List names;

    void openCalculator(int index)
    {
        // index is a list position and must be below names.size(), or get throws
        // IndexOutOfBoundsException.
        String name = (String) this.names.get(index);
        Fragment fragment = (Fragment) this.calculators.get(name);
        this.navigator.showFragment(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.electronics_main_fragment, null);
        ListView listView = (ListView) parent.findViewById(R.id.sampleListView);

        ((MainActivity) getActivity()).setActionBarTitle("Electronics");

        this.navigator = new FragmentNavigator(getActivity());
        this.calculators = new HashMap();
        this.calculators.put("Elements Series/Parallel Calculator", new CalculatorPagerFragment());
        this.calculators.put("Voltage Divider Calculator", new VoltageDividerCalculator());
        this.calculators.put("Frequency Calculator", new FrequencyPagerFragment());
        this.calculators.put("LED Resistor Calculator", new LedResistorPagerFragment());
        this.calculators.put("Resistor Color Calculator", new ResistorColorPagerFragment());
        this.calculators.put("Resistor Value Calculator", new ResistorHelpFragment());
        this.calculators.put("Ohm's Law Calculator", new OhmLawPagerFragment());
        this.calculators.put("Battery Life Calculator", new BatteryLifeFragment());
        this.calculators.put("555 Timer Calculator", new Timer555Calculator());

        // A TreeSet with the default-locale Collator sorts the names by locale rules and drops
        // duplicates; for example "Resistor Color Calculator" gets a lower position than "Resistor
        // Value Calculator".
        Collection collection = new TreeSet(Collator.getInstance());
        Iterator iterator = this.calculators.keySet().iterator();
        while (iterator.hasNext())
            collection.add(iterator.next());

        String sortedNames[] = (String[]) collection.toArray(new String[collection.size()]);
        // names is a fixed-size view over sortedNames, the same array the adapter shows.
        this.names = Arrays.asList(sortedNames);

        listView.setAdapter(new MenuIconAdapter(getActivity(), sortedNames));
        listView.setOnItemClickListener(new CalculatorItemClickListener(this));
        return parent;
    }
}
