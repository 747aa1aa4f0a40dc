package app.di;

import app.services.UserSettingsService;
import app.source.SettingsSource;
import app.source.UserSource;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

/**
 * Builds UserSettingsService from two dependencies looked up in the calling scope.
 */
public final class CompositeServiceFactory2 extends Lambda implements Function2 {
    public static final CompositeServiceFactory2 INSTANCE = new CompositeServiceFactory2();

    public CompositeServiceFactory2() {
        // Arity 2: the scope and the definition parameters.
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        tr.b_2 scope = (tr.b_2) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        // The parameters are checked for null but not used, so callers do not need to pass
        // anything.
        Intrinsics.f(parameters, "it");
        // UserSource is resolved before SettingsSource; a missing binding for either fails this
        // creation.
        return new UserSettingsService((UserSource) scope.a(null, Reflection.a(UserSource.class), null), (SettingsSource) scope.a(null, Reflection.a(SettingsSource.class), null));
    }
}
