/*
 * Lets a RecyclerView wrap its content by measuring items itself unless the parent fixes both
 * width and height. onMeasure walks adapter positions, has measureChild write each child's size
 * into one shared two-element array, sums along the scrolling axis and clamps the total to the
 * parent's limit. cacheMeasure seeds that array with a default before measuring, and
 * setOrientation clears it so the seed matches the new axis. Margin handling sets a flag on each
 * child's layout params through reflection, which turns itself off for every instance after its
 * first failure.
 */
package io.maker.makerio.ui.quotes;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * A {@link LinearLayoutManager} that measures its children itself when the parent does not
 * give an exact size in both directions, so the list can wrap its content.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {


    /**
     * Width and height of the most recently measured child; a position that yields no view leaves
     * the previous values in place, so they stand in for it.
     */
    private final int[] measuredSize = new int[2];
    private final RecyclerView recyclerView;
    private int defaultSize;
    private int overScrollMode;
    private final Rect tempRect;
    private boolean measureSkipped;

    /**
     * Static, so one field lookup and one failure serve every instance in the process.
     */
    private static Field cachedMarginField = null;
    private static boolean reflectionEnabled = true;

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
        this.tempRect = new Rect();
        this.defaultSize = 100;
        this.overScrollMode = View.OVER_SCROLL_ALWAYS;
        this.recyclerView = null;
    }

    private static void disableReflection() {
        reflectionEnabled = false;
    }

    /**
     * Seeds the size array only while both entries are zero; for example a vertical list 480 wide
     * gets {480, 100}, so the loop has a size to add even if the first child cannot be measured.
     */
    private void cacheMeasure(int widthSize, int heightSize, boolean vertical) {
        if (measuredSize[0] == 0 && measuredSize[1] == 0) {
            if (vertical) {
                measuredSize[0] = widthSize;
                measuredSize[1] = defaultSize;
            } else {
                measuredSize[0] = defaultSize;
                measuredSize[1] = heightSize;
            }
        }
    }

    private void measureChild(RecyclerView.Recycler recycler, int position,
                              int widthSize, int heightSize, int[] measured) {
        View child;

        try {
            // An out-of-range position returns early, leaving measured unchanged so the caller
            // reuses the previous child's size.
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        int widthPadding = getPaddingLeft() + getPaddingRight();
        int heightPadding = getPaddingTop() + getPaddingBottom();
        int widthMargin = lp.leftMargin + lp.rightMargin;
        int heightMargin = lp.topMargin + lp.bottomMargin;

        setIgnoreMargins(lp);
        // Fills in the decoration insets that the decoration width and height calls below read
        // back.
        calculateItemDecorationsForChild(child, tempRect);

        int widthInsets = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        int heightInsets = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        // Padding, margins and decoration insets are taken off the available size; the canScroll
        // flags tell getChildMeasureSpec which axis the list scrolls along.
        int widthSpec = getChildMeasureSpec(widthSize, widthPadding + widthMargin + widthInsets, lp.width, canScrollHorizontally());
        int heightSpec = getChildMeasureSpec(heightSize, heightPadding + heightMargin + heightInsets, lp.height, canScrollVertically());

        child.measure(widthSpec, heightSpec);
        // The decorated size already includes decoration insets, so only margins are added to get
        // the space the child takes in the list.
        measured[0] = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
        measured[1] = getDecoratedMeasuredHeight(child) + lp.bottomMargin + lp.topMargin;

        setIgnoreMargins(lp);
        // Returns the view to the recycler so measuring does not hold views out of the pool.
        recycler.recycleView(child);
    }

    private static void setIgnoreMargins(RecyclerView.LayoutParams lp) {
        // Sets a hidden flag on the layout params through reflection;
        // further attempts are skipped once that fails
        if (reflectionEnabled) {
            try {
                if (cachedMarginField == null) {
                    Class lpClass = RecyclerView.LayoutParams.class;
                    cachedMarginField = lpClass.getDeclaredField("c");
                    cachedMarginField.setAccessible(true);
                }

                // Any lookup or access failure turns reflection off for good, after which children
                // are measured without the flag.
                cachedMarginField.set(lp, true);
            } catch (NoSuchFieldException e) {
                disableReflection();
            } catch (IllegalAccessException e) {
                disableReflection();
            }
        }
    }

    private void onPlaceholder(int index) {

    }

    public static int unspecifiedSpec() {
        // Mode UNSPECIFIED with size 0; onMeasure passes its int value as the size on the
        // scrolling axis.
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void setOrientation(int orientation) {
        // The null check covers calls made before this class's field initializers run, such as one
        // from the superclass constructor; zeroing both sizes makes cacheMeasure reseed for the
        // new axis.
        if (measuredSize != null && getOrientation() != orientation) {
            measuredSize[0] = measuredSize[1] = 0;
        }

        super.setOrientation(orientation);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        final boolean widthSpecified = widthMode != View.MeasureSpec.UNSPECIFIED;
        final boolean heightSpecified = heightMode != View.MeasureSpec.UNSPECIFIED;
        final boolean widthExact = widthMode == View.MeasureSpec.EXACTLY;
        final boolean heightExact = heightMode == View.MeasureSpec.EXACTLY;

        final int unspecifiedSpec = unspecifiedSpec();
        // When the parent fixes both dimensions there is nothing to wrap, so the standard
        // measurement is used.
        if (widthExact && heightExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        final boolean vertical = getOrientation() == LinearLayout.VERTICAL;

        int measuredWidth = 0;
        int measuredHeight = 0;
        cacheMeasure(widthSize, heightSize, vertical);

        recycler.clear();

        final int itemCount = state.getItemCount();
        // The adapter may report more items than the layout state; positions past the state count
        // are not measured and reuse the last size.
        final int visibleCount = getItemCount();

        for (int i = 0; i < visibleCount; i++) {
            if (vertical) {
                if (!measureSkipped) {
                    if (i < itemCount) {
                        measureChild(recycler, i, widthSize,
                                unspecifiedSpec, measuredSize);
                    } else {
                        onPlaceholder(i);
                    }
                }

                // Heights add up, while the width comes from the first item only.
                measuredHeight += measuredSize[1];
                if (i == 0) {
                    measuredWidth = measuredSize[0];
                }

                // Stops once the parent's limit is reached: with an AT_MOST height of 300 and
                // 120-pixel items, the sum goes 120, 240, 360 and the loop ends after the third
                // item.
                if (heightSpecified && measuredHeight >= heightSize) {
                    break;
                }
            } else {
                if (!measureSkipped) {
                    if (i < itemCount) {
                        measureChild(recycler, i, unspecifiedSpec,
                                heightSize, measuredSize);
                    } else {
                        onPlaceholder(i);
                    }
                }

                measuredWidth += measuredSize[0];
                if (i == 0) {
                    measuredHeight = measuredSize[1];
                }

                if (widthSpecified && measuredWidth >= widthSize) {
                    break;
                }
            }
        }

        int viewportWidth;
        int viewportHeight;

        if (widthExact) {
            viewportWidth = widthSize;
        } else {
            // A side that is not exact uses the measured content plus padding, capped by the
            // parent's size when one is given; in the example above, 360 plus padding becomes 300.
            viewportWidth = measuredWidth + getPaddingLeft() + getPaddingRight();
            if (widthSpecified) {
                viewportWidth = Math.min(viewportWidth, widthSize);
            }
        }

        if (heightExact) {
            viewportHeight = heightSize;
        } else {
            viewportHeight = measuredHeight + getPaddingTop() + getPaddingBottom();
            if (heightSpecified) {
                viewportHeight = Math.min(viewportHeight, heightSize);
            }
        }

        setMeasuredDimension(viewportWidth, viewportHeight);

        if (recyclerView != null && overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
            boolean scroll = false;
            if (vertical) {
                scroll = !heightSpecified || viewportHeight < heightSize;
            } else {
                scroll = !widthSpecified || viewportWidth < widthSize;
            }

            ViewCompat.setOverScrollMode(recyclerView, scroll ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
        }
    }
}
