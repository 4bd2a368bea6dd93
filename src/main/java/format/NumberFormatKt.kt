@file:JvmName("NumberFormatKt")

package format

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

/**
 * Formats [int] according to the specified [Locale] and [NumberStyle].
 *
 * @param int The integer to format.
 * @param locale The [Locale] to use.
 * @param format The number style that defines the formatting style, including the number of
 * integer digits.
 * @return The formatted [String].
 */
internal fun formatInteger(int: Int, locale: Locale, format: NumberStyle.Integer): String =
    int.formatWithStyle(locale, format)


/**
 * Formats the receiver [Number] according to the specified [Locale] and [NumberStyle].
 *
 * @param locale The [Locale] to use.
 * @param format The number style that defines the formatting style, including the number of
 * decimal places.
 * @return The formatted [String].
 */
internal fun Number.formatNumber(locale: Locale, format: NumberStyle.Money): String =
    formatWithStyle(locale, format)

/**
 * Formats the receiver [Number] according to the specified [Locale] and [NumberStyle].
 *
 * @param locale The [Locale] to use.
 * @param style The number style that defines the formatting style, including the number of
 * decimal places and integer digits.
 * @return The formatted [String].
 */
internal fun Number.formatWithStyle(locale: Locale, style: NumberStyle): String {
    val formatter = createFormatter(style, locale)
    return formatter.format(this).let { number ->
        when (style) {
            is NumberStyle.Integer -> number
            NumberStyle.Percent -> number
            is NumberStyle.Money -> {
                style.currency?.let {
                    buildString {
                        // The result is the formatted number, a space, then the currency's
                        // toString().
                        append(number)
                        append(" ")

                        append(it.toString())
                    }
                } ?: number
            }
        }
    }
}

/**
 * Parses the receiver [String] to a [Number] using the specified [Locale] and [NumberStyle].
 *
 * @param locale The [Locale] to use.
 * @param format The [NumberStyle] to use.
 * @return The parsed [Number], or null if parsing fails.
 */
internal fun String.parseNumber(locale: Locale, format: NumberStyle.Money): Number? {

    val formatter: NumberFormat = createFormatter(format, locale)

    // Basic parsing attempt with the formatter
    var numberResult: Number? = formatter.parseStrict(this)

    // Second strict attempt with grouping separators stripped. It only runs when stripping changed
    // the input.
    if (numberResult == null && formatter is DecimalFormat) {
        // If basic parsing failed, try again without grouping separators

        // Get the grouping separator from the formatter's symbols
        val groupingSeparator = formatter.decimalFormatSymbols.groupingSeparator.toString()
        // Remove the grouping separators from the input string
        val cleanedString = this.replace(groupingSeparator, "")

        // If the cleaned string is different, attempt parsing again
        if (this != cleanedString) {
            numberResult = formatter.parseStrict(cleanedString)
        }

    }
    return numberResult
}

internal infix fun NumberFormat.parseStrict(source: String): Number? {
    // "NaN" in any case is rejected before parsing, so it never yields a Double.NaN result.
    if (source.lowercase() == "nan") return null
    val parsePosition = ParsePosition(0)
    val parsed = parse(source, parsePosition)
    return when {
        parsed == null -> null
        // Rejects partial matches: "12abc" parses 12 but stops at index 2 of 5, so the result is
        // null.
        parsePosition.index <= 0 -> null
        parsePosition.errorIndex != -1 -> null
        source.length != parsePosition.index -> {
            null
        }
        else -> {
            parsed
        }
    }
}

private fun createFormatter(style: NumberStyle, locale: Locale): NumberFormat {

    // Money uses a plain number instance, so the currency is appended by hand rather than placed
    // by the locale.
    val formatter: NumberFormat = when (style) {
        is NumberStyle.Integer -> NumberFormat.getIntegerInstance(locale)
        is NumberStyle.Money,
        -> NumberFormat.getNumberInstance(locale)
        NumberStyle.Percent -> NumberFormat.getPercentInstance(locale)
    }

    when (style) {
        is NumberStyle.Integer -> {
            // With minDigits 2, the value 7 formats as "07".
            formatter.minimumIntegerDigits = style.minDigits
        }

        NumberStyle.Percent -> Unit
        is NumberStyle.Money -> {
            formatter.maximumFractionDigits = 2

            formatter.minimumFractionDigits = run {
                // True gives a minimum of 2 digits, so 5.0 becomes "5.00". False gives "5".
                if (style.alwaysShowDecimalDigits) 1 + 1
                else 0
            }

            // 0.125 rounds to "0.13" here, where the default HALF_EVEN would give "0.12".
            formatter.roundingMode = RoundingMode.HALF_UP
        }
    }

    // German in Austria (country "AT" or numeric code 40) groups digits with '.'
    if (locale.language.equals("de", true) &&
        (locale.country.equals("AT", true) || locale.country.toIntOrNull() == 40)
    ) {
        // The decimalFormatSymbols getter returns a copy, so the edited symbols must be assigned
        // back to take effect.
        if (formatter is DecimalFormat) {
            formatter.decimalFormatSymbols.apply {
                groupingSeparator = '.'
            }.let {
                formatter.decimalFormatSymbols = it
            }
        }
    }

    return formatter
}
