/*
 * Creates an EntityPresenter from two inputs. One is the caller's CoroutineScope, which must be
 * the first positional parameter. The other is the SessionModel resolved from the Koin scope.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [app.presentation.EntityPresenter], taking the coroutine scope as parameter.
 */
class EntityPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = app.presentation.EntityPresenter(
        p2.component1<CoroutineScope>(),
        p1.get<app.contract.SessionModel>(
            app.contract.SessionModel::class, null
        ),
    )
}
