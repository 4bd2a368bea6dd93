/*
 * A callback with two modes. Mode 0 forwards new-password text of up to 100 characters as a form
 * event and drops longer input without notice. Any other mode ignores the value and moves focus
 * through the focus manager.
 */
package app.compose.screens

import app.events.FormEvent
import androidx.compose.ui.focus.FocusManager
import ui.focus.moveFocus

class MultiModeTextHandler(val mode: Int, val target: Any) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val callback = target as Function1<FormEvent, Unit>
                val text = value as String
                if (text.length <= 100) {
                    callback.invoke(FormEvent.NewPasswordChanged(text))
                }
            }
            else -> {
                val focusManager = target as FocusManager
                focusManager.moveFocus(1)
            }
        }
    }
}
