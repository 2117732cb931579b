/*
 * Hosts the frequency calculator and its HTML explanation as pages of a ViewPager. It inflates the
 * pager layout, sets the action bar title, and fills a TabPagerAdapter with a new
 * FrequencyFragment and the explanation page. The title cast needs a MainActivity host.
 */
package io.maker.makerio.Electronics.frequency;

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

public class FrequencyPagerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated against container without attaching it, since onCreateView returns the view for
        // the framework to attach.
        View layout = inflater.inflate(R.layout.about_viewpage_holder,
                container, false);
        ViewPager viewPager = (ViewPager) layout.findViewById(R.id.pager);
        /* UPDATE THE ACTION BAR TITLE */
        ((MainActivity) getActivity()).setActionBarTitle("Frequency Calculator");
        /* SETUP THE ADAPTER */
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // The pages come from the child fragment manager, so they are nested inside this fragment.
        adapter.addFragment(new FrequencyFragment(), "Frequency Calculator");
        adapter.addFragment(new ExplanationFactory(
                "explanation_frequency_amplitude_phase.html").createFragment(), "Explanation");
        viewPager.setAdapter(adapter);
        return layout;
    }
}
