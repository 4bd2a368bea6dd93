/*
 * Maps a hand-built start page JSON into live categories and checks the tab order, the lookups and
 * the handling of bad input. `event` and `tab` build the DTO shapes, with the tab's count given
 * separately from the events it lists. One JSON holds an all tab, two sport tabs, a country tab
 * and a tab under an unrecognised key. The reporter collects failures, and the test asserts that
 * exactly one event was dropped and why.
 */
package app.mapping

import app.mapping2.FailureReporter
import app.mapping2.MappingFailure
import app.util.JsonSerialization.decodeFromString
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.livecategories.LiveCategory
import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.live.signalrR.StartPageDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start page's live categories (the home's lbfLiveEvents) mapped from JSON as the backend
 * serves it.
 */
class LiveCategoriesMappingTest {

    private val failures = mutableListOf<MappingFailure>()
    private val reporter = FailureReporter { failures += it }

    private fun name(text: String) = """{"text":"$text","shortName":null,"longName":null}"""

    /**
     * `start` is inserted as raw JSON, so the default carries its own quotes and passing `null`
     * writes a JSON null.
     */
    private fun event(id: Int, sport: Int, start: String? = "\"2024-05-01T18:00:00Z\"") =
        """{"id":$id,"prematchId":${id + 1000},"brid":null,"eid":null,"ie":null,"isLive":true,"isContest":false,
        "name":${name("Event $id")},"visible":true,"status":{"id":2,"text":"2nd half"},
        "league":{"id":${sport * 100},"order":1,"name":${name("League of $sport")}},
        "sport":{"id":$sport,"name":${name("Sport $sport")},"order":$sport},"marketCount":12,"start":$start,"startUtc":null,
        "mainMarket":null,"groups":null,"gameTime":"67'","player":null,
        "scores":[{"key":"S","name":"Score","value":"1:0","main":true,"order":0,"isDeleted":false}],
        "tabCountries":["DEU"],"visualizationId":null,"surfaceId":null,"visualizationEnabled":false,
        "visualizationSource":null,"delay":0,"bb":false,"stream":null}"""

    /**
     * `count` is written as given, so it can exceed the number of events listed.
     */
    private fun tab(name: String, count: Int, order: Int, vararg events: String) =
        """{"name":"$name","count":$count,"events":[${events.joinToString(",")}],"order":$order}"""

    @Test
    fun tabsBecomeCategoriesInTheirOrder() {
        val json = """{"groups":{
            "LIVE":${tab("All", 5, 0, event(1, 10), event(2, 11))},
            "10":${tab("Football", 1, 3, event(1, 10))},
            "11":${tab("Tennis", 4, 2, event(2, 11), event(3, 11, start = null))},
            "DEU":${tab("Germany", 1, 1, event(1, 10))},
            "not a key":${tab("Lost", 1, 9, event(4, 12))}}}"""
        val categories = json.decodeFromString(StartPageDto.serializer())!!.toLiveCategories(reporter)

        val list = categories.toList()
        // Sorted by each tab's `order` field (All 0, Germany 1, Tennis 2, Football 3). The tab
        // under "not a key" (order 9) does not appear at all.
        assertEquals(listOf("All", "Germany", "Tennis", "Football"), list.map {
            when (it) {
                is LiveCategory.All -> "All"
                is LiveCategory.Country -> "Germany"
                is LiveCategory.Sport -> it.name
            }
        })
        // The live sport id returns the same instance as `all`, not an equal copy.
        assertSame(categories.all, categories.getCategoryBySportId(SportId.Live))
        // The country lookup gives the category keyed by the country code "DEU".
        assertEquals(LiveCategoryKey.Country(CountryCode.ofString("DEU")!!), categories.getCategoryBySportId(SportId.Country)!!.key)
        val tennis = categories.getCategoryBySportId(SportId.toSportId(11))!!
        // The total comes from the tab's own count of 4, not from the two events it lists.
        assertEquals(4, tennis.events.totalCount)
        // Event 3 had a null start, so only event 2 is visible.
        assertEquals(listOf(2), tennis.events.visibleList.map(LiveEvent::id).map(EventId::toInt))
        assertEquals("Event 1", categories.findEventById(EventId.toEventId(1))!!.name)
        // Event 4 appears only in the tab under the unrecognised key, so no lookup finds it.
        assertNull(categories.findEventById(EventId.toEventId(4)))

        // the event without a start is dropped from its tab and reported
        val missingStart = failures.single() as MappingFailure.InvalidDtoFailure
        assertEquals(LiveEvent::class.java, missingStart.domainEntityType)
        assertTrue(missingStart.reason, "start" in missingStart.reason)
    }
}
