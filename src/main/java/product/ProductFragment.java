/*
 * Shows one product in a bottom sheet and sends the sheet's outcomes to SourceViewModel. The
 * product is rebuilt from the fragment arguments whenever it is needed. The same product is also
 * handed to Koin as the view model's definition parameter, so the arguments must be set before the
 * view model is first read. bindView fills the sheet, wires the clicks, registers sheetCallback
 * and schedules the expansion. Whatever collapses the sheet, onStateChanged turns the collapsed
 * state into onSheetHidden, so back, close and overlay taps all end in the same view model call.
 */
package product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.binding.ProductInterstitialBinding;
import app.core.ConversionUtils;
import app.domain.Product;
import app.format.PriceFormatter;
import app.products.CollapseAction;
import app.products.CollapseRunnable;
import app.products.CollapseSheetAction;
import app.products.LearnMoreAction;
import app.products.SerializableProduct;
import app.viewjob.BaseFragment;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParametersKt;
import productdetail.SourceViewModel;

/**
 * The navigator's product screen: a bottom sheet with the product the navigator put in the
 * arguments (a SerializableProduct under "PRODUCT_KEY"). It expands once laid out, collapses on
 * back, close or overlay tap, and leaves when the sheet reaches state 4; "learn more" goes to the
 * view model.
 */
public final class ProductFragment extends BaseFragment {

    /**
     * Created once, under a lock, on first access. Koin receives getProduct() as its parameter, so
     * reading this before arguments exist throws from requireArguments.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(SourceViewModel.class),
                    () -> DefinitionParametersKt.parametersOf(getProduct())));

    public ProductFragment() {
        super(inflater -> ProductInterstitialBinding.inflate((LayoutInflater) inflater));
    }

    /**
     * Builds a new Product on every call rather than caching one. A missing or null "PRODUCT_KEY"
     * entry makes checkNotNull throw a NullPointerException.
     */
    public final Product getProduct() {
        SerializableProduct holder = (SerializableProduct) requireArguments().getSerializable("PRODUCT_KEY");
        Intrinsics.checkNotNull(holder);
        return new Product(holder.id, holder.title, holder.description, holder.imageUrl, holder.url, holder.featured, holder.priceTag);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ProductInterstitialBinding binding = (ProductInterstitialBinding) viewBinding;
        Product product = getProduct();
        binding.title.setText(product.title);
        binding.description.setText(product.description);
        // Products that are not featured use GONE, so the mark takes no space in the layout.
        binding.greenFavorite.setVisibility(product.isFeatured ? View.VISIBLE : View.GONE);
        binding.priceTag.setText(new PriceFormatter(getResources()).format(product.priceLevel));
        ImageView image = binding.image;
        ImageLoader imageLoader = ConversionUtils.loadImage(image, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        Context context = image.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(product.imageUrl);
        // The request is only enqueued here. The image shows up later, when the loader fills the
        // target view.
        imageLoader.enqueue(builder.target(image).build());
        setOnClick(binding.grayOverlay, new CollapseAction(this));
        setOnClick(binding.close, new CollapseSheetAction(this));
        setOnClick(binding.learnMore, new LearnMoreAction(getViewModel()));
        // The callback is a field, so the same object is registered each time a new view is bound.
        getBottomSheetBehavior().addBottomSheetCallback(sheetCallback);
        // The short delay lets layout finish before the sheet expands.
        binding.rootView.postDelayed(new CollapseRunnable(this), 50L);
    }

    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public final void onSlide(View view, float f) {
            // Slide offset 0 is collapsed and 1 is expanded, so the overlay fades with the sheet:
            // halfway open gives alpha 0.5. The binding must exist, so this only works while the
            // view is alive.
            ViewBinding viewBinding = ProductFragment.this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((ProductInterstitialBinding) viewBinding).grayOverlay.setAlpha(f);
        }

        @Override
        public final void onStateChanged(View view, int i) {
            // Collapsed is the state the zero peek height hides.
            if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                // Because back, close and overlay taps all collapse the sheet, this one call
                // handles every way of leaving the screen.
                getViewModel().onSheetHidden();
            }
        }
    };

    public final BottomSheetBehavior<ConstraintLayout> getBottomSheetBehavior() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a direct
        // CoordinatorLayout child with a BottomSheetBehavior. The binding must exist, so call this
        // only between view creation and destruction.
        return BottomSheetBehavior.from(((ProductInterstitialBinding) viewBinding).bottomSheet);
    }

    @Override
    public final SourceViewModel getViewModel() {
        return (SourceViewModel) viewModel.getValue();
    }

    @Override
    public final boolean onBackPressed() {
        // Back is always consumed; it collapses the sheet instead of popping the fragment.
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        return true;
    }
}
