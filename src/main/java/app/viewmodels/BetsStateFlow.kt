/*
 * Combines eight source flows into one bets view state and emits a new state each time any source
 * emits, once every source has produced its first value. Each source's meaning is fixed only by
 * its position in the flows array. The caller must pass them in exactly the order cast below. A
 * wrong order or count fails at collection time with a ClassCastException or an index error, not
 * at construction.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

@Suppress("UNCHECKED_CAST") internal class BetsStateFlow(
    private val flows: Array<Flow<Any?>>, private val viewModel: BetsViewModel
) : Flow<BetsViewModel.BetsViewState> {

    override suspend fun collect(collector: FlowCollector<BetsViewModel.BetsViewState>) {
        combineTransform(*flows) { flowValues ->
            val isLoading = flowValues[0] as Boolean
            val items = flowValues[1] as Map<*, BetItemsContainer>
            val isContinuationLoading = flowValues[2] as Boolean
            val selectedSportId = flowValues[3] as SportId
            var selection = flowValues[4] as BetsViewModel.BetsSelection?
            val uiError = flowValues[5] as ErrorUi?
            val filterState = flowValues[6] as BetsViewModel.BetsFilterState
            val events = flowValues[7] as NavigationEvent<BetsNavigationEvent>
            // An empty sports map discards any stored selection. For example, items = {} with a
            // selection present still yields BetsSelection.None.
            if (items.isEmpty()) {
                selection = null
            }
            val betsSelection = selection ?: BetsViewModel.BetsSelection.None
            val emitValue = BetsViewModel.BetsViewState(
                isLoading = isLoading,
                sports = items,
                isContinuationLoading = isContinuationLoading,
                selectedSportId = selectedSportId,
                selection = betsSelection,
                uiError = uiError,
                footer = if (MarketFeatures.isGreeceHcgFooterEnabled()) {
                    GreeceHcgFooter(GamingCommissionUrls.certificationsUrl)
                } else {
                    null
                },
                filterViewState = filterState,
                events = events
            )
            emit(value = emitValue)
        }.collect(collector)
    }

}
