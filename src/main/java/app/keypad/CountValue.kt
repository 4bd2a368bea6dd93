/*
 * Wraps an Int, formatting it per locale through formatInteger or printing its raw digits from
 * toString.
 */
package app.keypad

import java.util.Locale
import format.NumberStyle
import format.formatInteger

@JvmInline
value class CountValue(val value: Int) {
    fun format(locale: Locale): String = formatInteger(value, locale, NumberStyle.Integer(1))

    override fun toString(): String = value.toString()
}
