/*
 * Runs one of three actions chosen by the integer kind, casting the single carried value to
 * whatever type that action needs. Kind 0 passes a string on, kind 1 resets a session and returns
 * true, and any other kind passes the value on.
 */
package app.braze

import app.session.BrazeSession
import app.sessionmanager.BrazeSessionManager
import app.sessionmanager.closeSessionAndOpenNewOne
import com.braze.Braze
import com.braze.push.BrazeNotificationUtils
import kotlin.jvm.internal.k0_2

internal class BrazeTask(private val kind: Int, private val carry: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // A carry whose type does not match the chosen kind makes the cast throw
        // ClassCastException.
        return when (kind) {
            0 -> BrazeNotificationUtils.R(carry as String)
            1 -> {
                val session = carry as BrazeSession
                // baseT is cleared first, and the manager then flushes and resets before the
                // session is closed and replaced, all within this one call.
                session.baseT = null
                BrazeSessionManager.forSession(session).flush()
                BrazeSessionManager.forSession(session).reset()
                closeSessionAndOpenNewOne(session)
                true
            }
            else -> Braze.r1(carry as k0_2)
        }
    }
}
