/*
 * Holds betting odds as a net profit ratio (the decimal odds minus one) and renders it as decimal,
 * fractional or moneyline text. Values come in through getDecimalOdds or toDecimalOddsOrNull,
 * which both subtract one, and each formatter converts back or reduces as its style needs. The
 * formatters are shared, lazily built English-locale instances, and ordering compares the stored
 * ratio.
 */
package com.belmenix.app.entities.domain

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

@JvmInline
value class Odds private constructor(
    val ratio: Double,
) : Comparable<Odds> {

    init {
        require(!ratio.isNaN())
    }

    companion object {
        /**
         * Multiplies a stake by the ratio, so a stake of 10.0 at decimal 2.5 (ratio 1.5) yields
         * 15.0 net profit.
         */
        infix fun Double.calculateNetProfitWith(decimalOdds: Odds) = this * decimalOdds.ratio

        fun getDecimalOdds(floatValue: Double) =
            requireNotNull(floatValue.toDecimalOddsOrNull()) {
                "A decimal odds floating point number must not be NaN"
            }

        fun Double.toDecimalOddsOrNull() =
            if (isNaN()) null else Odds(minus(1.0))
    }

    /**
     * True for decimal odds of 1.0 or lower, where the ratio is zero or negative.
     */
    fun doesNotResultInPositiveNetProfit() = ratio <= 0.0

    fun format(format: OddsFormat) = when (format) {
        OddsFormat.Decimal -> formatDecimal()
        OddsFormat.Fractional -> formatFractional()
        OddsFormat.Moneyline -> formatMoneyline()
    }

    /**
     * Precision (max. number of digits to the right of the decimal point): 2
     *
     * Examples: [0][.00], [1][.00], [6][.50] etc.
     */
    private fun formatDecimal(): String = Formats.decimal.format(ratio + 1.0)

    /**
     * Examples: [1/1], [2/5], [17/2], [1/10] etc.
     */
    private fun formatFractional(): String {
        if (ratio <= 0.0) {
            return "0/1"
        }
        // Scales to hundredths and reduces by the gcd: ratio 2.5 gives 250/100, gcd 50, printed as
        // 5/2.
        val numerator = (ratio * 100).roundToLong()
        val denominator = 100L
        val numeratorDenominatorGcd = gcd(numerator, denominator)

        return Formats.fractionalInteger.format(numerator / numeratorDenominatorGcd) + "/" +
            Formats.fractionalInteger.format(denominator / numeratorDenominatorGcd)
    }

    /**
     * Examples: [-200], [+150], [+300] etc.
     */
    private fun formatMoneyline(): String {
        if (ratio <= 0.0) {
            return "0"
        }
        if (ratio < 1.0) {
            // Below even money the result is negative: ratio 0.5 gives -(1/0.5*100) = -200.
            return Formats.moneyline.format(-(1 / ratio * 100))
        }
        val formatted = Formats.moneyline.format(ratio * 100)
        // Adds a plus sign only if the formatter's prefix did not already supply one.
        return if ('+' in formatted) formatted else "+$formatted"
    }

    private object Formats {
        val decimal: NumberFormat by lazy {
            val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
            nf.maximumFractionDigits = 2
            nf.minimumFractionDigits = 2
            nf.roundingMode = RoundingMode.HALF_UP

            nf
        }
        val fractionalInteger: NumberFormat by lazy {
            NumberFormat.getIntegerInstance(Locale.ENGLISH)
        }
        val moneyline: NumberFormat by lazy {
            NumberFormat.getIntegerInstance(Locale.ENGLISH).apply {
                if (this is DecimalFormat) {
                    positivePrefix = "+"
                }
            }
        }
    }

    override fun compareTo(other: Odds): Int = ratio.compareTo(other.ratio)
}
