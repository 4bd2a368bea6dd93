/*
 * Runs the caller's block with a fresh replacer scope bound to the given coroutine scope and
 * passes along the data.
 */
package app.dialog2

import kotlinx.coroutines.CoroutineScope

class ShowDialogsUnsynchronizedCoroutine(
    private val hostState: DialogHostStateImpl,
    private val block: suspend (DialogHostState.DialogScope, Any?) -> Any?,
    private val data: Any?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return block.invoke(
            DialogReplacerScope(
                hostState.DialogReplacerImpl(),
                scope
            ),
            data
        )
    }
}
