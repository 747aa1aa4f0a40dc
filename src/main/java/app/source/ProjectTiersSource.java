package app.source;

import kotlin.Result;

/**
 * Returns a result flow of tier text for the given index.
 */
public interface ProjectTiersSource {
    kotlinx.coroutines.flow.e_2<Result<String>> projectTiers(int index);
}
