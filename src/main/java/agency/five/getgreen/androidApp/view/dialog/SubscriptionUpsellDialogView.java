/*
 * Dialog view subclass that passes no binding and no lifecycle to BaseDialogView. Its
 * bindListeners override casts the given binding to PlaceholderBinding, so any other binding type
 * throws ClassCastException.
 */
package agency.five.getgreen.androidApp.view.dialog;

import app.binding.PlaceholderBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUpsellDialogView extends BaseDialogView {
    
    protected SubscriptionUpsellDialogView() {
        super(null, null);
    }
    
    @Override
    public final void bindListeners(final ViewBinding pBinding) {
        Intrinsics.checkNotNullParameter((PlaceholderBinding) pBinding, "<this>");
        Intrinsics.checkNotNullExpressionValue(null, "joinGetGreen");
        throw null;
    }
}
