/*
 * Reacts to a boolean toggle, doing coroutine work only when it is switched on.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckedChangeHandler(
    private val scope: CoroutineScope,
    private val onResult: (Boolean) -> Unit,
    private val action: Function1<*, *>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // The coroutine runs in the given scope and launch returns at once, so invoke never
            // waits for the action.
            scope.launch { CheckedChangeCoroutine(action, onResult)() }
        } else {
            // Unchecking skips the coroutine and reports false synchronously.
            onResult(false)
        }
    }
}
