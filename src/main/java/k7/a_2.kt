/*
 * Forwards the sub-filter row's choice to onViewEvent as an account statement event, one per
 * selection.
 */
package k7

import app.ui.accountstatement.AccountStatementEvent
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId

/** The sub-filter row's choice: TypeSubFilterSelected. */
internal class a_2(
    private val kind: Int,
    private val onViewEvent: (AccountStatementEvent) -> Unit,
) : (AccountStatementTypeSubFilterId) -> Unit {
    /**
     * The chosen id is wrapped unchanged in TypeSubFilterSelected.
     */
    override fun invoke(subFilterId: AccountStatementTypeSubFilterId) = onViewEvent(AccountStatementEvent.TypeSubFilterSelected(subFilterId))
}
