/*
 * Inflates one calendar day cell, checks that its day label and overlay exist, and returns a
 * binding over them. Any missing view aborts with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class ItemCalendarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView dayLabel;
    public final View whiteOverlay;

    public ItemCalendarBinding(FrameLayout rootView, TextView dayLabel, View whiteOverlay) {
        this.rootView = rootView;
        this.dayLabel = dayLabel;
        this.whiteOverlay = whiteOverlay;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot is false, so adding the view to
        // the parent is left to the caller.
        View rootView = inflater.inflate(R.layout.item_calendar, parent, false);
        // The cast happens before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before any ID is checked.
        FrameLayout layout = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.day;
            TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayLabel == null) {
                break missingId;
            }

            id = R.id.white_overlay;
            // Kept as a plain View, so a view of any type with this ID passes.
            View whiteOverlay = ViewBindings.findChildViewById(rootView, id);
            if (whiteOverlay == null) {
                break missingId;
            }

            return new ItemCalendarBinding(layout, dayLabel, whiteOverlay);
        }
        // If only the overlay is missing, id equals R.id.white_overlay here and that resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
