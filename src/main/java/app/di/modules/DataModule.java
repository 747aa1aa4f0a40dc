/*
 * Holds the data-layer Koin module, built from DataModuleDeclaration when this class loads.
 */
package app.di.modules;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class DataModule {
    public static final Module dataModule = ModuleKt.module(false, false, DataModuleDeclaration.INSTANCE);
}
