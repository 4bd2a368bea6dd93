/*
 * Keeps four restart lambdas for the live bet screen's composables: each captures one call's
 * arguments and, when Compose invokes it with a composer, calls the same composable again with
 * them. Every one rebuilds the changed mask as ChangedFlags.update(changed or 1) and drops the Int
 * it is handed. Only LiveBetScreenRestart carries a second mask, defaults. Each call passes the
 * fields positionally in constructor order, so the constructor order must match the target's
 * parameter order, and adding a parameter to a composable means adding a field here in the same
 * place.
 */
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
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/** Runs LiveBetSheet again with the arguments of its last run, when its scope is recomposed on its own. */
internal class LiveBetSheetRestart(
    private val eventsToBeShown: ImmutableMap<SportId, SportDetailsWithLiveLeagueEvents>,
    private val filters: QuickBetContainer,
    private val upcomingEvents: ImmutableList<EventItemData>,
    private val greeceHcgFooter: GreeceHcgFooter?,
    private val scrollState: ScrollStateHolder,
    private val onEvent: Function1<*, *>,
    private val isLive: Boolean,
    private val contentInsets: e0.h2_2,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 before update means a captured changed of 6 (binary 110) goes in as 7 (111),
     * and a value that already has bit 0 set passes in unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) = LiveBetSheet(eventsToBeShown, filters, upcomingEvents, greeceHcgFooter,
        scrollState, onEvent, isLive, contentInsets, modifier, composer, ChangedFlags.update(changed or 1))
}

/** Runs LiveSportBetsContent again with the arguments of its last run. */
internal class LiveSportBetsContentRestart(
    private val state: LiveBetState,
    private val insets: WindowInsets,
    private val modifier: Modifier,
    private val onEvent: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same pattern as the sheet; here modifier comes before onEvent, matching
     * LiveSportBetsContent's positional order.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        LiveSportBetsContent(state, insets, modifier, onEvent, composer, ChangedFlags.update(changed or 1))
}

/** Runs LiveBetScreen again with the arguments of its last run; defaults are kept as given. */
internal class LiveBetScreenRestart(
    private val state: LiveBetState,
    private val modifier: Modifier?,
    private val onEvent: Function1<in ViewEvent, Unit>?,
    private val onOpenLeagueBets: Function1<in NavigationEvent, Unit>?,
    private val insets: WindowInsets?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * defaults goes in without the or 1, so the same defaults bits as the first call apply again,
     * and the nullable fields are passed exactly as captured.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        LiveBetScreen(state, modifier, onEvent, onOpenLeagueBets, insets, composer, ChangedFlags.update(changed or 1), defaults)
}

/** Runs LiveSportBetsList again with the arguments of its last run. */
internal class LiveSportBetsListRestart(
    private val filters: QuickBetContainer,
    private val listState: LazyListState,
    private val eventsToBeShown: ImmutableMap<SportId, SportDetailsWithLiveLeagueEvents>,
    private val upcomingEvents: ImmutableList<EventItemData>,
    private val onEvent: Function1<*, *>,
    private val greeceHcgFooter: GreeceHcgFooter?,
    private val isLive: Boolean,
    private val contentInsets: e0.h2_2,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * filters and listState lead here, and onEvent comes before greeceHcgFooter, unlike
     * LiveBetSheetRestart; each field list follows its own target, so the two classes cannot be
     * swapped.
     */
    override fun invoke(composer: Composer, ignored: Int) = LiveSportBetsList(filters, listState, eventsToBeShown, upcomingEvents,
        onEvent, greeceHcgFooter, isLive, contentInsets, modifier, composer, ChangedFlags.update(changed or 1))
}
