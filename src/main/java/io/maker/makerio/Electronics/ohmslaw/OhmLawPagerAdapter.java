/*
 * Supplies a FragmentPagerAdapter's pages from two parallel lists. addFragment appends a fragment
 * and its tab title at the same index, and getItem, getCount and getPageTitle read them back by
 * position.
 */
package io.maker.makerio.Electronics.ohmslaw;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

class OhmLawPagerAdapter extends FragmentPagerAdapter {

    final OhmLawPagerFragment fragment;

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public OhmLawPagerAdapter(OhmLawPagerFragment fragment, FragmentManager fm) {
        super(fm);

        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appending fragment and title together keeps both lists the same length and aligned by index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
