/*
 * Exposes ProjectDetailsViewModel.showProjectMembers as a zero-argument Kotlin function bound to
 * one view model, so it can be passed as a Function0 callback.
 */
package action.details;

import app.details.ProjectDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowProjectMembersFunction extends FunctionReferenceImpl implements Function0 {
	public ShowProjectMembersFunction(ProjectDetailsViewModel projectDetailsViewModel) {
		// Arity 0 with the bound receiver; name and signature identify the method for the Kotlin
		// runtime.
		super(0, projectDetailsViewModel, ProjectDetailsViewModel.class, "showProjectMembers", "showProjectMembers()V", 0);
	}

	@Override
	public final Object invoke() {
		((ProjectDetailsViewModel) this.receiver).showProjectMembers();
		// Unit stands in for the void result.
		return Unit.INSTANCE;
	}
}
