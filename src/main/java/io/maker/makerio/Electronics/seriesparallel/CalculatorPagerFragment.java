package io.maker.makerio.Electronics.seriesparallel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.TabPagerAdapter;
import io.maker.makerio.b.ExplanationFactory;

/**
 * Fragment that displays our calculator and explanation
 */
public class CalculatorPagerFragment extends Fragment {

    /**
     * Hosts two tabs: the calculator and an HTML explanation page. Tabs appear in the order of the
     * addFragment calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.about_viewpage_holder, container, false);
        ViewPager pager = (ViewPager) root.findViewById(R.id.pager);
        //Set title to the title for this sub section
        MainActivity activity = (MainActivity) getActivity();
        // The cast throws ClassCastException unless getActivity() returns a MainActivity.
        activity.setActionBarTitle("Elements Series/Parallel Calculator");

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new SeriesParallelFragment(), "Elements Series/Parallel Calculator");
        // The explanation page is built from the named HTML file. The file name must match what
        // ExplanationFactory can load.
        adapter.addFragment(new ExplanationFactory("explanation_of_series_parallel_elements.html").createFragment(), "Explanation");

        //Set adapter
        pager.setAdapter(adapter);

        return root;
    }
}
