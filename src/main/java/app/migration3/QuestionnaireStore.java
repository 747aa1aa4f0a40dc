/*
 * Keeps one non-null OnboardingSource as questionnaireSource; a null argument fails in the
 * constructor.
 */
package app.migration3;

import app.source.OnboardingSource;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireStore {
    public final OnboardingSource questionnaireSource;

    public QuestionnaireStore(OnboardingSource onboardingSource) {
        Intrinsics.checkNotNullParameter(onboardingSource, "questionnaireSource");
        this.questionnaireSource = onboardingSource;
    }
}
