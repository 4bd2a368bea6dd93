/*
 * Re-enters DeeplinkEntryActivity.handleIntent: invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls handleIntent with a null intent argument and this object as
 * continuation.
 */
package app.main2

import android.content.Intent
import com.belmenix.app.ui.activities.DeeplinkEntryActivity

class DeeplinkHandleIntentContinuation(
    val activity: DeeplinkEntryActivity,
    completion: gp.c_2,
) : gp.c_2(completion) {
    var intent: Intent? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // earlier value.
        label = label or Int.MIN_VALUE
        return DeeplinkEntryActivity.handleIntent(activity, null, this)
    }
}
