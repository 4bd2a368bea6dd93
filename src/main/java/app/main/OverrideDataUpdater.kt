/*
 * Function reference object that, when invoked, writes the given override data into the
 * overrideState of its bound receiver, cast to ToolbarStateManager.
 */
package app.main

import app.toolbar.ToolbarStateManager
import app.toolbar.ToolbarStateManager.ToolbarOverrideData
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.runtime.MutableState

class OverrideDataUpdater(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (ToolbarOverrideData) -> Any? {
    override fun invoke(overrideData: ToolbarOverrideData) {
        val manager = receiver as ToolbarStateManager
        // Writing the value of a Compose MutableState lets composables reading it pick up the new
        // override on recomposition.
        @Suppress("UNCHECKED_CAST")
        (manager.overrideState as MutableState<ToolbarOverrideData>).value = overrideData
    }
}
