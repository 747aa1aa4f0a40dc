/*
 * Builds the goal-completed popup. createBinding inflates the layout and checks its child views,
 * and the resulting binding is passed to BaseDialogView together with the lifecycle. bindListeners
 * later wires clicks on that binding. The view-achievements and share views get listeners that
 * receive this dialog view. The close button and the root layout each get a
 * PopupDismissClickListener built on the popup field inherited from the base class. The two public
 * callbacks are plain fields that callers assign, and nothing in this class invokes them.
 */
package agency.five.getgreen.androidApp.view.dialog;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import app.binding.GoalCompletedDialogBinding;
import app.dialogs.GoalCompletedCloseClickListener;
import app.dialogs.GoalCompletedPrimaryClickListener;
import app.dialogs.PopupDismissClickListener;
import app.dialogs.MainActivityResourcesProvider;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class GoalCompletedDialogView extends BaseDialogView {
    
    /**
     * Callback with no arguments, set by callers; it stays null until assigned because the
     * constructor never sets it.
     */
    public Function0<Unit> onActionListener;
    
    /**
     * Second no-argument callback, likewise left null by the constructor.
     */
    public Function0<Unit> onDismissListener;
    
    public GoalCompletedDialogView(final MainActivity pContext, final Lifecycle pCredentials) {
        // createBinding runs as the superclass argument, so a layout missing a required view
        // throws before any base-class state is set up.
        super(createBinding(pContext), pCredentials);
        // The result of this call is discarded, unlike in GoalStartedDialogView, which keeps it as
        // its lazy resources.
        kotlin.LazyKt.lazy(new MainActivityResourcesProvider(pContext));
    }
    
    // Inflates the layout and fails with the missing view's resource name if a required view is absent.
    private static GoalCompletedDialogBinding createBinding(final MainActivity pContext) {
        Intrinsics.checkNotNullParameter(pContext, "context");
        // Inflated with no parent and not attached, so the returned view is the layout's own root,
        // later cast to ConstraintLayout; a different root type makes that cast throw.
        final View view = LayoutInflater.from(pContext).inflate(R.layout.dialog_goal_completed, null, false);
        // i is reassigned before every lookup, so when a check fails it still holds the ID of the
        // first missing view. For example, if the close image is absent, i is R.id.close and the
        // error names that resource.
        int i = R.id.background_anchor;
        // The background anchor, card, subtitle and title are checked for presence but not passed
        // to the binding, so removing any of them from the layout still makes inflation throw.
        final Space backgroundAnchor = (Space) ViewBindings.findChildViewById(view, i);
        if (backgroundAnchor != null) {
            i = R.id.badge;
            final ShapeableImageView badge = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (badge != null) {
                i = R.id.close;
                final ImageView close = (ImageView) ViewBindings.findChildViewById(view, i);
                if (close != null) {
                    i = R.id.dialog;
                    final MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                    if (materialCardView != null) {
                        i = R.id.name;
                        final TextView name = (TextView) ViewBindings.findChildViewById(view, i);
                        if (name != null) {
                            i = R.id.share;
                            final Button share = (Button) ViewBindings.findChildViewById(view, i);
                            if (share != null) {
                                i = R.id.subtitle;
                                final TextView subtitle = (TextView) ViewBindings.findChildViewById(view, i);
                                if (subtitle != null) {
                                    i = R.id.title;
                                    final TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (title != null) {
                                        i = R.id.view_achievements;
                                        final TextView viewAchievements = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (viewAchievements != null) {
                                            // The binding keeps the root plus the badge, close,
                                            // name, share and view-achievements views, in the
                                            // order its constructor declares.
                                            final GoalCompletedDialogBinding binding = new GoalCompletedDialogBinding((ConstraintLayout) view, badge, close, name, share, viewAchievements);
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
        // Reached only when some lookup returned null; the message carries the full resource name
        // rather than the raw integer ID.
        final String resourceName = view.getResources().getResourceName(i);
        final NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
    
    @Override
    public final void bindListeners(final ViewBinding pBinding) {
        // The cast throws ClassCastException for any binding type other than the one createBinding
        // produces.
        final GoalCompletedDialogBinding goalBinding = (GoalCompletedDialogBinding) pBinding;
        Intrinsics.checkNotNullParameter(goalBinding, "<this>");
        final View viewAchievements = goalBinding.viewAchievements;
        Intrinsics.checkNotNullExpressionValue(viewAchievements, "viewAchievements");
        // This listener and the share listener both receive this dialog view, not the popup.
        viewAchievements.setOnClickListener(new GoalCompletedPrimaryClickListener(this));
        final View share = goalBinding.share;
        Intrinsics.checkNotNullExpressionValue(share, "share");
        share.setOnClickListener(new GoalCompletedCloseClickListener(this));
        final View close = goalBinding.close;
        Intrinsics.checkNotNullExpressionValue(close, "close");
        // Read once here, so both dismiss listeners hold whatever PopupWindow the field references
        // at bind time; reassigning the field afterwards does not reach them.
        final PopupWindow popup = this.popup;
        close.setOnClickListener(new PopupDismissClickListener(popup));
        final View root = goalBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // Clicks on the root layout go to the same listener type as the close button.
        root.setOnClickListener(new PopupDismissClickListener(popup));
    }
}
