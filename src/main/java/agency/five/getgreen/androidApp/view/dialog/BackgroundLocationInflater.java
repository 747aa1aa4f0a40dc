package agency.five.getgreen.androidApp.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BackgroundLocationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eco.getgreen.R;

/**
 * Inflates the background-location layout and checks that its required children exist. INSTANCE is
 * shared, since the class holds no state.
 */
public final class BackgroundLocationInflater extends FunctionReferenceImpl implements Function1 {
    public static final BackgroundLocationInflater INSTANCE = new BackgroundLocationInflater();

    public BackgroundLocationInflater() {
        super(1, BackgroundLocationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/DialogBackgroundLocationBinding;", 0);
    }

    @Override
    public final BackgroundLocationBinding invoke(Object obj) {
        // Raw Function1: javac rejects a typed Function1 next to the raw one FunctionReferenceImpl
        // inherits.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated with no parent and is not attached, so the popup window becomes
        // its host.
        View inflate = p0.inflate(R.layout.dialog_background_location, null, false);
        // Every required child must exist; otherwise the missing id is reported.
        int i = R.id.background;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i);
        if (findChildViewById != null) {
            i = R.id.dialog;
            // The dialog and text views are only checked for existence. The binding keeps just
            // no_thanks and turn_on.
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, i)) != null) {
                i = R.id.no_thanks;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.text;
                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        i = R.id.turn_on;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                        if (button != null) {
                            return new BackgroundLocationBinding((ConstraintLayout) inflate, textView, button);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The NullPointerException carries the missing
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
