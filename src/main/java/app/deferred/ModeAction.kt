/*
 * A deferred action with two branches: kind 0 forwards a Ref, and every other kind clears a state
 * holder.
 */
package app.deferred

import f1.y1_2
import kotlin.jvm.internal.Ref

class ModeAction(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.communication.dust.h_2.a(payload as Ref.ObjectRef<*>)
        else -> {
            @Suppress("UNCHECKED_CAST")
            val state = payload as y1_2<Any?>
            // Writes null and returns Unit, so callers get no value from this branch.
            state.value = null
            Unit
        }
    }
}
