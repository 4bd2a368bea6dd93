/*
 * Provider keyed by kind. Kind 0 resolves an OddsFormatHolder from the captured scope, kind 1
 * passes the captured value to an external call, and any other kind cancels a WebSocketSession's
 * current call.
 */
package app.di

import app.odds.OddsFormatHolder
import app.websocket.WebSocketSession
import kotlin.jvm.functions.Function0
import org.koin.core.scope.Scope

// kind picks which of the bundled providers runs
class ResourceProvider(val kind: Int, val captured: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (captured as Scope).get<OddsFormatHolder>()
            1 -> com.braze.managers.l0_2.a(captured)
            else -> {
                (captured as WebSocketSession).call!!.cancel()
                Unit
            }
        }
    }

}
