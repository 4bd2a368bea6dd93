/*
 * A deferred action with four branches chosen by kind; any kind above 2 uses the last one.
 */
package app.deferred

import f1.o4_2
import kotlin.jvm.internal.Ref

class ValueAction(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.communication.dust.h_2.b(payload as Ref.ObjectRef<*>)
        // The stored value must be a Number; for example, an Int 3 becomes 3.0f, and null or a
        // non-number throws.
        1 -> ((payload as o4_2<*>).value as Number).toFloat()
        2 -> com.braze.triggers.managers.f_2.b(payload as com.braze.triggers.events.b_2)
        else -> com.braze.managers.w_2.c(payload as com.braze.managers.w_2)
    }
}
