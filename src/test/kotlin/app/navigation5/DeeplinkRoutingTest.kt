package app.navigation5

import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules deep links rest on: how a belmenix:// link becomes one or two destinations, and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkRoutingTest {

    private fun parse(link: String) = parseDeeplink(link.toDeeplinkUri())

    @Test
    fun hostAndPathBecomeASectionAndARoute() {
        val single = parse("belmenix://live") as Destination2.SingleDestination
        assertTrue(single.destination is Destination.Live)

        val double = parse("belmenix://bets/event?sportId=10&id=42") as Destination2.DoubleDestination
        assertEquals(10, (double.firstDestination as Destination.Bets).selectedSportId!!.toInt())
        assertEquals(42, (double.secondDestination as Destination.Event).eventId)

        // league ids: unparsable ones dropped, the rest sorted
        val league = (parse("belmenix://league?id=7,x,3") as Destination2.SingleDestination).destination as Destination.League
        assertEquals(listOf(3, 7), league.ids.map { it.toInt() })
    }

    @Test
    fun linksThatNameNothingOpenNothing() {
        assertNull(parse("belmenix://nowhere"))
        assertNull(parse("belmenix://event?id=abc"))
        assertNull(parse("belmenix://home/home"))
        assertNull(parse("belmenix://home/live/more"))
        // a route first takes no second destination
        assertNull(parse("belmenix://settings/home"))
        // an unknown second name keeps the section alone
        assertTrue((parse("belmenix://casino/nowhere") as Destination2.SingleDestination).destination is Destination.Casino)
    }

    @Test
    fun destinationsWriteBackToTheLinkTheyCameFrom() {
        listOf("belmenix://bets/event?sportId=10&id=42", "belmenix://league?id=3%2C7", "belmenix://register")
            .forEach { assertEquals(it, parse(it)!!.toDeeplinkUri().toString()) }
    }
}
