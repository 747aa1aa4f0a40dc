/*
 * Holds a list screen's views: headerSection, a nested ProjectCardBinding, along with title,
 * subtitle and empty texts, a constraint Group and the item list. The constructor stores
 * everything as given, and getRoot returns the coordinator root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ProjectCardBinding headerSection;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView emptyText;
    /**
     * A constraint Group sets visibility on all the views it references at once, so it can show or
     * hide several views together.
     */
    public final Group groupContainer;
    public final RecyclerView itemsList;

    public ListScreenBinding(CoordinatorLayout rootView, ProjectCardBinding headerSection, TextView titleText,
                              TextView subtitleText, TextView emptyText, Group groupContainer, RecyclerView itemsList) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.groupContainer = groupContainer;
        this.itemsList = itemsList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
