package action.details;

import androidx.lifecycle.ViewModelStoreOwner;

import app.details.ActionDetailsViewModel;
import gr.ViewModelLazyKt;
import mp.Function0;
import np.Lambda;
import np.Reflection;

public final class ActionViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner $owner;
   public final Function0 $idProvider;

   /**
    * Resolves ActionDetailsViewModel for the owner's ViewModelStore and passes the id provider as
    * its parameters. The id is read only when the provider is invoked.
    */
   public final Object invoke() {
      np.d_2 viewModelClass = Reflection.a(ActionDetailsViewModel.class);
      Function0 parameters = this.$idProvider;
      return ViewModelLazyKt.a(this.$owner, viewModelClass, parameters);
   }

   public ActionViewModelProvider(ViewModelStoreOwner owner, ActionIdProvider idProvider) {
      super(0);
      this.$owner = owner;
      this.$idProvider = idProvider;
   }
}
