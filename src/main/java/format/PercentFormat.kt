package format

import java.util.Locale

/** [value] in [format] for [locale] (as a percentage, 1 = 100 %, or an amount of money). */
fun formatNumber(value: Number, locale: Locale, format: NumberStyle): String = value.formatWithStyle(locale, format)

/** [value] in [format] for the app's current locale. */
fun formatNumber(value: Number, format: NumberStyle): String = formatNumber(value, app.util.getDefaultLocale(), format)

/** This number in [style] for [locale], as the bet rows format amounts. */
@JvmName("formatNumberInStyle")
fun Number.formatNumber(locale: Locale, style: NumberStyle): String = formatWithStyle(locale, style)

/** A count in [style] for [locale]. */
fun Number.formatCount(locale: Locale, style: NumberStyle): String = formatWithStyle(locale, style)
