/*
 * Koin module body that registers two singletons in the module's root scope: LinkService built by
 * ServicesFactory and LinkCallback built by StorageFactory. Each is a BeanDefinition of
 * Kind.Single with no name, no secondary types, fresh options and empty properties, and each is
 * added to the module's definition set.
 */
package app.di6;

import app.dynamiclinks.LinkCallback;
import app.dynamiclinks.LinkService;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashSet;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    @Override
    public final Object invoke(Object module) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ServicesFactory serviceFactory$iv = ServicesFactory.INSTANCE;
        org.koin.core.definition.Options options$this$definition2$iv = $this$module.makeOptions(false, false);
        org.koin.core.qualifier.Qualifier qualifier$iv = $this$module.getRootScope();
        // Bound only to LinkService; ServicesFactory returns a DynamicLinkBuilderImpl, which must
        // therefore be usable as a LinkService by whoever looks it up.
        BeanDefinition definition2 = new BeanDefinition<>(qualifier$iv, Reflection.getOrCreateKotlinClass(LinkService.class), null, serviceFactory$iv, Kind.Single, CollectionsKt.emptyList(), options$this$definition2$iv, new Properties());
        HashSet definitions = $this$module.getDefinitions();
        ModuleKt.addDefinition(definitions, definition2);
        StorageFactory serviceFactory$iv2 = StorageFactory.INSTANCE;
        org.koin.core.definition.Options options$this$definition2$iv2 = $this$module.makeOptions(false, false);
        // Same pattern for LinkCallback, built by StorageFactory as a DeepLinkHandlerImpl and
        // reusing the root-scope qualifier from above.
        ModuleKt.addDefinition(definitions, new BeanDefinition<>(qualifier$iv, Reflection.getOrCreateKotlinClass(LinkCallback.class), null, serviceFactory$iv2, Kind.Single, CollectionsKt.emptyList(), options$this$definition2$iv2, new Properties()));
        return Unit.INSTANCE;
    }

    public AppModuleDefinitions() {
        super(1);
    }
}
