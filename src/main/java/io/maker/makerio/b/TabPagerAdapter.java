/*
 * Pager adapter that serves fragments and tab titles from two lists filled by addFragment, so
 * position i gives the i-th added fragment and title.
 */
package io.maker.makerio.b;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List fragments = new ArrayList<>();
    private final List titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {

        return (Fragment)fragments.get(i);

    }

    /**
     * Call order sets tab order. This class sends the pager no notice of additions, so add every
     * tab before setting the adapter.
     */
    public void addFragment(Fragment f, String title){

        fragments.add(f);
        titles.add(title);

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
