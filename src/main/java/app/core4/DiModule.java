/*
 * Builds a Koin module that registers AppService in the root scope as a single instance, created
 * by ServiceFactory when first requested. The module is built once, when this class initializes,
 * by running ModuleConfig on it.
 */
package app.core4;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;

import app.service.AppService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DiModule {

  public static final Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleConfig.INSTANCE);

  public static final class ModuleConfig extends Lambda implements Function1 {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
      super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
      Module module = (Module) receiver;
      // The receiver is the module being built; the DSL passes it as the lambda's only argument.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      ServiceFactory factory = ServiceFactory.INSTANCE;
      Options options = module.makeOptions(false, false);
      Qualifier scopeQualifier = module.getRootScope();
      // Kind.Single makes Koin reuse the one AppServiceImpl that ServiceFactory returns, rather
      // than calling the factory per lookup.
      BeanDefinition definition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AppService.class), null, factory, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), definition);
      // Function1 must return an object, so the Kotlin Unit singleton stands in for no result.
      return Unit.INSTANCE;
    }
  }
}
