package app.di.modules2;

import pr.Module;

public final class AppModules {
    /**
     * Built once when the class loads, from the module definition.
     */
    public static final Module appModule = ok.b_2.n(AppModuleDefinition.INSTANCE);
}
