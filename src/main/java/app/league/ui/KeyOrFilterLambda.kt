/*
 * All captured values and arguments arrive as Any? and are cast inside invoke. Pairing a mode with
 * the wrong captured objects therefore fails with a ClassCastException only when the lambda is
 * called, not when it is built.
 */
package app.league.ui

import app.ui.accountstatement.AccountStatementTypeSubFiltersState
import app.accountstatement.ui.SubFilterClickAction
import app.accountstatement.ui.SubFilterItemComposer
import androidx.compose.runtime.Composer
import app.compose.content.qh_2
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeSubFilter
import n1.i_2
import app.compose.letters.*

// Mode 0 builds the list key of an event; any other mode lays out the items of the account statement sub-filters.
internal class KeyOrFilterLambda(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val league = first as DisplayableLeague
                val eventGroup = second as EventItemGroup
                // The index must be an Int but plays no part in the key.
                p1 as Int
                val event = p2 as EventItemData
                // The key joins the toString of the league id, the group key and the event id, so
                // it stays distinct across groups and leagues.
                return "League(${league.id}) >> EventGroup(${eventGroup.key}) >> Event(${event.id})"
            }
            else -> {
                val state = first as AccountStatementTypeSubFiltersState
                val onSubFilterClick = second as (AvailableAccountStatementTypeSubFilter) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The items are emitted only when composer.B returns true; for changed = 2 the
                // second argument is false, because 2 and 3 equals 2.
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    for (filter in state.availableSubFilters) {
                        val selected = filter.id == state.selectedSubFilterId
                        // Kotlin's or on Booleans does not short-circuit, so composer.J and
                        // composer.l are both called for every filter.
                        val inputsChanged = composer.J(onSubFilterClick) or composer.l(filter)
                        var onClick = composer.g()
                        // A new SubFilterClickAction is built and handed to composer.D only when
                        // an input changed or composer.g() gave Composer.Empty; otherwise the
                        // value from composer.g() is used as onClick.
                        if (inputsChanged || onClick === Composer.Empty) {
                            onClick = SubFilterClickAction(onSubFilterClick, filter)
                            composer.D(onClick)
                        }
                        // An item is selected only when its id equals selectedSubFilterId.
                        qh_2.b(
                            selected,
                            onClick as () -> Unit,
                            null,
                            false,
                            i_2.b(949788185, SubFilterItemComposer(filter, selected), composer),
                            0L,
                            0L,
                            composer,
                            24576,
                        )
                    }
                } else {
                    composer.w()
                }
                return Unit
            }
        }
    }
}
