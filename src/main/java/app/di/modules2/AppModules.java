/*
 * Exposes the Koin module whose definitions AppModuleDefinition fills in.
 */
package app.di.modules2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
    public static final Module appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
