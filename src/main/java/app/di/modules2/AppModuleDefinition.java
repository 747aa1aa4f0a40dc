package app.di.modules2;

import bp.Unit;

import fcm.token.FcmTokenHandler;

import mp.Function1;

import np.Intrinsics;
import np.Lambda;
import np.Reflection;

import pr.Module;

/**
 * Registers the FcmTokenHandler definition on the module; stateless and shared through INSTANCE.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.f(module, "$this$module");
        AppServiceFactory appServiceFactory = AppServiceFactory.INSTANCE;
        mr.c_2 options = module.a(false);
        rr.b_2 scopeQualifier = module.a;
        // The handler is registered under the FcmTokenHandler interface type, not the
        // implementation type, so lookups must ask for that interface.
        j4.a_2.d(module.d, new mr.a_2<>(scopeQualifier, Reflection.a(FcmTokenHandler.class), null, appServiceFactory, 1, options));
        return Unit.a;
    }
}
