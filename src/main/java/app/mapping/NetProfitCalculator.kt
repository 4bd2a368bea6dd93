/*
 * Computes the after-tax win amount of a quick bet for a given stake and odds, using the tax rules
 * of the DTO it was built with.
 */
package app.mapping

import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.dto.QuickBetSlipDto
import kotlin.math.min

class NetProfitCalculator(private val dto: QuickBetSlipDto) : (Double, Odds) -> Double {
    override fun invoke(p1: Double, p2: Odds): Double {
        val taxInfo = dto.taxInfo
        val amount = p1
        val odds = p2
        val netProfit = with(Odds) { amount calculateNetProfitWith odds }
        val winAmount = amount + netProfit
        // "W" taxes the whole win amount, "G" taxes the net profit per bracket
        return winAmount - when (taxInfo?.mode) {
            "W" -> winAmount * (taxInfo.factor ?: 0.0)
            "G" -> taxInfo.calcInfos?.fold(0.0) { result, calcInfo ->
                val minWinAmount = calcInfo.minWinAmount ?: 0.0
                // Each bracket taxes only the net profit above its minimum, capped at the
                // bracket's width; for example, a profit of 150 with a bracket from 100 to 120 at
                // factor 0.1 adds min(50, 20) × 0.1 = 2.
                if (minWinAmount < netProfit) {
                    result + min(
                        a = netProfit - minWinAmount,
                        b = (calcInfo.maxWinAmount ?: Double.POSITIVE_INFINITY) - minWinAmount
                    ) * (calcInfo.factor ?: 0.0)
                } else {
                    result
                }
            } ?: 0.0
            else -> 0.0
        }
    }
}
