/*
 * Runnable that calls onAdded on the view model passed in; AddClickAction posts it with a 500 ms
 * delay.
 */
package suggestedaction;

import suggested.SuggestedActionViewModel;

public final class DelayedRefresh implements Runnable {
    public final SuggestedActionViewModel viewModel;

    public DelayedRefresh(SuggestedActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.onAdded();
    }
}
