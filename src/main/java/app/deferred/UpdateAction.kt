/*
 * A deferred action with four branches chosen by kind. Kind 1 notifies a callback with
 * UpdateKind.Update, and every kind above 2 reads a state value.
 */
package app.deferred

import f1.o4_2
import kotlin.jvm.internal.Ref
import update.UpdateKind

class UpdateAction(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.communication.dust.i_2.a(payload as Ref.ObjectRef<*>)
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = payload as (UpdateKind) -> Unit
            // The callback's own result is dropped, and Unit is returned.
            callback(UpdateKind.Update)
            Unit
        }
        2 -> com.braze.managers.x_2.a(payload as String)
        else -> {
            @Suppress("UNCHECKED_CAST")
            val state = payload as o4_2<z1.d_2>
            // Returns the current value without changing it.
            state.value
        }
    }
}
