/*
 * Wraps one captured argument and, when called with no arguments, uses kind to pick which static
 * call or action receives it, returning that call's result. Kinds 0 to 5 each cast arg to a fixed
 * type, and any other kind treats it as a String, so a mismatched kind and arg fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package app.braze.thunks

import app.ui.accountstatement.AccountStatementEvent
import com.braze.Braze
import com.braze.events.internal.o_2
import com.braze.managers.g0_2
import com.braze.models.inappmessage.IInAppMessage
import com.braze.push.BrazeNotificationUtils
import com.braze.support.ReflectionUtils
import com.braze.ui.inappmessage.InAppMessageManagerBase
import com.belmenix.app.ui.activities.DebugSettingsActivity

class BrazeDispatchFunction(
    private val kind: Int,
    private val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> g0_2.a(this.arg as o_2)
            1 -> InAppMessageManagerBase.a(this.arg as IInAppMessage)
            2 -> BrazeNotificationUtils.b(this.arg as Int?)
            3 -> {
                (this.arg as (AccountStatementEvent) -> Unit).invoke(AccountStatementEvent.ErrorButtonClicked)

                Unit
            }

            4 -> {
                (this.arg as DebugSettingsActivity).finish()

                Unit
            }

            5 -> Braze.h(this.arg as kotlin.jvm.internal.k0_2)
            else -> ReflectionUtils.b(this.arg as String)
        }
    }
}
