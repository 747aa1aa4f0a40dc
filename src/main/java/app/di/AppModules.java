package app.di;

public final class AppModules {
    /**
     * Module built once at class load by handing ModuleRegistrar to the module builder.
     */
    public static final pr.a_2 appModule = ok.b_2.n(ModuleRegistrar.INSTANCE);
}
