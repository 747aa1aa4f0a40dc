/*
 * Turns one combined emission of projects, tier list and subscription status into a list of
 * ProjectItem rows, each pairing a project's info with its tier progress toward the next tier.
 * invoke copies its three inputs into a fresh instance and runs invokeSuspend on it at once, so
 * one shared instance can serve as the combine function while each call keeps its own fields.
 */
package app.projects2;

import app.domain.ProjectState;
import app.domain.ProjectTierInfo;
import app.domain.ProjectTierStatus;
import app.domain.SubscriptionStatus;
import app.domain.TierProgress;
import app.items.ProjectItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
        f = "AllProjectsViewModelImpl.kt",
        l = {}, c = "agency.five.getgreen.shared.screen.projects.AllProjectsViewModelImpl$1$1",
        m = "invokeSuspend"
)
public final class AllProjectsCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    // These fields are set by invoke just before invokeSuspend reads them, and are null on an
    // instance built only through the constructor.
    public List projects;
    public List tiers;
    public SubscriptionStatus status;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List projects = this.projects;
        List tiers = this.tiers;
        SubscriptionStatus status = this.status;
        Iterable projectList = (Iterable) projects;
        // The result is presized to the project count when the input is a collection, else to 10,
        // and an empty project list yields an empty result.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(projectList, 10));
        for (Object item : projectList) {
            ProjectState project = (ProjectState) item;

            // Without a premium subscription the current tier is shown as inactive
            ProjectTierStatus currentTier;
            if (status instanceof SubscriptionStatus.PremiumSubscription) {
                currentTier = project.getTier();
            } else {
                currentTier = project.getTier().toInactive();
            }

            // The tier following the current one in the tier list; the last tier, or one missing
            // from the list, is its own next tier
            int currentIndex = tiers.indexOf(currentTier.getProjectTierInfo());
            // With tiers [A, B, C], current B gives index 1, so the next tier is C. Current C
            // gives index 2, and 2 + 1 equals size 3, so the next tier stays C. A tier absent from
            // the list gives -1.
            ProjectTierInfo nextTier = currentIndex < 0 || currentIndex + 1 == tiers.size()
                    ? currentTier.getProjectTierInfo() : (ProjectTierInfo) tiers.get(currentIndex + 1);
            items.add(new ProjectItem(project.getProjectInfo(), TierProgress.TierProgressFactory.create(currentTier, nextTier)));
        }
        return items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final AllProjectsCombiner combiner = new AllProjectsCombiner((Continuation) p4);
        combiner.projects = (List) p1;
        combiner.tiers = (List) p2;
        combiner.status = (SubscriptionStatus) p3;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    public AllProjectsCombiner(Continuation $completion) {
        super(4, $completion);
    }
}
