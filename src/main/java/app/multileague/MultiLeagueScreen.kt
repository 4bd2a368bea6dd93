/*
 * Builds a fixed list of three sample leagues from generated ids, and provides the composable that
 * shows a multi-league event list for a load state. The screen forwards every list interaction to
 * its caller wrapped in ScreenEvent.WrappedEventListEvent. It sends ScreenEvent.ErrorButtonClicked
 * both when the error button is pressed and on every lifecycle resume. When the state is a success
 * carrying a side effect, that side effect is handed to onSideEffect each time its value changes.
 * Drawing the loading, error and content states is left to the aliased ContentForLoadState, which
 * passes the success data to the content slot.
 */
package app.multileague

import app.league.ui.DisplayableLeague
import app.league.ui.EventItemGroup
import app.league.ui.LeagueEventsList
import app.oddsboost.OddsBoostUiModel
import app.preview.EventIdSequence
import app.preview.LeagueIdSequence
import app.preview.SportIdSequence
import app.scrollstate.NavigationEvent
import app.ui.LoadState
import app.ui.ContentForLoadState as StateScreen
import app.viewmodels.MultiLeagueViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportBackgroundId
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.persistentListOf

/**
 * Initialized once, with the file's class, inside run, so the local ids and groups below stay
 * private and only the final list of three leagues is exposed.
 */
