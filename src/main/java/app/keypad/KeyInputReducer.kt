package app.keypad

import app.functional.decimalSeparator
import app.functional.formatNumber

/**
 * Applies one key press to the text. It formats digits and zero by the state's locale.
 */
class KeyInputReducer(private val receiver: NumberFormatState) : (KeypadKey) -> Unit {
    override fun invoke(key: KeypadKey) {
        with(receiver) {
            val defaultFormat = NumberFormatState.defaultFormat
            when (key) {
                is KeypadKey.FixedValueKey -> {
                    text = formatNumber(key.value, locale, defaultFormat)
                }
                is KeypadKey.DigitKey -> {
                    val digit: Int = key.digit
                    // A preset or a lone zero is replaced, not appended to. For example, "0" then
                    // 5 gives "5", not "05".
                    if ((visible.value) || (text == formatNumber(0, locale, defaultFormat))) {
                        text = IntFormatter.format(digit, locale)
                    } else if ((!text.contains(decimalSeparator(locale))) || (text.split(
                            decimalSeparator(locale),
                        ).last().length < 2)
                    ) {
                        // At most two digits are accepted after the decimal separator
                        text = text + IntFormatter.format(digit, locale)
                    }
                }
                is KeypadKey.DecimalSeparatorKey -> {
                    if (visible.value) {
                        // After a preset, a separator starts a fresh "0" plus the separator.
                        text = "${formatNumber(0, locale, defaultFormat)}${decimalSeparator(locale)}"
                    } else if (!text.contains(decimalSeparator(locale))) {
                        text = "$text${decimalSeparator(locale)}"
                    }
                }
                is KeypadKey.BackspaceKey -> {
                    if (visible.value) {
                        text = formatNumber(0, locale, defaultFormat)
                    } else {
                        // Deleting the last character falls back to a formatted zero, so the text
                        // is never empty.
                        text = text.dropLast(1).ifEmpty { formatNumber(0, locale, defaultFormat) }
                    }
                }
            }
            // Only a fixed-value key leaves the text marked as a preset.
            visible.value = key is KeypadKey.FixedValueKey
        }
    }
}
