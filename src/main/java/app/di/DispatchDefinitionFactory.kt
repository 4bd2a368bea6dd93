/*
 * Selects a behaviour by the type code given at construction. Code 0 builds a bet toggle factory
 * from the Koin scope, code 1 reads field a from its argument, and any other code returns true.
 */
package app.di

import app.eventlist.BetToggleHandlerImpl
import org.koin.core.scope.Scope
import app.compose.letters.*

class DispatchDefinitionFactory(@JvmField val type: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (type) {
        0 -> {
            val scope = receiver as Scope
            BetToggleHandlerImpl.BetToggleFactory(
                popOverTicketsDispatch = Function0Dispatch(0, scope),
                liveChatEnabledDispatch = FeatureFlagDispatch(0, scope),
                appConfigDispatch = DeferredLookup(0, scope)
            )
        }
        1 -> (argument as i3.f0_2).a
        else -> true
    }
}
