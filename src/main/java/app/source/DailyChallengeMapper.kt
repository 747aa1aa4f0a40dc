/*
 * Fetches the daily challenge and builds a DailyChallenge from its converted action, count and
 * date.
 */
package app.source

import app.domain.Action
import app.domain.DailyChallenge

class DailyChallengeMapper(private val actionsSource: ActionsSourceImpl) {

    suspend operator fun invoke(): DailyChallenge = actionsSource
        .actionsApi
        .getDailyChallenge()
        .run {
            // Arguments are positional, so their order must match DailyChallenge's constructor.
            DailyChallenge(
                Action.ActionMapper.fromResponse(action),
                statsCompleteCount,
                completeOnDate,
            )
        }

}
