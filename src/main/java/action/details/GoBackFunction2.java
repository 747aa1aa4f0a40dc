/*
 * Adapts ProjectDetailsViewModel.goBack into a no-argument Kotlin function bound to one view
 * model; the fragment attaches it to the close icon.
 */
package action.details;

import app.details.ProjectDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class GoBackFunction2 extends FunctionReferenceImpl implements Function0 {

    public GoBackFunction2(ProjectDetailsViewModel projectDetailsViewModel) {
        super(0, projectDetailsViewModel, ProjectDetailsViewModel.class, "goBack", "goBack()V", 0);
    }

    /**
     * invoke casts the bound receiver back to the view model before calling it.
     */
    @Override
    public final Object invoke() {
        ((ProjectDetailsViewModel) receiver).goBack();
        return Unit.INSTANCE;
    }
}
