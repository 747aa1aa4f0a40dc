package agency.five.getgreen.androidApp.screen.main;

import androidx.lifecycle.ViewModelStoreOwner;

import app.home2.BaseHomeViewModel;

import gr.ViewModelLazyKt;

import mp.Function0;

import np.Lambda;
import np.Reflection;

/**
 * Creates the home view model scoped to the given store owner, so it survives configuration
 * changes.
 */
public final class MainViewModelProvider
extends Lambda
implements Function0<Object> {
    public final ViewModelStoreOwner owner;
    public final Function0<Object> parameters;

    public MainViewModelProvider(ViewModelStoreOwner owner, MainPageArgsProvider parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Parameters are passed as a function and read only when the view model is first created.
        return ViewModelLazyKt.viewModel(this.owner, Reflection.getOrCreateKotlinClass(BaseHomeViewModel.class), this.parameters);
    }
}
