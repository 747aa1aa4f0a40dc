package agency.five.getgreen.androidApp.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Horizontal row of equal-width bars with dividers between them; the first activeBarCount bars are
 * drawn as activated.
 */
public final class ProgressBarsView extends LinearLayout {


    public ProgressBarsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        setOrientation(0);
        // 2 is SHOW_DIVIDER_MIDDLE, so dividers appear only between bars, not at the ends.
        setShowDividers(2);

        Resources resources = getResources();

        setDividerDrawable(resources.getDrawable(R.drawable.progress_bars_divider, null));
    }

    /**
     * The child count is first made equal to totalBarCount, then the activated state of every bar
     * is set again.
     */
    public final void setBars(int totalBarCount, int activeBarCount) {

        int barsDifference = getChildCount() - totalBarCount;

        if (getChildCount() != totalBarCount) {
            if (getChildCount() > totalBarCount) {
                for (
                        int indexToRemove = 0;
                        indexToRemove < barsDifference;
                        indexToRemove++) {
                    // Extra bars are taken from the front; all bars look alike, so which ones go
                    // makes no difference.
                    removeViewAt(0);
                }
            }
            else {

                int barsToAdd = -barsDifference;

                for (int i = 0; i < barsToAdd; i++) {

                    View view = new View(getContext());
                    Resources resources = view.getResources();

                    view.setBackground(resources.getDrawable(R.drawable.bg_progress_bar, null));

                    // Width 0 with weight 1 and MATCH_PARENT height makes all bars share the width
                    // equally.
                    LayoutParams layoutParams = new LayoutParams(0, -1, 1.0F);

                    view.setLayoutParams(layoutParams);
                    addView(view);
                }
            }
        }

        int index = 0;
        Iterator<View> iterator = ViewGroupKt.iterator(this);

        while (iterator.hasNext()) {

            Object next = iterator.next();
            int i = index + 1;

            // Guard against the index overflowing int; with a real child count it cannot trigger.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            View bar = (View) next;
            // For example, 5 bars with 2 active activate bars 0 and 1. An active count of 0 or
            // less activates none.
            bar.setActivated(index < activeBarCount);

            index = i;
        }
    }
}
