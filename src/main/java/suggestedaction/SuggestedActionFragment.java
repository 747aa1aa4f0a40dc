/*
 * Shows one suggested action in a bottom sheet over a gray overlay. The base class inflates the
 * views through BindingInflater. bindView then wires the overlay, close, add and refresh handlers
 * and the sheet callback. render fills the title, image, difficulty icon and leaf count from a
 * Loaded state, then expands the sheet 50 ms later. Overlay, close, back and add all request a
 * collapsed sheet, and once the sheet settles collapsed the callback calls the view model's
 * onSheetHidden. While the sheet slides, the overlay's alpha follows the slide offset.
 */
package suggestedaction;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.binding.PaywallBinding;
import app.core.ConversionUtils;
import coil.ImageLoader;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.domain.Action;
import app.ui.animation.DifficultyIconsKt;
import app.viewjob.BaseFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import coil.request.ImageRequest;

import suggested.SuggestedActionViewModel;
import suggested.SuggestedActionViewState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedActionFragment extends BaseFragment {

    public SuggestedActionFragment() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * The view model is created lazily on first access, so the click handlers and the sheet
     * callback all share one instance. The activity keeps it, so the add that runs after the
     * collapsed sheet is popped still reaches a live view model.
     */
    public final Lazy viewModel = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(() -> requireActivity().getViewModelStore()));

    @Override
    public final void bindView(ViewBinding viewBinding) {
        final PaywallBinding paywallBinding = (PaywallBinding)viewBinding;
        View view = paywallBinding.grayOverlay;
        Intrinsics.checkNotNullExpressionValue(view, "grayOverlay");
        setOnClick(view, new CollapseAction(this));
        ImageView action = paywallBinding.close;
        Intrinsics.checkNotNullExpressionValue(action, "close");
        setOnClick(action, new CollapseSheetAction(this));
        Button button = paywallBinding.add;
        Intrinsics.checkNotNullExpressionValue(button, "add");
        setOnClick(button, new AddClickAction(this, paywallBinding));
        Button refresh = paywallBinding.refresh;
        Intrinsics.checkNotNullExpressionValue(refresh, "refresh");
        setOnClick(refresh, new RefreshSuggestedActionRef((SuggestedActionViewModel)this.viewModel.getValue()));
        // The behavior keeps its callback list across view rebinds; adding checks that list, so
        // the same callback is not registered twice.
        this.getBottomSheetBehavior().addBottomSheetCallback(this.sheetCallback);
    }

    @Override
    public final void render(Outcome outcome) {
        // Any state other than Loaded throws NoWhenBranchMatchedException, so a new state subtype
        // must be handled here.
        SuggestedActionViewState state = (SuggestedActionViewState)outcome;
        Intrinsics.checkNotNullParameter(state, "viewState");
        if (state instanceof SuggestedActionViewState.Loaded) {
            SuggestedActionViewState.Loaded viewState = (SuggestedActionViewState.Loaded)state;
            ViewBinding viewBinding = this.binding;
            // render requires a live binding; a null binding fails checkNotNull.
            Intrinsics.checkNotNull(viewBinding);
            PaywallBinding binding = (PaywallBinding)viewBinding;
            Action action = viewState.action;
            binding.title.setText(action.title);
            ImageView logoView = binding.image;
            // The image request takes the action's imageUrl as data and the image view as target.
            // enqueue loads it asynchronously, so the image may appear after render returns.
            ImageLoader imageLoader = ConversionUtils.loadImage(logoView, "image", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            Context context = logoView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(action.imageUrl);
            imageLoader.enqueue(builder.target(logoView).build());
            ImageView imageView = binding.difficulty;
            Intrinsics.checkNotNullExpressionValue(imageView, "difficulty");
            DifficultyIconsKt.setDifficultyIcon(imageView, action.difficulty);
            // leafValue is shown as its decimal text; for example, 12 becomes "12".
            binding.leafCount.setText(String.valueOf(action.leafValue));
            View root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            // Posting defers the expand to a later pass of the view's message queue instead of
            // doing it inside render.
            root.postDelayed(new PeekSheetRunnable(this), 50L);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The slide offset is 0 when the sheet is collapsed and 1 when it is expanded, so the overlay
     * goes from transparent to opaque; halfway up, the alpha is 0.5.
     */
    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public final void onSlide(View view, float f) {
            ViewBinding viewBinding = SuggestedActionFragment.this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((PaywallBinding)viewBinding).grayOverlay.setAlpha(f);
        }

        @Override
        public final void onStateChanged(View view, int i) {
            // The view model is notified each time the sheet settles collapsed.
            if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                ((SuggestedActionViewModel) SuggestedActionFragment.this.viewModel.getValue()).onSheetHidden();
            }
        }
    };

    /**
     * Looks the behavior up again on each call through the bottom sheet's CoordinatorLayout
     * params. BottomSheetBehavior.from throws if those params carry no BottomSheetBehavior.
     */
    public final BottomSheetBehavior<ConstraintLayout> getBottomSheetBehavior() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(((PaywallBinding)viewBinding).bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(binding.bottomSheet)");
        return behavior;
    }

    /**
     * Returns the same lazy instance that the handlers and the sheet callback use.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (SuggestedActionViewModel)this.viewModel.getValue();
    }

    /**
     * Back always requests a collapsed sheet and returns true, whatever state the sheet is in.
     */
    @Override
    public final boolean onBackPressed() {
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        return true;
    }

}
