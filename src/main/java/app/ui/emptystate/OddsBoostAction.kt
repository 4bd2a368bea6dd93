/*
 * The actions an odds boost view reports: going back, an empty action, an error button's action, a
 * new scroll position, or a tapped bet.
 */
package app.ui.emptystate

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.ui.compose.common.ScrollPosition

sealed class OddsBoostAction<out A> {
    data object BackNavigationButtonClicked : OddsBoostAction<Nothing>()

    class EmptyAction : OddsBoostAction<Nothing>()

    /**
     * Only this case uses A; the others extend OddsBoostAction<Nothing>, so the out variance lets
     * them stand for any OddsBoostAction<A>.
     */
    data class ErrorButtonClicked<A : Any>(val action: A) : OddsBoostAction<A>()

    data class OddsBoostScrollPositionUpdated(
        val position: ScrollPosition
    ) : OddsBoostAction<Nothing>()

    data class OddsBoostClicked(
        val betSelectData: BetSelectData
    ) : OddsBoostAction<Nothing>()
}
