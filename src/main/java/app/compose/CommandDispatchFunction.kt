package app.compose

import app.scrollstate.NavigationEvent
import app.compose.content.FocusTarget
import app.focus.FocusState
import app.main.CommandDispatcher
import app.viewmodels.BetsViewModel
import coroutines.jobs.CoroutineBuilders
import coroutines.jobs.CoroutineScope

/**
 * Two-mode lambda.
 *
 * Mode 0 launches a coroutine in the scope for the received focus state;
 * otherwise the received command is passed with the view model to the dispatcher.
 */
class CommandDispatchFunction(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Any kind other than 0 dispatches; owner and argument must match the chosen kind, or the
        // casts throw.
        when (kind) {
            0 -> {
                val scope = owner as CoroutineScope
                val callback = argument as FocusTarget
                val focusState = arg as FocusState
                // Launching returns at once; the focus update runs later in the scope.
                CoroutineBuilders.launch(scope, null, null, FocusStateUpdateBlock(focusState, callback, null), 3)
            }
            else -> {
                val dispatcher = owner as CommandDispatcher
                val vm = argument as BetsViewModel
                val command = arg as NavigationEvent
                dispatcher.dispatch(command, vm)
            }
        }
    }
}
