/*
 * Renders the top-leagues screen from a TopLeaguesViewModel state, sending user actions out
 * through onAction and navigation through onNavigation. BaseScreen receives the state's error and
 * loading flags and wraps a column that holds the title above a league list. Each league in the
 * state is converted to a DisplayableLeague on every recomposition. List clicks and screen resumes
 * are reported as TopLeaguesComposeEvent values wrapping a ListEvent. Navigation is driven by
 * state.sideEffect through a LaunchedEffect rather than by direct calls.
 */
package app.callbacks2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.events.TopLeaguesComposeEvent
import app.events.ViewEvent
import app.insets.titleInsetSides
import app.league.ui.DisplayableLeague
import app.league.ui.LeagueEventsList
import app.league.ui.SwitchCallback
import app.league.ui.UnsupportedScrollPositionHandler
import app.scrollstate.LifecycleEffect
import app.scrollstate.NavigationEvent
import app.ui.BaseScreen
import app.viewmodels.TopLeaguesViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TopLeaguesScreen(
    state: TopLeaguesViewModel.TopLeaguesScreenState,
    modifier: Modifier,
    onAction: (ViewEvent) -> Unit,
    onNavigation: (NavigationEvent) -> Unit,
    layoutState: WindowInsets = WindowInsets.safeDrawing,
) {
    // rememberUpdatedState lets the effect below call the newest onNavigation without restarting
    // when only the callback changes.
    val composer = rememberUpdatedState(onNavigation)

    // Every resume sends ErrorButtonClicked, so the view model gets it each time the screen
    // returns, not only on a button click.
    LifecycleEffect(onResume = {
        onAction(TopLeaguesComposeEvent(ListEvent.ErrorButtonClicked))
    })

    // Keyed on sideEffect, so a new non-null value navigates once, a repeated equal value does not
    // relaunch, and null does nothing.
    LaunchedEffect(state.sideEffect) {
        state.sideEffect?.let { composer.value(it) }
    }

    // Errors whose actionEvent is null make the click do nothing.
    BaseScreen(onClick =  { uiError ->
        uiError.actionEvent?.let { event ->
            onAction(event)
        }
    }, layoutState = layoutState, modifier = modifier, error = state.uiError, isLoading = state.isLoading, content = {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {

            Text(state.title,
                modifier = Modifier
                    .windowInsetsPadding(layoutState.only(titleInsetSides()))
                    .padding(
                        vertical = LocalAppDimens.current.verticalPadding,
                        horizontal = LocalAppDimens.current.horizontalPadding
                    ),
                style = MaterialTheme.typography.headlineSmall
            )

            run {
                // A null topLeagues gives an empty list; each league gets an empty persistent
                // list, null, and the same fixed handlers.
                val leagueEventsList = state.topLeagues?.map {
                    DisplayableLeague(
                        it.leagueId,
                        it.name,
                        it.sportId,
                        it.eventGroups.toImmutableList(),
                        persistentListOf(),
                        null,
                        onPersistOddsBoostsScrollPosition = UnsupportedScrollPositionHandler(),
                        onOddsBoostClick = SwitchCallback(0),
                    )
                }?.toImmutableList() ?: persistentListOf()
                // Only the horizontal and bottom insets reach the list, and weight(1f) gives it
                // the column height left under the title.
                LeagueEventsList(
                    leagueEventsList,
                    { onAction(TopLeaguesComposeEvent(ListEvent.WrappedEventListEvent(it))) },
                    layoutState.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }
    })
}