val leagues = run {

    // League A's id is reused as leagueId in several BetSelectData values below, not only in
    // League A itself.
    val leagueA1Id = LeagueIdSequence.nextLeagueId()

    // eventA1SportId is the sport of League A, of both its events and of both its boosts, so all
    // of them share one sport.
    val eventA1SportId = SportIdSequence.nextSportId()
    val leagueA2SportId = SportIdSequence.nextSportId()
    // League C's id and sport are drawn here, before League B's id is drawn further down.
    val leagueA3Id = LeagueIdSequence.nextLeagueId()
    val sportA3Id = SportIdSequence.nextSportId()
    val eventA1AId = EventIdSequence.nextEventId()
    val eventA2Id = EventIdSequence.nextEventId()

    // One group holding two events: neither is live, both have scores, and only the first carries
    // an info text.
    val eventA1Group = EventItemGroup(
        name = "Group A",
        key = "groupA",
        infos = null,
        events = persistentListOf(
            EventItemData(
                id = eventA1AId,
                teamNameLines = persistentListOf(
                    "Foo", "Bar",
                ),
                sportId = eventA1SportId,
                league = "League A",
                gameStatus = "Status",
                gameTime = "",
                isLive = false,
                bets = null,
                scores = Pair("5", "6"),
                hasLiveStream = false,
                info = "Info",
                isContest = false,
            ),
            EventItemData(
                id = eventA2Id,
                teamNameLines = persistentListOf(
                    "Red", "Blu",
                ),
                sportId = eventA1SportId,
                league = "League A",
                gameStatus = "Stalemate",
                gameTime = "",
                isLive = false,
                bets = null,
                scores = Pair("1", "1"),
                hasLiveStream = false,
                info = null,
                isContest = false,
            ),
        )
    )

    // Two boosts for League A with identical odds text. Each bet takes a fresh event id from its
    // own nextEventId call, not the id of a listed event, and uses zero for market and outcome.
    val eventA1Boosts = persistentListOf(
        OddsBoostUiModel(
            sportId = eventA1SportId,
            headerText = "Header A",
            contentText = "Content A",
            oldFormattedOdds = "1,20",
            newFormattedOdds = "1,90",
            betSelectData = BetSelectData(
                gameId = EventIdSequence.nextEventId(),
                isLive = false,
                marketId = 0,
                outcomeId = 0,
                sportId = eventA1SportId,
                leagueId = leagueA1Id,
            ),
            isInBetSlip = false,
            bgId = SportBackgroundId.default,
        ),
        OddsBoostUiModel(
            sportId = eventA1SportId,
            headerText = "Header B",
            contentText = "Content B",
            oldFormattedOdds = "1,20",
            newFormattedOdds = "1,90",
            betSelectData = BetSelectData(
                gameId = EventIdSequence.nextEventId(),
                isLive = false,
                marketId = 0,
                outcomeId = 0,
                sportId = eventA1SportId,
                leagueId = leagueA1Id,
            ),
            isInBetSlip = false,
            bgId = SportBackgroundId.default,
        )
    )

    // Combines the group and boosts above; the boost strip starts at ScrollPosition.ZERO, and both
    // callbacks do nothing.
    val leagueA1 = DisplayableLeague(
        id = leagueA1Id,
        name = "League A",
        sportId = eventA1SportId,
        eventGroups = persistentListOf(
            eventA1Group,
        ),
        oddsBoosts = eventA1Boosts,
        oddsBoostsScrollPosition = ScrollPosition.ZERO,
        onPersistOddsBoostsScrollPosition = {},
        onOddsBoostClick = {},
    )

    // League B's ids are drawn only here, after League C's id and after the boost bet ids above.
    val leagueA2Id = LeagueIdSequence.nextLeagueId()
    val eventA3Id = EventIdSequence.nextEventId()

    // League B covers the live case: a single live contest event with a non-empty game time, and
    // an empty boost list.
    val leagueA2 = DisplayableLeague(
        id = leagueA2Id,
        sportId = leagueA2SportId,
        name = "League B",
        eventGroups = persistentListOf(
            EventItemGroup(
                name = "Group B",
                key = "groupB",
                infos = null,
                events = persistentListOf(
                    EventItemData(
                        id = eventA3Id,
                        teamNameLines = persistentListOf(
                            "Some", "Thing",
                        ),
                        league = "League B",
                        gameStatus = "Ongoing",
                        gameTime = "4:20",
                        isLive = true,
                        bets = null,
                        sportId = leagueA2SportId,
                        scores = Pair("2", "3"),
                        hasLiveStream = false,
                        info = "Info",
                        isContest = true,
                    ),
                )
            ),
        ),
        oddsBoosts = persistentListOf(),
        oddsBoostsScrollPosition = ScrollPosition.ZERO,
        onPersistOddsBoostsScrollPosition = {},
        onOddsBoostClick = {},
    )

    // Only the first event of League C gets a named id; the other two draw theirs inline.
    val eventA4Id = EventIdSequence.nextEventId()

    // League C covers layout edge cases: a long two-line name, four team-name lines with no
    // scores, no team-name lines with an empty status, and an event with a live stream.
    val leagueA3 = DisplayableLeague(
        id = leagueA3Id,
        name = "League C",
        sportId = sportA3Id,
        eventGroups = persistentListOf(
            EventItemGroup(
                name = "Group C",
                key = "groupC",
                infos = null,
                events = persistentListOf(
                    EventItemData(
                        id = eventA4Id,
                        teamNameLines = persistentListOf(
                            "I don't know", "what else to write",
                        ),
                        league = "League C",
                        gameStatus = "Blah",
                        gameTime = "",
                        isLive = false,
                        bets = null,
                        sportId = sportA3Id,
                        scores = Pair("999", "999"),
                        hasLiveStream = false,
                        info = "Info",
                        isContest = false,
                    ),
                    EventItemData(
                        id = EventIdSequence.nextEventId(),
                        teamNameLines = persistentListOf("A", "B", "C", "D"),
                        league = "League C",
                        gameStatus = "ABCD",
                        gameTime = "",
                        isLive = true,
                        bets = null,
                        sportId = sportA3Id,
                        scores = null,
                        hasLiveStream = false,
                        info = null,
                        isContest = false,
                    ),
                    EventItemData(
                        id = EventIdSequence.nextEventId(),
                        teamNameLines = persistentListOf(),
                        league = "League C",
                        gameStatus = "",
                        gameTime = "",
                        isLive = false,
                        bets = null,
                        sportId = sportA3Id,
                        scores = Pair("6", "9"),
                        hasLiveStream = true,
                        info = null,
                        isContest = false,
                    ),
                )
            ),
        ),
        oddsBoosts = persistentListOf(
            OddsBoostUiModel(
                sportId = sportA3Id,
                headerText = "Header C",
                contentText = "Content C",
                oldFormattedOdds = "1,20",
                newFormattedOdds = "1,90",
                betSelectData = BetSelectData(
                    gameId = EventIdSequence.nextEventId(),
                    isLive = true,
                    marketId = 0,
                    outcomeId = 0,
                    sportId = eventA1SportId,
                    leagueId = leagueA1Id,
                ),
                isInBetSlip = false,
                bgId = SportBackgroundId.default,
            ),
            OddsBoostUiModel(
                sportId = sportA3Id,
                headerText = "Header C",
                contentText = "Content C",
                oldFormattedOdds = "1,20",
                newFormattedOdds = "1,90",
                betSelectData = BetSelectData(
                    gameId = EventIdSequence.nextEventId(),
                    isLive = false,
                    marketId = 0,
                    outcomeId = 0,
                    sportId = sportA3Id,
                    leagueId = leagueA3Id,
                ),
                isInBetSlip = false,
                bgId = SportBackgroundId.default,
            )
        ),
        oddsBoostsScrollPosition = ScrollPosition.ZERO,
        onPersistOddsBoostsScrollPosition = {},
        onOddsBoostClick = {},
    )

    // The last expression of run becomes the value of leagues, in the order A, B, C.
    persistentListOf(
        leagueA1,
        leagueA2,
        leagueA3,
    )

}

