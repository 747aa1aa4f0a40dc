/*
 * Serves two row kinds from one holder class: view type 0 shows a verification image card, other
 * types an explore category card with a name and image. The constructor picks the layout from the
 * type, and bind branches on the stored type again, casting the binding and item to match, so a
 * holder must only receive items of its own kind. Images load asynchronously through Coil, and
 * image card taps go to the clicks flow shared with the adapter.
 */
package action.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CategoryBinding;
import app.binding.ImageCardBinding;
import app.core.ConversionUtils;
import app.domain.Category;
import app.items.CategoryItem;
import app.items.ImageLinkItem;
import app.actions.ui2.ItemMenuClickListener;
import app.recycler.BaseViewHolder;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.card.MaterialCardView;

import eco.getgreen.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ImageViewHolder extends BaseViewHolder<Object, ViewBinding> {
	/**
	 * Fixed at construction; bind relies on it to choose the casts for the binding and item.
	 */
	public final int viewType;
	/**
	 * Shared with the creating adapter; tapped image urls are emitted into it.
	 */
	public final MutableSharedFlow clicks;

	/**
	 * Inflates without attaching, since RecyclerView adds the row itself and only needs the parent
	 * for layout params; the flow is only null-checked here.
	 */
	private static CategoryBinding inflateCategory(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow r0Var) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(r0Var, "clicksPublisher");
		View inflate = inflater.inflate(R.layout.item_category_explore, recyclerView, false);
		int i10;
		// Required children are looked up in order, category text then image, and the id of the
		// first one missing is kept for the error.
		TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.category);
		if (textView != null) {
			// The root card doubles as the clickable card view in the binding.
			MaterialCardView materialCardView = (MaterialCardView) inflate;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
			if (imageView != null) {
				return new CategoryBinding(materialCardView, textView, materialCardView, imageView);
			}
			i10 = R.id.image;
		} else {
			i10 = R.id.category;
		}
		// Fails with the resource name of the missing id, so a layout lacking category reports
		// category even if image is also absent.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
	}

	/**
	 * Same pattern for the image card, which needs only the image child.
	 */
	private static ImageCardBinding inflateImage(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow r0Var) {
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(r0Var, "imageClicksPublisher");
		View inflate = inflater.inflate(R.layout.item_verification_image, recyclerView, false);
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
		if (imageView != null) {
			return new ImageCardBinding((ConstraintLayout) inflate, imageView);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.image)));
	}

	@Override
	public final void bind(ViewBinding viewBinding, Object obj) {
		int i10 = this.viewType;
		// Type 0 expects an ImageCardBinding and an ImageLinkItem; any other item class here fails
		// the cast.
		if (i10 == 0) {
			ImageCardBinding imageCardBinding = (ImageCardBinding) viewBinding;
			ImageLinkItem imageLinkItem = (ImageLinkItem) obj;
			Intrinsics.checkNotNullParameter(imageCardBinding, "<this>");
			ImageView imageView = imageCardBinding.image;
			ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
			Context context = imageView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			// Builds a Coil request whose data is the item's image url and whose target is the
			// card's ImageView.
			ImageRequest.Builder builder = new ImageRequest.Builder(context);
			builder.data(imageLinkItem.imageUrl);
			// enqueue returns at once; the image is set on the view when loading completes.
			imageLoader.enqueue(builder.target(imageView).build());
			View root = imageCardBinding.root;
			Intrinsics.checkNotNullExpressionValue(root, "root");
			// A fresh listener per bind captures this item, so a recycled holder emits the url of
			// the item it shows last.
			root.setOnClickListener(new ImageClickListener(this, imageLinkItem));
		} else {
			// Any type other than 0 is bound as a category, so the item must be a CategoryItem.
			CategoryBinding categoryBinding = (CategoryBinding) viewBinding;
			CategoryItem categoryItem = (CategoryItem) obj;
			Intrinsics.checkNotNullParameter(categoryBinding, "<this>");
			Category category = categoryItem.category;
			// Replaces every occurrence of the exact lowercase substring and with &, not just
			// whole words: Food and Drink becomes Food & Drink.
			String name = StringsKt.replace(category.name, "and", "&", false);
			categoryBinding.category.setText(name);
			View cardView = categoryBinding.categoryCardView;
			Intrinsics.checkNotNullExpressionValue(cardView, "categoryCardView");
			// Taps on the category card go to ItemMenuClickListener with this holder and the bound
			// item.
			cardView.setOnClickListener(new ItemMenuClickListener(this, categoryItem));
			ImageView imageView = categoryBinding.image;
			ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
			Context context = imageView.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "context");
			ImageRequest.Builder builder = new ImageRequest.Builder(context);
			// The category's own image url feeds a second Coil request, queued the same way as for
			// image cards.
			builder.data(category.imageUrl);
			imageLoader.enqueue(builder.target(imageView).build());
		}
	}

	// View type 1 shows an explore category, any other type a verification image
	public ImageViewHolder(LayoutInflater inflater, RecyclerView recyclerView, MutableSharedFlow r0Var, int i10) {
		// The binding must exist before the base holder is built, so the static helpers run inside
		// the super call, before any field of this instance is set.
		super(i10 != 1 ? inflateImage(inflater, recyclerView, r0Var) : inflateCategory(inflater, recyclerView, r0Var));
		this.viewType = i10;
		// The flow is stored after super, since no instance state can be assigned before it.
		this.clicks = r0Var;
	}
}
