/*
 * Square profile avatar. The constructor inflates a layout and collects its five child views into
 * a binding. bindProfile shows either the initials or an image loaded with Coil, and styles the
 * badge, stroke and progress ring from the premium flag and the score. onMeasure keeps the view
 * square and posts a task that sizes the ring and the initials text to the measured width.
 * Progress is shown as score % 50 against a max of 50 that only that posted task sets.
 */
package agency.five.getgreen.androidApp.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import colorfactories.ColorLazyFactory;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.ProfileImageBinding;

import kotlin.LazyKt;

import eco.getgreen.R;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.view.bind.AppleColorProvider;
import app.view.bind.GrayColorProvider;

import coil.request.ImageRequest;


import androidx.viewbinding.ViewBindings;

import viewfactories.ViewLazyFactory;

public final class ProfileImageView extends FrameLayout {

    public final ProfileImageBinding binding;

    public final Lazy freeUserStrokeColor = LazyKt.lazy(new GrayColorProvider(this));

    public final Lazy premiumUserStrokeColor = LazyKt.lazy(new AppleColorProvider(this));

    public final Lazy freeUserProgressColor = LazyKt.lazy(new ColorLazyFactory(this, 1));

    public final Lazy premiumUserProgressColor = LazyKt.lazy(new ViewLazyFactory(this, 1));


    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context,attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated with attachToRoot false and then added, so the layout's root becomes a child of
        // this FrameLayout and the root of the binding.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_profile_image, this, false);
        addView(view);

        // id always holds the id being looked up, so when a lookup fails it names that view; for
        // example, a layout without the premium badge leaves id at R.id.premium_badge.
        int id = R.id.green_stroke;

        ImageView greenStroke = (ImageView) ViewBindings.findChildViewById(view, id);

        if (greenStroke != null) {
            id = R.id.premium_badge;

            ImageView premiumBadge = (ImageView) ViewBindings.findChildViewById(view, id);

            if (premiumBadge != null) {
                id = R.id.profile_image;

                ShapeableImageView profileImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);

                if (profileImage != null) {
                    id = R.id.profile_initials;

                    TextView profileInitials = (TextView) ViewBindings.findChildViewById(view, id);

                    if (profileInitials != null) {
                        id = R.id.progress_circle;

                        CircularProgressIndicator progressCircle
                                = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);

                        if (progressCircle != null) {
                            binding
                                    = new ProfileImageBinding((ConstraintLayout) view,
                                    greenStroke,
                                    premiumBadge,
                                    profileImage,
                                    profileInitials,
                                    progressCircle);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindProfile(String initials, String imageUrl, int score, boolean isPremium) {
        Intrinsics.checkNotNullParameter(initials, "initials");

        ProfileImageBinding binding = this.binding;
        View profileInitials = binding.profileInitials;
        Intrinsics.checkNotNullExpressionValue(profileInitials, "profileInitials");

        boolean imageUrlAvailable = imageUrl != null && imageUrl.length() != 0;

        // 0 is VISIBLE and 8 is GONE: the initials show only when the URL is null or empty, but
        // their text is set either way.
        int visibility = !imageUrlAvailable ? 0 : 8;
        profileInitials.setVisibility(visibility);
        binding.profileInitials.setText(initials);

        ShapeableImageView profileImage = binding.profileImage;
        Intrinsics.checkNotNullExpressionValue(profileImage, "profileImage");

        Context loaderContext = profileImage.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = Coil.imageLoader(loaderContext);

        Context context = profileImage.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);

        // A request is built and enqueued on every call, with imageUrl as its data even when it is
        // null or empty, and its result goes into profileImage.
        builder.data(imageUrl);

        builder.target(profileImage);

        imageLoader.enqueue(builder.build());

        View premiumBadge = binding.premiumBadge;
        Intrinsics.checkNotNullExpressionValue(premiumBadge, "premiumBadge");
        premiumBadge.setVisibility(isPremium ? View.VISIBLE : View.GONE);
        CircularProgressIndicator progressCircle = binding.progressCircle;
        ImageView greenStroke = binding.greenStroke;

        if (isPremium) {

            ColorStateList strokeTint;

            // Below 50 the premium stroke tint is cleared, so the stroke drawable shows its own
            // colors; from 50 up it takes the premium stroke color.
            if (score < 50) {
                strokeTint = null;
            }
            else {
                strokeTint = ColorStateList.valueOf(getPremiumUserStrokeColor());
            }

            greenStroke.setImageTintList(strokeTint);
            progressCircle.setIndicatorColor(getPremiumUserProgressColor());
            progressCircle.setRotation(-45.0F);
            // The ring shows only the remainder within the current step of 50: score 73 gives
            // progress 23, and score 30 gives 30. Java's remainder keeps the sign, so -7 gives -7.
            progressCircle.setProgress(score % 50);

        } else {

            int strokeColor;

            // Free users always get a stroke tint: the free stroke color below 50, and from 50 up
            // the free progress color, the same color as the ring.
            if (score < 50) {
                strokeColor = getFreeUserStrokeColor();
            }
            else {
                strokeColor = getFreeUserProgressColor();
            }
            greenStroke.setImageTintList(ColorStateList.valueOf(strokeColor));

            progressCircle.setIndicatorColor(getFreeUserProgressColor());
            progressCircle.setRotation(0.0F);
            progressCircle.setProgress(score % 50);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int currentWidthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int currentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int currentHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int currentHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        // An exact, positive width wins; failing that, an exact, positive height wins; with
        // neither, the smaller size is used. Width EXACTLY 200 with height AT_MOST 500 gives 200,
        // width AT_MOST 300 with height EXACTLY 120 gives 120, and AT_MOST 400 by AT_MOST 300
        // gives 300.
        int size = (currentWidthMode != View.MeasureSpec.EXACTLY || currentWidth <= 0) &&
                (currentHeightMode == View.MeasureSpec.EXACTLY && currentHeight > 0 ||
                        currentWidth >= currentHeight) ? currentHeight : currentWidth;

        int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);

        super.onMeasure(spec, spec);

        // A task is posted, so it runs after this layout pass rather than during measuring. This is
        // the profile-image branch of app.core2.TaskRunnable, an R8 merge whose other branches are
        // library internals that no file holds.
        post(() -> {
            // One such task is posted per measure pass, and it reads the measured width at the
            // moment it runs.
            int measuredWidth = getMeasuredWidth();
            // The track is 7.5 percent of the width and also serves as its corner radius: a 200 px
            // width gives a 15 px track, and the initials get 80 px text, since unit 0 is pixels.
            int trackThickness = (int) (measuredWidth * 0.075d);
            CircularProgressIndicator indicator = binding.progressCircle;
            indicator.setIndicatorSize(measuredWidth);
            indicator.setTrackThickness(trackThickness);
            indicator.setTrackCornerRadius(trackThickness);
            // This is the only place the max of 50 is set, and the score % 50 values from
            // bindProfile are read against it.
            indicator.setMax(50);
            binding.profileInitials.setTextSize(0, getMeasuredWidth() * 0.4f);
        });
    }

    private final int getFreeUserProgressColor() {
        return ((Number) this.freeUserProgressColor.getValue()).intValue();
    }

    private final int getFreeUserStrokeColor() {
        return ((Number) this.freeUserStrokeColor.getValue()).intValue();
    }

    private final int getPremiumUserProgressColor() {
        return ((Number) this.premiumUserProgressColor.getValue()).intValue();
    }

    private final int getPremiumUserStrokeColor() {
        return ((Number) this.premiumUserStrokeColor.getValue()).intValue();
    }
}
