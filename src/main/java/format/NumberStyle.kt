package format

import com.belmenix.app.entities.domain.Currency

/**
 * Defines the style of a number.
 */
sealed interface NumberStyle {
    data class Integer(val minDigits: Int) : NumberStyle
    /**
     * A null currency leaves the number with no suffix.
     */
    data class Money(val currency: Currency?, val alwaysShowDecimalDigits: Boolean) : NumberStyle {
        /**
         * Passing only a currency always shows two decimal digits.
         */
        constructor(currency: Currency) : this(currency, true)
    }
    data object Percent : NumberStyle

    /** The styles as the bet rows build them. */
    companion object {
        fun IntegerStyle(minDigits: Int): NumberStyle = Integer(minDigits)
        fun MoneyStyle(currencyCode: String, showDecimal: Boolean): NumberStyle = Money(Currency(currencyCode), showDecimal)
    }
}
