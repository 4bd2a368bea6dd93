/*
 * Assembles one fixed ForYouScreenData for previews with five sections in order: a signed-in
 * header with balances, an HTML block, a live recommended-events section with two matches, a
 * two-item hero banner and a three-offer hot bet list, followed by a QuickBetContainer built with
 * 0 and a Greece footer holding the gaming commission certifications URL. Every section's data is
 * a LoadState.SuccessState, so previews show only loaded content. Event, sport and league ids are
 * drawn from EventIdSequence, SportIdSequence and LeagueIdSequence in the order this code runs, so
 * moving a builder changes which id it gets; element ids come from ForYouElementId.createRandom.
 */
package app.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.certification.GamingCommissionUrls
import app.compose.ui.GreeceHcgFooter
import app.error.ui.UiError as NoticeVisuals
import app.error.ui.UiErrorView
import app.events.ViewEvent
import app.herobanner.HeroBannerData
import app.hotbet.HotBetOfferViewState
import app.hotbet.HotBetData
import app.hotbet.HotBetOfferEventInfo
import app.preview.BetPreviewDataFactory
import app.preview.EventIdSequence
import app.preview.LeagueIdSequence
import app.preview.SportIdSequence
import app.quickbet.QuickBetContainer
import app.scrollstate.rememberPersistedLazyListState
import app.analytics.ThemeColors
import app.events.ForYouScreenComposeViewEvent
import app.ui.LoadState
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.EmptyEventBetCell
import com.belmenix.app.entities.domain.EventBetSectionState
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.foryou.EventType
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Built once for previews. Each nextEventId and nextSportId call advances its shared sequence, so
 * every event in this data gets a distinct id.
 */
