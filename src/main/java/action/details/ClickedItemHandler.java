package action.details;

import app.domain.ExternalLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a clicked ExternalLink by opening its url through the fragment's view model.
 */
public final class ClickedItemHandler extends Lambda implements Function1 {
	public final ProjectDetailsFragment viewModel;

	public ClickedItemHandler(ProjectDetailsFragment projectDetailsFragment) {
		super(1);
		this.viewModel = projectDetailsFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		ExternalLink externalLink = (ExternalLink) obj;
		// A null item fails here with an exception instead of reaching showExternalLink.
		Intrinsics.checkNotNullParameter(externalLink, "it");
		// The view model is fetched on every click, not captured, so it comes from the fragment at
		// click time.
		this.viewModel.getViewModel().showExternalLink(externalLink.url);
		return Unit.INSTANCE;
	}
}
