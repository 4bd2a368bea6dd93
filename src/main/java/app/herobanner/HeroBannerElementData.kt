/*
 * Immutable model of one hero banner card: the image, a target link or deeplink route, the
 * intrinsic width and height, text lines, a countdown, bets and live-event details. The computed
 * hasContent says whether any of these extras has something to show.
 */
package app.herobanner

import com.belmenix.app.entities.domain.BannerType
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.event.EventId
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import app.navigation5.Destination2

data class HeroBannerElementData(
    val type: BannerType,
    val imageUrl: String,
    val targetUrl: String,
    val deeplinkRoute: Destination2?,
    val width: Int,
    val height: Int,
    val header: String?,
    val body1: String?,
    val body2: String?,
    val middleBody1: String?,
    val middleBody2: String?,
    val showCountdown: Boolean,
    val eventStart: Instant?,
    val bets: ImmutableList<EventBetInfoData>,
    val eventId: EventId?,
    val isLive: Boolean,
    val liveScore: String?,
    val gameStatus: String?,
) {
    /**
     * Only header, body1, body2, a future countdown and bets count; middleBody1 and middleBody2
     * are ignored. Instant.now() is read on each access, so a countdown turns false once
     * eventStart passes.
     */
    val hasContent: Boolean
        get() = !header.isNullOrEmpty() ||
                !body1.isNullOrEmpty() ||
                !body2.isNullOrEmpty() ||
                (showCountdown && eventStart != null && eventStart.isAfter(Instant.now())) ||
                bets.isNotEmpty()
}
