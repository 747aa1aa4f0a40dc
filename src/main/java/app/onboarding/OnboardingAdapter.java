/*
 * Creates view holders for onboarding pages by inflating the page layout and gathering its
 * required child views by ID into a ScrollableBinding, which OnboardingViewHolder later fills from
 * an OnboardingPage. Creation fails fast with a NullPointerException naming the first required
 * view the inflated layout lacks.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScrollableBinding;
import app.onboarding2.OnboardingPage;
import app.recycler.BaseListAdapter;
import androidx.viewbinding.ViewBindings;
import eco.getgreen.R;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAdapter extends BaseListAdapter<OnboardingPage, OnboardingViewHolder> {

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds item views itself; the parent is passed
        // so the layout params resolve against it.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_onboarding_page, recyclerView, false);

        // missingId is advanced to each ID just before that ID is looked up, so when a lookup
        // returns null it still holds that ID; for example, if onboarding_image is absent the
        // exception names onboarding_image.
        int missingId = R.id.bottom_fifth_screen;
        // The three guidelines are only checked for presence and are not passed into the binding.
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.bottom_fifth_screen)) != null) {
            missingId = R.id.half_screen;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.half_screen)) != null) {
                missingId = R.id.onboarding_description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.onboarding_description);
                if (description != null) {
                    missingId = R.id.onboarding_image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.onboarding_image);
                    if (image != null) {
                        missingId = R.id.onboarding_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.onboarding_title);
                        if (title != null) {
                            missingId = R.id.past_half_screen;
                            if (((Guideline) ViewBindings.findChildViewById(view, R.id.past_half_screen)) != null) {
                                missingId = R.id.text_bottom_gradient;
                                View bottomGradient = ViewBindings.findChildViewById(view, R.id.text_bottom_gradient);
                                if (bottomGradient != null) {
                                    missingId = R.id.text_linear_layout;
                                    LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.text_linear_layout);
                                    if (textLayout != null) {
                                        missingId = R.id.text_scroll_view;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.text_scroll_view);
                                        if (scrollView != null) {
                                            missingId = R.id.text_top_gradient;
                                            View topGradient = ViewBindings.findChildViewById(view, R.id.text_top_gradient);
                                            if (topGradient != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root is cast to ConstraintLayout, so a layout with
                                                // another root type fails here with
                                                // ClassCastException.
                                                return new OnboardingViewHolder(new ScrollableBinding((ConstraintLayout) view, description, image, title, bottomGradient, textLayout, scrollView, topGradient));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
