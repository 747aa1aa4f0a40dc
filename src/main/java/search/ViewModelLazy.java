/*
 * Initializer for SearchFragment's viewModel: it asks Koin for a SearchViewModel held in the
 * owner's ViewModelStore, so repeated requests from the same owner get the same instance.
 */
package search;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import search2.SearchViewModel;

public final class ViewModelLazy extends Lambda
        implements Function0
{

    public final ViewModelStoreOwner owner;

    public ViewModelLazy(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, viewModelClass, null);
    }
}
