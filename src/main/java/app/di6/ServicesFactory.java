package app.di6;

import app.actions.HomeActionsUseCase;
import app.core5.ApiConfig;
import app.dynamiclinks.DynamicLinkBuilder;
import app.dynamiclinks.DynamicLinkBuilderImpl;
import functions.Function2;
import goals.GoalsUseCase;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import projects.ProjectsUseCase;

/**
 * Factory registered in AppModuleDefinitions for LinkService. It builds one DynamicLinkBuilderImpl
 * from five dependencies, each fetched by class.
 */
public final class ServicesFactory extends Lambda implements Function2 {
    public static final ServicesFactory INSTANCE = new ServicesFactory();

    @Override
    public final Object invoke(Object single, Object it) {
        tr.b_2 $this$single = (tr.b_2) single;
        qr.a_2 parameters = (qr.a_2) it;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters value is only null-checked. Every argument comes from $this$single, in
        // the order the constructor takes them.
        return new DynamicLinkBuilderImpl((HomeActionsUseCase) $this$single.a(null, Reflection.getOrCreateKotlinClass(HomeActionsUseCase.class), null), (ProjectsUseCase) $this$single.a(null, Reflection.getOrCreateKotlinClass(ProjectsUseCase.class), null), (GoalsUseCase) $this$single.a(null, Reflection.getOrCreateKotlinClass(GoalsUseCase.class), null), (DynamicLinkBuilder) $this$single.a(null, Reflection.getOrCreateKotlinClass(DynamicLinkBuilder.class), null), (ApiConfig) $this$single.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null));
    }

    public ServicesFactory() {
        super(2);
    }
}
