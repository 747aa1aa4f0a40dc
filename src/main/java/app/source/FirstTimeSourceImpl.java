package app.source;

import app.session.BranchSession;
import app.storage.FirstTimeStorage;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.b1_2;

/**
 * Holds four flags that only ever move to true; each is seeded from storage at construction and
 * saved back to storage on the matching mark call.
 */
public final class FirstTimeSourceImpl implements ActionsStore {
    public final b1_2 introDone;
    public final b1_2 onboardingDone;
    public final b1_2 tutorialDone;
    public final FirstTimeStorage storage;
    public final b1_2 welcomeDone;

    public FirstTimeSourceImpl(FirstTimeStorage firstTimeStorage) {
        Intrinsics.checkNotNullParameter(firstTimeStorage, "firstTimeStorage");
        this.storage = firstTimeStorage;
        // Field names do not line up with the storage getters: introDone starts from
        // isOnboardingDone, tutorialDone from isIntroDone, and so on. Follow the setter methods
        // below, not the names.
        this.introDone = BranchSession.stateOf(firstTimeStorage.isOnboardingDone());
        this.onboardingDone = BranchSession.stateOf(firstTimeStorage.isWelcomeDone());
        this.welcomeDone = BranchSession.stateOf(firstTimeStorage.isTutorialDone());
        this.tutorialDone = BranchSession.stateOf(firstTimeStorage.isIntroDone());
    }

    @Override // app.source.ActionsStore
    public final Unit clearActions() {
        // The in-memory flag is set before storage is written, so observers see true even if the
        // storage write then throws.
        this.tutorialDone.setValue(Boolean.TRUE);
        this.storage.markTutorialDone();
        return Unit.INSTANCE;
    }

    @Override // app.source.ActionsStore
    public final Unit refreshActions() {
        this.onboardingDone.setValue(Boolean.TRUE);
        this.storage.markOnboardingDone();
        return Unit.INSTANCE;
    }

    @Override // app.source.ActionsStore
    public final Unit dismissAction() {
        this.welcomeDone.setValue(Boolean.TRUE);
        this.storage.markWelcomeDone();
        return Unit.INSTANCE;
    }

    @Override // app.source.ActionsStore
    public final b1_2 observeActions() {
        // Observers get the live state object, not a snapshot, so later setValue calls reach them.
        return this.tutorialDone;
    }

    @Override // app.source.ActionsStore
    public final b1_2 observePopular() {
        return this.onboardingDone;
    }

    @Override // app.source.ActionsStore
    public final b1_2 observeRecommended() {
        return this.introDone;
    }

    @Override // app.source.ActionsStore
    public final Unit resetActions() {
        this.introDone.setValue(Boolean.TRUE);
        this.storage.markIntroDone();
        return Unit.INSTANCE;
    }
}
