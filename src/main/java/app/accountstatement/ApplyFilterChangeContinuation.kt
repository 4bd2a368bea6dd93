/*
 * Each invocation sends its one filter change into the manager's change flow.
 */
package app.accountstatement

import app.util.AccountStatementFilterReplacement as AccountStatementFilterChange

class ApplyFilterChangeContinuation(private val manager: AccountStatementFilterManagerImpl, private val change: AccountStatementFilterChange)
{
    suspend operator fun invoke() = manager.filterChannel.emit(change)
}
