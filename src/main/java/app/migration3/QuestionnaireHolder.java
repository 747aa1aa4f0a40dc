/*
 * Wraps an OnboardingSource under the questionnaireSource name and rejects null when it is
 * constructed.
 */
package app.migration3;

import app.source.OnboardingSource;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireHolder {
    public final OnboardingSource questionnaireSource;

    public QuestionnaireHolder(OnboardingSource onboardingSource) {
        Intrinsics.checkNotNullParameter(onboardingSource, "questionnaireSource");
        this.questionnaireSource = onboardingSource;
    }
}
