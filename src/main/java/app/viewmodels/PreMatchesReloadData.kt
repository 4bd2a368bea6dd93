/*
 * Reloads the pre-match screen by handing the fetch to the owner's loadPreMatches, which reports
 * back through a callback that writes into the owner's flows. The loading flag is set before the
 * call and cleared after it returns, whichever callback ran. On success the error is cleared, the
 * list is replaced and the odds-boost data is rebuilt. Errors go to the error flow and titles go
 * to the header flow.
 */
package app.viewmodels

import app.error.ui.emitUiError
import app.error.ui.emitUiError
import app.events.PreMatchesScreenEventWrapper
import app.ui.prematches.EventListEvent
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class PreMatchesReloadData(private val owner: PreMatchesBaseViewModel) {

    suspend fun reload() {
        owner.isLoadingFlow.value = true
        owner.loadPreMatches(owner.serviceInteractor, PreMatchesReloadCallback(owner))
        owner.isLoadingFlow.value = false
    }

    private class PreMatchesReloadCallback(private val owner: PreMatchesBaseViewModel) : app.viewmodels.PreMatchesBaseViewModel.PreMatchesView {
        override fun onPreMatchesLoaded(preMatches: List<PreMatch>, oddsBoostBet: List<OddsBoostBet>) {
            owner.uiErrorFlow.value = null
            owner.preMatchesFlow.value = preMatches
            // A previous scroll position is kept only when the new boost bets equal the old ones.
            // For example, an identical list keeps its position, while a changed list, or no
            // earlier data, resets it to null.
            owner.oddsBoostsFlow.value = owner.oddsBoostsFlow.value?.let { existing ->
                val kept = if (existing.bets == oddsBoostBet) existing.scrollPosition else null
                app.viewmodels.PreMatchesBaseViewModel.OddsBoostsData(oddsBoostBet.toImmutableList(), kept)
            } ?: app.viewmodels.PreMatchesBaseViewModel.OddsBoostsData(oddsBoostBet.toImmutableList(), null)
        }

        override fun onError(e: Resource.Error) {
            // The retry event is wrapped in PreMatchesScreenEventWrapper before it is passed to
            // the mapper with the error flow.
            owner.apiErrorMapper.emitUiError(
                result = e,
                event = PreMatchesScreenEventWrapper(EventListEvent.ErrorButtonClicked),
                flow = owner.uiErrorFlow,
            )
        }

        override fun onTitleLoaded(title: String) {
            owner.headerFlow.value = title
        }
    }
}
