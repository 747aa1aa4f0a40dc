/*
 * Function object that empties the navigator's tracked tag list; callers run it through runOnMain
 * when the fragment manager shows no top entry.
 */
package app.core2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearBackStackAction extends Lambda implements Function0 {

    public final BaseNavigator router;

    @Override
    public final Object invoke() {
        this.router.backStack.getStack().clear();
        return Unit.INSTANCE;
    }

    public ClearBackStackAction(BaseNavigator navigator) {
        super(0);
        this.router = navigator;
    }
}
