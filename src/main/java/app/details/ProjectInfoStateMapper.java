/*
 * Suspend lambda that merges a project's state, its ordered tier list and the user's subscription
 * status into a ProjectDetailsViewState.Project. Each invoke creates a fresh instance, fills its
 * three fields and runs invokeSuspend at once, so the fields are set before they are read and no
 * call suspends. Premium users keep their current tier; for everyone else the tier is turned
 * inactive and an analytics event records the upgrade button, with text chosen by free-trial
 * availability.
 */
package app.details;

import app.analytics.AnalyticsEvent;
import app.analytics.KeyValue;
import app.domain.ProjectState;
import app.domain.ProjectTierInfo;
import app.domain.ProjectTierStatus;
import app.domain.SubscriptionStatus;
import app.domain.TierProgress;
import app.config.ConfigHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.details.ProjectDetailsViewModelImpl$1$1", f = "ProjectDetailsViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class ProjectInfoStateMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public final ProjectDetailsViewModel2 viewModel;

    public ProjectState state;

    public List tiers;

    public SubscriptionStatus event;

    public ProjectInfoStateMapper(final ProjectDetailsViewModel2 projectDetailsViewModel, final Continuation<? super ProjectInfoStateMapper> continuation) {
        // Arity 4 counts the state, the tiers, the subscription status and the continuation.
        super(4, (Continuation<Object>) continuation);

        this.viewModel = projectDetailsViewModel;
    }


    @Override
    public final Object invokeSuspend(Object object) {

        // Rethrows if the resume value is a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(object);

        final ProjectState projectState = this.state;

        final List tiers = this.tiers;

        final SubscriptionStatus event = this.event;

        // This flag also becomes isPremiumUser in the result.
        final boolean premiumSubscription = event instanceof SubscriptionStatus.PremiumSubscription;

        final ProjectTierStatus tier;

        if (premiumSubscription) {

            tier = projectState.getTier();

        } else {

            // Non-premium users see the upgrade button, so report it and show the tier as inactive
            final SubscriptionStatus.FreeSubscription freeSubscription = event instanceof SubscriptionStatus.FreeSubscription ? (SubscriptionStatus.FreeSubscription) event : null;

            ConfigHolder.INSTANCE.getClass();

            ConfigHolder.track(AnalyticsEvent.GetGreenPlusEvent.GreenPlusButtonShownEvent.INSTANCE, new KeyValue[]{new AnalyticsEvent.GetGreenPlusEvent.GreenPlusButtonShownEvent.GreenPlusButtonText(this.viewModel.freeTrialText.getText(freeSubscription == null ? false : freeSubscription.isFreeTrialAvailable)), AnalyticsEvent.GetGreenPlusEvent.GreenPlusButtonShownEvent.GreenPlusScreenLocation.GreenPlusProjectDetailsLocation.INSTANCE});

            tier = projectState.getTier().toInactive();

        }

        // The progress target is the tier right after the current one in the list: current at
        // index 2 gives index 3. If the current tier is last, get throws; if its info is absent,
        // indexOf gives -1 and the first tier is used.
        return new ProjectDetailsViewState.Project(projectState.getProjectInfo(), TierProgress.TierProgressFactory.create(tier, (ProjectTierInfo) tiers.get(tiers.indexOf(tier.getProjectTierInfo()) + 1)), premiumSubscription);
    }


    @Override
    public final Object invoke(Object state, Object tiers, Object subscriptionStatus, Object continuation) {

        ProjectInfoStateMapper projectInfoStateMapper = new ProjectInfoStateMapper(this.viewModel, (Continuation) continuation);

        projectInfoStateMapper.state = (ProjectState) state;

        projectInfoStateMapper.tiers = (List) tiers;

        projectInfoStateMapper.event = (SubscriptionStatus) subscriptionStatus;

        return projectInfoStateMapper.invokeSuspend(Unit.INSTANCE);

    }

}
