/*
 * Holds the arguments of one dialog-showing call and forwards all of them to the host's
 * showDialogsUnsynchronized when invoked.
 */
package app.dialog2

import kotlin.coroutines.CoroutineContext

class ShowDialogsResultCoroutine(
    private val hostState: DialogHostStateImpl,
    private val context: CoroutineContext,
    private val dialogType: DialogType<Any?, Any?>,
    private val data: Any?,
    private val onDismiss: () -> Unit,
    private val block: suspend (DialogHostState.DialogScope, Any?) -> Any?
) {

    suspend operator fun invoke(): Any? {
        return hostState.showDialogsUnsynchronized(
            context,
            dialogType,
            data,
            onDismiss,
            block
        )
    }
}
