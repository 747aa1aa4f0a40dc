/*
 * Lazy initializer that asks Koin for a SettingsViewModel scoped to the given ViewModelStoreOwner,
 * so repeated lookups from one owner return the instance stored there. SettingsFragment wraps it
 * in viewModelLazy.
 */
package app.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import app.settings.flow.SettingsViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SettingsViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public SettingsViewModelProvider(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The KClass tells Koin which view model definition to resolve.
        KClass kClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        // The nulls pass no qualifier and no parameters.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, kClass, null);
    }
}
