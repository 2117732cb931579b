package io.maker.makerio.about;

import android.support.v4.app.ak;
import android.support.v4.app.o;
import android.support.v4.app.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments and titles are parallel lists kept in step only by addFragment. Index position reads
 * both.
 */
class AboutPagerAdapter extends ak {

    final AboutPagerFragment owner;

    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    public AboutPagerAdapter(AboutPagerFragment aboutPagerFragment, y fm) {
        super(fm);
        owner = aboutPagerFragment;
    }

    @Override
    public o a(int position) {
        // An out-of-range position throws from the list.
        return (o) fragments.get(position);
    }

    public void addFragment(o fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public CharSequence c(int position) {
        return (CharSequence) titles.get(position);
    }

}
