package app.subscriptions.overview;

import androidx.lifecycle.ViewModelStoreOwner;

import app.subscription.flow.PartnerViewModelBase;

import gr.ViewModelOwnerExt;

import mp.Function0;

import np.KClass;
import np.Lambda;
import np.Reflection;

/**
 * Supplies the PartnerViewModelBase for the given owner when the fragment's lazy delegate first
 * asks for it.
 */
public final class ProjectViewModelLoader extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ProjectViewModelLoader(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KClass kClass = Reflection.getOrCreateKotlinClass(PartnerViewModelBase.class);
        // No qualifier is passed, so the default instance for the owner's store is returned.
        return ViewModelOwnerExt.getViewModel(owner, kClass, null);
    }
}
