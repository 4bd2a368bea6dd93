package app.quickbet

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.quickbet.QuickBetManager.QuickBetState

/**
 * What a screen shows of the quick bet: its state and the free bets that can pay for it.
 */
data class QuickBetContainer(
    val state: QuickBetState = QuickBetState.NoQuickBetUI,
    val freebets: FreebetInfos = FreebetInfos(),
) {
    /** True while a quick bet shows. */
    fun isActive(): Boolean = state !is QuickBetState.NoQuickBetUI
}

/** The free bets of the logged-in user and the one chosen to pay the quick bet, if any. */
data class FreebetInfos(
    val freeBets: ImmutableList<FreebetItem> = persistentListOf(),
    val selectedFreebetBonusId: Int? = null,
)

/** One free bet as the quick bet lists it; isFreebetUseful when it may pay this bet. */
data class FreebetItem(
    val bonusId: Int,
    val name: String,
    val validFor: String,
    val validTo: String,
    val amount: String,
    val isFreebetUseful: Boolean,
)
