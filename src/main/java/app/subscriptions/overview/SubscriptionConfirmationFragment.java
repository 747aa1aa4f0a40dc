/*
 * Renders the subscription confirmation screen. The base class inflates the layout through the
 * shared binding inflater, bindView wires the select-project button, and render updates one part
 * of the screen for each OverviewHeader state: profile image with confetti, title text, partner
 * logo or placeholder logo. The view model and the placeholder drawable are both created lazily
 * and then reused. The back press and the select button both act on that same view model.
 */
package app.subscriptions.overview;

import agency.five.getgreen.androidApp.view.ProfileImageView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import app.binding.SubscriptionConfirmationBinding;
import app.core.ConversionUtils;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.goals.ui.ConfettiLauncher;
import app.subscription.flow.OverviewHeader;
import app.subscription.flow.PartnerViewModelBase;
import app.viewjob.BaseFragment;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import eco.getgreen.R;

import coil.Coil;
import coil.ImageLoader;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import nl.dionsegijn.konfetti.KonfettiView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coil.request.ImageRequest;

public final class SubscriptionConfirmationFragment extends BaseFragment {
    /**
     * Lazy placeholder for the logo, loaded on the first NoPartner state and kept afterwards.
     */
    public final Lazy placeholderDrawable$delegate;
    /**
     * Lazy view model shared by bindView, onBackPressed and getViewModel, so all three act on one
     * instance.
     */
    public final Lazy projectViewModel$delegate;

    public SubscriptionConfirmationFragment() {
        super(SubscriptionConfirmationBindingInflater.INSTANCE);
        // SYNCHRONIZED mode makes concurrent first accesses share a single lookup result.
        this.projectViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProjectViewModelLoader(this));
        final class PlaceholderDrawableLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Resources resources = SubscriptionConfirmationFragment.this.getResources();
                // Fragment.getResources needs the fragment attached, so first access must happen
                // while it is; the drawable is read with a null theme.
                return resources.getDrawable(2131231093, null);
            }

            public PlaceholderDrawableLoader() {
                super(0);
            }
        }
        this.placeholderDrawable$delegate = LazyKt.lazy(new PlaceholderDrawableLoader());
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        // The cast assumes the base class passes the binding produced by
        // SubscriptionConfirmationBindingInflater.
        Button button = ((SubscriptionConfirmationBinding) viewBinding).selectProject;
        Intrinsics.checkNotNullExpressionValue(button, "selectProject");
        // A click on the button runs supportProject on the shared view model.
        setOnClick(button, new SupportProjectAction((PartnerViewModelBase) this.projectViewModel$delegate.getValue()));
    }

    @Override
    public final void render(Outcome state) {
        // render accepts only OverviewHeader states; any other Outcome throws ClassCastException
        // here.
        OverviewHeader viewState = (OverviewHeader) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof OverviewHeader.ProfileImage) {
            OverviewHeader.ProfileImage profile = (OverviewHeader.ProfileImage) viewState;
            ProfileImageView profileImageView = ((SubscriptionConfirmationBinding) this.binding).profileImage;
            String imageUrl = profile.imageUrl;
            profileImageView.bindProfile(profile.initials, imageUrl, 0, true);
            KonfettiView konfettiView = ((SubscriptionConfirmationBinding) this.binding).confetti;
            Intrinsics.checkNotNullExpressionValue(konfettiView, "binding.confetti");
            // Confetti bursts from two origins.
            ConfettiLauncher.INSTANCE.launch(konfettiView, ConfettiLauncher.INSTANCE.getOrigin());
            ConfettiLauncher.INSTANCE.launch(konfettiView, ConfettiLauncher.INSTANCE.getTopRight());
        } else if (viewState instanceof OverviewHeader.Title) {
            SubscriptionConfirmationBinding $this$with = (SubscriptionConfirmationBinding) this.binding;
            // The state's name fills the title string template.
            $this$with.title.setText(getString(R.string.subscription_confirmation_title_template, new Object[]{((OverviewHeader.Title) viewState).name}));
        } else if (viewState instanceof OverviewHeader.PartnerState.Partner) {
            ImageView imageView = ((SubscriptionConfirmationBinding) this.binding).logo;
            // The Partner branch loads the state's image URL into the logo; the request is
            // enqueued, so the logo updates asynchronously.
            ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "binding.logo", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(((OverviewHeader.PartnerState.Partner) viewState).imageUrl);
            builder.target(imageView);
            imageLoader.enqueue(builder.build());
        } else {
            // NoPartner is the last accepted subtype; any other OverviewHeader throws.
            if (!(viewState instanceof OverviewHeader.PartnerState.NoPartner)) {
                throw new NoWhenBranchMatchedException();
            }
            ImageView imageView2 = ((SubscriptionConfirmationBinding) this.binding).logo;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.logo");
            Drawable placeholder = (Drawable) this.placeholderDrawable$delegate.getValue();
            Context context = imageView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026le, imageLoader, builder)");
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context context2 = imageView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context2);
            // The placeholder Drawable itself is the request data, so the same loader path shows a
            // local drawable instead of a URL.
            builder.data(placeholder);
            builder.target(imageView2);
            imageLoader.enqueue(builder.build());
        }
    }

    @Override
    public final boolean onBackPressed() {
        ((PartnerViewModelBase) this.projectViewModel$delegate.getValue()).goBack();
        return true;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazily created instance used by bindView and onBackPressed.
        return (PartnerViewModelBase) this.projectViewModel$delegate.getValue();
    }
}
