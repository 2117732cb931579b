/*
 * Builds the resistor colour screen as a two-tab pager. It inflates a layout holding a ViewPager
 * and sets the action bar title through the hosting MainActivity. It then fills a TabPagerAdapter
 * with the calculator fragment and an explanation fragment built from an HTML file name. The
 * adapter uses the child fragment manager, so the tab fragments are nested inside this fragment
 * rather than added to the activity.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.ExplanationFactory;
import io.maker.makerio.b.TabPagerAdapter;

public class ResistorColorPagerFragment extends android.support.v4.app.Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // The view is not attached here; the caller attaches the returned view.
    View view = inflater.inflate(R.layout.about_viewpage_holder, container, false);
    // The layout must contain a view with id pager; findViewById returns null otherwise, and
    // setAdapter below would throw.
    ViewPager viewPager = (ViewPager)view.findViewById(R.id.pager);
    ((MainActivity)getActivity()).setActionBarTitle("Resistor Color Calculator");
    TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
    // Tabs appear in the order they are added: the calculator first, then the explanation page.
    pagerAdapter.addFragment(new ResistorColorFragment(), "Resistor Color Calculator");
    // ExplanationFactory is given only the HTML file name and produces the fragment shown under
    // the Explanation tab.
    pagerAdapter.addFragment(new ExplanationFactory("explanation_resistor_color_code.html").createFragment(), "Explanation");
    viewPager.setAdapter(pagerAdapter);
    return view;
  }
}
