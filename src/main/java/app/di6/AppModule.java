package app.di6;

public final class AppModule {
    /**
     * Built once, when this class is first loaded, from AppModuleDefinitions.
     */
    public static final pr.a_2 MODULE = ok.b_2.n(AppModuleDefinitions.INSTANCE);
}
