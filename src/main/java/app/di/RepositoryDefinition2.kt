/*
 * Koin definition that builds a ForYouManagerFactoryImpl from the resolved OrderRepository and
 * app.liveupdates.LiveUpdatesSource, passed as named arguments; the injected parameters are
 * unused.
 */
package app.di

import app.foryou.ForYouManagerFactoryImpl
import app.liveupdates.LiveUpdatesSource
import app.orders.OrderRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryDefinition2 : Function2<Scope, ParametersHolder, ForYouManagerFactoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): ForYouManagerFactoryImpl {
        return ForYouManagerFactoryImpl(
            repository = scope.get<OrderRepository>(),
            liveUpdatesSource = scope.get<LiveUpdatesSource>()
        )
    }

}
