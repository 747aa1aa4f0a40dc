/*
 * Keeps the four flow flags as booleans in PlatformSecureStorage, one fixed key per flag. Each
 * mark method writes true and no method here writes false, so through this class a flag stays set
 * once it has been marked. isOnboardingDone is the only reader that also consults the build
 * configuration.
 */
package app.storage3;

import app.core5.ApiConfig;
import kotlin.jvm.internal.Intrinsics;

public final class FlowStorageImpl implements FlowStorage {
    /**
     * Read only by isOnboardingDone.
     */
    public final ApiConfig buildVariant;
    public final PlatformSecureStorage storage;

    public FlowStorageImpl(PlatformSecureStorage platformSecureStorage, ApiConfig buildVariant) {
        Intrinsics.checkNotNullParameter(platformSecureStorage, "platformSecureStorage");
        Intrinsics.checkNotNullParameter(buildVariant, "buildVariant");
        this.storage = platformSecureStorage;
        this.buildVariant = buildVariant;
    }

    @Override
    public final void markQuestionnaireShown() {
        this.storage.putBoolean("QUESTIONNAIRE_KEY", true);
    }

    @Override
    public final boolean isQuestionnaireShown() {
        return this.storage.getBoolean("QUESTIONNAIRE_KEY");
    }

    @Override
    public final void markQuestionnairePopupShown() {
        this.storage.putBoolean("QUESTIONNAIRE_POPUP_KEY", true);
    }

    @Override
    public final boolean isQuestionnairePopupShown() {
        return this.storage.getBoolean("QUESTIONNAIRE_POPUP_KEY");
    }

    @Override
    public final void markActionActivated() {
        this.storage.putBoolean("ACTION_ACTIVATED_KEY", true);
    }

    @Override
    public final boolean isActionActivated() {
        return this.storage.getBoolean("ACTION_ACTIVATED_KEY");
    }

    @Override
    public final void markOnboardingDone() {
        this.storage.putBoolean("ONBOARDING_KEY", true);
    }

    @Override
    public final boolean isOnboardingDone() {
        ApiConfig buildVariant = this.buildVariant;
        // A staging build with variant code 1 never reports onboarding as done.
        if (buildVariant.getVariantCode() == 1 && buildVariant instanceof ApiConfig.StagingConfig) {
            return false;
        }
        return this.storage.getBoolean("ONBOARDING_KEY");
    }
}
