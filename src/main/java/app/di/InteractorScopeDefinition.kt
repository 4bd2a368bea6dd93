package app.di

import app.analytics.DataSourceProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InteractorScopeDefinition : Function2<Scope, ParametersHolder, CoroutineScope> {
    override fun invoke(scope: Scope, params: ParametersHolder): CoroutineScope {
        // The application object must implement DataSourceProvider. If it does not, resolution throws IllegalStateException rather than returning null.
        return (scope.androidApplication() as? DataSourceProvider)?.applicationScope
            ?: error("Application does not implement BelmenixAppInteractor")
    }
}
