/*
 * Supplies the PartnerViewModelBase for a view model store owner through Koin, with no qualifier
 * and no parameters. The confirmation fragment wraps it in a lazy, so the lookup runs on first
 * access and its result is reused.
 */
package app.subscriptions.overview;

import androidx.lifecycle.ViewModelStoreOwner;

import app.subscription.flow.PartnerViewModelBase;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProjectViewModelLoader extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ProjectViewModelLoader(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KClass kClass = Reflection.getOrCreateKotlinClass(PartnerViewModelBase.class);
        // Koin keeps the instance in the owner's view model store, so repeated lookups for the
        // same owner return the same view model.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, kClass, null);
    }
}
