/*
 * Creates a fresh EmptyState each time it is invoked and uses neither the scope nor the
 * parameters.
 */
package app.di

import app.common.EmptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyStateDefinition : Function2<Scope, ParametersHolder, EmptyState> {
    override fun invoke(scope: Scope, params: ParametersHolder): EmptyState = EmptyState()
}
