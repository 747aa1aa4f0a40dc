/*
 * Builds the Koin parameter set holding the fragment's project id; it is read lazily when the view
 * model is first created.
 */
package action.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParametersKt;

public class ProjectIdArgsProvider extends Lambda implements Function0 {
    public final ProjectDetailsFragment fragment;

    public ProjectIdArgsProvider(ProjectDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Reading projectId runs its lazy lookup, which throws IllegalStateException if the
        // PROJECT_ID_KEY argument is absent.
        return DefinitionParametersKt.parametersOf(new Object[]{(String) fragment.projectId.getValue()});
    }
}
