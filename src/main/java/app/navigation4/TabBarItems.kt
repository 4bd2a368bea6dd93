/*
 * Defines the tab bar destinations for a session. sportsTabs always returns five destinations in a
 * fixed order, while casinoTabs keeps only those whose policy or build check passes, so its list
 * may be empty. Both replace a personalised For You destination with the login route for
 * unauthenticated sessions and pass a LoginScreenResultParam naming where to go after login. The
 * badge composables dereference badge with !!, and in these lists only the My Bets entry has a
 * badge.
 */
package app.navigation4

import app.debug2.isDebugBuild
import app.analytics.ColorPalette.ColorShades
import app.colors.OpenBetsBadgeColor
import app.features.CasinoPolicy
import app.config.FeatureFlags
import app.nav.routes.NavRoutes
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.nav.params.concrete.BetsScreenParams
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import com.belmenix.app.nav.params.concrete.PostLoginDestination
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

object TabBarItems {

    /**
     * The order is Home, Live, For You, Bets, My Bets. For example, betSlipBetCount 3 and openBets
     * 7 give a badge of 3 in Shade50, while betSlipBetCount 0 and openBets 7 give 7 in
     * OpenBetsBadgeColor. The badge is built even when both counts are 0. Bets always carries a
     * new BetsScreenParams.
     */
    fun sportsTabs(session: Session): PersistentList<TopLevelDestination<*>> =
        persistentListOf(
            TopLevelDestination(
                navRoute = NavRoutes.HomeRoute,
                screenResultParam = null,
                icon = R.drawable.ic_home,
                label = R.string.tab_bar_label_home,
                badge = null,
            ),
            TopLevelDestination(
                navRoute = NavRoutes.LiveRoute,
                screenResultParam = null,
                icon = R.drawable.ic_live,
                label = R.string.tab_bar_label_live,
                badge = null,
            ),
            TopLevelDestination(
                navRoute = when (session) {
                    is Session.Authenticated -> NavRoutes.SportsForYouRoute
                    is Session.Unauthenticated -> NavRoutes.LoginRoute
                },
                screenResultParam = when (session) {
                    is Session.Authenticated -> null
                    is Session.Unauthenticated -> LoginScreenResultParam(PostLoginDestination.SportsForYou)
                },
                icon = R.drawable.ic_for_you,
                label = R.string.tab_bar_label_for_you,
                badge = null,
            ),
            TopLevelDestination(
                navRoute = NavRoutes.BetsRoute,
                screenResultParam = BetsScreenParams(),
                icon = R.drawable.ic_soccer_ball,
                label = R.string.tab_bar_label_bets,
                badge = null,
            ),
            TopLevelDestination(
                navRoute = NavRoutes.MyBetsRoute,
                screenResultParam = null,
                icon = R.drawable.ic_jalvedor,
                label = R.string.tab_bar_label_my_bets,
                // Bet slip count while the slip has bets, else the open bets count
                badge = TopLevelDestination.Badge(
                    number = if (session.betSlipBetCount > 0) session.betSlipBetCount else session.openBets,
                    color = if (session.betSlipBetCount > 0) ColorShades.Shade50 else OpenBetsBadgeColor,
                ),
            ),
        )


    /**
     * listOfNotNull drops each entry whose condition is false and keeps the rest in written order:
     * Casino, Casino For You, Live Casino, Virtuals, Promotions. For example, with casino and
     * promotions enabled, a non-debug build, and live casino and virtuals off, the result is
     * [Casino, Promotions].
     */
    fun casinoTabs(session: Session): PersistentList<TopLevelDestination<*>> = listOfNotNull(
        if (CasinoPolicy.isCasinoEnabled()) {
            TopLevelDestination(
                navRoute = NavRoutes.CasinoRoute,
                screenResultParam = null,
                icon = when (FeatureFlags.isSlotsEnabled()) {
                    // With the slots flag on, the slot machine icon is used, and the label below
                    // follows the same flag.
                    true -> R.drawable.ic_slotmachine
                    false -> R.drawable.ic_chip
                },
                label = when (FeatureFlags.isSlotsEnabled()) {
                    true -> R.string.tab_bar_label_slots
                    false -> R.string.tab_bar_label_casino
                },
                badge = null,
            )
        } else null,
        when {
            // Only debug builds with casino enabled get this entry. Unauthenticated sessions go to
            // login with CasinoForYou as the post-login destination, and the entry reuses the
            // sports For You label.
            isDebugBuild() && CasinoPolicy.isCasinoEnabled() -> TopLevelDestination(
                navRoute = when (session) {
                    is Session.Authenticated -> NavRoutes.CasinoForYouRoute
                    is Session.Unauthenticated -> NavRoutes.LoginRoute
                },
                screenResultParam = when (session) {
                    is Session.Authenticated -> null
                    is Session.Unauthenticated -> LoginScreenResultParam(PostLoginDestination.CasinoForYou)
                },
                icon = R.drawable.ic_casino_for_you,
                label = R.string.tab_bar_label_for_you,
                badge = null,
            )
            else -> null
        },
        if (CasinoPolicy.isLiveCasinoEnabled()) {
            // This entry is present only when the live casino check passes.
            TopLevelDestination(
                navRoute = NavRoutes.LiveCasinoRoute,
                screenResultParam = null,
                icon = R.drawable.ic_live_casino,
                label = R.string.tab_bar_label_live_casino,
                badge = null,
            )
        } else null,
        if (CasinoPolicy.isVirtualsEnabled()) {
            // This entry is present only when the virtuals check passes.
            TopLevelDestination(
                navRoute = NavRoutes.VirtualSportsRoute,
                screenResultParam = null,
                icon = R.drawable.ic_virtuals,
                label = R.string.tab_bar_label_virtuals,
                badge = null,
            )
        } else null,
        if (CasinoPolicy.isPromotionsEnabled()) {
            // This entry is present only when the promotions check passes.
            TopLevelDestination(
                navRoute = NavRoutes.PromotionsRoute,
                screenResultParam = null,
                icon = R.drawable.ic_promotions,
                label = R.string.tab_bar_label_promotions,
                badge = null,
            )
        } else null,
    ).toPersistentList()
}
