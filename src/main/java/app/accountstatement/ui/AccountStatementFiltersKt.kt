/*
 * Lets compiled-form callers reach the FilterBar composable. It takes the composer and untyped
 * callbacks, and casts the callbacks to their typed forms before calling FilterBar.
 */
package app.accountstatement.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.events.ViewEvent
import app.ui.LoadState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementDateRangeFilter
import kotlinx.collections.immutable.ImmutableList

/** FilterBar in compiled form, as the account statement screen calls it (the chosen type filter handed on when there is one). */
object AccountStatementFiltersKt {
    /**
     * The callback casts are unchecked, so a callback with the wrong parameter type fails only
     * when it is invoked. A null modifier becomes the plain Modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FilterBar(
        typeFilterButtonText: String, selectedDateRangeFilter: AccountStatementDateRangeFilter, availableTypeFilterInfos: ImmutableList<TypeFilterInfo>,
        onTypeFilterSelect: Function1<*, *>, onDateRangeFilterSelect: Function1<*, *>, datesWithTransactionsState: LoadState<*>,
        onDateRangeErrorButtonClick: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.host {
        // A null type choice is dropped here, so onTypeFilterSelect is never called with null.
        FilterBar(
            typeFilterButtonText, selectedDateRangeFilter, availableTypeFilterInfos,
            { type -> type?.let(onTypeFilterSelect as (Type) -> Unit) }, onDateRangeFilterSelect as (AccountStatementDateRangeFilter) -> Unit,
            datesWithTransactionsState, onDateRangeErrorButtonClick as (ViewEvent) -> Unit, modifier ?: Modifier,
        )
    }
}
