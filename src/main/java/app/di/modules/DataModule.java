package app.di.modules;

public final class DataModule {
    /**
     * Built once at class load from the declaration below.
     */
    public static final pr.a_2 dataModule = ok.b_2.n(DataModuleDeclaration.INSTANCE);
}
