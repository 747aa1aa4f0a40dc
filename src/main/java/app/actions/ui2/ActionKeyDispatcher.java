/*
 * Binds an ExploreFragment and an id string into a no-argument callback that, when run, asks the
 * fragment's view model to open the partner with that id.
 */
package app.actions.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionKeyDispatcher extends Lambda<Unit> implements Function0<Unit> {
    public final String $actionId;
    public final ExploreFragment $this_ActionKeyDispatcher;

    public ActionKeyDispatcher(ExploreFragment exploreFragment, String str) {
        super(0);
        this.$this_ActionKeyDispatcher = exploreFragment;
        this.$actionId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The view model is fetched at call time, not at construction, so each call uses whatever
        // getViewModel() returns then.
        this.$this_ActionKeyDispatcher.getViewModel().openPartner(this.$actionId);
        return Unit.INSTANCE;
    }
}
