/*
 * Builds a NetworkAwareMigrations around the OnboardingSource obtained by calling a on the first
 * argument with the OnboardingSource class and two nulls. Both arguments are cast first, so an
 * argument of another type fails with ClassCastException; the class keeps no fields, so its
 * INSTANCE can be reused.
 */
package app.di;

import app.migration3.NetworkAwareMigrations;
import app.source.OnboardingSource;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

public final class NetworkAwareMigrationsFactory extends Lambda implements Function2 {
    public static final NetworkAwareMigrationsFactory INSTANCE = new NetworkAwareMigrationsFactory();

    public NetworkAwareMigrationsFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        tr.b_2 scope = (tr.b_2) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        return new NetworkAwareMigrations((OnboardingSource) scope.a(null, Reflection.a(OnboardingSource.class), null));
    }
}
