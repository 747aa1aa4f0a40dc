/*
 * Registers one Koin binding, ForegroundStatePublisher, with DefaultDefinition as the function
 * that creates its instance. Koin runs invoke once while CoreModule is initialized, passing the
 * module under construction as the receiver. invoke builds the bean definition, adds it to the
 * module's definition set and returns Unit.
 */
package app.di.core;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;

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
        Module module = (Module) $this$module;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DefaultDefinition definition = DefaultDefinition.INSTANCE;
        // Both flags are false here and in the module itself. The instance is therefore made
        // lazily on the first get, and the binding may not override an earlier one for the same
        // type.
        Options options = module.makeOptions(false, false);
        Qualifier rootScope = module.getRootScope();
        // The definition uses the root scope, no qualifier and an empty list of secondary types,
        // so it is keyed by ForegroundStatePublisher alone.
        BeanDefinition beanDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ForegroundStatePublisher.class), null, definition, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
