/*
 * Builds a market-dependent service for Koin, or, under another kind, resolves a density-aware
 * value. Kind 0 checks its conditions in a fixed order. An active feature switch yields
 * PrimaryMarketService; failing that, the Sweden market yields SwedenMarketService, which also
 * gets preference storage. Every other case yields the shared NoOpMarketService object.
 */
package app.di

import androidx.compose.ui.unit.Density
import api.ApiClient
import compose.DensityAware
import config.FeatureSwitch
import config.Market
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import repository.NoOpMarketService
import services.PrimaryMarketService
import services.SwedenMarketService
import storage.PreferenceStorage

class OptionalServiceDefinitions(val kind: Int) : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        when (kind)
        {
            0 ->
            {
                val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
                // The switch is checked first, so a Swedish market with the switch active still
                // gets PrimaryMarketService. Both conditions are evaluated on every call to
                // invoke.
                return if (FeatureSwitch.isActive())
                {
                    val apiClient = scope.get<ApiClient>()
                    val applicationScope = scope.get<CoroutineScope>(named("applicationCoroutineScope"))
                    PrimaryMarketService(apiClient, applicationScope)
                }
                else if (Market.current() == Market.Sweden)
                {
                    val apiClient = scope.get<ApiClient>()
                    val applicationScope = scope.get<CoroutineScope>(named("applicationCoroutineScope"))
                    val storage = scope.get<PreferenceStorage>()
                    SwedenMarketService(apiClient, applicationScope, storage)
                }
                else
                {
                    // This path resolves nothing from the scope, so it works even when no
                    // ApiClient or storage is registered.
                    NoOpMarketService
                }
            }
            else ->
            {
                val (measure, density) = p0 as DensityAware to p1 as Density
                return measure.resolve(density)
            }
        }
    }
}
