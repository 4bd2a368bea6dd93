package format

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.util.getDefaultLocale
import java.util.Locale

/**
 * Remembers [value] formatted as an integer for the current [Locale].
 *
 * @param value The integer to format.
 * @param format The number style to use.
 * @return The formatted string.
 */
@Composable
fun rememberFormattedInteger(value: Int, format: NumberStyle.Integer): String {
    // Read on every recomposition so that a change of locale reaches the remember key.
    val locale = getDefaultLocale()
    // Keyed on locale as well as value and format, so a locale change reformats instead of reusing
    // the cached string.
    return remember(value, locale, format) {
        formatInteger(value, locale, format)
    }
}

/**
 * Remembers the receiver formatted as money for the current [Locale].
 *
 * @param format The number style to use.
 * @return The formatted string.
 */
@Composable
fun Double.rememberFormattedMoney(format: NumberStyle.Money): String {
    val locale = getDefaultLocale()
    return remember(this, locale, format) { this.formatNumber(locale, format) }
}
