/*
 * Drives the live-update handlers against a hand-built set of live categories and checks the
 * categories they produce. The JSON helpers build a start page with an all tab and two sport tabs,
 * which is mapped once into `categories`. Each handler is given the shared `reporter` and
 * `listener`. The listener stores every applied update back into `categories`, so later assertions
 * and later messages see the changes from earlier ones. `failures` and `marketChanges` count what
 * was reported or pushed, and the tests assert these counts at the end of each sequence.
 */
package app.live

import app.liveupdates.LiveEventChange.LiveEventUpdate
import app.liveupdates.LiveEventChange.MarketChange
import app.liveupdates2.AddOrUpdateScoreHandler
import app.liveupdates2.EventUpdateHandler
import app.liveupdates2.UpdateOutcomeHandler
import app.liveupdates3.SubscriptionBehavior
import app.mapping.toLiveCategories
import app.mapping2.FailureReporter
import app.mapping2.MappingFailure
import app.util.JsonSerialization.decodeFromString
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.live.ScoreDto
import com.belmenix.app.entities.dto.live.signalrR.StartPageDto
import com.belmenix.app.entities.dto.live.signalrR.update.EventChangedDto
import com.belmenix.app.entities.dto.live.signalrR.update.OutcomeChangedDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The hub's pushes as the live lists apply them: the handlers' reading of each message and the
 * live categories' update of the event it names.
 */
class LiveUpdateRulesTest {
    /**
     * Every mapping or handling failure from the mapper and the handlers ends up here; the tests
     * assert its size.
     */
    private val failures = mutableListOf<MappingFailure>()
    private val reporter = FailureReporter { failures += it }

    /**
     * The name object shape the DTOs expect, with only the text set.
     */
    private fun name(text: String) = """{"text":"$text","shortName":null,"longName":null}"""

    /**
     * `odd` is an integer in hundredths: 175 means decimal odds of 1.75, which the assertions
     * below read as a ratio of 0.75.
     */
    private fun outcome(id: Int, order: Int, tip: String, odd: Int) =
        """{"id":$id,"order":$order,"locked":false,"name":${name(tip)},"odd":$odd,"state":null,"tip":"$tip",
        "isDeleted":false,"row":null,"column":null}"""

    /**
     * The league id is derived from the sport, so sport 10 gets league 1000. Every event carries
     * main market 7 with outcomes 71 (odd 150) and 72 (odd 250), and a main score "1:0" under key
     * "S".
     */
    private fun event(id: Int, sport: Int) =
        """{"id":$id,"prematchId":null,"brid":null,"eid":null,"ie":null,"isLive":true,"isContest":false,
        "name":${name("Event $id")},"visible":true,"status":{"id":2,"text":"2nd half"},
        "league":{"id":${sport * 100},"order":1,"name":${name("League $sport")}},
        "sport":{"id":$sport,"name":${name("Sport $sport")},"order":$sport},"marketCount":3,
        "start":"2024-05-01T18:00:00Z","startUtc":null,
        "mainMarket":{"id":7,"order":1,"mainBet":true,"render":"N3","outcomes":[${outcome(71, 1, "1", 150)},${outcome(72, 2, "2", 250)}],
          "expand":null,"calCol":null,"info":null,"name":${name("Match")},"groupKey":null,"calendarInfo":null,
          "isDeleted":false,"mainGroupKey":null,"betAssistName":null},
        "groups":null,"gameTime":"67'","player":null,
        "scores":[{"key":"S","name":"Score","value":"1:0","main":true,"order":0,"isDeleted":false}],
        "tabCountries":[],"visualizationId":null,"surfaceId":null,"visualizationEnabled":false,
        "visualizationSource":null,"delay":0,"bb":false,"stream":null}"""

    /** All live events, the sport 10 tab with event 1 and the sport 11 tab with event 2. */
    private var categories: LiveCategories = """{"groups":{
        "LIVE":{"name":"All","count":2,"events":[${event(1, 10)},${event(2, 11)}],"order":0},
        "10":{"name":"Football","count":1,"events":[${event(1, 10)}],"order":1},
        "11":{"name":"Tennis","count":1,"events":[${event(2, 11)}],"order":2}}}"""
        .decodeFromString(StartPageDto.serializer())!!.toLiveCategories(reporter)

    /**
     * One entry per call that reached `onUpdate`. Messages that end without an update add nothing
     * here.
     */
    private val marketChanges = mutableListOf<MarketChange>()

