/*
 * Supplies the project tiers for a given index as a flow of Result-wrapped strings.
 */
package app.source;

import kotlinx.coroutines.flow.Flow;

import kotlin.Result;

public interface ProjectTiersSource {
    Flow<Result<String>> projectTiers(int index);
}
