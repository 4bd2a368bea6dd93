package money

import com.belmenix.app.entities.domain.Currency
import format.NumberStyle
import format.formatNumber
import java.util.Locale

/** How formatMoney writes an amount. */
sealed interface MoneyFormat {
    /** With two decimal digits and the currency of this code. */
    data class Currency(val code: String) : MoneyFormat
}

/** The amount in the default locale, in the given format (the project's money style of format.NumberStyle). */
fun formatMoney(value: Double, format: MoneyFormat): String = when (format) {
    is MoneyFormat.Currency -> value.formatNumber(Locale.getDefault(), NumberStyle.Money(Currency(format.code)))
}
