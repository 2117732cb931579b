/*
 * Builds the two-tab LED resistor screen. onCreateView inflates the shared pager holder layout and
 * sets the action bar title, which requires the host to be a MainActivity. It then fills a
 * TabPagerAdapter with the calculator fragment and an explanation fragment made from an HTML asset
 * name.
 */
package io.maker.makerio.Electronics.ledresistor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.ExplanationFactory;
import io.maker.makerio.b.TabPagerAdapter;

public class LedResistorPagerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get the view and find the pager
        View view = inflater.inflate(R.layout.about_viewpage_holder, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);

        // Set the action bar title
        ((MainActivity)getActivity()).setActionBarTitle("LED Resistor Calculator");

        // Add fragments and their titles to the adapter
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Tabs appear in the order they are added. The adapter is built on the child fragment
        // manager, so both tab fragments are nested inside this fragment.
        adapter.addFragment(new LedResistorFragment(), "LED Resistor Calculator");
        adapter.addFragment((new ExplanationFactory("explanation_led_resistor_calculator.html")).createFragment(), "Explanation");

        viewPager.setAdapter(adapter);

        return view;
    }
}
