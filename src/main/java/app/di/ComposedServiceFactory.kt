/*
 * Builds an AddressSearchRepository for Koin by resolving its three dependencies from the scope it
 * is given, in constructor order; the parameters holder is not read.
 */
package app.di

import app.models.AddressSearchRepository
import app.sources.AddressSearchSource
import app.sources.AddressSource
import app.sources.AppConfigQuery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ComposedServiceFactory : (Scope, ParametersHolder) -> AddressSearchRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddressSearchRepository =
        AddressSearchRepository(
            p1.get<AppConfigQuery>(null, null),
            p1.get<AddressSearchSource>(null, null),
            p1.get<AddressSource>(null, null),
        )
}