/**
 * Shows the multi-league list for a load state. onViewEvent receives user intents, and
 * onSideEffect receives the side effect carried by success data. The full windowInsets go to the
 * state container, and the list gets only their horizontal and bottom parts.
 */
@Composable
internal fun MultiLeagueScreen(
    state: LoadState<MultiLeagueViewModel.ScreenData>,
    onViewEvent: (ScreenEvent) -> Unit,
    onSideEffect: (NavigationEvent) -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    // Lets the resume effect call the newest onViewEvent without being registered again when the
    // caller passes a new lambda.
    val currentOnViewEvent by rememberUpdatedState(onViewEvent)
    // The LaunchedEffect below is keyed only on sideEffect. Without this it would keep calling the
    // lambda it captured at launch.
    val actualSideEffect by rememberUpdatedState(onSideEffect)

    // Runs on every ON_RESUME, including the first one after the screen appears, and sends the
    // same event as the error button each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        currentOnViewEvent(ScreenEvent.ErrorButtonClicked)
    }

    // Only a Success state carries a side effect. Any other state, or a success whose sideEffect
    // is null, gives null here.
    val sideEffect = (state as? LoadState.Success)?.data?.sideEffect

    // Keyed on the side effect, so a new value is delivered once, an equal value on recomposition
    // is not delivered again, and null is skipped. A gap such as Success(x), then loading, then
    // Success(x) changes the key twice, so the same x is delivered a second time.
    LaunchedEffect(sideEffect) {
        sideEffect?.also { actualSideEffect(it) }
    }

    // The error button maps to ErrorButtonClicked. It calls onViewEvent directly because the
    // lambda is rebuilt on each recomposition.
    StateScreen(
        modifier = modifier,
        state = state,
        onErrorButtonClick = { onViewEvent(ScreenEvent.ErrorButtonClicked) },
        windowInsets = windowInsets,
        content = { data ->
            Column {
                // Each list event is wrapped unchanged, so the caller receives the original
                // BetClickEvent. The top inset is left out of the list's insets.
                LeagueEventsList(
                    modifier = Modifier
                        .fillMaxWidth(),
                    leagues = data.leagues,
                    onEvent = { onViewEvent(ScreenEvent.WrappedEventListEvent(it)) },
                    windowInsets = windowInsets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
                )
            }
        },
    )
}
