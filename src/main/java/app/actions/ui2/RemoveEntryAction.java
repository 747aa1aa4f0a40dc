/*
 * No-argument callback that, when invoked, asks the fragment's view model to remove the entry with
 * the key fixed at construction, and then returns Unit.
 */
package app.actions.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveEntryAction extends Lambda implements Function0 {
    public final ExploreFragment viewModel;
    public final String itemKey;

    @Override
    public final Object invoke() {
        viewModel.getViewModel().remove(this.itemKey);
        return Unit.INSTANCE;
    }

    public RemoveEntryAction(ExploreFragment viewModel, String str) {
        super(0);
        this.viewModel = viewModel;
        this.itemKey = str;
    }
}
