/*
 * Runs a zero-argument callback that opens a project's location map through the fragment's view
 * model, doing nothing when the project has no map url.
 */
package action.details;

import app.domain.ProjectInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStateLinkFunction extends Lambda implements Function0 {
	/**
	 * The captured project info; its map url is read when the callback runs, not when it is
	 * created.
	 */
	public final ProjectInfo $state;
	/**
	 * Holds the fragment, from which the view model is fetched on each call.
	 */
	public final ProjectDetailsFragment viewModel;

	public OpenStateLinkFunction(ProjectInfo projectInfo, ProjectDetailsFragment projectDetailsFragment) {
		super(0);
		this.$state = projectInfo;
		this.viewModel = projectDetailsFragment;
	}

	@Override
	public final Object invoke() {
		String locationMapUrl = this.$state.locationMapUrl;
		// A null map url skips the call entirely; Unit is returned either way.
		if (locationMapUrl != null) {
			this.viewModel.getViewModel().showExternalLink(locationMapUrl);
		}
		return Unit.INSTANCE;
	}
}
