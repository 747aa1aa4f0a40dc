package agency.five.getgreen.androidApp.view.dialog;

import app.binding.PlaceholderBinding;

import b6.ViewBinding;

import np.Intrinsics;

public final class SubscriptionUpsellDialogView extends BaseDialogView {
    
    /**
     * Passes null binding and credentials to the base constructor.
     */
    protected SubscriptionUpsellDialogView() {
        super(null, null);
    }
    
    @Override
    public final void bindViews(final ViewBinding pBinding) {
        Intrinsics.f((PlaceholderBinding) pBinding, "<this>");
        Intrinsics.e(null, "joinGetGreen");
        // Binding always throws here, so this dialog cannot be shown.
        throw null;
    }
}
