package app.core4;

import app.service.AppService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the module that registers AppService, built once when the class loads.
 */
public final class DiModule {

  public static final pr.a_2 module = ok.b_2.n(ModuleConfig.INSTANCE);

  /**
   * Configuration block applied to the module; it adds one definition and returns Unit.
   */
  public static final class ModuleConfig extends Lambda implements Function1 {
    public static final ModuleConfig INSTANCE = new ModuleConfig();

    public ModuleConfig() {
      super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
      pr.a_2 module = (pr.a_2) receiver;
      Intrinsics.checkNotNullParameter(module, "$this$module");
      ServiceFactory factory = ServiceFactory.INSTANCE;
      mr.c_2 options = module.a(false);
      rr.b_2 scopeQualifier = module.a;
      // The definition binds AppService to ServiceFactory under the module's scope qualifier, with
      // no name qualifier.
      mr.a_2 definition = new mr.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AppService.class), null, factory, 1, options);
      // Registration happens here; without it AppService would not be resolvable from this module.
      j4.a_2.d(module.d, definition);
      return Unit.INSTANCE;
    }
  }
}
