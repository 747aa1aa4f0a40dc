/*
 * Resolves ActionDetailsViewModel through Koin's getViewModel for the given ViewModelStoreOwner,
 * with a null qualifier and the action-id parameters. It runs only when the fragment's Lazy is
 * first read, and that is when the id is read.
 */
package action.details;

import androidx.lifecycle.ViewModelStoreOwner;

import app.details.ActionDetailsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class ActionViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner $owner;
   public final Function0 $idProvider;

   /**
    * Scoping to the owner's ViewModelStore means later lookups for the same owner get the same
    * view model until that store is cleared.
    */
   public final Object invoke() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ActionDetailsViewModel.class);
      Function0 parameters = this.$idProvider;
      return ViewModelStoreOwnerExtKt.getViewModel(this.$owner, null, viewModelClass, parameters);
   }

   public ActionViewModelProvider(ViewModelStoreOwner owner, ActionIdProvider idProvider) {
      super(0);
      this.$owner = owner;
      this.$idProvider = idProvider;
   }
}
