/*
 * Forwards a url String to ProjectDetailsViewModel.showExternalLink through a one-argument
 * function reference bound to a given view model.
 */
package action.details;

import app.details.ProjectDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowExternalLinkFunction2 extends FunctionReferenceImpl implements Function1 {
	public ShowExternalLinkFunction2(ProjectDetailsViewModel projectDetailsViewModel) {
		// Arity 1 matches the single String parameter in the showExternalLink(String) signature.
		super(1, projectDetailsViewModel, ProjectDetailsViewModel.class, "showExternalLink", "showExternalLink(Ljava/lang/String;)V", 0);
	}

	@Override
	public final Object invoke(Object obj) {
		// The untyped argument is cast to String, failing with ClassCastException for other types.
		String str = (String) obj;
		// A null url is rejected here, before the view model is called.
		Intrinsics.checkNotNullParameter(str, "p0");
		((ProjectDetailsViewModel) this.receiver).showExternalLink(str);
		return Unit.INSTANCE;
	}
}
