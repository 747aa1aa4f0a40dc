/*
 * Lazy initializer that asks Koin for an AllProjectsViewModel tied to the given
 * ViewModelStoreOwner, with no qualifier and no definition parameters, so repeated lookups for
 * that owner reuse the stored view model.
 */
package app.projects;

import androidx.lifecycle.ViewModelStoreOwner;

import app.projects2.AllProjectsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ProjectsViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModels;

    public ProjectsViewModelLazy(ViewModelStoreOwner owner) {
        super(0);
        this.$this_viewModels = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModels, null, Reflection.getOrCreateKotlinClass(AllProjectsViewModel.class), (Function0) null);
    }
}
