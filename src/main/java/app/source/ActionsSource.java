package app.source;

import app.domain.Action;
import app.domain.CompletedAction;
import app.domain.DailyChallenge;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The user's actions: the lists the app shows (active, completed, featured, suggested,
 * recommended, popular, the daily challenge), lookups by id, ids or category, and activating,
 * deactivating and completing an action. Every list is a flow of results, so a failed load reaches
 * the collector instead of ending the flow; each refresh call loads its list again.
 */
public interface ActionsSource {
    Flow<Result<List<Action>>> getActiveActions();

    Flow<Result<List<CompletedAction>>> getCompletedActions();

    Flow<Result<List<Action>>> getFeaturedActionsFlow();

    Flow<Result<List<Action>>> getSuggestedActionsFlow();

    Flow<Result<List<Action>>> getRecommendedActions();

    Flow<Result<List<Action>>> getPopularActions();

    Flow<Result<DailyChallenge>> getDailyChallenge();

    /**
     * Event flows carry one element per activation or completion and, like the lists, wrap each
     * element in a Result.
     */
    Flow<Result<ActionActivated>> getActionActivatedEvents();

    Flow<Result<ActionCompletionEvent>> getActionCompletedEvents();

    /**
     * The Object-returning methods are Kotlin suspend functions seen from Java. The result goes
     * through the Continuation, and the return value is either that result or the suspension
     * marker.
     */
    Object getAction(String actionId, Continuation<? super Result<Action>> continuation);

    Object getActionsByIds(List<String> actionsIds, Continuation<? super Result<? extends List<Action>>> continuation);

    Object getActionsByCategory(String category, Continuation<? super Result<? extends List<Action>>> continuation);

    /**
     * activate, deactivate and complete report nothing back; a failure has to surface through the
     * flows.
     */
    Object activate(String actionId, Continuation<? super Unit> continuation);

    Object deactivate(String actionId, Continuation<? super Unit> continuation);

    Object complete(String actionId, Continuation<? super Unit> continuation);

    Object refreshActiveActions(Continuation<? super Unit> continuation);

    Object refreshCompletedActions(Continuation<? super Unit> continuation);

    Object refreshFeaturedActions(Continuation<? super Unit> continuation);

    Object refreshSuggestedActions(Continuation<? super Unit> continuation);

    Object refreshPopularActions(Continuation<? super Unit> continuation);

    Object refreshDailyChallenge(Continuation<? super Unit> continuation);
}
