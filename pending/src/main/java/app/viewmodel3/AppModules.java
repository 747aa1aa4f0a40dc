package app.viewmodel3;

/** View model dependencies. */
public final class AppModules {

    /**
     * Module that registers the view model factories.
     */
    public static final pr.a_2 appModule = ok.b_2.n(ModuleDefinition.INSTANCE);

}
