/*
 * Validates stake text typed into a field and reports valid amounts. Each input updates the shared
 * text state, the parsed number decides the shared error flag, and only a positive parse reaches
 * onStakeChanged.
 */
package app.personalsettings

import androidx.compose.runtime.MutableState
import format.NumberStyle
import format.parseNumber
import java.util.Locale

internal class StakeInputHandler(
    private val locale: Locale,
    private val format: NumberStyle.Money,
    private val onStakeChanged: (Double) -> Unit,
    private val inputText: MutableState<String>,
    private val showError: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Input over 25 characters is dropped, but the previous text is still parsed below, so the
        // error flag stays in step with the kept text.
        if (input.length <= 25) inputText.value = input
        val parsed = inputText.value.parseNumber(locale, format)
        if (parsed == null) {
            showError.value = true
        } else if (parsed.toDouble() <= 0.0) {
            showError.value = true
        } else if (inputText.value != "") {
            showError.value = false
            onStakeChanged(parsed.toDouble())
        }
    }
}
