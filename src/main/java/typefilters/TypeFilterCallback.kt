/*
 * Wraps onViewEvent as a one-argument function, so each filter id chosen on the type filter sheet
 * is passed on as a TypeFilterSelected event.
 */
package typefilters

import app.ui.accountstatement.AccountStatementEvent
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId

/** The type filter sheet's choice: TypeFilterSelected. */
internal class TypeFilterCallback(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : (AccountStatementTypeFilterId) -> Unit {
    /**
     * Returns what onViewEvent returns, which is Unit.
     */
    override fun invoke(filterId: AccountStatementTypeFilterId) = onViewEvent(AccountStatementEvent.TypeFilterSelected(filterId))
}
