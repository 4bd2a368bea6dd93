package app.keypad

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import format.MoneyStyle
import app.format.formatNumber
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

    companion object {
        // No sign, and the fraction is shown even for whole amounts.
        val defaultFormat =
            MoneyStyle(sign = null, hideFractionIfInt = false)
    }

}
