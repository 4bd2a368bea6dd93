/*
 * Dispatches on the type code given at construction. Code 0 builds a PopOverTicketModel whose
 * coroutine scope is the one registered as applicationCoroutineScope. Any other code forwards its
 * argument to a method of its receiver and returns the result.
 */
package app.di

import app.models.PopOverTicketModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ServiceDefinitionFactory2(@JvmField val type: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (type) {
            0 -> {
                val scope = receiver as Scope
                PopOverTicketModel(
                    sessionModel = scope.get(),
                    serviceInteractor = scope.get(),
                    scope = scope.get(qualifier = named("applicationCoroutineScope"))
                )
            }
            else -> (receiver as e0.e4_2).a(argument as q3.d_2)
        }
    }
}
