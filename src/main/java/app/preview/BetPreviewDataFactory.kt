/*
 * Builds sample bet and banner data, taking event, sport and league ids from the id sequence
 * objects.
 */
package app.preview

import app.banner.BannerData
import com.belmenix.app.entities.domain.BannerType
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.OddsBoxRenderType
import kotlinx.collections.immutable.persistentListOf
import java.time.Instant
import kotlin.time.Duration.Companion.hours
import kotlin.time.toJavaDuration

object BetPreviewDataFactory {

    /**
     * FunctionName is suppressed because the function is named like a type. Each call takes the
     * next event, sport and league id, and always uses outcome "1" and odds "3.14".
     */
    @Suppress("FunctionName")
    fun EventBetInfo(isSelected: Boolean) = EventBetInfoData(
        outcomeName = "1",
        fixedOdds = "3.14",
        oddsBoxRenderType = OddsBoxRenderType.HORIZONTAL,
        isSelected = isSelected,
        isInValidState = false,
        isOddsInvalid = false,
        data = BetSelectData(
            EventIdSequence.nextEventId(),
            false,
            1,
            1,
            SportIdSequence.nextSportId(),
            LeagueIdSequence.nextLeagueId(),
            null
        )
    )

    // Endless true, false, true, ... sequence
    private val alternatingBooleanSequence = sequence {
        var next = true
        while (true) {
            // yield suspends until the next element is requested, so the endless loop runs only as
            // far as a consumer reads.
            yield(next)
            next = !next
        }
    }

    /**
     * The deadline is 23 hours after the moment of the call, so it differs on each call. Of the
     * three odds entries, only the middle one is marked invalid.
     */
    fun bannerPreview() = BannerData(
        BannerType.Image,
        "",
        "",
        null,
        320,
        172,
        "Germany Bundesliga",
        "FC Augsburg - ",
        "VfB Stuttgart",
        "Augsburg host Stuttgart in",
        "the Schwaben Derby!",
        true,
        Instant.now() + 23.hours.toJavaDuration(),
        persistentListOf(
            EventBetInfo(isSelected = false),
            EventBetInfo(isSelected = false).copy(isOddsInvalid = true),
            EventBetInfo(isSelected = false),
        ),
        EventIdSequence.nextEventId(),
        false,
        null,
        null,
    )

}
