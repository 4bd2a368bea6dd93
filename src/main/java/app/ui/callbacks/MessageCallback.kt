package app.ui.callbacks

import android.app.Activity
import android.widget.Toast

/** Shows a message on the activity as a toast; kind 1 is the splash's biometric error message. */
class MessageCallback(val kind: Int, private val activity: Activity) : (CharSequence) -> Unit {
    override fun invoke(message: CharSequence) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
