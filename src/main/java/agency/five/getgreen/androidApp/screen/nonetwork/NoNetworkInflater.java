/*
 * Inflates the no-network layout into a RootOnlyBinding and serves as the one-argument function
 * NoNetworkActivity passes to its base class. The layout must contain both child image views,
 * get_green and image. If either is absent it throws an exception naming the first one missing, so
 * a layout edit that drops either view fails at inflation.
 */
package agency.five.getgreen.androidApp.screen.nonetwork;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootOnlyBinding;

import eco.getgreen.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NoNetworkInflater extends FunctionReferenceImpl implements Function1 {
    public static final NoNetworkInflater INSTANCE = new NoNetworkInflater();

    public NoNetworkInflater() {
        super(1, RootOnlyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/ActivityNoNetworkConnectionBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and no attach, the returned view is the layout's root, which is later
        // cast to ConstraintLayout for the binding.
        View view = layoutInflater.inflate(R.layout.activity_no_network_connection, null, false);
        // id of the first required view that is missing
        int missingId = R.id.get_green;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.get_green) != null) {
            // missingId advances only after get_green is found, so a layout with get_green but no
            // image reports image.
            missingId = R.id.image;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image) != null) {
                return new RootOnlyBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
