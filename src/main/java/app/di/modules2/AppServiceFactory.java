/*
 * Creates the FcmTokenHandler instance for the singleton definition registered by
 * AppModuleDefinition. Koin calls invoke with the resolving scope and the call's parameters. The
 * factory pulls an AuthenticationSource, FcmTokenSource and FcmTokenProvider from that scope and
 * passes them to FcmTokenHandlerImpl.
 */
package app.di.modules2;

import app.source.AuthenticationSource;
import app.source.FcmTokenSource;

import fcm.FcmTokenProvider;
import fcm.token.FcmTokenHandlerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppServiceFactory extends Lambda implements Function2 {
    public static final AppServiceFactory INSTANCE = new AppServiceFactory();

    public AppServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each dependency is looked up by type with no qualifier and no parameters, so a missing
        // definition makes scope.get throw and creation fails.
        return new FcmTokenHandlerImpl((AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (FcmTokenSource) scope.get(Reflection.getOrCreateKotlinClass(FcmTokenSource.class), null, null), (FcmTokenProvider) scope.get(Reflection.getOrCreateKotlinClass(FcmTokenProvider.class), null, null));
    }
}
