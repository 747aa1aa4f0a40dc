package ledger

import app.source.ProfileSourceUserAware

/**
 * Holds the profile source whose ledger flow (the earned-leaves entries) the ledger screen reads.
 */
class QueryEarnedLeavesLedger(@JvmField val ledgerSource: ProfileSourceUserAware)
