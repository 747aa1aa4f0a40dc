/*
 * Holds a tier row's root layout, badge view and minimum-leaves text as final fields, which only
 * the constructor fills.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.BadgeView;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_project_tier: the tier's badge and the leaves it needs.
 */
public final class ProjectTierBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BadgeView badge;
    public final TextView minimumLeaves;

    public ProjectTierBinding(ConstraintLayout root, BadgeView badge, TextView minimumLeaves) {
        this.root = root;
        this.badge = badge;
        this.minimumLeaves = minimumLeaves;
    }

    /**
     * Declares View as its return type, unlike several other bindings here, so callers need a cast
     * to use ConstraintLayout methods.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
