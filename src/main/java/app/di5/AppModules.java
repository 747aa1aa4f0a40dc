package app.di5;

import app.startup.CallbackScheduler;
import app.startup.ScreenResolver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashSet;

public final class AppModules {

    /**
     * Built once during class initialisation; every user shares this module instance.
     */
    public static final pr.a_2 module = ok.b_2.n(ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1<pr.a_2, Unit> {

        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        @Override
        public final Unit invoke(pr.a_2 moduleBuilder) {
            Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");

            // CallbackScheduler is bound to a factory that itself resolves ScreenResolver, so the
            // two bindings below must stay registered together.
            PrimaryServiceDefinition primaryService = PrimaryServiceDefinition.INSTANCE;
            mr.c_2 options = moduleBuilder.a(false);
            rr.b_2 qualifier = moduleBuilder.a;
            mr.a_2 definition = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(CallbackScheduler.class), null, primaryService, 1, options);
            // Definitions are collected in a HashSet, so the order they are added in carries no
            // meaning.
            HashSet set = moduleBuilder.d;
            j4.a_2.d(set, definition);

            CoreComponentDefinition coreComponent = CoreComponentDefinition.INSTANCE;
            mr.c_2 options1 = moduleBuilder.a(false);
            // Uses the same qualifier as the CallbackScheduler binding above.
            mr.a_2 definition1 = new mr.a_2<>(qualifier, Reflection.getOrCreateKotlinClass(ScreenResolver.class), null, coreComponent, 1, options1);
            j4.a_2.d(set, definition1);

            return Unit.INSTANCE;
        }

        public ModuleDefinition() {
            super(1);
        }
    }
}
