/*
 * Three lambdas keyed by kind. Kind 0 builds a LiveUpdatesProvider.Factory from the scope, kind 1
 * negates a nullable Boolean, and any other kind unwraps a StateHolder's value.
 */
package app.di

import app.leagues.LeaguesUpdateManager
import app.liveupdates.LiveUpdatesProvider
import app.savedstate.StateHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// kind picks which of the bundled definitions runs
class MultiDefinition(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as Scope
                // With kind 0, DependencyProvider and ResourceProvider hold the scope and resolve
                // QuickBetManager and OddsFormatHolder only when invoked, not when this factory is
                // built.
                LiveUpdatesProvider.Factory(
                    InstanceProvider(0, scope),
                    scope.get<LeaguesUpdateManager.Factory>(),
                    ComponentProvider(0, scope),
                    DependencyProvider(0, scope),
                    ResourceProvider(0, scope)
                )
            }
            // A null value counts as not true, so null and false both give true and only true
            // gives false.
            1 -> second as Boolean? != true
            else -> (second as StateHolder).value
        }
    }

}
