package io.maker.makerio;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Wraps fragment transactions on the given activity's container (R.id.frame_container). Every call
 * goes through the stored activity.
 */
public class FragmentNavigator
{
    /**
     * Activity whose fragment manager is used
     */
    private final FragmentActivity activity;

    /**
     * Creates a navigator for the given activity
     */
    public FragmentNavigator(FragmentActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Get and return a new FragmentTransaction
     */
    private FragmentTransaction beginTransaction()
    {
        // A new transaction is started on every call and is never reused.
        return this.activity.getSupportFragmentManager().beginTransaction();
    }

    /**
     * Get last, latest, top/on top FragmentManager's fragment by its id
     */
    public Fragment getCurrentFragment()
    {
        // May return null when nothing has been placed in frame_container yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * @param discard object
     */
    public void popBackStack(Fragment discard)
    {
        this.activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Get FragmentManager's back stack count
     *
     * @return int backstack count
     */
    public int getBackStackCount()
    {
        return this.activity.getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * Show a fragment
     */
    public void showFragment(Fragment destination)
    {
        // Each call builds, fills and commits its own transaction, so calls stay independent of
        // each other.
        FragmentTransaction transaction = this.beginTransaction();

        // Put the destination into the frame container.
        transaction.replace(R.id.frame_container, destination);

        // A name of a back stack or null
        transaction.addToBackStack(null);

        transaction.commit();
    }
}
