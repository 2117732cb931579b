/*
 * Hosts a navigation drawer whose rows map to the Home, Electronics and About fragments, all
 * swapped into one frame container through a FragmentNavigator. onCreate wires the views,
 * publishes the static instance, initializes analytics, shows the first fragment, and sets up the
 * drawer and its toggle. Fragments then call back into setActionBarTitle and sendScreenView. Back
 * presses pop fragments until one back stack entry remains, then ask before exiting.
 */
package io.maker.makerio;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;

import io.maker.makerio.Electronics.ElectronicsFragment;
import io.maker.makerio.about.AboutPagerFragment;
import io.maker.makerio.analytics.AnalyticsManager;
import io.maker.makerio.analytics.AnalyticsTarget;
import io.maker.makerio.b.IconMenuAdapter;

public class MainActivity extends AppCompatActivity
{

    /**
     * Singleton class instance
     */
    private static MainActivity instance;

    /**
     * Navigation Drawers
     */
    private ListView navList;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Fragment page navigation
     */
    private FragmentNavigator navigator;

    /**
     * Activity title
     */
    String title;

    /**
     * position is a drawer position and must follow the titles order in setupDrawer(): 0 is Home,
     * 1 is Electronics, 2 is About. Any other position shows no new fragment but still marks that
     * row checked.
     */
    void selectItem(int position)
    {
        switch (position)
        {
            case 0:
                navigator.showFragment(new HomeFragment());
                break;
            case 1:
                navigator.showFragment(new ElectronicsFragment());
                break;
            case 2:
                navigator.showFragment(new AboutPagerFragment());
                break;
        }
        this.navList.setItemChecked(position, true);
        this.navList.setSelection(position);
        // Closing the drawer lets DrawerToggle put the remembered title back on the action bar.
        this.drawerLayout.closeDrawer(this.navList);
    }

    /**
     * Returns the instance stored by the last onCreate, or null before any onCreate has run.
     */
    public static synchronized MainActivity getInstance()
    {
        return instance;
    }

    private void setupDrawer()
    {
        // Row order here fixes the positions selectItem switches on; reordering titles without
        // changing its cases opens the wrong fragment.
        String[] titles = {"Home", "Electronics", "About"};
        this.navList.setAdapter(new IconMenuAdapter(this, titles));
        this.navList.setOnItemClickListener(new DrawerItemClickListener(this));
    }

    private void setupDrawerToggle()
    {
        this.drawerToggle = new DrawerToggle(this, this, this.drawerLayout, R.string.drawer_open, R.string.drawer_close);
        this.drawerToggle.setDrawerIndicatorEnabled(true);
        // The toggle is registered as the drawer listener so its open and close callbacks update
        // the title and the indicator.
        this.drawerLayout.setDrawerListener(this.drawerToggle);
    }


    /**
     * Report a screen view
     *
     * @param screenName screen name, or class name of Fragment
     */
    public void sendScreenView(String screenName)
    {
        // The tracker comes from AnalyticsManager, so initialize() must already have run in
        // onCreate().
        Tracker tracker = getTracker();

        tracker.setScreenName(screenName);

        tracker.send(new ScreenViewBuilder().build());

        // dispatchLocalHits asks Google Analytics to send queued hits now rather than waiting for
        // its dispatch period.
        GoogleAnalytics.getInstance(this).dispatchLocalHits();
    }

    /**
     * Set the action bar title and remember it as the activity title
     */
    public void setActionBarTitle(String title)
    {
        assert getSupportActionBar() != null;
        getSupportActionBar().setTitle(title);
        this.title = title;
    }


    /**
     * Gets the default {@link Tracker} for this {@link AnalyticsManager}.
     *
     * @return tracker
     */
    public synchronized Tracker getTracker()
    {
        return AnalyticsManager.getInstance()
                .getTracker(AnalyticsTarget.APP);
    }

    @Override
    public void onBackPressed()
    {
        // Every showFragment adds a back stack entry, including the Home fragment shown in
        // onCreate. For example, Home then Electronics gives a count of 2, so back returns to
        // Home; a second back sees 1 and shows the dialog.
        if (this.navigator.getBackStackCount() > 1)
        {
            this.navigator.popBackStack(this.navigator.getCurrentFragment());
        }
        else
        {
            new AlertDialog.Builder(this).setTitle("Really Exit?")
                    .setMessage("Are you sure you want to exit?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new ExitDialogListener(this))
                    .create()
                    .show();
        }
    }

    /**
     * Performs the default back navigation, skipping the exit confirmation
     */
    void callSuperOnBackPressed()
    {
        // The default action pops one fragment back stack entry if one exists, otherwise it
        // finishes the activity; from a count of 1, ExitDialogListener's two calls first pop the
        // last entry and then finish.
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        this.drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // References
        navList = (ListView) findViewById(R.id.navList);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        title = getTitle().toString();

        // Initialize Fragment Navigator
        navigator = new FragmentNavigator(this);

        // Set singleton
        instance = this;

        // Initialize Google Analytics Manager and request the default tracker
        AnalyticsManager.initialize(this);
        AnalyticsManager.getInstance().getTracker(AnalyticsTarget.APP);

        // After recreation, the fragment manager has already restored the container's fragment, so
        // that one is shown again instead of a new HomeFragment; a fresh start opens Home, which
        // becomes the first back stack entry.
        if (savedInstanceState != null)
        {
            navigator.showFragment(navigator.getCurrentFragment());
        }
        else
        {
            navigator.showFragment(new HomeFragment());
        }

        setupDrawer();
        setupDrawerToggle();


        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        item.getItemId();
        // The drawer toggle consumes taps on the home button to open or close the drawer; anything
        // else goes to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // syncState runs after restoration so the indicator matches whether the drawer was
        // restored open or closed.
        this.drawerToggle.syncState();
    }

}
