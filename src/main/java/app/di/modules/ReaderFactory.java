/*
 * Builds the SubscriptionStateSource single by resolving SubscriptionApi from the scope, with no
 * qualifier and no parameters, and wrapping it in a new SubscriptionStateSourceImpl. The
 * parameters argument is only null-checked, and creation fails if SubscriptionApi is not bound.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.source.SubscriptionStateSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.SubscriptionApi;

public final class ReaderFactory extends Lambda implements Function2 {
    public static final ReaderFactory INSTANCE = new ReaderFactory();

    public ReaderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SubscriptionStateSourceImpl((SubscriptionApi) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionApi.class), null, null));
    }
}
