/*
 * Hosts the Ohm's law screen as two tabs. onCreateView inflates the pager holder layout and sets
 * the action bar title through the host, which must be a MainActivity. setupPager then attaches an
 * OhmLawPagerAdapter holding the calculator tab followed by the explanation tab.
 */
package io.maker.makerio.Electronics.ohmslaw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

public class OhmLawPagerFragment extends Fragment {

    private void setupPager(ViewPager viewPager) {
        // The child fragment manager nests the tab fragments inside this fragment rather than in
        // the activity.
        OhmLawPagerAdapter adapter = new OhmLawPagerAdapter(this, getChildFragmentManager());

        adapter.addFragment(new OhmLawFragment(), "Ohm's Law Calculator");
        adapter.addFragment(new OhmLawExplanationFragment(), "Explanation");

        viewPager.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout view holding the viewpager
        View tabHolder = inflater.inflate(R.layout.about_viewpage_holder, container, false);
        ViewPager viewPager = (ViewPager) tabHolder.findViewById(R.id.pager);

        // Set the actionbar title
        ((MainActivity)getActivity()).setActionBarTitle("Ohm's Law Calculator");

        setupPager(viewPager);

        return tabHolder;
    }
}
