/*
 * Resolves the ActionsPresenter through Koin's getViewModel for the captured ViewModelStoreOwner;
 * ExploreFragment wraps it in a synchronized lazy, so the lookup runs once, on first access.
 */
package app.actions.ui2;

import androidx.lifecycle.ViewModelStoreOwner;
import app.explore.ActionsPresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ExploreViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModel;

    public ExploreViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.$this_viewModel = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The null arguments take the defaults of Koin's getViewModel, and the presenter type is
        // given as a Kotlin class.
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, null, Reflection.getOrCreateKotlinClass(ActionsPresenter.class), null);
    }
}
