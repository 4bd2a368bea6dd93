/*
 * Provides a Koin definition that builds DebugInfoProvider from the Android context, the values
 * registered under "baseUrl" and "signalrBaseUrl", and one dependency resolved by type.
 */
package app.di

import app.models.DebugInfoProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val NetworkServiceFactory: Scope.(ParametersHolder) -> DebugInfoProvider = {
    DebugInfoProvider(
        androidContext(),
        get(named("baseUrl")),
        get(named("signalrBaseUrl")),
        get()
    )
}
