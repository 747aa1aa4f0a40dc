package app.screens;

import app.viewmodel3.ModuleDefinition;

import org.koin.core.module.Module;

/**
 * The screens' view models, one definition each (app.viewmodel3.ModuleDefinition).
 */
public final class ScreenModules {
    /**
     * Both false: definitions are not created at start and may not override others.
     */
    public static final Module module = org.koin.dsl.ModuleKt.module(false, false, ModuleDefinition.INSTANCE);
}
