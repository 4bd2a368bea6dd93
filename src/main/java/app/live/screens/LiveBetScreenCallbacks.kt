package app.live.screens

import androidx.compose.runtime.Composer
import app.compose.layout.ScrollStateHolder
import app.compose.ui.GreeceHcgFooter
import app.error.ui.UiError
import app.events.EventListEvent
import app.events.SportAction
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import app.viewmodels.LiveBetViewModel.LiveBetState
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.coroutines.launch
import runtime.ChangedFlags
import app.quickbet.QuickBetContainer
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** The live screen's view events: kind 0 on resume, 1 on pause, 2 from the error screen's button. */
internal class LiveBetEventSender(
    private val kind: Int,
    private val onEvent: (ViewEvent) -> Unit,
) : () -> Unit, (UiError.UiErrorMessage) -> Unit {
    override fun invoke() = onEvent(if (kind == 0) EventListEvent.OnScreenResume else EventListEvent.OnScreenPause)

    override fun invoke(error: UiError.UiErrorMessage) = onEvent(EventListEvent.ErrorButtonClicked)
}

/** A sport picked in the sports row: both lists go back to the top and the view model selects the sport. */
internal class LiveSportSelectedAction(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val onEvent: (ViewEvent) -> Unit,
    private val scrollState: ScrollStateHolder,
) : (SportId) -> Unit {
    override fun invoke(sportId: SportId) {
        scope.launch { LiveBetContentEffect(scrollState, listState).invoke(this) }
        onEvent(SportAction.SelectNowSport(sportId))
    }
}
