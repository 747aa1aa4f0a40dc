/*
 * Template for permission-rationale popups with a turn-on button and a no-thanks view. A subclass
 * supplies an inflater function plus two accessors that pick those views out of its binding.
 * bindListeners, called from the base constructor, gives both views the same pattern: run the
 * matching optional callback, then dismiss the popup.
 */
package agency.five.getgreen.androidApp.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

public abstract class BaseRationaleDialogView<Binding extends ViewBinding> extends BaseDialogView<Binding> {
    /**
     * Called once during construction from bindListeners, so an implementation must not depend on
     * subclass fields set later.
     */
    public abstract TextView getNoThanksView(Binding binding);

    public abstract Button getTurnOnButton(Binding binding);
    /**
     * Optional callbacks read at click time. Either may stay null, and the popup is still
     * dismissed.
     */
    public Function0<Unit> onNoThanks;
    public Function0<Unit> onTurnOn;

    public BaseRationaleDialogView(Context context, Lifecycle lifecycle, Function1<? super LayoutInflater, ? extends Binding> bindingInflater) {
        // The binding has to be built before super() runs, and no instance method can be used
        // there, so a static helper does the inflation.
        super(inflateBinding(context, bindingInflater), lifecycle);
    }

    /**
     * Gets a LayoutInflater from the context and applies the given factory. The binding type is
     * whatever that factory returns.
     */
    private static <B extends ViewBinding> B inflateBinding(Context context, Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        return bindingInflater.invoke(from);
    }

    @Override // agency.five.getgreen.androidApp.view.dialog.BaseDialogView
    public final void bindListeners(Binding binding) {
        final Binding b = binding;
        Intrinsics.checkNotNullParameter(b, "<this>");
        // The callback is read on each click rather than captured here, so assigning onTurnOn
        // after construction still takes effect.
        getTurnOnButton(b).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function0 function0 = onTurnOn;
                if (function0 != null) {
                    function0.invoke();
                }
                // The callback runs before dismissal, so it sees the popup still showing. If the
                // callback throws, the popup is not dismissed.
                popup.dismiss();
            }
        });
        getNoThanksView(b).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Function0 function0 = onNoThanks;
                if (function0 != null) {
                    function0.invoke();
                }
                // The same callback-then-dismiss order as the turn-on handler.
                popup.dismiss();
            }
        });
    }
}
