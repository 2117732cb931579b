/*
 * Drives the action bar drawer indicator and keeps the action bar title in step with the drawer: a
 * fixed app name while the drawer is open, and the activity's remembered title once it closes.
 */
package io.maker.makerio;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

class DrawerToggle
        extends ActionBarDrawerToggle
{

    final MainActivity mainActivity;

    DrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes)
    {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    // Drawer closed: restore the activity title
    @Override
    public void onDrawerClosed(View drawerView)
    {
        super.onDrawerClosed(drawerView);

        assert this.mainActivity.getSupportActionBar() != null;
        // title holds whatever setActionBarTitle last set, for example "Electronics" after that
        // screen was opened, so closing the drawer puts the screen's own title back.
        this.mainActivity.getSupportActionBar().setTitle(this.mainActivity.title);
        this.mainActivity.invalidateOptionsMenu();
    }

    // Drawer opened: show the app title
    @Override
    public void onDrawerOpened(View drawerView)
    {
        super.onDrawerOpened(drawerView);

        assert this.mainActivity.getSupportActionBar() != null;
        this.mainActivity.getSupportActionBar().setTitle("Circuit Toolkit");
        this.mainActivity.invalidateOptionsMenu();
    }

}
