/*
 * A deferred action that picks a branch by kind when invoked and casts payload to the type that
 * branch expects; a payload of the wrong type makes the cast throw. Any kind outside 0 to 3 falls
 * to the last branch, so kind 7 calls BrazeUser.C.
 */
package app.deferred

import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import f1.o4_2
import kotlin.jvm.internal.Ref
import x0.k2_2
import app.compose.letters.*

class BrazeAction(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.communication.dust.i_2.b(payload as Ref.ObjectRef<*>)
        1 -> com.braze.triggers.managers.f_2.c(payload as com.braze.triggers.actions.a_2)
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val state = payload as o4_2<z1.d_2>
            // The field is read but its value is not used.
            k2_2.a
            // The state's current value is the result of this branch.
            state.value
        }
        3 -> com.braze.storage.p_2.l(payload as String)
        else -> BrazeUser.C(payload as NotificationSubscriptionType)
    }
}
