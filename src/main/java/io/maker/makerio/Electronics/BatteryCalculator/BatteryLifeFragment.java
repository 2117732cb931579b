/*
 * Hosts the battery calculator as a two-tab ViewPager: the calculator and an HTML explanation
 * page. The host activity must be MainActivity, since the action bar title is set through a cast
 * to it.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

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

public class BatteryLifeFragment extends Fragment
{
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View view = inflater.inflate(R.layout.about_viewpage_holder, container, false);
    ViewPager viewPager = (ViewPager)view.findViewById(R.id.pager);
    ((MainActivity)getActivity()).setActionBarTitle("Battery Life Calculator");
    // Uses the child fragment manager because the tab fragments are nested inside this fragment.
    TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
    adapter.addFragment(new BatteryCalculatorFragment(), "Battery Life Calculator");
    adapter.addFragment(new ExplanationFactory("explanation_battery_life.html").createFragment(), "Explanation");
    viewPager.setAdapter(adapter);
    return view;
  }
}
