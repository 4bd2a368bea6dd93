/*
 * Fills the bet detail lazy list in a fixed call order: bet parts, a spacer, cash-outs, a second
 * spacer only when cash-outs exist, general summary parts, then the status card and the tax card.
 * Each list section hands the scope its count, a lookup that returns null for every index and an
 * item object over the same list, so counts and items agree. Part rows take oddsFormat as their
 * selected part; the other two lists come from onDetailsClick.bet.betSummary.
 */
package app.betdetail

import app.viewmodels.BetDetailState.ScreenData
import com.belmenix.app.entities.domain.BetPart
import com.belmenix.app.entities.domain.BetSummaryPart
import e0.e4_2
import f1.y1_2

class BetSummaryLazyList(
    parts: aq.b_2<BetPart>,
    val onDetailsClick: ScreenData,
    val oddsFormat: BetPart?,
    val onActionClick: (Any?) -> Unit,
    val stateRenderer: e4_2,
    val onPartClick: y1_2
) : (g0.h0_2) -> Unit {

    val parts: List<BetPart> = parts

    override fun invoke(lazyListScope: g0.h0_2) {
        val partList = parts
        val partCount = partList.size
        val partLookup = CashoutKeyLookup(partList)
        val screenData = onDetailsClick
        val partItem = BetPartItem(partList, oddsFormat, screenData)
        lazyListScope.b(partCount, null, partLookup, n1.h_2(true, 802480018, partItem))
        g0.LazyListScopeLetters.d(lazyListScope, null, BetSummaryComposables.spacerItem, 3)

        val cashouts: aq.b_2<BetSummaryPart> = screenData.bet.betSummary.cashouts
        val cashoutCount = cashouts.size
        val cashoutLookup = CashoutIndexLookup(cashouts)
        val cashoutItem = BetCashoutItem(cashouts, screenData)
        lazyListScope.b(cashoutCount, null, cashoutLookup, n1.h_2(true, 802480018, cashoutItem))
        // With no cash-outs this spacer is skipped, so the first spacer is followed directly by
        // the general section.
        if (cashouts.isEmpty().not()) {
            g0.LazyListScopeLetters.d(lazyListScope, null, BetSummaryComposables.spacerItemWithWidth, 3)
        }

        val general: aq.b_2<BetSummaryPart> = screenData.bet.betSummary.general
        val generalCount = general.size
        val generalLookup = CashoutItemIndexLookup(general)
        val generalItem = BetSummaryGeneralItem(general, screenData)
        lazyListScope.b(generalCount, null, generalLookup, n1.h_2(true, 802480018, generalItem))

        val statusInfoItem = StatusInfoItem(screenData)
        g0.LazyListScopeLetters.d(lazyListScope, null, n1.h_2(true, -558062493, statusInfoItem), 3)
        val taxInfoItem = TaxInfoItem(screenData, onActionClick, stateRenderer, onPartClick)
        g0.LazyListScopeLetters.d(lazyListScope, null, n1.h_2(true, 1863691266, taxInfoItem), 3)
    }
}
