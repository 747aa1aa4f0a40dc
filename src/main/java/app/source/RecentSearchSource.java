/*
 * Declares two Flows, one of Result-wrapped Activity2 lists and one of Result-wrapped Profile, a
 * suspending string lookup resuming with a Result of Profile, and a suspending refresh.
 */
package app.source;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import app.domain.Activity2;
import app.domain.Profile;
import java.util.List;

public interface RecentSearchSource {
    Flow<Result<List<Activity2>>> clearSearchHistory();

    Object getSearchResults(String str, Continuation<? super Result<Profile>> continuation);

    Flow<Result<Profile>> observeRecentSearches();

    Object refreshProfile(Continuation<? super Unit> continuation);
}
