/*
 * Checks that the double-header list puts a group header, its section header and the section's
 * rows on screen in that order. It also checks that the builder numbers items from zero and
 * rejects three inputs: a section outside a group, a repeated group key and a second header call.
 * Both tests share the `league` scope. The first renders it through DoubleHeaderLazyColumn in a
 * Robolectric activity, and the second hands it straight to DoubleHeaderBuilder. tearDown closes
 * activities after each test, so each launch starts from none.
 */
package app.compose.layout

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.letters.host
import app.lazylist.items.DoubleHeaderBuilder
import n1.h_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.testing.HostApp
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.texts
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The double sticky header list the league, country and home lists are built on: a league as a primary
 * group, an event group as its section, the events as rows, in that order on screen; and the builder's rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class DoubleHeaderLazyColumnTest {
    @After
    fun tearDown() = closeActivities()

    /**
     * A header body written as an ordinary function object of the (scope, composer, changed)
     * shape. invoke renders its text through composer.host, so the list can call it wherever it
     * expects header content.
     */
    private class Line(val text: String) : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.host { Text(text) }
    }

    /**
     * Like Line, but it also receives the row index. With prefix "Match", rows 0 and 1 render
     * "Match 0" and "Match 1", which are the strings the first test expects.
     */
    private class Row(val prefix: String) : (LazyItemScope, Int, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.host { Text("$prefix $index") }
    }

    /**
     * Builds one group keyed "league" holding one section keyed "day" with two events, then sets
     * the header once. The builder turns this into the five items that the second test numbers.
     */
    private val league: ListScope.() -> Unit = {
        addGroup(h_2(true, 1, Line("Premier League")), "league", { group: SlotHost ->
            group.addSection(h_2(true, 2, Line("Matchday 1")), "day", { rows: ListEventsListener ->
                rows.addEvent(2, IndexedItemFormatter({ i, _ -> "event-$i" }, listOf("a", "b")), h_2(true, 3, Row("Match")))
            })
        })
        setHeader(WindowInsets(0, 0, 0, 0))
    }

    @Test
    fun showsTheGroupHeaderTheSectionHeaderAndTheRows() {
        val activity = launchActivity()
        // The composer comes from currentComposer and is passed explicitly, the same calling shape
        // Line and Row receive.
        activity.setContent { DoubleHeaderLazyColumn(null, null, league, currentComposer, 0, 2) }
        // Lets composition and layout settle before the texts are read; reading earlier could miss
        // rows.
        idle()
        val texts = texts(activity)
        // The list shows each item once; the sticky rows repeat the current headers above it.
        assertEquals(texts.toString(), listOf("Premier League", "Matchday 1", "Match 0", "Match 1"), texts.distinct().filter { it.isNotEmpty() })
    }

    @Test
    fun buildsItemsInOrderAndRejectsMisplacedOrDuplicatedItems() {
        val items = DoubleHeaderBuilder(league).items
        // The item indexes must be contiguous from zero: the group header, the section header,
        // both rows and the header inset make five.
        assertEquals(listOf(0, 1, 2, 3, 4), items.map { it.index })
        assertThrows(IllegalArgumentException::class.java) {
            // The list scope is cast to SlotHost so addSection runs at the root with no enclosing
            // addGroup. The builder must refuse this with IllegalArgumentException.
            DoubleHeaderBuilder { (this as SlotHost).addSection(h_2(true, 2, Line("x")), "orphan", { _: Any? -> }) }
        }
        assertThrows(IllegalArgumentException::class.java) {
            // The two groups have different headers but share the key "same". The duplicate key
            // alone makes the builder throw.
            DoubleHeaderBuilder { addGroup(h_2(true, 1, Line("a")), "same", { _: Any? -> }); addGroup(h_2(true, 1, Line("b")), "same", { _: Any? -> }) }
        }
        assertThrows(IllegalStateException::class.java) {
            // A second setHeader is a state error, so it throws IllegalStateException rather than
            // IllegalArgumentException.
            DoubleHeaderBuilder { setHeader(WindowInsets(0, 0, 0, 0)); setHeader(WindowInsets(0, 0, 0, 0)) }
        }
    }
}
