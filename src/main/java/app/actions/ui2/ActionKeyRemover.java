/*
 * Captures an ExploreFragment and an id so that a later no-argument call opens the item with that
 * id through the fragment's view model.
 */
package app.actions.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionKeyRemover extends Lambda<Unit> implements Function0<Unit> {
    public final String $actionId;
    public final ExploreFragment $this_ActionKeyRemover;

    public ActionKeyRemover(ExploreFragment exploreFragment, String str) {
        super(0);
        this.$this_ActionKeyRemover = exploreFragment;
        this.$actionId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // getViewModel() is looked up on each invoke, so this object holds no view model reference
        // of its own.
        this.$this_ActionKeyRemover.getViewModel().openItem(this.$actionId);
        return Unit.INSTANCE;
    }
}
