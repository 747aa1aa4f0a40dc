/*
 * Declares onboarding data: a Flow of Result-wrapped current Question, four suspending fetches
 * that each resume with a Result of one Question subtype (Aspects, Zip, Homeowner, Activities),
 * and three suspending writes resuming with Unit: saving one Answer, saving the state, and
 * completing.
 */
package app.source;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import agency.five.getgreen.shared.network.model.onboarding.Answer;
import agency.five.getgreen.shared.network.model.onboarding.Question;

public interface OnboardingSource {
    Flow<Result<Question>> getOnboardingState();

    Object getAspects(Continuation<? super Result<Question.Aspects>> continuation);

    Object getZip(Continuation<? super Result<Question.Zip>> continuation);

    Object getHomeowner(Continuation<? super Result<Question.Homeowner>> continuation);

    Object getActivities(Continuation<? super Result<Question.Activities>> continuation);

    Object saveAnswer(Answer answer, Continuation<? super Unit> continuation);

    Object saveOnboardingState(Continuation<? super Unit> continuation);

    Object completeOnboarding(Continuation<? super Unit> continuation);
}
