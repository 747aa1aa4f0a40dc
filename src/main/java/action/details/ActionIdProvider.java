/*
 * Supplies the view model's creation parameters: it reads the ACTION_ID_KEY string from the
 * fragment's arguments and wraps it with Koin's parametersOf. requireArguments throws if no
 * arguments were set.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ActionIdProvider extends Lambda implements Function0 {
   public final ActionDetailsFragment this$0;

   public final Object invoke() {
      return DefinitionParametersKt.parametersOf(this.this$0.requireArguments().getString("ACTION_ID_KEY"));
   }

   public ActionIdProvider(ActionDetailsFragment fragment) {
      super(0);
      this.this$0 = fragment;
   }
}
