/*
 * Builds the goal-started popup. createBinding inflates the layout and verifies ten child views,
 * and the resulting DialogBinding is handed to BaseDialogView with the lifecycle. bindListeners
 * then wires its buttons. The binding's secondaryButton gets a GoalStartedPrimaryClickListener
 * that receives this dialog view. The primaryButton and the root layout each get a
 * PopupDismissClickListener over the inherited popup. Unlike the completed variant, it keeps a
 * lazily built resources object obtained from the activity.
 */
package agency.five.getgreen.androidApp.view.dialog;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import app.binding.DialogBinding;
import app.dialogs.MainActivityResourcesProvider;
import app.dialogs.PopupDismissClickListener;
import app.dialogs.GoalStartedPrimaryClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class GoalStartedDialogView extends BaseDialogView {
    
    /**
     * No-argument callback for callers to assign; the constructor leaves it null.
     */
    public Function0<Unit> onActionListener;
    
    /**
     * Kotlin Lazy over a MainActivityResourcesProvider: the provider runs on the first getValue
     * call, and later calls return the cached result.
     */
    public final Lazy resources;
    
    public GoalStartedDialogView(final MainActivity context, final Lifecycle pCredentials) {
        // The binding is built and validated before the superclass constructor runs, so a missing
        // view aborts construction.
        super(createBinding(context), pCredentials);
        this.resources = kotlin.LazyKt.lazy(new MainActivityResourcesProvider(context));
    }
    
    // Inflates the layout and fails with the missing view's resource name if a required view is absent.
    private static DialogBinding createBinding(final MainActivity pContext) {
        Intrinsics.checkNotNullParameter(pContext, "context");
        // The inflated root is cast to FrameLayout when the binding is built, so the layout's root
        // must be a FrameLayout.
        final View view = LayoutInflater.from(pContext).inflate(R.layout.dialog_goal_started, null, false);
        // Each lookup first stores its ID in i, so a failure reports the first absent view. For
        // example, if leaf_count is missing, the checks stop there with i equal to
        // R.id.leaf_count.
        int i = R.id.action_count;
        final TextView actionCount = (TextView) ViewBindings.findChildViewById(view, i);
        if (actionCount != null) {
            i = R.id.background_anchor;
            // The background anchor, card and leaf image are required to exist but are not stored
            // in the binding.
            final Space backgroundAnchor = (Space) ViewBindings.findChildViewById(view, i);
            if (backgroundAnchor != null) {
                i = R.id.badge;
                final ShapeableImageView badge = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (badge != null) {
                    i = R.id.description;
                    final TextView description = (TextView) ViewBindings.findChildViewById(view, i);
                    if (description != null) {
                        i = R.id.dialog;
                        final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                        if (materialCardView != null) {
                            i = R.id.leaf;
                            final ImageView leaf = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (leaf != null) {
                                i = R.id.leaf_count;
                                final TextView leafCount = (TextView) ViewBindings.findChildViewById(view, i);
                                if (leafCount != null) {
                                    i = R.id.name;
                                    final TextView name = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (name != null) {
                                        i = R.id.not_now;
                                        final Button notNow = (Button) ViewBindings.findChildViewById(view, i);
                                        if (notNow != null) {
                                            i = R.id.view_goal;
                                            final Button viewGoal = (Button) ViewBindings.findChildViewById(view, i);
                                            if (viewGoal != null) {
                                                // Argument order matters: the not_now button is
                                                // passed second to last and view_goal last, which
                                                // the binding exposes as primaryButton and
                                                // secondaryButton.
                                                final DialogBinding binding = new DialogBinding((FrameLayout) view, actionCount, badge, description, leafCount, name, notNow, viewGoal);
                                                return binding;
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
        // Only reached when a lookup returned null; the error text uses the resource name of the
        // ID left in i.
        final String resourceName = view.getResources().getResourceName(i);
        final NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
    
    @Override
    public final void bindListeners(final ViewBinding pBinding) {
        // Throws ClassCastException unless the base class passes the DialogBinding that
        // createBinding produced.
        final DialogBinding goalBinding = (DialogBinding) pBinding;
        Intrinsics.checkNotNullParameter(goalBinding, "<this>");
        // The binding's secondaryButton field holds the view_goal button, which is why the local
        // is named viewGoal.
        final View viewGoal = goalBinding.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(viewGoal, "viewGoal");
        viewGoal.setOnClickListener(new GoalStartedPrimaryClickListener(this));
        // primaryButton holds the not_now button, and a click on it goes to a dismiss listener.
        final View notNow = goalBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(notNow, "notNow");
        // Captured once, so later changes to the popup field do not affect the listeners created
        // here.
        final PopupWindow popup = this.popup;
        notNow.setOnClickListener(new PopupDismissClickListener(popup));
        final View root = goalBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        root.setOnClickListener(new PopupDismissClickListener(popup));
    }
}
