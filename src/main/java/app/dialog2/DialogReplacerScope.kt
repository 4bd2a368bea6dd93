/*
 * Exposes a DialogReplacerImpl and a CoroutineScope as one object, so dialog code can launch
 * coroutines and call show on the same receiver.
 */
package app.dialog2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DialogReplacerScope(
    private val dialogReplacer: DialogHostStateImpl.DialogReplacerImpl,
    private val coroutineScope: CoroutineScope
) : DialogHostState.DialogScope, DialogHostState.DialogShower, CoroutineScope {
    override suspend fun <V : Any, R : Any> show(
        type: DialogType<V, R>,
        value: V
    ): R? {
        // The replacer swaps out any dialog it is already showing; a null result comes from the
        // replacer.
        return dialogReplacer.show(type, value)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
