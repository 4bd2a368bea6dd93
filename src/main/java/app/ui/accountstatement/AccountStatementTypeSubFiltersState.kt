/*
 * Holds the available sub-filters and the selected id; its constructor throws
 * IllegalArgumentException when the list is empty or lacks that id, with a message naming which
 * case failed.
 */
package app.ui.accountstatement

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeSubFilter
import kotlinx.collections.immutable.ImmutableList

data class AccountStatementTypeSubFiltersState(
    val availableSubFilters: ImmutableList<AvailableAccountStatementTypeSubFilter>,
    val selectedSubFilterId: AccountStatementTypeSubFilterId
) {
    init {
        val isValid = availableSubFilters.isNotEmpty() && availableSubFilters.any { filter -> filter.id == selectedSubFilterId }
        if (!isValid) {
            val message = if (availableSubFilters.isEmpty()) "No available sub-filters" else "The selected sub-filter must be present in the available sub-filters"
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Returns the index of the first entry with the selected id; since init demands a match, -1 is
     * never returned for a constructed instance.
     */
    fun selectedSubFilterIndex(): Int {
        this.availableSubFilters.forEachIndexed { index, filter ->
            if (filter.id == this.selectedSubFilterId) {
                return index
            }
        }
        return -1
    }
}
