package app.di

import app.analytics.DataSourceProvider
import app.interactor.AppInteractor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InteractorScopeDefinition : Function2<Scope, ParametersHolder, AppInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppInteractor {
        // The application object must implement DataSourceProvider. If it does not, or getStore
        // returns null, resolution throws IllegalStateException rather than returning null.
        return (scope.androidApplication() as? DataSourceProvider)?.getStore()
            ?: error("Application does not implement BelmenixAppInteractor")
    }
}
