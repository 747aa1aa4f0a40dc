/*
 * Holds the app's Koin module, which ModuleRegistrar fills during class initialisation.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
    public static final Module appModule = ModuleKt.module(false, false, ModuleRegistrar.INSTANCE);
}
