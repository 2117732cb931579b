package io.maker.makerio.about;

import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.maker.makerio.R;

/**
 * Shows the static about layout. Inflating with attach false leaves attaching the returned view to
 * the caller.
 */
public class AboutFragment extends o {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.about_about, container, false);
        return rootview;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }
}
