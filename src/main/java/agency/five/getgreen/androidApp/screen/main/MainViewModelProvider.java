/*
 * Resolves BaseHomeViewModel through Koin's view model support for the given ViewModelStoreOwner,
 * with no qualifier. It passes along a parameter function that yields the start page, and
 * MainActivity wraps this provider in a synchronized lazy.
 */
package agency.five.getgreen.androidApp.screen.main;

import androidx.lifecycle.ViewModelStoreOwner;

import app.home2.BaseHomeViewModel;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainViewModelProvider
extends Lambda<Object>
implements Function0<Object> {
    public final ViewModelStoreOwner owner;
    /**
     * Stored as a plain Function0 and handed to Koin as the parameter supplier.
     */
    public final Function0<Object> parameters;

    public MainViewModelProvider(ViewModelStoreOwner owner, MainPageArgsProvider parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The null argument is the qualifier, so the default BaseHomeViewModel definition is used,
        // together with the start page supplied through parameters.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(BaseHomeViewModel.class), (Function0) this.parameters);
    }
}
