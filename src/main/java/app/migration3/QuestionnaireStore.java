package app.migration3;

import app.source.OnboardingSource;

import np.Intrinsics;

public final class QuestionnaireStore {
    public final OnboardingSource questionnaireSource;

    public QuestionnaireStore(OnboardingSource onboardingSource) {
        Intrinsics.f(onboardingSource, "questionnaireSource");
        this.questionnaireSource = onboardingSource;
    }
}
