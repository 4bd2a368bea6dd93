package app.compose.layout

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.compose.letters.host
import app.lazylist.items.DoubleHeaderBuilder
import n1.h_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.testing.HostApp
import java.time.Duration

/**
 * The double sticky header list the league, country and home lists are built on: a league as a primary
 * group, an event group as its section, the events as rows, in that order on screen; and the builder's rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class DoubleHeaderLazyColumnTest {
    private class Line(val text: String) : (LazyItemScope, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.host { Text(text) }
    }

    private class Row(val prefix: String) : (LazyItemScope, Int, Composer, Int) -> Unit {
        override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.host { Text("$prefix $index") }
    }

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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DoubleHeaderLazyColumn(null, null, league, currentComposer, 0, 2) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            (view as? ViewRootForTest)?.let { root ->
                fun add(node: SemanticsNode) {
                    if (SemanticsProperties.Text in node.config) texts += node.config[SemanticsProperties.Text].map { it.text }
                    node.children.forEach(::add)
                }
                add(root.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        // The list shows each item once; the sticky rows repeat the current headers above it.
        assertEquals(texts.toString(), listOf("Premier League", "Matchday 1", "Match 0", "Match 1"), texts.distinct().filter { it.isNotEmpty() })
    }

    @Test
    fun buildsItemsInOrderAndRejectsMisplacedOrDuplicatedItems() {
        val items = DoubleHeaderBuilder(league).items
        assertEquals(listOf(0, 1, 2, 3, 4), items.map { it.index })
        assertThrows(IllegalArgumentException::class.java) {
            DoubleHeaderBuilder { (this as SlotHost).addSection(h_2(true, 2, Line("x")), "orphan", { _: Any? -> }) }
        }
        assertThrows(IllegalArgumentException::class.java) {
            DoubleHeaderBuilder { addGroup(h_2(true, 1, Line("a")), "same", { _: Any? -> }); addGroup(h_2(true, 1, Line("b")), "same", { _: Any? -> }) }
        }
        assertThrows(IllegalStateException::class.java) {
            DoubleHeaderBuilder { setHeader(WindowInsets(0, 0, 0, 0)); setHeader(WindowInsets(0, 0, 0, 0)) }
        }
    }
}
