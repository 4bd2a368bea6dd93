/*
 * Applies each keypad press to a NumberFormatState's text, using that state's locale for digits
 * and the decimal separator. The visible flag marks that the last key was a fixed value: the next
 * digit, separator or backspace then replaces the text instead of editing it. Every call ends by
 * resetting that flag. SetStateTrueFunction sets the same flag, so the next key press starts from
 * fresh text.
 */
package app.keypad

import format.NumberStyle
import format.decimalSeparator
import format.formatInteger
import format.formatNumber

class KeyInputReducer(private val receiver: NumberFormatState) : (KeypadKey) -> Unit {
    override fun invoke(key: KeypadKey) {
        with(receiver) {
            val defaultFormat = NumberFormatState.defaultFormat
            when (key) {
                is KeypadKey.FixedValueKey -> {
                    text = key.value.formatNumber(locale, defaultFormat)
                }
                is KeypadKey.DigitKey -> {
                    val digit: Int = key.digit
                    // A digit replaces the text after a fixed value or over a plain zero, so "0"
                    // followed by 5 becomes "5", not "05"; otherwise "12.3" followed by 4 becomes
                    // "12.34", and a further 5 is dropped.
                    if ((visible.value) || (text == 0.formatNumber(locale, defaultFormat))) {
                        text = formatInteger(digit, locale, NumberStyle.Integer(1))
                    } else if ((!text.contains(locale.decimalSeparator())) || (text.split(
                            locale.decimalSeparator(),
                        ).last().length < 2)
                    ) {
                        // At most two digits are accepted after the decimal separator
                        text = text + formatInteger(digit, locale, NumberStyle.Integer(1))
                    }
                }
                is KeypadKey.DecimalSeparatorKey -> {
                    if (visible.value) {
                        // After a fixed value, the separator starts new text as zero plus the
                        // separator, e.g. "0.".
                        text = "${0.formatNumber(locale, defaultFormat)}${locale.decimalSeparator()}"
                    } else if (!text.contains(locale.decimalSeparator())) {
                        text = "$text${locale.decimalSeparator()}"
                    }
                }
                is KeypadKey.BackspaceKey -> {
                    if (visible.value) {
                        text = 0.formatNumber(locale, defaultFormat)
                    } else {
                        // Removing the last character never leaves the text empty, so "7" followed
                        // by backspace becomes "0".
                        text = text.dropLast(1).ifEmpty { 0.formatNumber(locale, defaultFormat) }
                    }
                }
            }
            // The flag is true only right after a FixedValueKey, so only the next key press
            // replaces that preset value.
            visible.value = key is KeypadKey.FixedValueKey
        }
    }
}
