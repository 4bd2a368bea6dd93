package app.session

import android.content.Context
import android.os.Bundle
import app.navigation.startActivityNoInput
import com.braze.push.BrazeHuaweiPushHandler
import com.belmenix.app.ui.activities.DebugSettingsActivity
import kotlin.jvm.functions.Function0

/**
 * Runs one of several small deferred actions, selected by [kind].
 *
 * @param kind 0 produces the next generated id as text, 1 opens the debug settings,
 *     any other value handles a push payload bundle.
 * @param target The object the selected action works on.
 */
internal class DispatchFunction(
    private val kind: Int,
    private val target: Any
) : Function0<Any?> {

    /**
     * Each kind casts target to a different type, so a mismatched target throws ClassCastException
     * when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as IdGenerator).next().toString()
            1 -> {
                (target as Context).startActivityNoInput(DebugSettingsActivity.Companion)
                // Unit is returned explicitly so this branch still yields a value.
                Unit
            }
            else -> BrazeHuaweiPushHandler.a(target as Bundle)
        }
    }
}
