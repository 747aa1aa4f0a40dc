/*
 * Contract for showing the first screen as a suspending call that takes a completion callback,
 * plus a helper that supplies a no-op callback.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface ScreenResolver {

    Object showInitialScreen(Continuation continuation, Function0 onResolved);

    final class ScreenResolverDefaults {
        // Shows the initial screen with a no-op completion callback.
        public static Object resolve(ScreenResolver resolver, Continuation continuation) {
            return resolver.showInitialScreen(continuation, NoOpUnitAction.instance);
        }
    }
}
