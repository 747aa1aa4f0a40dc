/*
 * Resolves ProfileViewModel through Koin for a ViewModelStoreOwner, passing the supplied parameter
 * factory. ProfileFragment uses it as the initializer of its synchronized viewModel lazy, so
 * resolution happens on the first getViewModel call.
 */
package app.actions.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.profile.ProfileViewModel;

public final class ViewModelProviderFactory extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Function0 paramsFactory;

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        Function0 params = paramsFactory;
        // A null qualifier selects the unnamed definition. Koin returns the instance already in
        // the owner's store if there is one, so params are used only when a new view model is
        // created.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, viewModelClass, params);
    }

    public ViewModelProviderFactory(final ViewModelStoreOwner owner, final ParamsFactory paramsFactory) {
        super(0);
        this.owner = owner;
        this.paramsFactory = paramsFactory;
    }
}
