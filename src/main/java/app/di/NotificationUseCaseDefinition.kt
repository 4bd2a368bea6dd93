/*
 * Koin definition that builds a LiveEventsListManagerFactory from a resolved LiveUpdatesProvider.
 * The import alias renames that type to LiveUpdatesSource, which is a different type from
 * app.liveupdates.LiveUpdatesSource.
 */
package app.di

import app.liveupdates.LiveUpdatesProvider as LiveUpdatesSource
import app.liveupdates.state.LiveEventsListManagerFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationUseCaseDefinition : Function2<Scope, ParametersHolder, LiveEventsListManagerFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveEventsListManagerFactory {
        return LiveEventsListManagerFactory(scope.get<LiveUpdatesSource>())
    }

}
