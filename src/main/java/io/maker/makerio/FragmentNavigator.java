package io.maker.makerio;

import android.support.v4.app.am;
import android.support.v4.app.o;
import android.support.v4.app.r;

/**
 * Wraps fragment transactions on the given activity's container (R.id.frame_container). Every call
 * goes through the stored activity.
 */
public class FragmentNavigator
{
    /**
     * Fragment manager
     */
    private final r fragmentManager;

    /**
     * Creates a navigator for the given activity
     */
    public FragmentNavigator(r activity)
    {
        this.fragmentManager = activity;
    }

    /**
     * Get and return a new FragmentTransaction
     */
    private am beginTransaction()
    {
        // A new transaction is started on every call and is never reused.
        return this.fragmentManager.f().a();
    }

    /**
     * Get last, latest, top/on top FragmentManager's fragment by its id
     */
    public o getCurrentFragment()
    {
        // May return null when nothing has been placed in frame_container yet.
        return fragmentManager.f().a(R.id.frame_container);
    }

    /**
     * @param discard object
     */
    public void flushPending(o discard)
    {
        this.fragmentManager.f().c();
    }

    /**
     * Get FragmentManager's back stack count
     *
     * @return int backstack count
     */
    public int getBackStackCount()
    {
        return this.fragmentManager.f().e();
    }

    /**
     * Show a fragment
     */
    public void showFragment(o destination)
    {
        // Each call builds, fills and commits its own transaction, so calls stay independent of
        // each other.
        am transaction = this.beginTransaction();

        // Put the destination into the frame container.
        transaction.a(R.id.frame_container, destination);

        // A name of a back stack or null
        transaction.a((String) null);

        transaction.a();
    }
}
