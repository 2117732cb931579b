package io.maker.makerio.b;

import android.support.v4.app.ak;
import android.support.v4.app.o;
import android.support.v4.app.y;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends ak {

    /**
     * fragments and titles are parallel lists; addFragment keeps index i of both in step.
     */
    private final List fragments = new ArrayList<>();
    private final List titles = new ArrayList<>();

    public TabPagerAdapter(y fm) {
        super(fm);
    }

    /**
     * An index past the end throws IndexOutOfBoundsException.
     */
    @Override
    public o a(int i) {

        return (o)fragments.get(i);

    }

    public void addFragment(o f, String title){

        fragments.add(f);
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
