/*
 * Builds and binds one category tile: name text, image and a tap handler. The binding is assembled
 * by hand from the inflated layout and fails fast if a child view is missing. bind then sets the
 * text, attaches a listener that emits the category name into the shared clicks flow, and starts
 * an image load.
 */
package action.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCategoryDetailsBinding;
import coil.ImageLoader;
import app.core.ConversionUtils;
import app.domain.Category;
import app.items.CategoryItem;
import app.recycler.BaseViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategoryViewHolder extends BaseViewHolder<Object, ViewBinding> {

    /**
     * The same flow object that the adapter exposes, shared by every tile it creates.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<String> clicks;

    public CategoryViewHolder(LayoutInflater inflater, RecyclerView parent,
                              kotlinx.coroutines.flow.MutableSharedFlow clicksPublisher) {
        super(createBinding(inflater, parent));
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(clicksPublisher, "clicksPublisher");
        this.clicks = clicksPublisher;
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView adds rows itself. i holds the
     * id being looked up, image first and then name, so the exception names the first view that
     * was not found.
     */
    private static ItemCategoryDetailsBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View inflate = inflater.inflate(eco.getgreen.R.layout.item_category_details, parent, false);
        int i = eco.getgreen.R.id.image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.image);
        if (imageView != null) {
            i = eco.getgreen.R.id.name;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, eco.getgreen.R.id.name);
            if (textView != null) {
                return new ItemCategoryDetailsBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object object) {
        ItemCategoryDetailsBinding itemCategoryDetailsBinding = (ItemCategoryDetailsBinding) viewBinding;
        CategoryItem categoryItem = (CategoryItem) object;
        Intrinsics.checkNotNullParameter(itemCategoryDetailsBinding, "<this>");
        Category category = categoryItem.category;
        String name = category.name;
        // Replaces each case-sensitive "and" with "&", e.g. "Food and Drink" shows as "Food &
        // Drink"; "And" is left unchanged.
        itemCategoryDetailsBinding.name.setText(StringsKt.replace(name, "and", "&", false));
        ConstraintLayout root = itemCategoryDetailsBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // Set on every bind, so a recycled tile emits the category it currently shows.
        root.setOnClickListener(new CategoryClickListener(this, categoryItem));

        ImageView imageView = itemCategoryDetailsBinding.image;
        coil.ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    …ri, imageLoader, builder)");
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        coil.request.ImageRequest.Builder ImageRequestBuilder = new coil.request.ImageRequest.Builder(context2);
        ImageRequestBuilder.data(category.imageUrl);
        // The request targets the image view, so the loaded image is set into it when ready.
        // enqueue does not wait for the load.
        imageLoader.enqueue(ImageRequestBuilder.target(imageView).build());
    }
}
