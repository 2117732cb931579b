/*
 * Hosts the About, Feedback and ChangeLog pages in a ViewPager, in that order, and sets the action
 * bar title when its view is created. The cast to MainActivity means it only works inside that
 * activity. Pages are created on each setupPager call and managed by the child fragment manager,
 * so they live inside this fragment rather than the activity.
 */
package io.maker.makerio.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

public class AboutPagerFragment extends Fragment {


    private void setupPager(ViewPager pager) {
        AboutPagerAdapter adapter = new AboutPagerAdapter(AboutPagerFragment.this, getChildFragmentManager());
        adapter.addFragment(new AboutFragment(), "About");
        adapter.addFragment(new FeedbackFragment(), "Feedback");
        adapter.addFragment(new ChangeLogFragment(), "ChangeLog");

        pager.setAdapter(adapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle("About");
        View rootView = inflater.inflate(R.layout.about_viewpage_holder, container, false);
        ViewPager pager = (ViewPager) rootView.findViewById(R.id.pager);
        setupPager(pager);

        return rootView;
    }
}
