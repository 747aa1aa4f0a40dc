/*
 * Koin factory for the QuerySubscriptionState singleton. It is invoked with the resolving Scope
 * and the lookup's DefinitionParameters, fetches AccountSource and SettingsSource by exact class
 * with no qualifier or parameters, and passes them to the constructor in that order.
 * ModuleRegistrar registers the field-free INSTANCE.
 */
package app.di;

import usecase.projects.QuerySubscriptionState;
import app.source.SettingsSource;
import app.source.AccountSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds QuerySubscriptionState from two dependencies looked up in the calling scope.
 */
public final class CompositeServiceFactory2 extends Lambda implements Function2 {
    public static final CompositeServiceFactory2 INSTANCE = new CompositeServiceFactory2();

    public CompositeServiceFactory2() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        // Null arguments throw here, named by Kotlin's labels for the single { } receiver and its
        // implicit argument, before either lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AccountSource is resolved before SettingsSource; a missing binding for either fails this
        // creation.
        return new QuerySubscriptionState((AccountSource) scope.get(Reflection.getOrCreateKotlinClass(AccountSource.class), null, null), (SettingsSource) scope.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null));
    }
}
