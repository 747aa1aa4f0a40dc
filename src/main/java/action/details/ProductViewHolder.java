/*
 * Displays one product row in a RecyclerView. The constructor inflates item_product and resolves
 * its child views into a binding before the superclass receives it. bind() then fills that binding
 * from a ProductItem each time the row is reused: title, image, featured badge and price tag all
 * come from the item's Product, and the image load is queued through Coil. Row clicks go to an
 * ActionClickListener built with this holder and the item, which can reach the shared click flow
 * held here.
 */
package action.details;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ProductItemBinding;
import app.core.ConversionUtils;
import app.domain.Product;
import app.items.ProductItem;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import app.format.PriceFormatter;
import app.recycler.BaseViewHolder;

import com.google.android.material.card.MaterialCardView;

import eco.getgreen.R;

public final class ProductViewHolder extends BaseViewHolder<Object, ViewBinding> {

    public final MutableSharedFlow<Product> clicks;
    public final PriceFormatter priceFormatter;

    public ProductViewHolder(
        LayoutInflater inflater,
        RecyclerView parent,
        MutableSharedFlow clickPublisher,
        PriceFormatter priceFormatter
    ) {
        // createBinding is static because it must run before super(). It checks parent and
        // clickPublisher first, so a null argument fails here rather than during later use.
        super(createBinding(inflater, parent, clickPublisher));
        this.clicks = clickPublisher;
        this.priceFormatter = priceFormatter;
    }

    // Inflates item_product and binds its child views, failing with the id of the first missing one.
    private static ProductItemBinding createBinding(
        LayoutInflater inflater,
        RecyclerView parent,
        MutableSharedFlow clickPublisher
    ) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(clickPublisher, "clickPublisher");
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_product, parent, false);
        // missingId is advanced before each lookup, so any null result names exactly the view not
        // found; for example, a layout without an image view reports R.id.image.
        int missingId = R.id.get_green_favorite;
        TextView greenFavorite = (TextView)ViewBindings.findChildViewById(view, R.id.get_green_favorite);
        if (greenFavorite != null) {
            missingId = R.id.image;
            ImageView image = (ImageView)ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                missingId = R.id.price_tag;
                TextView priceTag = (TextView)ViewBindings.findChildViewById(view, R.id.price_tag);
                if (priceTag != null) {
                    missingId = R.id.title;
                    TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The inflated root is cast to MaterialCardView, so the layout's root
                        // element must be one.
                        return new ProductItemBinding((MaterialCardView)view, greenFavorite, image, priceTag, title);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(ViewBinding binding, Object item) {
        // These casts assume the adapter pairs this holder with a ProductItemBinding and a
        // ProductItem; any other type throws ClassCastException.
        ProductItemBinding bind = (ProductItemBinding)binding;
        ProductItem productItem = (ProductItem)item;
        Intrinsics.checkNotNullParameter(bind, "<this>");
        Product product = productItem.product;
        String title = product.title;
        bind.title.setText(title);
        ImageView image = bind.image;
    
        coil.ImageLoader imageLoader = ConversionUtils.loadImage(image, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
    
        Context context = image.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        builder.data(product.imageUrl);
        // The request is enqueued rather than run, so bind returns before the image arrives.
        imageLoader.enqueue(builder.target(image).build());

        View greenFavorite = bind.greenFavorite;
        Intrinsics.checkNotNullExpressionValue(greenFavorite, "getGreenFavorite");
        // Both branches are set because rows are reused, and GONE rather than INVISIBLE leaves no
        // gap on non-featured rows.
        greenFavorite.setVisibility(product.isFeatured ? View.VISIBLE : View.GONE);
        int priceLevel = product.priceLevel;
        SpannableString price = priceFormatter.format(priceLevel);
        bind.priceTag.setText(price);
        View root = bind.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // A fresh listener on every bind makes a click report the current item, not one from an
        // earlier binding.
        root.setOnClickListener(new ActionClickListener(this, productItem));
    }
}
