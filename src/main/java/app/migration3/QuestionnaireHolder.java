package app.migration3;

import app.source.OnboardingSource;

import np.Intrinsics;

public final class QuestionnaireHolder {
    public final OnboardingSource questionnaireSource;

    public QuestionnaireHolder(OnboardingSource onboardingSource) {
        Intrinsics.f(onboardingSource, "questionnaireSource");
        this.questionnaireSource = onboardingSource;
    }
}
