/*
 * Koin definition for the app-config query. The service call is mapped through
 * AppConfigSourceMapper, wrapped with an error logger, and cached under an EmptyDependence. It is
 * then shared through a MoneyTransactionSource on the definition's coroutine scope, and
 * AppConfigQueryAdapter wraps the result.
 */
package app.di

import app.caching.cacheDependence
import app.dependence.dependenceOf
import app.mapping2.FailureReporter
import app.resource.ResourceSourceOfCall
import app.resource.ServiceCallTransform
import app.resourcesource.ServiceResourceSource
import app.resource.map
import app.sharing.MoneyTransactionSource
import app.sources.AppConfigQueryAdapter
import app.sources.AppConfigSourceErrorLogger
import app.sources.AppConfigSourceFetchLambda
import app.sources.AppConfigSourceMapper
import app.staticdeps.EmptyDependence
import app.api.ServiceInteractor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlowDefinition3 : Function2<Scope, ParametersHolder, AppConfigQueryAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppConfigQueryAdapter {
        val serviceInteractor = scope.get<ServiceInteractor>()
        val entityMappingFailureReporter = scope.get<FailureReporter>()
        val coroutineScope = scope.scopeOfCoroutine()
        // Here map is applied directly to ServiceResourceSource, before ResourceSourceOfCall,
        // which reverses the order used in the money and statement pipelines. As a result, the
        // error logger wraps the already mapped source. The cache dependence comes from
        // EmptyDependence rather than from session state.
        return AppConfigQueryAdapter(
            MoneyTransactionSource(
                ResourceSourceOfCall(
                    ServiceResourceSource(
                        serviceInteractor,
                        AppConfigSourceFetchLambda(4, null),
                        ServiceCallTransform(4, null)
                    ).map(
                        AppConfigSourceMapper(null, entityMappingFailureReporter)
                    ),
                    AppConfigSourceErrorLogger(3, null)
                ).cacheDependence(
                    dependenceOf(EmptyDependence())
                ),
                coroutineScope
            )
        )
    }

}
