/*
 * Provider whose kind selects one of three behaviours. Kind 0 resolves a QuickBetManager from the
 * captured Koin scope, kind 1 returns the captured StateSnapshot, and any other kind closes a
 * Closeable held in a Ref.
 */
package app.di

import app.io.closeQuietly
import app.quickbet.QuickBetManager
import app.savedstate.StateSnapshot
import java.io.Closeable
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import org.koin.core.scope.Scope

// kind picks which of the bundled providers runs
class DependencyProvider(val kind: Int, val captured: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (captured as Scope).get<QuickBetManager>()
            1 -> captured as StateSnapshot
            else -> {
                // The Ref's element is read when invoke runs, so the Closeable closed is whatever
                // the Ref holds at that moment.
                closeQuietly((captured as Ref.ObjectRef<*>).element as Closeable)
                Unit
            }
        }
    }

}
