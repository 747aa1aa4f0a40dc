package app.source;

import agency.five.getgreen.shared.network.model.onboarding.Answer;
import agency.five.getgreen.shared.network.model.onboarding.Question;

/**
 * Onboarding questions, answers and progress. Each suspending method takes the caller's
 * continuation and returns either its result or the suspended marker.
 */
public interface OnboardingSource {
    zp.i_2 getOnboardingState();

    Object getAspects(fp.d_2<? super bp.i_2<Question.Aspects>> continuation);

    Object getZip(fp.d_2<? super bp.i_2<Question.Zip>> continuation);

    Object getHomeowner(fp.d_2<? super bp.i_2<Question.Homeowner>> continuation);

    Object getActivities(fp.d_2<? super bp.i_2<Question.Activities>> continuation);

    Object saveAnswer(Answer answer, fp.d_2<? super bp.n_2> continuation);

    Object saveOnboardingState(fp.d_2<? super bp.n_2> continuation);

    Object completeOnboarding(fp.d_2<? super bp.n_2> continuation);
}
