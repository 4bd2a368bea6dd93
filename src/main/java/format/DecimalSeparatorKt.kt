/*
 * Looks up the character that a locale's number formats place between the whole and fractional
 * digits.
 */
package format

import java.text.DecimalFormatSymbols
import java.util.Locale

fun Locale.decimalSeparator(): Char = DecimalFormatSymbols.getInstance(this).decimalSeparator
