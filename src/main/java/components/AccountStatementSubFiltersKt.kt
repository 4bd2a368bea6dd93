/*
 * Draws the account statement's sub-filter chips. SubFilters is the entry point callable from
 * Java: it casts onSelect to a function of a sub-filter id, replaces a null modifier with
 * Modifier, and hands the call to composer.host, which runs SubFilterRow. The row takes its
 * padding and spacing from DimensionsProvider, asks the state for the selected index, and draws
 * one FilterChip per available sub-filter inside a horizontally scrolling Row.
 */
package components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.ui.accountstatement.AccountStatementTypeSubFiltersState
import app.ui.theme.DimensionsProvider
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId

/** The selected type filter's sub-filters: one chip each in a scrolling row, the selected one checked; a click hands its id on. */
object AccountStatementSubFiltersKt {
    /**
     * The cast is unchecked: onSelect must accept an AccountStatementTypeSubFilterId, otherwise a
     * ClassCastException surfaces only when a chip is clicked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SubFilters(state: AccountStatementTypeSubFiltersState, onSelect: Function1<*, *>, windowInsets: WindowInsets, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.host { SubFilterRow(state, onSelect as (AccountStatementTypeSubFilterId) -> Unit, windowInsets, modifier ?: Modifier) }
}

@Composable
private fun SubFilterRow(state: AccountStatementTypeSubFiltersState, onSelect: (AccountStatementTypeSubFilterId) -> Unit, windowInsets: WindowInsets, modifier: Modifier) {
    val dimens = DimensionsProvider.current
    val selected = state.selectedSubFilterIndex()
    Row(
        modifier.windowInsetsPadding(windowInsets).horizontalScroll(rememberScrollState()).padding(horizontal = dimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing),
    ) {
        // A chip is checked when its position equals the selected index, so an index outside the
        // list leaves every chip unchecked; clicking passes that chip's id, not its position.
        state.availableSubFilters.forEachIndexed { index, filter ->
            FilterChip(selected = index == selected, onClick = { onSelect(filter.id) }, label = { Text(filter.name) })
        }
    }
}
