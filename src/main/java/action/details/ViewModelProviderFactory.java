package action.details;

import app.details.ProjectDetailsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves ProjectDetailsViewModel scoped to the given owner, passing the parameters supplier
 * along when the model is resolved.
 */
public class ViewModelProviderFactory extends Lambda implements Function0 {
    public final androidx.lifecycle.j0_2 owner;
    public final Function0 parameters;

    public ViewModelProviderFactory(androidx.lifecycle.j0_2 owner, ProjectIdArgsProvider parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The Java class is turned into a Kotlin class reference before the view model is
        // resolved.
        np.d_2 viewModelClass = np.y_2.a(ProjectDetailsViewModel.class);
        Function0 parameters = this.parameters;
        return gr.c_2.a(owner, viewModelClass, parameters);
    }
}
