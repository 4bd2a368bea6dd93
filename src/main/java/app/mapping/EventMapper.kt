/*
 * Turns pre-match and live domain events into immutable EventItemData rows for display, each
 * carrying a bet section of odds cells. For pre-match events, toPreMatchItems calls
 * toEventBetSection on each event, which lays out the template market as a rows × columns grid, or
 * the main market as a single row, or returns null when neither exists. For live events,
 * toLiveEventItems always builds one row from the main market, resolves a render type and reads
 * the main score through parseScore. Both paths mark a cell as in the bet slip when its outcome id
 * is in betSlipOutcomeIds, and ask FreebetChecker whether its odds qualify for a freebet.
 */
package app.mapping

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.EmptyEventBetCell
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.EventBetSectionState
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.OddsBoxRenderType
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.event.prematch.TemplateOutcomeMetaData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import sport.FreebetChecker
import app.util.DateTimeFormatting

// ---------------------------------------------------------------------------
// Section builders (PreMatch)
// ---------------------------------------------------------------------------

/**
 * Builds the bet section of a pre-match event from its template market, or
 * from its main market when there is no template market.
 */
fun PreMatch.toEventBetSection(
    oddsFormat: OddsFormat,
    betSlipOutcomeIds: Set<Int>,
    freebets: ImmutableList<Freebet>
): EventBetSectionState? {
    // The receiver is captured as match so the nested lambdas below can pass the event itself to
    // FreebetChecker and BetSelectData.
    val match = this
    val template = match.templateMarket
    val main = match.mainMarket
    // The template market takes priority, even when a main market also exists.
    return if (template != null) {
        val rows = template.rows
        val columns = template.columns

        // Builds 1-based coordinates row by row; for example, rows = 2 and columns = 3 gives
        // (1,1), (1,2), (1,3), (2,1), (2,2), (2,3), and each coordinate is used as a key into
        // template.outcomes.
        val grid = (1..rows).map { row ->
            (1..columns).map { column ->
                TemplateOutcomeMetaData(row, column)
            }
        }

        // The tip text falls back in order: tipText unless it is null or blank, then tip unless it
        // is blank, then name. A cell is locked when its odds give no positive net profit.
        val data = grid.map { row ->
            row.map { meta ->
                when (val outcome = template.outcomes[meta]) {
                    // Coordinates with no outcome become empty cells rather than being dropped, so
                    // every row keeps exactly columns entries and positions stay aligned with the
                    // template.
                    null -> EmptyEventBetCell

                    else -> EventBetInfoData(
                        tipText = outcome.tipText?.takeUnless(String::isBlank) ?: outcome.tip.takeUnless(String::isBlank) ?: outcome.name,
                        odds = outcome.odds.format(oddsFormat),
                        oddsRenderType = OddsBoxRenderType.HORIZONTAL,
                        isLocked = outcome.odds.doesNotResultInPositiveNetProfit(),
                        isFreeBet = FreebetChecker.isFreebet(
                            freebets,
                            match,
                            outcome.odds
                        ),
                        isInBetSlip = betSlipOutcomeIds.contains(outcome.id),
                        betSelectData = BetSelectData(
                            match.id,
                            false,
                            outcome.id,
                            template.id,
                            match.sportId,
                            match.leagueId
                        )
                    )
                }
            }.toImmutableList()
        }.toImmutableList()

        // Favourites are allowed only when the template market is the same market as the main
        // market, compared by id; with no main market they are off.
        val allowFavourites = main != null && template.id == main.id
        EventBetSectionState(
            rows,
            columns,
            allowFavourites,
            data
        )
    } else if (main != null) {
        /*
        Wrapping a simple one dimensional market in a template market to
        bridge the gap to templated sections.
        */
        val data = main.outcomes.map {
            // Unlike template cells, tip is used as is, with no fallback to tipText or name.
            EventBetInfoData(
                tipText = it.tip,
                odds = it.odds.format(oddsFormat),
                oddsRenderType = OddsBoxRenderType.HORIZONTAL,
                isLocked = it.odds.doesNotResultInPositiveNetProfit(),
                isFreeBet = FreebetChecker.isFreebet(
                    freebets,
                    match,
                    it.odds
                ),
                isInBetSlip = betSlipOutcomeIds.contains(it.id),
                betSelectData = BetSelectData(
                    match.id,
                    false,
                    it.id,
                    main.id,
                    match.sportId,
                    match.leagueId
                )
            )
        }.toImmutableList()

        // The flat outcome list becomes the single inner list of a 1 × n grid; for example, three
        // outcomes give rows = 1 and columns = 3.
        EventBetSectionState(
            rows = 1,
            columns = data.size,
            isClassicBet = true,
            eventBetInfos = persistentListOf(data)
        )
    } else {
        // no market available for this event
        null
    }
}

