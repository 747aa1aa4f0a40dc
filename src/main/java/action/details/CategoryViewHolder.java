package action.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCategoryDetailsBinding;
import app.core.ImageLoader;
import app.core.ImageLoaderLookup;
import app.domain.Category;
import app.items.CategoryItem;
import app.recycler.BaseViewHolder;
import b6.ViewBinding;
import np.Intrinsics;

/**
 * Category row holder; taps publish the category name into the adapter's shared flow.
 */
public final class CategoryViewHolder extends BaseViewHolder {

    public final kotlinx.coroutines.flow.m0_2<String> clicks;

    public CategoryViewHolder(LayoutInflater inflater, RecyclerView parent,
                              kotlinx.coroutines.flow.r0_2 clicksPublisher) {
        super(createBinding(inflater, parent));
        Intrinsics.f(parent, "parent");
        Intrinsics.f(clicksPublisher, "clicksPublisher");
        this.clicks = clicksPublisher;
    }

    /**
     * Builds the binding by hand, throwing with the resource name of the first required child that
     * is missing.
     */
    private static ItemCategoryDetailsBinding createBinding(LayoutInflater inflater, RecyclerView parent) {
        View inflate = inflater.inflate(eco.getgreen.R.layout.item_category_details, parent, false);
        int i = eco.getgreen.R.id.image;
        ImageView imageView = (ImageView) dq.j_2.R(inflate, eco.getgreen.R.id.image);
        if (imageView != null) {
            i = eco.getgreen.R.id.name;
            TextView textView = (TextView) dq.j_2.R(inflate, eco.getgreen.R.id.name);
            if (textView != null) {
                return new ItemCategoryDetailsBinding((ConstraintLayout) inflate, imageView, textView);
            }
        }
        // i holds the id last checked, so the message names the exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object object) {
        ItemCategoryDetailsBinding itemCategoryDetailsBinding = (ItemCategoryDetailsBinding) viewBinding;
        CategoryItem categoryItem = (CategoryItem) object;
        Intrinsics.f(itemCategoryDetailsBinding, "<this>");
        Category category = categoryItem.category;
        String name = category.name;
        // Every "and" in the name becomes "&", including inside longer words, to shorten the
        // label. Example: "Food and Drink" becomes "Food & Drink".
        itemCategoryDetailsBinding.name.setText(vp.o_2.H(name, "and", "&"));
        ConstraintLayout root = itemCategoryDetailsBinding.root;
        Intrinsics.e(root, "root");
        // Replaced on each bind so the listener refers to the current item, not one from an
        // earlier bind.
        root.setOnClickListener(new CategoryClickListener(this, categoryItem));

        ImageView imageView = itemCategoryDetailsBinding.image;
        f6.f_2 imageLoader = ImageLoaderLookup.forView(imageView, "image", "fun ImageView.load(\n    …ri, imageLoader, builder)");
        Context context2 = imageView.getContext();
        Intrinsics.e(context2, "context");
        o6.h_2.a_2 ImageRequestBuilder = new o6.h_2.a_2(context2);
        ImageRequestBuilder.c = category.imageUrl;
        ImageLoader.load(ImageRequestBuilder, imageView, imageLoader);
    }
}
