/*
 * Inflates the suggested-action interstitial layout and builds a PaywallBinding from it, as the
 * function handed to the fragment's base class. Child views are looked up in a fixed nested order,
 * and the first missing one stops the chain. Before each lookup the variable i takes that view's
 * id, so the thrown NullPointerException names the missing resource. Badge, card_view,
 * card_view_anchor, container, disclaimer and leaf are checked only for presence and are not kept
 * in the binding.
 */
package suggestedaction;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.PaywallBinding;

import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * One shared instance serves every fragment, since invoke keeps no state between calls.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; anything else fails the cast. A null fails
        // checkNotNullParameter.
        LayoutInflater layoutInflater = (LayoutInflater)obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the returned view is detached, and the root's
        // layout parameters from XML are not applied.
        View view = layoutInflater.inflate(R.layout.fragment_suggested_action_interstitial, null, false);
        // For example, if close is absent, i still holds R.id.close when the nested checks fall
        // through, and the exception names close.
        int i = R.id.add;
        Button add = (Button) ViewBindings.findChildViewById(view, R.id.add);
        if (add != null) {
            i = R.id.badge;
            if (ViewBindings.findChildViewById(view, R.id.badge) != null) {
                i = R.id.bottom_sheet;
                ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottom_sheet);
                if (bottomSheet != null) {
                    i = R.id.card_view;
                    if (ViewBindings.findChildViewById(view, R.id.card_view) != null) {
                        i = R.id.card_view_anchor;
                        if (ViewBindings.findChildViewById(view, R.id.card_view_anchor) != null) {
                            i = R.id.close;
                            ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                            if (close != null) {
                                i = R.id.container;
                                if (ViewBindings.findChildViewById(view, R.id.container) != null) {
                                    i = R.id.difficulty;
                                    ImageView difficulty = (ImageView) ViewBindings.findChildViewById(view, R.id.difficulty);
                                    if (difficulty != null) {
                                        i = R.id.disclaimer;
                                        if (ViewBindings.findChildViewById(view, R.id.disclaimer) != null) {
                                            i = R.id.gray_overlay;
                                            View grayOverlay = ViewBindings.findChildViewById(view, R.id.gray_overlay);
                                            if (grayOverlay != null) {
                                                i = R.id.image;
                                                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                                                if (image != null) {
                                                    i = R.id.leaf;
                                                    if (ViewBindings.findChildViewById(view, R.id.leaf) != null) {
                                                        i = R.id.leaf_count;
                                                        TextView leafCount = (TextView) ViewBindings.findChildViewById(view, R.id.leaf_count);
                                                        if (leafCount != null) {
                                                            i = R.id.refresh;
                                                            Button refresh = (Button) ViewBindings.findChildViewById(view, R.id.refresh);
                                                            if (refresh != null) {
                                                                i = R.id.title;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                if (title != null) {
                                                                    // The root view is cast to CoordinatorLayout, so the
                                                                    // layout's root must be one, or this throws
                                                                    // ClassCastException.
                                                                    return new PaywallBinding((CoordinatorLayout)view, add, bottomSheet, close, difficulty, grayOverlay, image, leafCount, refresh, title);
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Arity 1 with no bound receiver. The name and descriptor are metadata for the reference's
     * reflection, toString and equality; invoke does the actual work.
     */
    public BindingInflater() {
        super(1, PaywallBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentSuggestedActionInterstitialBinding;", 0);
    }

}
