package app.di6;

import app.dynamiclinks.LinkCallback;
import app.dynamiclinks.LinkService;
import functions.Function1;
import kotlin.Unit;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

import java.util.HashSet;

/**
 * Adds two definitions to the module: LinkService built by ServicesFactory, and LinkCallback built
 * by StorageFactory.
 */
public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    @Override
    public final Object invoke(Object module) {
        pr.a_2 $this$module = (pr.a_2) module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ServicesFactory serviceFactory$iv = ServicesFactory.INSTANCE;
        mr.c_2 options$this$definition2$iv = $this$module.a(false);
        rr.b_2 qualifier$iv = $this$module.a;
        // Both definitions pass the same module field a, null, the constant 1 and fresh options
        // from a(false). Only the class and the factory differ.
        mr.a_2 definition2 = new mr.a_2<>(qualifier$iv, Reflection.getOrCreateKotlinClass(LinkService.class), null, serviceFactory$iv, 1, options$this$definition2$iv);
        HashSet definitions = $this$module.d;
        j4.a_2.d(definitions, definition2);
        StorageFactory serviceFactory$iv2 = StorageFactory.INSTANCE;
        mr.c_2 options$this$definition2$iv2 = $this$module.a(false);
        j4.a_2.d(definitions, new mr.a_2<>(qualifier$iv, Reflection.getOrCreateKotlinClass(LinkCallback.class), null, serviceFactory$iv2, 1, options$this$definition2$iv2));
        return Unit.INSTANCE;
    }

    public AppModuleDefinitions() {
        super(1);
    }
}
