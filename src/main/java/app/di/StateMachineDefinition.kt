/*
 * Koin definition that picks a player-protection components source from the current AppSettings
 * ordinal. It takes its coroutine scope from the first injected parameter.
 */
package app.di

import app.contract.SessionModel
import app.playerprotection.EmptyComponentsSource
import app.playerprotection.GermanyComponentsManager
import app.playerprotection.SwedenComponentsManager
import app.settings.AppSettings
import app.timetracker.PlayTimeTracker
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The destructuring reads the first element of the ParametersHolder, so the caller must pass a
 * CoroutineScope first or the cast fails.
 */
val StateMachineDefinition = { scope: Scope, params: ParametersHolder ->
    val (coroutineScope: CoroutineScope) = params
    // Only the markets at ordinals 1 and 4 have their own components manager
    when (AppSettings.current().ordinal) {
        // The two managers take the same scope and SessionModel but in a different argument order,
        // and only this one also needs a PlayTimeTracker.
        1 -> GermanyComponentsManager(
            scope.get<SessionModel>(),
            scope.get<PlayTimeTracker>(),
            coroutineScope
        )
        4 -> SwedenComponentsManager(
            coroutineScope,
            scope.get<SessionModel>()
        )
        else -> EmptyComponentsSource()
    }
}
