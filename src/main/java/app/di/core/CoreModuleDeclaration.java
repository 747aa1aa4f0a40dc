package app.di.core;

import app.foreground.ForegroundStatePublisher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CoreModuleDeclaration extends Lambda implements Function1 {
    public static final CoreModuleDeclaration INSTANCE = new CoreModuleDeclaration();

    public CoreModuleDeclaration() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        pr.a_2 module = (pr.a_2) $this$module;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DefaultDefinition definition = DefaultDefinition.INSTANCE;
        mr.c_2 options = module.a(false);
        rr.b_2 rootScope = module.a;
        // Binds the publisher interface, not the implementation class, so lookups must ask for
        // ForegroundStatePublisher. The definition ignores its arguments.
        mr.a_2 beanDefinition = new mr.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(ForegroundStatePublisher.class), null, definition, 1, options);
        // Adds the definition to the module's set; a second binding for the same type would go
        // into the same set.
        j4.a_2.d(module.d, beanDefinition);
        return Unit.INSTANCE;
    }
}
