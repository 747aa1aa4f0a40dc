/*
 * Singleton function reference that, given a Navigator, calls its showAllBadges and returns Unit;
 * the super call records arity 1, the owner class, the member name and its JVM descriptor for the
 * reference's reflective form.
 */
package app.profile;

import app.routing.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAllAchievementsAction extends FunctionReferenceImpl implements Function1 {
    public static final ShowAllAchievementsAction INSTANCE = new ShowAllAchievementsAction();

    public ShowAllAchievementsAction() {
        super(1, Navigator.class, "showAllBadges", "showAllBadges()V", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Navigator navigator = (Navigator) obj;
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.showAllBadges();
        return Unit.INSTANCE;
    }
}
