/*
 * Decides whether the log-in button should be enabled, using three boolean flags: busy, form
 * filled and error. invoke receives the three flags boxed, plus a Continuation. It stores them on
 * a new instance and runs invokeSuspend, which reads them back and returns the combined result.
 */
package app.login;

import bp.Unit;
import fp.Continuation;
import hp.DebugMetadata;
import hp.SuspendLambda;
import mp.Function4;

@DebugMetadata(
      c = "agency.five.getgreen.shared.screen.login.LogInViewModelImpl$3$2",
      f = "LogInViewModelImpl.kt",
      l = {},
      m = "invokeSuspend"
)
public final class LogInEnabledCombiner extends SuspendLambda implements Function4 {
   public boolean isBusy;
   public boolean isFormFilled;
   public boolean hasError;

   @Override
   public final Object invokeSuspend(Object o) {
      j4.a_2.E(o);
      boolean isBusy = this.isBusy;
      boolean isFormFilled = this.isFormFilled;
      boolean hasError = this.hasError;
      // True only when all three conditions hold. For example, busy=false, filled=true and
      // error=false gives true, while busy=true with the rest unchanged gives false.
      boolean isEnabled = !isBusy && isFormFilled && !hasError;
      return isEnabled;
   }

   // Creates a fresh instance holding the three flags and runs it
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      boolean busy = (Boolean) p1;
      boolean formFilled = (Boolean) p2;
      boolean error = (Boolean) p3;
      Continuation continuation = (Continuation) p4;
      LogInEnabledCombiner combiner = new LogInEnabledCombiner(continuation);
      combiner.isBusy = busy;
      combiner.isFormFilled = formFilled;
      combiner.hasError = error;
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   public LogInEnabledCombiner(Continuation<? super LogInEnabledCombiner> continuation) {
      super(4, (Continuation) continuation);
   }
}
