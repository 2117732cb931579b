/*
 * Builds the resistor screen as a pager with two pages, the calculator and an explanation page
 * made from an HTML file name. It also sets the action bar title, which needs the hosting activity
 * to be a MainActivity.
 */
package io.maker.makerio.Electronics.resistor;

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

public class ResistorHelpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        //Reference to loaded template
        View rootView = inflater.inflate(R.layout.about_viewpage_holder, container, false);
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);

        ((MainActivity) getActivity()).setActionBarTitle("Resistor Value Calculator");

        // The child fragment manager is used because both pages are fragments nested inside this
        // one.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // A new calculator is created each time this view is built, so its value starts again at
        // the default 47 ohms.
        ResistorFragment resistorFragment = new ResistorFragment();

        ExplanationFactory explanationFactory =
                new ExplanationFactory("explanation_resistor_color_code.html");

        Fragment explanationFragment = explanationFactory.createFragment();

        //Add fragments to be displayed in current fragment
        adapter.addFragment(resistorFragment, "Resistor Value Calculator");
        // Pages are added in this order, calculator first and explanation second.
        adapter.addFragment(explanationFragment, "Explanation");

        //Render view pager with adapter content
        pager.setAdapter(adapter);

        return rootView;
    }

}