    /** Applies every pushed change to the categories, as a live list's receiver does. */
    private val listener = object : SubscriptionBehavior.UpdatesListener {
        // Records the market change and replaces `categories` with the updated copy, so each call
        // builds on the result of the previous one.
        override fun onUpdate(eventId: EventId, marketChange: MarketChange, eventUpdate: LiveEventUpdate.EventChange) {
            marketChanges += marketChange
            categories = categories.applyUpdate(eventUpdate)
        }

        // List-level updates, such as an event being removed, only replace the categories.
        override fun onEventListUpdate(update: LiveEventUpdate) {
            categories = categories.applyUpdate(update)
        }
    }

    /**
     * Throws if the event or its main market has gone, so it is only used for events that still
     * exist.
     */
    private fun outcomes(eventId: Int) = categories.findEventById(EventId.toEventId(eventId))!!.mainMarket!!.outcomes

    @Test
    fun outcomePushesChangeOddsLockAtEvensAndRemoveOutcomes() {
        // The arguments are event id, market id, outcome id and the change.
        val updateOutcome = UpdateOutcomeHandler(reporter, listener)

        // Odds rise from 150 to 175 with `up = true`, which becomes ratio 0.75 and an up marker.
        updateOutcome(1, 7, 71, OutcomeChangedDto(locked = false, odd = 175, order = 1, up = true, isDeleted = false))
        val home = outcomes(1).first { it.id == 71 }
        assertEquals(0.75, home.odds.ratio, 1e-9)
        assertEquals(true, home.upOrDown?.up)
        // the event's copy in the "all" tab changes with it
        assertEquals(0.75, categories.all!!.events.visibleList.first().mainMarket!!.outcomes.first { it.id == 71 }.odds.ratio, 1e-9)

        // odds of 1.00 count as locked, even when the message does not say so
        updateOutcome(1, 7, 72, OutcomeChangedDto(locked = false, odd = 100, order = 2, up = false, isDeleted = false))
        // The message says unlocked, but odd 100 (ratio 0) still yields a locked outcome.
        assertTrue(outcomes(1).first { it.id == 72 }.locked)

        // A delete needs none of the other fields; outcome 71 leaves the market.
        updateOutcome(1, 7, 71, OutcomeChangedDto(locked = null, odd = null, order = null, up = null, isDeleted = true))
        assertEquals(listOf(72), outcomes(1).map { it.id })

        // a message without odds, or for an id that is no event, changes nothing
        updateOutcome(1, 7, 72, OutcomeChangedDto(locked = true, odd = null, order = 2, up = null, isDeleted = false))
        // Event id 0 matches no event in the categories.
        updateOutcome(0, 7, 72, OutcomeChangedDto(locked = false, odd = 300, order = 2, up = true, isDeleted = false))
        // Three changes were applied: 175, 100 and the delete. The message without odds and the
        // one for event 0 pushed nothing, and between them they produced a single failure.
        assertEquals(3, marketChanges.size)
        assertEquals(1, failures.size)
    }

    @Test
    fun scorePushesReplaceTheScoreAndARemovedEventLeavesItsTabs() {
        // Same key "S", so the score "1:0" is replaced rather than added; `single()` below
        // confirms that no duplicate remains.
        AddOrUpdateScoreHandler(reporter, listener)(2, ScoreDto("S", "Score", "1:1", true, 0, false))
        assertEquals("1:1", categories.findEventById(EventId.toEventId(2))!!.scores.single().value)
        // a score under a new key joins the event's scores
        AddOrUpdateScoreHandler(reporter, listener)(2, ScoreDto("P1", "1st half", "1:0", false, 1, false))
        // The new key is appended after the existing one, keeping order S then P1.
        assertEquals(listOf("S" to "1:1", "P1" to "1:0"), categories.findEventById(EventId.toEventId(2))!!.scores.map { it.key to it.value })

        // Every field is null except one `true` flag, and the assertions below show that this
        // removes event 1.
        EventUpdateHandler(reporter, listener)(1, EventChangedDto(null, null, null, null, null, null, null, null, null, null, true, null, null))
        assertNull(categories.findEventById(EventId.toEventId(1)))
        // the emptied sport tab goes, the other stays
        assertNull(categories.getCategoryBySportId(SportId.toSportId(10)))
        assertEquals(listOf(2), categories.all!!.events.visibleList.map { it.id.toInt() })
        // None of these three messages caused a report.
        assertTrue(failures.isEmpty())
    }
}
