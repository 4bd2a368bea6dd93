/*
 * Merges the pre-match view model's source flows into one PreMatchesScreenState for each
 * combination of their latest values. Entries are matched by array position and cast, so the array
 * must follow the order in which the view model builds it.
 */
package app.viewmodels

import app.mapping.toPreMatchItems
import app.oddsboost.toOddsBoostUiModelsForSession
import app.scrollstate.NavigationEvent
import app.error.ui.UiError
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.Session
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class PreMatchesCombinedFlow constructor(
    private val flows: Array<Flow<*>>
) : Flow<PreMatchesBaseViewModel.PreMatchesScreenState> {

    override suspend fun collect(collector: FlowCollector<PreMatchesBaseViewModel.PreMatchesScreenState>) {
        // combineTransform emits nothing until every flow has produced a value. After that it
        // rebuilds the state whenever any flow emits.
        combineTransform<Any?, PreMatchesBaseViewModel.PreMatchesScreenState>(
            flows = *flows,
            transform = { invoke(it) }
        ).collect(collector)
    }

    private suspend fun FlowCollector<PreMatchesBaseViewModel.PreMatchesScreenState>.invoke(
        array: Array<Any?>
    ) {
        // Casts to Boolean, Session or String? throw ClassCastException when a flow sits at the
        // wrong index. The session (index 1) and the outcome ids (index 2) feed both the event and
        // the boost mapping. A null OddsBoostsData maps to an empty boost list and a null scroll
        // state.
        val screenState = PreMatchesBaseViewModel.PreMatchesScreenState(
            isLoading = array[0] as Boolean,
            header = array[3] as String?,
            preMatches = (array[4] as List<PreMatch>).toPreMatchItems(
                (array[1] as Session).oddsFormat,
                array[2] as Set<Int>,
                array[5] as ImmutableList<Freebet>
            ),
            oddsBoosts = (array[6] as PreMatchesBaseViewModel.OddsBoostsData?)
                .let { it?.bets ?: emptyList() }
                .toOddsBoostUiModelsForSession(array[1] as Session, array[2] as Set<Int>),
            oddsBoostsScrollState = (array[6] as PreMatchesBaseViewModel.OddsBoostsData?)?.scrollPosition,
            uiError = array[7] as UiError?,
            sideEffect = array[8] as NavigationEvent?
        )
        emit(screenState)
    }
}
