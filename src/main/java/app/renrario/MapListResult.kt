package app.renrario

import app.domain.Activity2
import app.items.LedgerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListEntriesCollector(
    private val collector: FlowCollector<Result<ActionsAdapter.OwnerDecision>>,
) : FlowCollector<Result<List<Activity2>>> {
    /**
     * A failed result is forwarded as is; on success each entry becomes one ledger item, keeping
     * the list order.
     */
    override suspend fun emit(value: Result<List<Activity2>>) {
        collector.emit(value.map { listEntries ->
            ActionsAdapter.OwnerDecision(listEntries.map { entry ->
                when (entry) {
                    is Activity2.Action ->
                        LedgerItem.ActionLedgerItem(action = entry)

                    is Activity2.Goal ->
                        LedgerItem.GoalLedgerItem(entry)

                    is Activity2.MemberBenefit ->
                        LedgerItem.MemberBenefitLedgerItem(entry)

                    is Activity2.ProjectContribution ->
                        LedgerItem.ProjectContributionLedgerItem(entry)
                }
            })
        })
    }

}

/**
 * Suspends until this flow completes, emitting into the given collector.
 */
suspend fun Flow<Result<List<Activity2>>>.mapListResult(
    collector: FlowCollector<Result<ActionsAdapter.OwnerDecision>>,
){
    this.collect(
        ListEntriesCollector(collector)
    )
}
