/*
 * Inflates the product interstitial layout, resolves its required views in a fixed order and
 * returns a binding only when every lookup succeeds. A labeled block stands in for nested ifs:
 * each null lookup breaks out to a single throw. The id variable, set before each lookup, tells
 * which view was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Binding of fragment_product_interstitial, the product screen's bottom sheet over a gray overlay.
 */
public final class ProductInterstitialBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ConstraintLayout bottomSheet;
    public final ImageView close;
    public final TextView description;
    public final TextView greenFavorite;
    /**
     * Typed as plain View, so its lookup needs no cast and accepts any view class.
     */
    public final View grayOverlay;
    public final ImageView image;
    public final Button learnMore;
    public final TextView priceTag;
    public final TextView title;

    public ProductInterstitialBinding(CoordinatorLayout rootView, ConstraintLayout bottomSheet, ImageView close, TextView description,
            TextView greenFavorite, View grayOverlay, ImageView image, Button learnMore, TextView priceTag, TextView title) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.close = close;
        this.description = description;
        this.greenFavorite = greenFavorite;
        this.grayOverlay = grayOverlay;
        this.image = image;
        this.learnMore = learnMore;
        this.priceTag = priceTag;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_product_interstitial unattached and looks up each required view.
     */
    public static ProductInterstitialBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the caller attaches the root.
        View view = inflater.inflate(R.layout.fragment_product_interstitial, null, false);
        // Declared outside the block so the throw after it can read the last id tried.
        int id;
        missingId: {
            id = R.id.bottom_sheet;
            // Each cast checks the found view's class, so a view of the wrong type under an id
            // throws ClassCastException rather than the missing-view exception.
            ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bottomSheet == null) break missingId;
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
            if (close == null) break missingId;
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description == null) break missingId;
            // The field name and the id differ here, so trace this view by get_green_favorite, not
            // green_favorite.
            id = R.id.get_green_favorite;
            TextView greenFavorite = (TextView) ViewBindings.findChildViewById(view, id);
            if (greenFavorite == null) break missingId;
            id = R.id.gray_overlay;
            View grayOverlay = ViewBindings.findChildViewById(view, id);
            if (grayOverlay == null) break missingId;
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image == null) break missingId;
            id = R.id.learn_more;
            Button learnMore = (Button) ViewBindings.findChildViewById(view, id);
            if (learnMore == null) break missingId;
            id = R.id.price_tag;
            TextView priceTag = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceTag == null) break missingId;
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;
            // Reached only after all nine lookups pass; the root cast throws ClassCastException if
            // the layout's top view is not a CoordinatorLayout.
            return new ProductInterstitialBinding((CoordinatorLayout) view, bottomSheet, close, description, greenFavorite, grayOverlay,
                    image, learnMore, priceTag, title);
        }
        // Example: if bottom_sheet through image are found but learn_more is not, id holds
        // R.id.learn_more at the break, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
