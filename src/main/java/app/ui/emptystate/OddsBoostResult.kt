/*
 * Result handed to the state screen. Either the event is invalid or expired and carries no data,
 * or Valid holds the boost list and two scroll positions to start from.
 */
package app.ui.emptystate

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.oddsboost.OddsBoostUiModel

sealed class OddsBoostResult {
    data object EventInvalidOrExpired : OddsBoostResult()
    data class Valid(
        val oddsBoostUiModels: ImmutableList<OddsBoostUiModel>,
        val initialOddsBoostScrollPosition: ScrollPosition,
        val initialScrollPosition: ScrollPosition
    ) : OddsBoostResult()
}