private val preview: ForYouScreenData = run {
    // Holds the ForYouElementId companion; it and the direct ForYouElementId.createRandom() calls
    // below create ids the same way.
    val forYouElementId = ForYouElementId
    // The header is built as signed in, with user level User and a null onClick. Its labels are
    // literal strings, not resources, so they do not change with locale. Balances gets three
    // positional values, 14256.0 and then 256.0 twice; which credit each fills follows Balances'
    // own parameter order, and nothing here derives one from the others.
    val sectionHeaderState = ForYouElement.SectionHeaderWidgetState(
        id = forYouElementId.createRandom(),
        onClick = null,
        title = "Hey,",
        description = "Welcome to your tailored space",
        totalCreditString = "Total Credit",
        mainCreditString = "Main Credit",
        slotCreditString = "Slot Credit",
        isAuthenticated = true,
        userLevel = "User",
        balances = Balances(14256.0, 256.0, 256.0),
        currency = Currency.euro,
    )

    // The HtmlArea takes a persistent list of Html; here the list has one entry whose markup holds
    // a heading and a paragraph.
    val sectionHtmlTextElement = ForYouElement.HtmlArea(
        id = ForYouElementId.createRandom(),
        html = persistentListOf(Html("<h2>Welcome!</h2><p>This is a simple HTML text for preview purposes.</p>")),
    )

    // The first match is marked live, with a score given as a Pair of strings, 143 and 3. The bare
    // false after score is positional, so it fills whichever EventItemData parameter follows score
    // in its declaration; Kotlin accepts it among named arguments only because it sits in that
    // parameter's own position, so reordering the class breaks this call. In its bet section,
    // eventBetInfo(false).copy(inBetSlip = true) sets only inBetSlip on a copy. isFavorite is the
    // first value of alternatingBooleanSequence, the same expression the second match uses.
    val eventItemData = EventItemData(
        id = EventIdSequence.nextEventId(),
        teams = listOf("FC Barcelona", "Real Madrid").toImmutableList(),
        sportId = SportIdSequence.nextSportId(),
        sportName = "LaLiga",
        stageName = "1st half",
        timeInfo = "3'",
        isLive = true,
        betSection = with(BetPreviewDataFactory) {
            // A single column of three cells shows the plain, in-bet-slip and eventBetInfo(true)
            // variants side by side.
            EventBetSectionState(
                columns = 1,
                cellsPerColumn = 3,
                singleColumn = true,
                columnsList = persistentListOf(
                    persistentListOf(
                        eventBetInfo(false),
                        eventBetInfo(false).copy(inBetSlip = true),
                        eventBetInfo(true),
                    )
                )
            )
        },
        score = "143" to "3",
        false,
        information = "The game takes place on neutral ground.",
        isFavorite = BetPreviewDataFactory.alternatingBooleanSequence.first(),
    )

    // Cells as (row, column): locked, missing and already in the bet slip
    val threeWayResultExternalBetsTable = persistentSetOf(2 to 3)

    // Each table holds exactly one cell, so each kind appears only once in the grid.
    val threeWayResultInternalBetsTable = persistentSetOf(3 to 2)

    // Tracing the grid with these three tables: row 1, column 1 is eventBetInfo(false) with
    // inBetSlip true; row 2, column 3 is eventBetInfo(true) with inBetSlip false; row 3, column 2
    // is EmptyEventBetCell; the remaining six are eventBetInfo(false) with inBetSlip false. The
    // checks use in on persistent sets of Int pairs, so a coordinate outside 1 to 3 never matches
    // anything. A pair in the internal table wins over the other two tables, because that branch
    // is tested first and skips the others.
    val threeWayResultBetsInBetSlipTable = persistentSetOf(1 to 1)

    // Rows and columns both run 1 to 3, so the table coordinates above are 1-based. Each outer
    // entry becomes one list in columnsList, giving three lists of three cells.
    val eventItemData2 = EventItemData(
        id = EventIdSequence.nextEventId(),
        teams = listOf("FC Barcelona", "Real Madrid").toImmutableList(),
        sportId = SportIdSequence.nextSportId(),
        sportName = "LaLiga",
        stageName = "1st half",
        timeInfo = "3'",
        isLive = true,
        betSection = EventBetSectionState(
            columns = 3,
            cellsPerColumn = 3,
            singleColumn = false,
            columnsList = 1.rangeTo(3).map { row ->
                1.rangeTo(3).map { column ->
                    if (threeWayResultInternalBetsTable.contains(row to column)) {
                        // Only cell (3,2) is left empty, so the grid keeps all nine positions with
                        // one gap.
                        EmptyEventBetCell
                    } else {
                        // Every cell here gets publicId "1". Cell (2,3) is built with
                        // eventBetInfo(true), and only cell (1,1) is marked as in the bet slip.
                        BetPreviewDataFactory.eventBetInfo(row to column in threeWayResultExternalBetsTable)
                            .copy(
                                publicId = "1",
                                inBetSlip = row to column in threeWayResultBetsInBetSlipTable,
                            )
                    }
                }.toImmutableList()
            }.toImmutableList()
        ),
        score = "143" to "3",
        false,
        information = "The game takes place on neutral ground.",
        isFavorite = BetPreviewDataFactory.alternatingBooleanSequence.first(),
    )

    // ScrollPosition.ZERO opens the preview at the top of the list and at the first banner.
    ForYouScreenData(
        initialListScrollPosition = ScrollPosition.ZERO,
        sectionData = persistentListOf(
            sectionHeaderState,
            sectionHtmlTextElement,
            ForYouElement.RecommendedEvents(
                id = forYouElementId.createRandom(),
                type = EventType.Live,
                title = "Live",
                data = LoadState.SuccessState(
                    persistentListOf(
                        eventItemData,
                        eventItemData2,
                    )
                ),
                isScratchEnabled = false,
            ),
            ForYouElement.Banner(
                id = forYouElementId.createRandom(),
                data = LoadState.SuccessState(
                    HeroBannerData(
                        elements = with(BetPreviewDataFactory) {
                            // Two banners with a duration of 3 let the banner cycle at least once.
                            persistentListOf(
                                bannerPreview(),
                                bannerPreview(),
                            )
                        },
                        duration = 3,
                    )
                ),
                initialListScrollPosition = ScrollPosition.ZERO,
            ),
            ForYouElement.HotBet(
                id = forYouElementId.createRandom(),
                typeName = "Hot Bets",
                title = "Your Top 5 Bets",
                data = LoadState.SuccessState(
                    run {
                        // sportId and betSportId come from separate calls to the sequence, so they
                        // differ. All three offers share them and the single leagueId; only their
                        // event ids differ.
                        val sportId = SportIdSequence.nextSportId()
                        // These are the third and fourth nextSportId calls in this initializer,
                        // after the two matches' calls. sportId goes to every HotBetOfferViewState
                        // and betSportId to every BetSelectData. betSlipAmount and
                        // potentialWinAmount are preformatted strings, so nothing here computes
                        // the win from the odds. The offers have ids 1 to 3 and differ in match
                        // names and betValue, while their time, competition and three Tipp odds
                        // pairs are the same literals.
                        val betSportId = SportIdSequence.nextSportId()
                        // nextLeagueId yields the raw value, which each BetSelectData wraps in its
                        // own LeagueId. Each offer's eventId is a further nextEventId call after
                        // the two matches' calls, so it also shifts if builders are reordered. All
                        // three BetSelectData use stageId 1, marketId 1, a null viewType and
                        // isFavorite false, so among those fields only eventId tells them apart.
                        val leagueId = LeagueIdSequence.nextLeagueId()
                        // Offer 2 is closed and the others are open, so both states appear in one
                        // list.
                        HotBetData(
                            betSlipAmount = "10.00 €",
                            potentialWinAmount = "423.10 €",
                            betOffers = persistentListOf(
                                HotBetOfferViewState(
                                    id = 1,
                                    sportId = sportId,
                                    matchName = "Luxemburg",
                                    eventName = "Luxemburg - FC Barcelona",
                                    betValue = "2.31",
                                    isClosed = false,
                                    betSelectData = BetSelectData(
                                        eventId = EventIdSequence.nextEventId(),
                                        isFavorite = false,
                                        stageId = 1,
                                        marketId = 1,
                                        sportId = betSportId,
                                        leagueId = LeagueId(leagueId),
                                        viewType = null,
                                    ),
                                    eventInfo = HotBetOfferEventInfo(
                                        time = "09.10.2021 | 20:45:00",
                                        competition = "WM 2022 Qualifikation - Europa",
                                        eventName = "Luxemburg - FC Barcelona",
                                        bets = persistentListOf(
                                            "Tipp 1:" to "8.75",
                                            "Tipp X:" to "4.30",
                                            "Tipp 2:" to "1.65",
                                        )
                                    )
                                ),
                                HotBetOfferViewState(
                                    id = 2,
                                    sportId = sportId,
                                    matchName = "Atletico Madrid",
                                    eventName = "Atletico Madrid - Granada CF",
                                    betValue = "3.57",
                                    isClosed = true,
                                    betSelectData = BetSelectData(
                                        eventId = EventIdSequence.nextEventId(),
                                        isFavorite = false,
                                        stageId = 1,
                                        marketId = 1,
                                        sportId = betSportId,
                                        leagueId = LeagueId(leagueId),
                                        viewType = null,
                                    ),
                                    eventInfo = HotBetOfferEventInfo(
                                        time = "09.10.2021 | 20:45:00",
                                        competition = "WM 2022 Qualifikation - Europa",
                                        eventName = "Atletico Madrid - Granada CF",
                                        bets = persistentListOf(
                                            "Tipp 1:" to "8.75",
                                            "Tipp X:" to "4.30",
                                            "Tipp 2:" to "1.65",
                                        )
                                    )
                                ),
                                HotBetOfferViewState(
                                    id = 3,
                                    sportId = sportId,
                                    matchName = "FC Barcelona",
                                    eventName = "Kolstad Handball - FC Barcelona",
                                    betValue = "1.49",
                                    isClosed = false,
                                    betSelectData = BetSelectData(
                                        eventId = EventIdSequence.nextEventId(),
                                        isFavorite = false,
                                        stageId = 1,
                                        marketId = 1,
                                        sportId = betSportId,
                                        leagueId = LeagueId(leagueId),
                                        viewType = null,
                                    ),
                                    eventInfo = HotBetOfferEventInfo(
                                        time = "09.10.2021 | 20:45:00",
                                        competition = "WM 2022 Qualifikation - Europa",
                                        eventName = "Kolstad Handball - FC Barcelona",
                                        bets = persistentListOf(
                                            "Tipp 1:" to "8.75",
                                            "Tipp X:" to "4.30",
                                            "Tipp 2:" to "1.65",
                                        )
                                    )
                                ),
                            )
                        )
                    }
                ),
            )
        ),
        quickBetContainerState = QuickBetContainer(0),
        footerState = GreeceHcgFooter(
            certificationsUrl = GamingCommissionUrls.certificationsUrl,
        )
    )
}