/**
 * Parse the main score value out of a live event, i.e. /6:3/ will be converted to
 * home = 6, away = 3.
 * Returns null when there is no main score.
 */
fun parseScore(liveEvent: LiveEvent?): Pair<String, String>? {
    // Gives null when the event is null, when it has no scores, or when no score is flagged main;
    // only the first main score is used.
    val score = liveEvent?.scores?.firstOrNull { it.main }?.value

    return if (score.isNullOrBlank()) {
        null
    } else {
        // For "6:3" this gives home "6" and away "3"; for "1:2:3" the split happens at the first
        // colon, so away is "2:3". Surrounding spaces are trimmed from each side.
        val home = score.substringBefore(":").trim()
        val away = score.substringAfter(":").trim()

        home to away
    }
}

// ---------------------------------------------------------------------------
// Event list conversion
// ---------------------------------------------------------------------------

internal fun List<PreMatch>.toPreMatchItems(
    oddsFormat: OddsFormat,
    betSlipOutcomeIds: Set<Int>,
    freebets: ImmutableList<Freebet>
): ImmutableList<EventItemData> =
    map { event ->
        EventItemData(
            id = event.id,
            teamNameLines = EventItemData.splitTeamNames(
                teamName = event.name
            ).toImmutableList(),
            sportId = event.sportId,
            league = event.league.name,
            gameStatus = DateTimeFormatting.formatInstant(event.startTime, false),
            gameTime = event.gameTime,
            isLive = false,
            bets = event.toEventBetSection(
                oddsFormat = oddsFormat,
                betSlipOutcomeIds = betSlipOutcomeIds,
                freebets = freebets
            ),
            scores = null,
            isContest = false,
            info = event.info,
            hasLiveStream = false
        )
    }.toImmutableList()

/**
 * Builds items for live events, using each event's main market as a single row of odds.
 */
internal fun List<LiveEvent>.toLiveEventItems(
    oddsFormat: OddsFormat,
    betSlipOutcomeIds: Set<Int>,
    freebets: ImmutableList<Freebet>,
    forcedRenderType: EventItemData.RenderType?
): ImmutableList<EventItemData> =
    map { event ->
        val time = event.status.text.takeIf(String::isNotEmpty) ?: DateTimeFormatting.formatInstant(event.start, event.isLive)

        // A forced render type always wins. Otherwise the event's own main market render is used,
        // and failing that the render of the first event in this same list with the same sport id
        // whose main market has a render. Whatever string results, possibly null, goes to
        // RenderType.fromString.
        val renderType = forcedRenderType ?: EventItemData.RenderType.fromString(event.mainMarket?.render ?: event.sport.id.let { sportId ->
            firstOrNull { it.sport.id == sportId && it.mainMarket?.render != null }?.mainMarket?.render
        })

        // Unlike the pre-match path, this never yields a null section: a missing main market or
        // null outcomes gives an empty 1 × 0 section. Contest odds render vertically, and the
        // locked state comes from the outcome's own flag rather than from the odds.
        val bets = event.mainMarket?.let { market ->
            market.outcomes?.map {
                EventBetInfoData(
                    tipText = it.tip,
                    odds = it.odds.format(oddsFormat),
                    oddsRenderType = if (event.isContest) OddsBoxRenderType.VERTICAL else OddsBoxRenderType.HORIZONTAL,
                    isLocked = it.locked,
                    isFreeBet = FreebetChecker.isFreebet(
                        freebets,
                        event,
                        it.odds
                    ),
                    isInBetSlip = betSlipOutcomeIds.contains(it.id),
                    betSelectData = BetSelectData(
                        gameId = event.id,
                        isLive = event.isLive,
                        outcomeId = it.id,
                        marketId = market.id,
                        sportId = event.sportId,
                        leagueId = event.leagueId
                    ),
                    upOrDown = it.upOrDown
                )
            }
        }.orEmpty().toImmutableList().let { bets: ImmutableList<EventBetInfoData> ->
            EventBetSectionState(
                1,
                bets.size,
                true,
                persistentListOf(bets)
            )
        }

        // Stays null when the event has no non-blank main score.
        val score = parseScore(event)

        // The team-name split is told to filter the first line only for contests. Live items carry
        // no info text, and they take the sport id from event.sport.id.
        EventItemData(
            id = event.id,
            teamNameLines = EventItemData.splitTeamNames(
                teamName = event.name,
                filterFirst = event.isContest
            ).toImmutableList(),
            sportId = event.sport.id,
            league = event.league.name,
            gameStatus = time,
            gameTime = event.gameTime,
            isLive = event.isLive,
            bets = bets,
            scores = score,
            isContest = event.isContest,
            info = null,
            hasLiveStream = event.streamAvailable,
            renderType = renderType
        )
    }.toImmutableList()
