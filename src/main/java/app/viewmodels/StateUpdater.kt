/*
 * Builds untyped single-argument lambdas chosen by an integer type code, each capturing one
 * parameter that is cast only when the lambda runs.
 */
package app.viewmodels

import app.events.LoginEvent
import app.events.SportsScreenEvent
import app.ui.lambdas.BiLambdaAdapter

internal typealias StateUpdaterType = Int

internal const val StateUpdaterTypeToggleLeagueCategory: StateUpdaterType = 0
internal const val StateUpdaterTypeCheckedChanged: StateUpdaterType = 1

internal fun StateUpdater(type: StateUpdaterType, parameter: Any?): SingleParameterLambda<Any?, Any?> {
    return when (type) {
        StateUpdaterTypeToggleLeagueCategory -> { state ->
            parameter as SportsScreenEvent.LeagueItemClicked
            state as BetsViewModel.ExpandedSectionState

            // The second cast throws unless the click is a LeagueCategory. The map is copied, so
            // the incoming state stays unchanged and a new copy is returned.
            val leagueCategoryId = (parameter as SportsScreenEvent.LeagueItemClicked.LeagueCategory).leagueCategoryId
            val topLevel = state.topLevel.toMutableMap()
            topLevel.compute(leagueCategoryId, BiLambdaAdapter(1)::invoke)
            state.copy(topLevel = topLevel)
        }

        // every other type forwards a checked state to the login screen
        else -> { checked ->
            parameter as LoginViewModel

            // A non-Boolean argument throws a ClassCastException before the event is sent.
            parameter.onViewEvent(LoginEvent.CheckedChanged(checked as Boolean))
            Unit
        }
    }
}
