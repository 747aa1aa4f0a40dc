package app.di5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import qr.a_2;

import startup.CallbackSchedulerImpl;
import app.startup.ScreenResolver;

import tr.b_2;

/**
 * Factory for the CallbackScheduler binding; it needs a ScreenResolver to be resolvable in the
 * same scope.
 */
public final class PrimaryServiceDefinition extends Lambda implements Function2<b_2, a_2, CallbackSchedulerImpl> {

    public static final PrimaryServiceDefinition INSTANCE = new PrimaryServiceDefinition();

    @Override
    public final CallbackSchedulerImpl invoke(b_2 single, a_2 it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves ScreenResolver by type with no qualifier, which AppModules binds to
        // ScreenResolverImpl.
        return new CallbackSchedulerImpl((ScreenResolver) single.a(null, Reflection.getOrCreateKotlinClass(ScreenResolver.class), null));
    }

    public PrimaryServiceDefinition() {
        super(2);
    }
}
