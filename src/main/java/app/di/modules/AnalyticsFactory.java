/*
 * Koin definition body that builds a ProjectsSourceImpl around the ProjectsApi found in the
 * calling scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.ProjectsApi;
import app.source.ProjectsSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class AnalyticsFactory extends Lambda implements Function2 {
    /**
     * One shared instance is enough, since invoke keeps no state between calls.
     */
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The API is looked up by class with no qualifier or parameters; Koin throws if no
        // ProjectsApi definition is reachable from this scope.
        return new ProjectsSourceImpl((ProjectsApi) scope.get(Reflection.getOrCreateKotlinClass(ProjectsApi.class), null, null));
    }
}
