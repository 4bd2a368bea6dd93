package app.valrivel

import app.league.ui.DisplayableLeague
import app.league.ui.EventItemGroup
import app.league.ui.LeagueEventsList
import app.landario.LandaRioData
import app.preview.EventIdSequence
import app.preview.LeagueIdSequence
import app.preview.SportIdSequence
import app.scrollstate.NavigationEvent
import app.ui.LoadState
import app.ui.StateScreen
import app.viewmodels.ValriVelViewModel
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
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.persistentListOf

/**
 * Top-level value, built once on first access and shared by every reader afterwards.
 */
val leagues = run {

    // Ids are drawn from the sequences in call order, so moving or adding these calls changes
    // which id each league, sport and event receives.
    val leagueA1Id = LeagueIdSequence.nextLeagueId()

    val eventA1SportId = SportIdSequence.nextSportId()
    val leagueA2SportId = SportIdSequence.nextSportId()
    val leagueA3Id = LeagueIdSequence.nextLeagueId()
    val sportA3Id = SportIdSequence.nextSportId()
    val eventA1AId = EventIdSequence.nextEventId()
    val eventA2Id = EventIdSequence.nextEventId()

    val eventA1Group = EventItemGroup(
        headerText = "Group A",
        key = "groupA",
        headerContentDescription = null,
        items = persistentListOf(
            EventItemData(
                id = eventA1AId,
                outcomes = persistentListOf(
                    "Foo", "Bar",
                ),
                sportId = eventA1SportId,
                leagueName = "League A",
                gameStatusName = "Status",
                gameStatusInfo = "",
                gameStatusInfoLive = false,
                eventCategoryName = null,
                result = Pair("5", "6"),
                hasDF = false,
                url = "Info",
                isOutright = false,
            ),
            EventItemData(
                id = eventA2Id,
                outcomes = persistentListOf(
                    "Red", "Blu",
                ),
                sportId = eventA1SportId,
                leagueName = "League A",
                gameStatusName = "Stalemate",
                gameStatusInfo = "",
                gameStatusInfoLive = false,
                eventCategoryName = null,
                result = Pair("1", "1"),
                hasDF = false,
                url = null,
                isOutright = false,
            ),
        )
    )

    // Rates are display strings with a decimal comma, not parsed numbers; each boost draws a fresh
    // event id rather than reusing one from the group above.
    val eventA1Boosts = persistentListOf(
        LandaRioData(
            sportId = eventA1SportId,
            title = "Header A",
            description = "Content A",
            oldRate = "1,20",
            newRate = "1,90",
            betSelectData = BetSelectData(
                eventId = EventIdSequence.nextEventId(),
                home = false,
                betTypeId = 0,
                betId = 0,
                sportId = eventA1SportId,
                leagueId = LeagueId(leagueA1Id),
                startTimeMillis = null,
            ),
        ),
        LandaRioData(
            sportId = eventA1SportId,
            title = "Header B",
            description = "Content B",
            oldRate = "1,20",
            newRate = "1,90",
            betSelectData = BetSelectData(
                eventId = EventIdSequence.nextEventId(),
                home = false,
                betTypeId = 0,
                betId = 0,
                sportId = eventA1SportId,
                leagueId = LeagueId(leagueA1Id),
                startTimeMillis = null,
            ),
        )
    )

    // Callbacks are no-ops and scroll starts at ScrollPosition.ZERO, so this data never reports
    // clicks or scroll changes.
    val leagueA1 = DisplayableLeague(
        id = leagueA1Id,
        name = "League A",
        sportId = eventA1SportId,
        displayableEventGroups = persistentListOf(
            eventA1Group,
        ),
        boostItems = eventA1Boosts,
        initialState = ScrollPosition.ZERO,
        onScrollPositionChanged = {},
        onItemClick = {},
    )

    // Drawn after league A is built, so these ids follow every id used by league A.
    val leagueA2Id = LeagueIdSequence.nextLeagueId()
    val eventA3Id = EventIdSequence.nextEventId()

    // League B has a single live outright event and an empty boost list.
    val leagueA2 = DisplayableLeague(
        id = leagueA2Id,
        sportId = leagueA2SportId,
        name = "League B",
        displayableEventGroups = persistentListOf(
            EventItemGroup(
                headerText = "Group B",
                key = "groupB",
                headerContentDescription = null,
                items = persistentListOf(
                    EventItemData(
                        id = eventA3Id,
                        outcomes = persistentListOf(
                            "Some", "Thing",
                        ),
                        leagueName = "League B",
                        gameStatusName = "Ongoing",
                        gameStatusInfo = "4:20",
                        gameStatusInfoLive = true,
                        eventCategoryName = null,
                        sportId = leagueA2SportId,
                        result = Pair("2", "3"),
                        hasDF = false,
                        url = "Info",
                        isOutright = true,
                    ),
                )
            ),
        ),
        boostItems = persistentListOf(),
        initialState = ScrollPosition.ZERO,
        onScrollPositionChanged = {},
        onItemClick = {},
    )

    val eventA4Id = EventIdSequence.nextEventId()

    // League C covers the item variants: four outcomes, no outcomes with an empty status name, a
    // null result and hasDF set.
    val leagueA3 = DisplayableLeague(
        id = leagueA3Id,
        name = "League C",
        sportId = sportA3Id,
        displayableEventGroups = persistentListOf(
            EventItemGroup(
                headerText = "Group C",
                key = "groupC",
                headerContentDescription = null,
                items = persistentListOf(
                    EventItemData(
                        id = eventA4Id,
                        outcomes = persistentListOf(
                            "I don't know", "what else to write",
                        ),
                        leagueName = "League C",
                        gameStatusName = "Blah",
                        gameStatusInfo = "",
                        gameStatusInfoLive = false,
                        eventCategoryName = null,
                        sportId = sportA3Id,
                        result = Pair("999", "999"),
                        hasDF = false,
                        url = "Info",
                        isOutright = false,
                    ),
                    EventItemData(
                        id = EventIdSequence.nextEventId(),
                        outcomes = persistentListOf("A", "B", "C", "D"),
                        leagueName = "League C",
                        gameStatusName = "ABCD",
                        gameStatusInfo = "",
                        gameStatusInfoLive = true,
                        eventCategoryName = null,
                        sportId = sportA3Id,
                        result = null,
                        hasDF = false,
                        url = null,
                        isOutright = false,
                    ),
                    EventItemData(
                        id = EventIdSequence.nextEventId(),
                        outcomes = persistentListOf(),
                        leagueName = "League C",
                        gameStatusName = "",
                        gameStatusInfo = "",
                        gameStatusInfoLive = false,
                        eventCategoryName = null,
                        sportId = sportA3Id,
                        result = Pair("6", "9"),
                        hasDF = true,
                        url = null,
                        isOutright = false,
                    ),
                )
            ),
        ),
        boostItems = persistentListOf(
            LandaRioData(
                sportId = sportA3Id,
                title = "Header C",
                description = "Content C",
                oldRate = "1,20",
                newRate = "1,90",
                betSelectData = BetSelectData(
                    eventId = EventIdSequence.nextEventId(),
                    home = true,
                    betTypeId = 0,
                    betId = 0,
                    sportId = eventA1SportId,
                    leagueId = LeagueId(leagueA1Id),
                    startTimeMillis = null,
                ),
            ),
            LandaRioData(
                sportId = sportA3Id,
                title = "Header C",
                description = "Content C",
                oldRate = "1,20",
                newRate = "1,90",
                betSelectData = BetSelectData(
                    eventId = EventIdSequence.nextEventId(),
                    home = false,
                    betTypeId = 0,
                    betId = 0,
                    sportId = sportA3Id,
                    leagueId = LeagueId(leagueA3Id),
                    startTimeMillis = null,
                ),
            )
        ),
        initialState = ScrollPosition.ZERO,
        onScrollPositionChanged = {},
        onItemClick = {},
    )

    persistentListOf(
        leagueA1,
        leagueA2,
        leagueA3,
    )

}

