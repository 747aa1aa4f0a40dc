/*
 * A function reference to Navigator.showAllBadges, kept as one shared INSTANCE for navigation
 * requests. invoke casts its argument to Navigator, so any other type fails with
 * ClassCastException, and a null argument fails checkNotNullParameter before showAllBadges runs.
 */
package app.home2;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAchievementsRef extends FunctionReferenceImpl implements Function1 {
    public static final ShowAchievementsRef INSTANCE = new ShowAchievementsRef();

    public ShowAchievementsRef() {
        super(1, Navigator.class, "showAllBadges", "showAllBadges()V", 0);
    }

    @Override
    public final Unit invoke(Object value) {
        // Raw Function1: javac rejects a typed Function1 next to the raw one FunctionReferenceImpl
        // inherits.
        Navigator navigator = (Navigator) value;
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.showAllBadges();
        return Unit.INSTANCE;
    }
}
