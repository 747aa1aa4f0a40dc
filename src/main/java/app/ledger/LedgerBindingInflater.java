/*
 * Inflates the ledger screen layout and wraps it in its binding; it is passed to BaseFragment's
 * constructor as the binding factory. It looks up seven required children in order (back, header,
 * impact, items, leaf, leaf_count, title) and fails on the first absent one. Header, leaf and
 * title are only checked for presence, while back, impact, items, leaf_count and the root are kept
 * in the binding.
 */
package app.ledger;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentEarnedRenraRioBinding;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LedgerBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final LedgerBindingInflater instance = new LedgerBindingInflater();

    public LedgerBindingInflater() {
        super(1, FragmentEarnedRenraRioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentEarnedRenraRioBinding;", 0);
    }

    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root stays detached until the
        // fragment attaches it; it must be a CoordinatorLayout for the cast below.
        View inflate = layoutInflater.inflate(R.layout.fragment_earned_leaves_ledger, null, false);
        // i always holds the ID being checked, so when a lookup fails the nested ifs fall through
        // with the ID of the first missing view.
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (imageView != null) {
            i = R.id.header;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                i = R.id.impact;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.impact);
                if (textView != null) {
                    i = R.id.items;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.items);
                    if (recyclerView != null) {
                        i = R.id.leaf;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.leaf)) != null) {
                            i = R.id.leaf_count;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.leaf_count);
                            if (textView2 != null) {
                                i = R.id.title;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                                    return new FragmentEarnedRenraRioBinding((CoordinatorLayout) inflate, imageView, textView, recyclerView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if items is absent, i is R.id.items and the message ends with that view's full
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