@Composable
fun ValriVelScreen(
    state: LoadState<ValriVelViewModel.ScreenData>,
    onViewEvent: (ScreenEvent) -> Unit,
    onSideEffect: (NavigationEvent) -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    // The effects below outlive single compositions; reading the callbacks through updated state
    // makes them call the latest lambdas instead of the ones captured when each effect started.
    val currentOnViewEvent by rememberUpdatedState(onViewEvent)
    val actualSideEffect by rememberUpdatedState(onSideEffect)

    // Every resume, including the first, sends ErrorButtonClicked, the same event the error button
    // sends.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        currentOnViewEvent(ScreenEvent.ErrorButtonClicked)
    }

    // Null unless the state is a success whose data carries a side effect.
    val sideEffect = state.successState?.data?.sideEffect

    // Keyed on the side effect value, so the block reruns only when that value changes by
    // equality; an equal value arriving again is not delivered twice. Re-entering composition with
    // the same value still delivers it once more.
    LaunchedEffect(sideEffect) {
        // A null key still launches the block, which then does nothing.
        sideEffect?.also { actualSideEffect(it) }
    }

    // Loading and error rendering are left to StateScreen; this lambda gets the success data only.
    StateScreen(
        modifier = modifier,
        state = state,
        onViewEvent = { onViewEvent(ScreenEvent.ErrorButtonClicked) },
        windowInsets = windowInsets,
        screen = { data ->
            Column {
                LeagueEventsList(
                    modifier = Modifier
                        .fillMaxWidth(),
                    items = data.leagues,
                    onViewEvent = { onViewEvent(ScreenEvent.WrappedEventListEvent(it)) },
                    windowInsets = windowInsets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
                )
            }
        },
    )
}
