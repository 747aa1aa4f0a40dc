/*
 * Builds the contents of a Koin module. When invoked on a Module, it registers one singleton bean
 * definition for FcmTokenHandler in the module's root scope. AppServiceFactory is set as the
 * function that creates the instance, and the shared INSTANCE is handed to the module builder in
 * AppModules.
 */
package app.di.modules2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import fcm.token.FcmTokenHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Throws at once if the module to fill is null.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AppServiceFactory appServiceFactory = AppServiceFactory.INSTANCE;
        // Both flags are off, so the definition neither overrides an existing one nor is created
        // eagerly at start.
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        // The null qualifier means FcmTokenHandler is resolved by type alone, the empty list binds
        // no secondary types, and Kind.Single keeps one instance once created.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FcmTokenHandler.class), null, appServiceFactory, Kind.Single, CollectionsKt.emptyList(), options, new Properties()));
        return Unit.INSTANCE;
    }
}
