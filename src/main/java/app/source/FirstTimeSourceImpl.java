/*
 * Keeps four first-time flags as boolean state flows seeded from FlowStorage and writes them back
 * when they are set. Each setter method turns its flow to true and then records the matching
 * storage flag. The observe methods hand out three of the flows. Flags only move to true here;
 * nothing in the class sets one back to false.
 */
package app.source;

import app.storage3.FlowStorage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FirstTimeSourceImpl implements ActionsStore {
    public final MutableStateFlow introDone;
    public final MutableStateFlow onboardingDone;
    public final MutableStateFlow tutorialDone;
    /**
     * Storage flags are read only in the constructor, so later changes made to storage elsewhere
     * do not reach the flows.
     */
    public final FlowStorage storage;
    public final MutableStateFlow welcomeDone;

    public FirstTimeSourceImpl(FlowStorage firstTimeStorage) {
        Intrinsics.checkNotNullParameter(firstTimeStorage, "firstTimeStorage");
        this.storage = firstTimeStorage;
        // Field names do not line up with the storage flags: introDone is the onboarding flag,
        // onboardingDone the questionnaire, welcomeDone the questionnaire popup and tutorialDone
        // the first activated action. Each is seeded from the flag its mark method writes.
        this.introDone = StateFlowKt.MutableStateFlow(firstTimeStorage.isOnboardingDone());
        this.onboardingDone = StateFlowKt.MutableStateFlow(firstTimeStorage.isQuestionnaireShown());
        this.welcomeDone = StateFlowKt.MutableStateFlow(firstTimeStorage.isQuestionnairePopupShown());
        this.tutorialDone = StateFlowKt.MutableStateFlow(firstTimeStorage.isActionActivated());
    }

    @Override // app.source.ActionsStore
    public final Unit clearActions() {
        // Updates the flow before the storage write so observers see true at once; repeated calls
        // emit nothing new, since a StateFlow skips equal values.
        this.tutorialDone.setValue(Boolean.TRUE);
        this.storage.markActionActivated();
        return Unit.INSTANCE;
    }

    @Override // app.source.ActionsStore
    public final Unit refreshActions() {
        this.onboardingDone.setValue(Boolean.TRUE);
        this.storage.markQuestionnaireShown();
        return Unit.INSTANCE;
    }

    @Override // app.source.ActionsStore
    public final Unit dismissAction() {
        this.welcomeDone.setValue(Boolean.TRUE);
        this.storage.markQuestionnairePopupShown();
        return Unit.INSTANCE;
    }

    @Override // app.source.ActionsStore
    public final MutableStateFlow observeActions() {
        // Hands out the live MutableStateFlow, so a collector sees the value set by clearActions.
        return this.tutorialDone;
    }

    @Override // app.source.ActionsStore
    public final MutableStateFlow observePopular() {
        return this.onboardingDone;
    }

    @Override // app.source.ActionsStore
    public final MutableStateFlow observeRecommended() {
        // Returns introDone, the flow that resetActions sets to true.
        return this.introDone;
    }

    @Override // app.source.ActionsStore
    public final Unit resetActions() {
        this.introDone.setValue(Boolean.TRUE);
        this.storage.markOnboardingDone();
        return Unit.INSTANCE;
    }
}
