/*
 * Koin definition that builds the aliased StateDependencies by resolving all seven constructor
 * arguments from the scope.
 */
package app.di

import app.accountstatement.StateDependencies as ResponsibleGamblingStateDependencies
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseDefinition : Function2<Scope, ParametersHolder, ResponsibleGamblingStateDependencies> {
    override fun invoke(scope: Scope, params: ParametersHolder): ResponsibleGamblingStateDependencies {
        // Each get() takes its type from the matching constructor parameter, so changing a
        // parameter's type silently changes which binding is resolved.
        return ResponsibleGamblingStateDependencies(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

}
