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
import androidx.lifecycle.j_2;

import bindings.GoalCompletedBinding;
import app.dialogs.GoalCompletedCloseClickListener;
import app.dialogs.GoalCompletedPrimaryClickListener;
import dialogs.GoalCompletedRootClickListener;
import dialogs.GoalCompletedShareClickListener;
import app.dialogs.MainActivityResourcesProvider;

import b6.ViewBinding;

import bp.Unit;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import eco.getgreen.R;

import mp.Function0;

import np.Intrinsics;

/**
 * Popup dialog shown when a goal is completed; it wires the view-achievements, share, close and
 * background taps.
 */
public final class GoalCompletedDialogView extends BaseDialogView {
    
    public Function0<Unit> onActionListener;
    
    public Function0<Unit> onDismissListener;
    
    public GoalCompletedDialogView(final MainActivity pContext, final j_2 pCredentials) {
        // The binding must be built before the superclass exists, so inflation happens in a static
        // helper passed to super.
        super(createBinding(pContext), pCredentials);
        // The result of this call is discarded, unlike in GoalStartedDialogView, which keeps it as
        // a lazy presenter.
        ag.a_2.g(new MainActivityResourcesProvider(pContext));
    }
    
    // Inflates the layout and fails with the missing view's resource name if a required view is absent.
    private static GoalCompletedBinding createBinding(final MainActivity pContext) {
        Intrinsics.f(pContext, "context");
        final View view = LayoutInflater.from(pContext).inflate(R.layout.dialog_goal_completed, null, false);
        // The variable i always holds the id last looked up, so a failed check reports exactly
        // that view.
        int i = R.id.background_anchor;
        // The background anchor and dialog card are checked for presence but not stored in the
        // binding.
        final Space backgroundAnchor = (Space) dq.j_2.R(view, i);
        if (backgroundAnchor != null) {
            i = R.id.badge;
            final ShapeableImageView badge = (ShapeableImageView) dq.j_2.R(view, i);
            if (badge != null) {
                i = R.id.close;
                final ImageView close = (ImageView) dq.j_2.R(view, i);
                if (close != null) {
                    i = R.id.dialog;
                    final MaterialCardView materialCardView = (MaterialCardView) dq.j_2.R(view, i);
                    if (materialCardView != null) {
                        i = R.id.name;
                        final TextView name = (TextView) dq.j_2.R(view, i);
                        if (name != null) {
                            i = R.id.share;
                            final Button share = (Button) dq.j_2.R(view, i);
                            if (share != null) {
                                i = R.id.subtitle;
                                final TextView subtitle = (TextView) dq.j_2.R(view, i);
                                if (subtitle != null) {
                                    i = R.id.title;
                                    final TextView title = (TextView) dq.j_2.R(view, i);
                                    if (title != null) {
                                        i = R.id.view_achievements;
                                        final TextView viewAchievements = (TextView) dq.j_2.R(view, i);
                                        if (viewAchievements != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top-level element must be one.
                                            final GoalCompletedBinding binding = new GoalCompletedBinding((ConstraintLayout) view, badge, close, name, share, viewAchievements);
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
        // Reached only when some lookup returned null; the thrown message names that view's
        // resource.
        final String resourceName = view.getResources().getResourceName(i);
        final NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
    
    @Override
    public final void bindViews(final ViewBinding pBinding) {
        final GoalCompletedBinding goalBinding = (GoalCompletedBinding) pBinding;
        Intrinsics.f(goalBinding, "<this>");
        final View viewAchievements = goalBinding.viewAchievements;
        Intrinsics.e(viewAchievements, "viewAchievements");
        viewAchievements.setOnClickListener(new GoalCompletedPrimaryClickListener(this));
        final View share = goalBinding.share;
        Intrinsics.e(share, "share");
        share.setOnClickListener(new GoalCompletedShareClickListener(this));
        final View close = goalBinding.close;
        Intrinsics.e(close, "close");
        // Close and background taps receive the popup itself, while the primary and share actions
        // receive this view.
        final PopupWindow popup = this.popup;
        close.setOnClickListener(new GoalCompletedCloseClickListener(popup));
        final View root = goalBinding.rootView;
        Intrinsics.e(root, "root");
        // A tap anywhere on the root is also handled, so touches outside the card go to the root
        // listener.
        root.setOnClickListener(new GoalCompletedRootClickListener(popup));
    }
}
