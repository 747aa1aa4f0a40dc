/*
 * Wraps ExploreFragment.showActionMenu as a one-argument function bound to a fragment, so a string
 * id passed in opens that fragment's action menu.
 */
package app.actions.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionMenuAltFunction extends FunctionReferenceImpl implements Function1 {
    public ActionMenuAltFunction(Object obj) {
        super(1, obj, ExploreFragment.class, "showActionMenu", "showActionMenu(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object str) {
        // Throws ClassCastException if the receiver isn't an ExploreFragment or the argument isn't
        // a String.
        ExploreFragment.showActionMenu((ExploreFragment) this.receiver, (String) str);
        return Unit.INSTANCE;
    }
}
