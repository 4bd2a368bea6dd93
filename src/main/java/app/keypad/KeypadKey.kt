package app.keypad

import format.decimalSeparator
import java.util.Locale

/**
 * A key of the stake keypad: a preset amount, a digit, the decimal separator or backspace.
 */
sealed interface KeypadKey {

    /** A key labelled with a number or sign in the user's locale. */
    sealed interface LocalizedKey : KeypadKey {
        fun format(locale: Locale): String
    }

    /** A preset stake that replaces the entered text. */
    data class FixedValueKey(val value: Int) : LocalizedKey {
        override fun format(locale: Locale) = CountValue(value).format(locale)
    }

    data class DigitKey(val digit: Int) : LocalizedKey {
        override fun format(locale: Locale) = CountValue(digit).format(locale)
    }

    data object DecimalSeparatorKey : LocalizedKey {
        override fun format(locale: Locale) = locale.decimalSeparator().toString()
    }

    data object BackspaceKey : KeypadKey
}
