/*
 * Lazy initializer that asks Koin for a SuggestedActionViewModel for the stored
 * ViewModelStoreOwner, with no qualifier and no parameters. The instance is held in that owner's
 * ViewModelStore, so the fragment's lazy gets the activity-scoped view model.
 */
package suggestedaction;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import suggested.SuggestedActionViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {

    public ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    public final ViewModelStoreOwner owner;

    @Override
    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(SuggestedActionViewModel.class), null);
    }
}
