/*
 * Resolves HomeViewModel for the given ViewModelStoreOwner through Koin's getViewModel, passing
 * null for the other two arguments; HomeFragment passes itself and wraps this in a synchronized
 * Lazy.
 */
package app.goals.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import app.home.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class HomeViewModelInitializer extends Lambda implements Function0 {
    /**
     * The owner whose store scopes the view model.
     */
    public final ViewModelStoreOwner owner;

    public HomeViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, viewModelClass, null);
    }
}
