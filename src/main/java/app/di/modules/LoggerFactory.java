/*
 * Koin definition body that wraps the scope's CategoriesApi in a new CategoriesSourceImpl.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.CategoriesApi;
import app.source.CategoriesSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class LoggerFactory extends Lambda implements Function2 {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
        // Arity 2 corresponds to the scope and parameters that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the class is used for lookup, with no qualifier or parameters; a missing
        // CategoriesApi definition makes get throw.
        return new CategoriesSourceImpl((CategoriesApi) scope.get(Reflection.getOrCreateKotlinClass(CategoriesApi.class), null, null));
    }
}
