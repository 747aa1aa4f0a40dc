/*
 * Serves as a one-argument callback over ExternalLink values: each call fetches the current view
 * model from the fragment through getViewModel rather than caching it.
 */
package action.details;


import app.domain.ExternalLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a clicked link's url by opening it through the fragment's view model.
 */
public final class ClickedItemHandler extends Lambda implements Function1 {
	/**
	 * Holds the fragment itself despite its name; the view model is looked up from it on every
	 * invoke.
	 */
	public final ProjectDetailsFragment viewModel;

	public ClickedItemHandler(ProjectDetailsFragment projectDetailsFragment) {
		super(1);
		this.viewModel = projectDetailsFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		String url = ((ExternalLink) obj).url;
		// The argument is cast to ExternalLink first, so another type fails with
		// ClassCastException; a null url is then rejected before reaching the view model.
		Intrinsics.checkNotNullParameter(url, "it");
		// Returns Unit after forwarding, as a Function1 must return an object.
		this.viewModel.getViewModel().showExternalLink(url);
		return Unit.INSTANCE;
	}
}
