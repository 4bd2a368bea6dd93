package app.ui.emptystate

import aq.b_2
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.landario.LandaRioData

sealed class LandaRioResult {
    data object EventInvalidOrExpired : LandaRioResult()
    /**
     * Holds two separate scroll positions: one for the boost row list, one overall.
     */
    data class Valid(
        val landaRioData: b_2<LandaRioData>,
        val initialLandaRioScrollPosition: ScrollPosition,
        val initialScrollPosition: ScrollPosition
    ) : LandaRioResult()
}
