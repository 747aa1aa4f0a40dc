/*
 * Koin definition function that builds CallbackSchedulerImpl, registered under CallbackScheduler
 * in AppModules, from the ScreenResolver found in the same scope.
 */
package app.di5;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import startup.CallbackSchedulerImpl;
import app.startup.ScreenResolver;

import org.koin.core.scope.Scope;

public final class PrimaryServiceDefinition extends Lambda<CallbackSchedulerImpl> implements Function2<Scope, DefinitionParameters, CallbackSchedulerImpl> {

    public static final PrimaryServiceDefinition INSTANCE = new PrimaryServiceDefinition();

    @Override
    public final CallbackSchedulerImpl invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving ScreenResolver runs CoreComponentDefinition, so a missing collaborator there
        // makes this lookup fail too.
        return new CallbackSchedulerImpl((ScreenResolver) single.get(Reflection.getOrCreateKotlinClass(ScreenResolver.class), null, null));
    }

    /**
     * Arity 2 matches Function2's two arguments.
     */
    public PrimaryServiceDefinition() {
        super(2);
    }
}
