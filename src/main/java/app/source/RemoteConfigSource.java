/*
 * Declares two suspending lookups by key: one resumes with a Result of a string list, the other
 * with a Result of an Action list.
 */
package app.source;

import kotlin.coroutines.Continuation;

import app.domain.Action;
import java.util.List;
import kotlin.Result;

public interface RemoteConfigSource {
    Object getConfigFlag(String key, Continuation<? super Result<? extends List<String>>> continuation);

    Object getConfigValue(String key, Continuation<? super Result<? extends List<Action>>> continuation);
}
