/*
 * Lazy initializer for the change-password screen: when invoked it asks Koin for a
 * PasswordFormViewModel tied to the given store owner.
 */
package app.settings;

import app.settings.flow.PasswordFormViewModel;

/**
 * Password editor form
 */
public

final class ChangePasswordViewModelInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public ChangePasswordViewModelInit(androidx.lifecycle.ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }


    @Override
    public Object invoke() {
        // The null qualifier and null parameters leave Koin to use its plain definition for
        // PasswordFormViewModel.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(
                owner,
                null,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PasswordFormViewModel.class),
                null);
    }

    /**
     * Store owner passed by the fragment; its ViewModelStore holds the view model.
     */
    public final androidx.lifecycle.ViewModelStoreOwner owner;
}
