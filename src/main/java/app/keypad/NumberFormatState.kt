package app.keypad

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import format.NumberStyle
import format.formatNumber
import java.util.Locale

class NumberFormatState(
    val locale: Locale,
    amount: Double
) {
    /**
     * Starts from the amount formatted in the given locale with defaultFormat; later edits set
     * text directly.
     */
    var text by mutableStateOf(amount.formatNumber(locale, defaultFormat))
    val visible: MutableState<Boolean> = mutableStateOf(true)

    /** True while the text is a preset that the next digit replaces. */
    val highlighted: Boolean get() = visible.value

    /** Marks the text as a preset, as a tap on the stake does. */
    fun setHighlighted() {
        visible.value = true
    }

    fun clickKey(key: KeypadKey) = KeyInputReducer(this)(key)

    companion object {
        // No sign, and the fraction is shown even for whole amounts.
        val defaultFormat =
            NumberStyle.Money(currency = null, alwaysShowDecimalDigits = true)
    }

}
