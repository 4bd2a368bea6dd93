/*
 * Converts a domain Banner into HeroBannerData. A finite delay turns on timed scrolling, and user
 * scrolling is always allowed. Each element is copied field by field and enriched from the event
 * found by its ID when one exists. Its market outcomes become ordered bet buttons carrying what is
 * needed to select them for the bet slip.
 */
package app.herobanner

import app.mapping.parseScore
import app.navigation5.parseDeeplink
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.OddsBoxRenderType
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.event.BaseEvent
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * getEventById is called once per element that has an event ID, and getOddsFormat once per
 * outcome.
 */
fun toHeroBannerData(
    banner: Banner,
    betSlipOutcomeIds: Set<Int>,
    getEventById: (EventId) -> BaseEvent?,
    getOddsFormat: () -> OddsFormat,
): HeroBannerData {
    return HeroBannerData(
        userScrollAllowed =
            true,
        scrollBehaviour =
            if (banner.delay.isFinite()) {
                HeroBannerData.ScrollBehaviour.TimedScroll(delay = banner.delay)
            } else {
                // An infinite delay, such as Duration.INFINITE, yields IgnoreScroll, so the
                // auto-scroll coroutine does nothing.
                HeroBannerData.ScrollBehaviour.IgnoreScroll
            },
        bannerElements =
            banner.elements.map { element ->
                val event =
                    element.eventId?.let { id -> getEventById(id) }
                // Live state, score and status come from the looked-up event when it is a
                // LiveEvent and otherwise fall back to the element's own values; the score becomes
                // "home : away" when parseScore returns a pair.
                HeroBannerElementData(
                    type = element.type,
                    imageUrl = element.imageUrl,
                    targetUrl = element.targetUrl,
                    deeplinkRoute = element.deeplinkUri?.let(::parseDeeplink),
                    width = element.width,
                    height = element.height,
                    header = element.header,
                    body1 = element.body1,
                    body2 = element.body2,
                    middleBody1 = element.middleBody1,
                    middleBody2 = element.middleBody2,
                    showCountdown = element.showCountdown,
                    eventStart = element.eventStart,
                    bets = element.market?.let { market ->
                        market.outcomes
                            .sortedWith(compareBy {
                                // sortedWith is stable, so tips "2", "Over", "X", "1" come out as
                                // "1", "X", "2", "Over", with any other tips keeping their
                                // original order after these.
                                when (it.tip) {
                                    "1" -> 1
                                    "X" -> 2
                                    "2" -> 3
                                    else -> 4
                                }
                            })
                            .map { outcome ->
                                val matchId = element.eventId
                                    ?: throw IllegalStateException("Banner has no event ID but has market outcomes")
                                // An element with outcomes but no event ID throws before this
                                // point, failing the whole banner; an element without a market
                                // gets an empty bet list. Odds type 1 labels by outcome name, any
                                // other type by tip.
                                val label =
                                    when (element.oddsType) {
                                        1 -> outcome.name
                                        else -> outcome.tip
                                    }
                                val odds =
                                    outcome.odds.format(getOddsFormat())
                                // The same odds type picks the layout: 1 is vertical, anything
                                // else horizontal.
                                val oddsBoxType =
                                    when (element.oddsType) {
                                        1 -> OddsBoxRenderType.VERTICAL
                                        else -> OddsBoxRenderType.HORIZONTAL
                                    }
                                // Outcomes whose odds give no positive net profit are shown
                                // locked.
                                val isLoss = outcome.odds.doesNotResultInPositiveNetProfit()
                                // Matching is by outcome ID against the IDs already in the bet
                                // slip.
                                val isInBetSlip = betSlipOutcomeIds.contains(outcome.id)
                                val isLive = (event as? LiveEvent)?.isLive ?: element.isLive
                                // Without a found event the selection falls back to SportId.Live
                                // and a null league; free bets are never set here.
                                EventBetInfoData(
                                    tipText = label,
                                    odds = odds,
                                    oddsRenderType = oddsBoxType,
                                    isLocked = isLoss,
                                    isFreeBet = false,
                                    isInBetSlip = isInBetSlip,
                                    betSelectData =
                                        BetSelectData(
                                            gameId = matchId,
                                            isLive = isLive,
                                            outcomeId = outcome.id,
                                            marketId = market.id,
                                            sportId =
                                                event?.sportId
                                                    ?: SportId.Live,
                                            leagueId =
                                                event?.leagueId,
                                        ),
                                )
                            }
                            .toImmutableList()
                    } ?: persistentListOf(),
                    eventId = element.eventId,
                    isLive =
                        (event as? LiveEvent)?.isLive
                            ?: element.isLive,
                    liveScore =
                        parseScore(event as? LiveEvent)?.let { (home, away) -> "$home : $away" }
                            ?: element.score,
                    gameStatus =
                        (event as? LiveEvent)?.status?.text ?: element.gameStatus,
                )
            }
                .toImmutableList())
}
