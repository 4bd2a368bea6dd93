/*
 * A single function class whose behaviour is chosen by switchingField: 0 dispatches a navigation
 * event through a router for a web view model and returns Unit; any other value builds and returns
 * a ChildDisposal from host and child.
 */
package app.main

import app.animation.AnimationHost
import app.animation.ChildDisposal
import app.commands.NavViewEvent
import app.viewmodels.WebViewModel

internal class SwitchLambda(
    private val switchingField: Int,
    private val arg0: Any?,
    private val arg1: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (switchingField) {
            0 -> {
                // arg0, arg1 and p1 must match the chosen branch's types, or these casts throw.
                val router = arg0 as CommandRouter
                val viewModel = arg1 as WebViewModel
                val command = p1 as NavViewEvent
                router.dispatch(
                    viewEvent = command,
                    source = viewModel
                )
                Unit
            }
            else -> {
                val host = arg0 as AnimationHost
                val child = arg1 as AnimationHost.Child
                ChildDisposal(host, child)
            }
        }
    }
}
