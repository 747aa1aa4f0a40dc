/*
 * Converts activity list results into item view states: each Activity2 subtype gets its matching
 * LedgerItem, a failure passes through unchanged, and mapListResult collects a source flow into a
 * given collector through ListEntriesCollector.
 */
package app.renrario

import app.domain.Activity2
import app.items.LedgerItem
import app.items.UpsellItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListEntriesCollector(
    private val collector: FlowCollector<Result<LedgerViewState.Items>>,
) : FlowCollector<Result<List<Activity2>>> {
    override suspend fun emit(value: Result<List<Activity2>>) {
        // Result.map runs only on success, and an exception thrown inside it, such as from the
        // else branch, propagates out of emit rather than becoming a failure.
        collector.emit(value.map { listEntries ->
            LedgerViewState.Items(ArrayList<UpsellItem>(listEntries.map { entry ->
                when (entry) {
                    is Activity2.Action ->
                        LedgerItem.ActionLedgerItem(entry)

                    is Activity2.Goal ->
                        LedgerItem.GoalLedgerItem(entry)

                    is Activity2.MemberBenefit ->
                        LedgerItem.MemberBenefitLedgerItem(entry)

                    is Activity2.ProjectContribution ->
                        LedgerItem.ProjectContributionLedgerItem(entry)

                    // Activity2 is a Java class, so Kotlin can't see that these four are all.
                    else -> throw NoWhenBranchMatchedException()
                }
            }))
        })
    }

}

suspend fun Flow<Result<List<Activity2>>>.mapListResult(
    collector: FlowCollector<Result<LedgerViewState.Items>>,
){
    this.collect(
        ListEntriesCollector(collector)
    )
}
