/*
 * Koin module built from AppModuleDefinitions, with both creation flags passed as false.
 */
package app.di6;

public final class AppModule {
    public static final org.koin.core.module.Module MODULE = org.koin.dsl.ModuleKt.module(false, false, AppModuleDefinitions.INSTANCE);
}
