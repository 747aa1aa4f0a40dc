package action.details;

import mp.Function0;
import np.Lambda;

public final class ActionIdProvider extends Lambda implements Function0 {
   public final ActionDetailsFragment this$0;

   public final Object invoke() {
      // Reads ACTION_ID_KEY from the arguments. requireArguments throws when the fragment has no
      // arguments.
      return ji.a_2.m(this.this$0.requireArguments().getString("ACTION_ID_KEY"));
   }

   public ActionIdProvider(ActionDetailsFragment fragment) {
      super(0);
      this.this$0 = fragment;
   }
}
