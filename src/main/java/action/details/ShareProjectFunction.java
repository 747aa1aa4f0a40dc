/*
 * Adapts ProjectDetailsViewModel.shareProject into a no-argument Kotlin function bound to one view
 * model; the fragment attaches it to the share icon, so each tap calls shareProject.
 */
package action.details;

import app.details.ProjectDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class ShareProjectFunction extends FunctionReferenceImpl implements Function0 {

    public ShareProjectFunction(ProjectDetailsViewModel projectDetailsViewModel) {
        super(0, projectDetailsViewModel, ProjectDetailsViewModel.class, "shareProject", "shareProject()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProjectDetailsViewModel) receiver).shareProject();
        return Unit.INSTANCE;
    }
}
