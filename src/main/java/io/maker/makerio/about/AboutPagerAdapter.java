/*
 * Supplies the pages and tab titles for the About pager from two parallel lists that addFragment
 * appends to together, so index i in both refers to the same page. All pages must be added before
 * the adapter is set on the pager, since getCount reads the list size.
 */
package io.maker.makerio.about;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

class AboutPagerAdapter extends FragmentPagerAdapter {

    final AboutPagerFragment owner;

    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    public AboutPagerAdapter(AboutPagerFragment aboutPagerFragment, FragmentManager fm) {
        super(fm);
        owner = aboutPagerFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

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
        return (CharSequence) titles.get(position);
    }

}
