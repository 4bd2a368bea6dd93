/*
 * Runs one of five deferred operations chosen by kind. Kind 2 resets an x2_2 session and, when its
 * v flag is set and h() holds, finds the last entry whose recorded change has differing ends. It
 * then hands the session and that entry's text, range and id to hq.f_2.d, but only when all of
 * them and session.w are present. The v flag is cleared on every path through kind 2.
 */
package app.deferred

import com.braze.BrazeUser
import com.braze.enums.Gender
import e3.c_2
import e3.e2_2
import e3.f2_2
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import x0.w2_2
import x0.x2_2
import java.util.ArrayList

class SyncAction(
    val kind: Int,
    val payload: Any,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> com.braze.communication.dust.i_2.b(payload as String)
        1 -> com.braze.triggers.managers.f_2.d(payload as ArrayList<*>)
        2 -> {
            val session = payload as x2_2
            // These resets run on every kind 2 call, before and regardless of the entry search.
            session.y = true
            session.o()
            session.s.value = null
            session.t_3.value = null
            if (session.v && session.h()) {
                // The holders are filled in the loop and passed into w2_2; if no entry is chosen,
                // they keep null and 0, and the guard below rejects them.
                val textRef = Ref.ObjectRef<c_2>()
                val rangeRef = Ref.ObjectRef<e2_2>()
                val idRef = Ref.LongRef()
                val registrar = session.a
                val entries = registrar.j(session.j())
                // Index of the last entry whose recorded start and end differ, or -1.
                val lastIndexActedOnChange = entries.indexOfLast { entry ->
                    val change = registrar.h().b(entry.e())
                    change != null && change.a.b != change.b.b
                }
                if (lastIndexActedOnChange != -1) {
                    for (index in entries.indices) {
                        val entry = entries[index]
                        val change = registrar.h().b(entry.e())
                        if (change != null) {
                            val text = entry.getText()
                            val range = f2_2.a(change.a.b, change.b.b)
                            // The entry at lastIndexActedOnChange has a non-null change, so it is
                            // always the one picked. For example, with differing changes at
                            // indexes 1 and 3 of five, index 3 is chosen.
                            val isAtOrAfterChange = index >= lastIndexActedOnChange
                            val id = entry.e()
                            if (isAtOrAfterChange) {
                                textRef.element = text
                                rangeRef.element = range
                                idRef.element = id
                                // Only the first entry at or after the last differing one is kept.
                                break
                            }
                        }
                    }
                }
                val newText = textRef.element
                // An id of 0, empty text or a missing range skips the hand-off.
                if (newText != null && rangeRef.element != null && idRef.element != 0L && newText.length > 0) {
                    val scope = session.w
                    if (scope != null) {
                        hq.f_2.d(scope, null, null, w2_2(session, textRef, rangeRef, idRef, null), 3)
                    }
                }
            }
            // This is reached even when v was false or nothing was launched.
            session.v = false
            Unit
        }
        3 -> com.braze.storage.p_2.d(payload as JSONObject)
        else -> BrazeUser.r(payload as Gender)
    }
}
