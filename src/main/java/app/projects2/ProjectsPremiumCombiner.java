/*
 * Combines the active project with the tier list into a ProjectsPremiumState.ActiveProject. It
 * finds the tier after the project's current tier, asks TierProgress.TierProgressFactory for the
 * progress between the two, and pairs that with the project info. invoke fills a fresh instance
 * and runs invokeSuspend straight away.
 */
package app.projects2;

import app.domain.ProjectInfo;
import app.domain.ProjectState;
import app.domain.ProjectTierInfo;
import app.domain.ProjectTierStatus;
import app.domain.TierProgress;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

@DebugMetadata(
        f = "ProjectsPremiumViewModelImpl.kt",
        l = {}, c = "agency.five.getgreen.shared.screen.projects.ProjectsPremiumViewModelImpl$2$1",
        m = "invokeSuspend"
)
public final class ProjectsPremiumCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ProjectState.Active projectAndTiers;
    public List tiers;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        ProjectState.Active projectAndTiers = this.projectAndTiers;
        List tiers = this.tiers;

        ProjectTierStatus.ActiveTierStatus currentTier = projectAndTiers.tier;
        // The tier following the current one in the tier list; the last tier, or one missing from
        // the list, is its own next tier
        int currentIndex = tiers.indexOf(currentTier.projectTierInfo);
        // With tiers [A, B], current A gives index 0, and 1 < 2, so the next tier is B. Current B
        // gives index 1, and 2 is not below 2, so B stays its own next tier, as does any tier
        // missing from the list.
        ProjectTierInfo nextTier = currentIndex >= 0 && currentIndex + 1 < tiers.size()
                ? (ProjectTierInfo) tiers.get(currentIndex + 1) : currentTier.projectTierInfo;
        // The cast needs the factory to return an ActiveTier for an active tier status, or it
        // throws ClassCastException.
        TierProgress.ActiveTier progress =
                (TierProgress.ActiveTier) TierProgress.TierProgressFactory
                        .create(currentTier, nextTier);

        ProjectInfo projectInfo = projectAndTiers.projectInfo;
        return new ProjectsPremiumState.ActiveProject(projectInfo, progress);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final ProjectsPremiumCombiner combiner = new ProjectsPremiumCombiner((Continuation) p3);
        combiner.projectAndTiers = (ProjectState.Active) p1;
        combiner.tiers = (List) p2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    public ProjectsPremiumCombiner(Continuation $completion) {
        super(3, $completion);
    }
}
