package format

import java.util.Locale

/** [value] (1 = 100 %) as a percentage for [locale]. */
fun formatNumber(value: Number, locale: Locale, format: NumberStyle.Percent): String = value.formatWithStyle(locale, format)
