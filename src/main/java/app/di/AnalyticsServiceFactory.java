/*
 * Resolves a RecentItemsSource from the Koin scope passed as receiver and returns a new
 * CategoriesQuery built on it. The arity of 2 given to Lambda matches Function2. The class holds
 * no fields, so its shared Instance can be reused.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.categories.CategoriesQuery;
import app.source.RecentItemsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsServiceFactory extends Lambda implements Function2 {
    public final static AnalyticsServiceFactory Instance =
            new AnalyticsServiceFactory();

    public AnalyticsServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Scope.get takes the class, then a null qualifier and null parameters, so it returns the
        // unqualified RecentItemsSource definition. If none is registered, Koin throws.
        return (Object) (new CategoriesQuery((RecentItemsSource) factory.get(Reflection.getOrCreateKotlinClass(RecentItemsSource.class),
                null,
                null)));
    }
}
