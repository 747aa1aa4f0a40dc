package app.home2;

import app.routing.Navigator;
import bp.Unit;
import mp.Function1;
import np.FunctionReferenceImpl;
import np.Intrinsics;

/**
 * Stateless reference to Navigator.showAllAchievements; a single shared instance is enough.
 */
public final class ShowAchievementsRef extends FunctionReferenceImpl implements Function1<Navigator, Unit> {
    public static final ShowAchievementsRef INSTANCE = new ShowAchievementsRef();

    public ShowAchievementsRef() {
        super(1, Navigator.class, "showAllBadges", "showAllBadges()V", 0);
    }

    @Override
    public final Unit invoke(Navigator navigator) {
        // The navigator must not be null; the check throws before any navigation happens.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.showAllBadges();
        return Unit.INSTANCE;
    }
}
