package app.ui.emptystate

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.ui.compose.common.ScrollPosition

/**
 * Covariant, so Nothing-typed actions fit any handler.
 */
sealed class LandaRioAction<out A> {
    data object BackNavigationButtonClicked : LandaRioAction<Nothing>()

    /**
     * Plain class: two instances never compare equal, unlike the data objects.
     */
    class EmptyAction : LandaRioAction<Nothing>()

    data class ErrorButtonClicked<A : Any>(val action: A) : LandaRioAction<A>()

    data class LandaRioScrollPositionUpdated(
        val position: ScrollPosition
    ) : LandaRioAction<Nothing>()

    data class LandaRioClicked(
        val betSelectData: BetSelectData
    ) : LandaRioAction<Nothing>()
}
