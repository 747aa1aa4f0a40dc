/*
 * Supplier that resolves the CreateAccountViewModel for a ViewModelStoreOwner through Koin's
 * getViewModel, with no qualifier and no parameters. CreateAccountFragment wraps it in a
 * synchronized Lazy, so invoke runs on the first access to that Lazy.
 */
package agency.five.getgreen.androidApp.screen.createaccount;

import androidx.lifecycle.ViewModelStoreOwner;

import createaccount.CreateAccountViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class CreateAccountFragment$ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public CreateAccountFragment$ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateAccountViewModel.class);
        // The owner's ViewModelStore holds the instance, so the same view model comes back for
        // that owner across configuration changes.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, viewModelClass, null);
    }
}
