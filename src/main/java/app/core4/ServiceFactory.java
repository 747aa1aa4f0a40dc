/*
 * Koin definition lambda that builds a fresh AppServiceImpl each time it is invoked; DiModule
 * registers it as a single, so Koin calls it once.
 */
package app.core4;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.service.AppServiceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function2 {
  public static final ServiceFactory INSTANCE = new ServiceFactory();

  @Override
  public final Object invoke(Object receiver, Object params) {
    Scope scope = (Scope) receiver;
    DefinitionParameters parameters = (DefinitionParameters) params;
    // Both arguments are null-checked, but neither the scope nor the parameters affect the
    // instance created.
    Intrinsics.checkNotNullParameter(scope, "\u0024this\u0024single");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new AppServiceImpl();
  }

  public ServiceFactory() {
    // Arity 2 matches the two arguments Koin passes: the scope and the parameters.
    super(2);
  }
}
