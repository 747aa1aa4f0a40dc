/*
 * Binds a subscription upsell section inside a view that is already inflated, keeping only the
 * join button. bind requires three IDs in order: the join button, a logo and a title. The logo and
 * title must exist but are not stored, and a missing one is named in the NullPointerException
 * thrown after the labeled block.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class SubscriptionUpsellBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SubscriptionUpsellButton joinGetGreenButton;

    public SubscriptionUpsellBinding(ConstraintLayout rootView, SubscriptionUpsellButton joinGetGreenButton) {
        this.rootView = rootView;
        this.joinGetGreenButton = joinGetGreenButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SubscriptionUpsellBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.join_get_green;
            // A custom button type; a view with this ID but another class throws
            // ClassCastException here.
            SubscriptionUpsellButton joinGetGreenButton = (SubscriptionUpsellButton) ViewBindings.findChildViewById(rootView, id);
            if (joinGetGreenButton == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after all three lookups, so a non-ConstraintLayout root fails
            // only when every ID is present.
            return new SubscriptionUpsellBinding((ConstraintLayout) rootView, joinGetGreenButton);
        }
        // Example: if only title is missing, the break leaves id at R.id.title and the message
        // names title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
