/*
 * A function with no arguments that resolves an EditValueViewModel for the given
 * ViewModelStoreOwner through Koin, with no qualifier and no parameters. UsernameEditFragment
 * wraps it in a lazy, so it runs only on the first access.
 */
package app.settings;

import app.settings.flow.EditValueViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderLazy extends Lambda implements Function0 {
    public final androidx.lifecycle.ViewModelStoreOwner owner;

    public ViewModelProviderLazy(androidx.lifecycle.ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditValueViewModel.class), null);
    }
}
