/*
 * Holds a product card's views in final fields set from the constructor arguments, without any
 * inflation or checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of R.layout.item_product, a related product card; ProductViewHolder inflates it.
 */
public final class ProductItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView greenFavorite;
    public final ImageView image;
    public final TextView priceTag;
    public final TextView title;

    /**
     * greenFavorite, priceTag and title are all TextViews, so only the argument order keeps each
     * text in its place.
     */
    public ProductItemBinding(MaterialCardView root,
            TextView greenFavorite,
            ImageView image,
            TextView priceTag,
            TextView title) {
        this.root = root;
        this.greenFavorite = greenFavorite;
        this.image = image;
        this.priceTag = priceTag;
        this.title = title;
    }

    /**
     * Narrows getRoot to MaterialCardView, so callers can style the card without a cast.
     */
    @Override
    public final MaterialCardView getRoot() {
        return root;
    }
}
