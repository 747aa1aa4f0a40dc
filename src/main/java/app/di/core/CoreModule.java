package app.di.core;

public final class CoreModule {
    /**
     * Built once at class load from the declaration lambda below.
     */
    public static final pr.a_2 coreModule = ok.b_2.n(CoreModuleDeclaration.INSTANCE);
}
