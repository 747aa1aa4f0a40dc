/*
 * Supplies the Koin definition parameters for the supporters view model: each invoke reads the
 * fragment's lazily resolved project id and wraps it as the only parameter.
 */
package app.projects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ProjectIdProvider extends Lambda implements Function0 {
    public final SupportersFragment this$0;

    public ProjectIdProvider(SupportersFragment supportersFragment) {
        super(0);
        this.this$0 = supportersFragment;
    }

    @Override
    public final Object invoke() {
        return DefinitionParametersKt.parametersOf(new Object[]{(String) this.this$0.projectId.getValue()});
    }
}
