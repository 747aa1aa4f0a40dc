/*
 * Holds the core Koin module, built from CoreModuleDeclaration when this class loads.
 */
package app.di.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class CoreModule {
    public static final Module coreModule = ModuleKt.module(false, false, CoreModuleDeclaration.INSTANCE);
}
