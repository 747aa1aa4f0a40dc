/*
 * Inflates the subscription overview layout and looks up its required views one by one, building
 * the binding only when all of them exist. The lookups nest, so each step runs only if the
 * previous view was found. The shared id variable holds the id being checked, so dropping out of
 * the nest reports the first missing view. The constructor itself stores its arguments unchecked.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.SubscriptionUpsellButton;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding of fragment_subscription_overview: the title, the user reviews, the details with the
 * FAQ, the offer text and the join button, and the close control.
 */
public final class FragmentSubscriptionOverviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * close and details are typed as plain View, so any view class under those ids is accepted
     * without a cast.
     */
    public final View close;
    public final View details;
    public final TextView detailsButton;
    public final RecyclerView faq;
    public final SubscriptionUpsellButton joinGetGreen;
    public final TextView overviewTitle;
    public final TextView price;
    public final RecyclerView userReviews;

    public FragmentSubscriptionOverviewBinding(FrameLayout rootView, View close, View details, TextView detailsButton, RecyclerView faq, SubscriptionUpsellButton joinGetGreen, TextView overviewTitle, TextView price, RecyclerView userReviews) {
        this.rootView = rootView;
        this.close = close;
        this.details = details;
        this.detailsButton = detailsButton;
        this.faq = faq;
        this.joinGetGreen = joinGetGreen;
        this.overviewTitle = overviewTitle;
        this.price = price;
        this.userReviews = userReviews;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionOverviewBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller attaches the root.
        View view = inflater.inflate(R.layout.fragment_subscription_overview, null, false);
        // id is reassigned before each lookup and read only by the final throw. Example: if close
        // and details exist but details_button does not, id holds R.id.details_button when control
        // drops out, and the message names that view.
        int id = R.id.close;
        View close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.details;
            View details = ViewBindings.findChildViewById(view, id);
            if (details != null) {
                id = R.id.details_button;
                TextView detailsButton = ViewBindings.findChildViewById(view, id);
                if (detailsButton != null) {
                    id = R.id.faq;
                    RecyclerView faq = ViewBindings.findChildViewById(view, id);
                    if (faq != null) {
                        id = R.id.join_get_green;
                        SubscriptionUpsellButton joinGetGreen = ViewBindings.findChildViewById(view, id);
                        if (joinGetGreen != null) {
                            id = R.id.overview_title;
                            TextView overviewTitle = ViewBindings.findChildViewById(view, id);
                            if (overviewTitle != null) {
                                id = R.id.price;
                                TextView price = ViewBindings.findChildViewById(view, id);
                                if (price != null) {
                                    id = R.id.user_reviews;
                                    RecyclerView userReviews = ViewBindings.findChildViewById(view, id);
                                    if (userReviews != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // cast throws ClassCastException if the layout's top view
                                        // is not a FrameLayout.
                                        return new FragmentSubscriptionOverviewBinding((FrameLayout) view, close, details, detailsButton, faq, joinGetGreen, overviewTitle, price, userReviews);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup lands here, and the message names the resource of the id last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
