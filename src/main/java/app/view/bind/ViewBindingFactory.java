/*
 * Deferred factory serving two views, chosen by kind. For kind 0 it inflates the badge layout into
 * a BadgeView and binds its four required children into a BadgeBinding. Any other kind returns the
 * join label string from a SubscriptionUpsellButton's resources. The view passed in must be the
 * type its kind expects, or the cast fails.
 */
package app.view.bind;

import agency.five.getgreen.androidApp.view.BadgeView;
import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BadgeBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingFactory extends Lambda implements Function0 {
    /**
     * 0 selects the badge binding; any other value selects the join label.
     */
    public final int kind;
    public final View view;

    public ViewBindingFactory(View view, int i) {
        super(0);
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0: {
                BadgeView badgeView = (BadgeView) view;
                // Inflating with the badge as root attaches the layout's children to it, which
                // lets the lookups below find them.
                LayoutInflater.from(badgeView.getContext()).inflate(eco.getgreen.R.layout.view_badge, badgeView);
                // Holds the id of the child being looked up, reported if it is missing
                int missingId = eco.getgreen.R.id.background;
                // Children are looked up in a fixed order, and the first one missing stops the
                // chain with missingId still naming it.
                ImageView background = (ImageView) ViewBindings.findChildViewById(badgeView, eco.getgreen.R.id.background);
                if (background != null) {
                    missingId = eco.getgreen.R.id.icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(badgeView, eco.getgreen.R.id.icon);
                    if (icon != null) {
                        missingId = eco.getgreen.R.id.label;
                        TextView label = (TextView) ViewBindings.findChildViewById(badgeView, eco.getgreen.R.id.label);
                        if (label != null) {
                            missingId = eco.getgreen.R.id.white_overlay;
                            View whiteOverlay = ViewBindings.findChildViewById(badgeView, eco.getgreen.R.id.white_overlay);
                            if (whiteOverlay != null) {
                                return new BadgeBinding(badgeView, background, icon, label, whiteOverlay);
                            }
                        }
                    }
                }
                // Example: if background and icon are found but label is not, missingId holds the
                // label id, so the exception names that resource.
                String resourceName = badgeView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Reached for every kind except 0, including negative values.
                SubscriptionUpsellButton subscriptionUpsellButton = (SubscriptionUpsellButton) view;
                return subscriptionUpsellButton.getResources().getString(eco.getgreen.R.string.subscription_upsell_join);
        }
    }
}
