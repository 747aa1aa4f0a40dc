/*
 * Adapts ProjectDetailsViewModel.supportProject into a no-argument Kotlin function bound to one
 * view model; the fragment attaches it to the support button, so each tap calls supportProject.
 */
package action.details;

import app.details.ProjectDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class SupportProjectFunction extends FunctionReferenceImpl implements Function0 {

    public SupportProjectFunction(ProjectDetailsViewModel projectDetailsViewModel) {
        super(0, projectDetailsViewModel, ProjectDetailsViewModel.class, "supportProject", "supportProject()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProjectDetailsViewModel) receiver).supportProject();
        return Unit.INSTANCE;
    }
}
