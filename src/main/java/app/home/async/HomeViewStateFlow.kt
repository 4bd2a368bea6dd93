/*
 * Merges the home screen section streams into one view state stream with combine, which waits
 * until every flow has emitted once and then rebuilds the whole state whenever any one of them
 * emits.
 */
package app.home.async

import app.error.ui.NoticeVisuals
import app.herobanner.HeroBannerData
import app.hotbet.HotBetData
import app.scrollstate.NavigationEvent
import app.viewmodels.HomeViewModel.ActionBannerData
import app.viewmodels.HomeViewModel.BestsellerData
import app.viewmodels.HomeViewModel.FooterData
import app.viewmodels.HomeViewModel.HomeScrollState
import app.viewmodels.HomeViewModel.HomeViewState
import app.viewmodels.HomeViewModel.NowLiveData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Combines the twelve section flows into one home view state.
class HomeViewStateFlow(private val flows: Array<Flow<Any?>>) : Flow<HomeViewState> {
  override suspend fun collect(collector: FlowCollector<HomeViewState>) {
    // The array position is the contract: index 0 must be the loading Boolean and never null,
    // index 1 the action banner data, and so on through index 11, the side-effect command. Fewer
    // than twelve flows makes the indexing fail, any flows past index 11 are ignored, and a value
    // of the wrong type throws on its cast.
    combine(flows.asIterable()) { array ->
        HomeViewState(
            isLoading = array[0] as Boolean,
            actionBannerData = array[1] as ActionBannerData?,
            heroBannerData = array[2] as HeroBannerData?,
            topLinks = array[3] as ImmutableList<String>?,
            oddsBoostUiModels = array[4] as ImmutableList<OddsBoostUiModel>?,
            nowLiveData = array[5] as NowLiveData?,
            bestsellerData = array[6] as BestsellerData?,
            hotBetData = array[7] as HotBetData?,
            footerData = array[8] as FooterData?,
            uiError = array[9] as NoticeVisuals?,
            scrollState = array[10] as HomeScrollState?,
            sideEffectCommand = array[11] as NavigationEvent?,
        )
    }.collect(collector)
  }
}
