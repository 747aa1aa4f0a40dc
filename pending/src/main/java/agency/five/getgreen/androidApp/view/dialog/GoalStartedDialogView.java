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

import androidx.lifecycle.j_2;

import app.binding.DialogBinding;
import dialogs.GoalStartedNotNowClickListener;
import app.dialogs.GoalStartedPrimaryClickListener;
import dialogs.GoalStartedResourcesProvider;
import dialogs.GoalStartedRootClickListener;

import b6.ViewBinding;

import bp.Lazy;
import bp.Unit;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import eco.getgreen.R;

import mp.Function0;

import np.Intrinsics;

/**
 * Popup dialog shown when a goal is started; view-goal is the primary action and not-now or
 * background taps act on the popup.
 */
public final class GoalStartedDialogView extends BaseDialogView {
    
    public Function0<Unit> onActionListener;
    
    /**
     * The Lazy comes from the resources provider built with the activity passed to the
     * constructor.
     */
    public final Lazy presenter;
    
    public GoalStartedDialogView(final MainActivity context, final j_2 pCredentials) {
        // Inflation runs in a static helper because the binding is needed before the superclass
        // constructor completes.
        super(createBinding(context), pCredentials);
        this.presenter = ag.a_2.g(new GoalStartedResourcesProvider(context));
    }
    
    // Inflates the layout and fails with the missing view's resource name if a required view is absent.
    private static DialogBinding createBinding(final MainActivity pContext) {
        Intrinsics.f(pContext, "context");
        final View view = LayoutInflater.from(pContext).inflate(R.layout.dialog_goal_started, null, false);
        // The variable i tracks the id of the current lookup so the error names the first missing
        // view.
        int i = R.id.action_count;
        final TextView actionCount = (TextView) dq.j_2.R(view, i);
        if (actionCount != null) {
            i = R.id.background_anchor;
            // Background anchor, dialog card and leaf are only checked for presence; the binding
            // does not keep them.
            final Space backgroundAnchor = (Space) dq.j_2.R(view, i);
            if (backgroundAnchor != null) {
                i = R.id.badge;
                final ShapeableImageView badge = (ShapeableImageView) dq.j_2.R(view, i);
                if (badge != null) {
                    i = R.id.description;
                    final TextView description = (TextView) dq.j_2.R(view, i);
                    if (description != null) {
                        i = R.id.dialog;
                        final MaterialCardView materialCardView = (MaterialCardView) dq.j_2.R(view, i);
                        if (materialCardView != null) {
                            i = R.id.leaf;
                            final ImageView leaf = (ImageView) dq.j_2.R(view, i);
                            if (leaf != null) {
                                i = R.id.leaf_count;
                                final TextView leafCount = (TextView) dq.j_2.R(view, i);
                                if (leafCount != null) {
                                    i = R.id.name;
                                    final TextView name = (TextView) dq.j_2.R(view, i);
                                    if (name != null) {
                                        i = R.id.not_now;
                                        final Button notNow = (Button) dq.j_2.R(view, i);
                                        if (notNow != null) {
                                            i = R.id.view_goal;
                                            final Button viewGoal = (Button) dq.j_2.R(view, i);
                                            if (viewGoal != null) {
                                                // The root is cast to FrameLayout, so the layout's
                                                // top-level element must be one.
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
        // Reached only after a null lookup; the exception message carries that view's resource
        // name.
        final String resourceName = view.getResources().getResourceName(i);
        final NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
    
    @Override
    public final void bindViews(final ViewBinding pBinding) {
        final DialogBinding goalBinding = (DialogBinding) pBinding;
        Intrinsics.f(goalBinding, "<this>");
        final View viewGoal = goalBinding.viewGoal;
        Intrinsics.e(viewGoal, "viewGoal");
        viewGoal.setOnClickListener(new GoalStartedPrimaryClickListener(this));
        final View notNow = goalBinding.notNow;
        Intrinsics.e(notNow, "notNow");
        // Not-now and background listeners act on the popup, while view-goal gets this view to
        // reach its action listener.
        final PopupWindow popup = this.popup;
        notNow.setOnClickListener(new GoalStartedNotNowClickListener(popup));
        final View root = goalBinding.rootView;
        Intrinsics.e(root, "root");
        root.setOnClickListener(new GoalStartedRootClickListener(popup));
    }
}
