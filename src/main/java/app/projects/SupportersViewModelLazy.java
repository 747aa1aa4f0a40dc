/*
 * Lazy initializer that resolves ProjectDetailViewModel from Koin for the given owner, with no
 * qualifier, passing the projectIdProvider callable as the source of definition parameters. The
 * project id is not read when this object is built, only when Koin invokes that provider during
 * the lookup.
 */
package app.projects;

import androidx.lifecycle.ViewModelStoreOwner;

import app.projects2.ProjectDetailViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class SupportersViewModelLazy extends Lambda implements Function0 {
    public final ViewModelStoreOwner $owner;
    public final Function0 $projectIdProvider;

    public SupportersViewModelLazy(ViewModelStoreOwner owner, ProjectIdProvider projectIdProvider) {
        super(0);
        this.$owner = owner;
        this.$projectIdProvider = projectIdProvider;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$owner, null, Reflection.getOrCreateKotlinClass(ProjectDetailViewModel.class), this.$projectIdProvider);
    }
}
