package app.herobanner

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.Modifier
import app.testing.HostApp
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.nodes
import app.testing.shown
import com.belmenix.app.entities.domain.BannerType
import com.belmenix.app.ui.compose.common.ScrollPosition
import herobanner.slidingHeroBanner
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.seconds

/**
 * The home screen's hero banner as the home list's banner item calls it: a timed banner row moves on by one
 * banner after its delay, a row set to ignore scrolling stays where it is, and a row its caller bars from scrolling
 * cannot be scrolled by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class HeroBannerTest {
    @After
    fun tearDown() = closeActivities()

    private fun banner(name: String) = HeroBannerElementData(
        BannerType.values().first(), "", "", null, 1200, 600, name, null, null, null, null,
        false, null, persistentListOf(), null, false, null, null,
    )

    /**
     * Shows three banners with the given scrolling and gives the position the row last persisted after each wait
     * (delays run on wall-clock time, so the main looper is idled while real time passes; on a busy machine the
     * first move can come before the first wait ends, so a later wait ends at the next move).
     */
    private fun persistedAfter(scrolling: HeroBannerData.ScrollBehaviour, vararg waits: Long): List<ScrollPosition?> {
        val data = HeroBannerData(scrolling, true, persistentListOf(banner("a"), banner("b"), banner("c")))
        var persisted: ScrollPosition? = null
        val activity = launchActivity()
        activity.setContent {
            slidingHeroBanner(data, ScrollPosition.ZERO, { it }, { it }, { persisted = it as ScrollPosition }, WindowInsets(0, 0, 0, 0), Modifier, true, currentComposer, 0)
        }
        return waits.map { millis ->
            // a wait ends early once the row has moved on from the banner it last persisted
            val before = persisted
            for (step in 1..millis / 50) {
                Thread.sleep(50)
                idle(50)
                if (before != null && persisted?.firstVisibleItemIndex != before.firstVisibleItemIndex) break
            }
            persisted
        }
    }

    @Test
    fun aTimedBannerRowMovesOnByOneBannerAfterItsDelay() {
        val (settled, moved) = persistedAfter(HeroBannerData.ScrollBehaviour.TimedScroll(2.seconds), 1000, 5000)
        // Three phone-wide banners loop, so the row starts in a middle cycle and moves one banner on.
        assertEquals(settled!!.firstVisibleItemIndex + 1, moved!!.firstVisibleItemIndex)
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun theHomePagesEmptyBannerRowShowsOnATablet() {
        // the home page shows the row with its empty default data until the banners have loaded
        val activity = launchActivity()
        activity.setContent {
            Column {
                slidingHeroBanner(HeroBannerData(), ScrollPosition.ZERO, { it }, { it }, { it }, WindowInsets(0, 0, 0, 0), Modifier, true, currentComposer, 0)
                Text("below the banners")
            }
        }
        shown(activity, "below the banners")
    }

    @Test
    fun aRowThatIgnoresScrollingStays() {
        val (start, later) = persistedAfter(HeroBannerData.ScrollBehaviour.IgnoreScroll, 1000, 2500)
        assertEquals(start!!, later)
    }

    @Test
    fun aRowItsCallerDisallowsScrollingCannotBeScrolledByHand() {
        val data = HeroBannerData(HeroBannerData.ScrollBehaviour.IgnoreScroll, true, persistentListOf(banner("a"), banner("b"), banner("c")))
        val activity = launchActivity()
        activity.setContent {
            slidingHeroBanner(data, ScrollPosition.ZERO, { it }, { it }, { it }, WindowInsets(0, 0, 0, 0), Modifier, false, currentComposer, 0)
        }
        idle()
        // the row scrolls sideways; other scrolling nodes of the activity scroll up and down
        assertTrue(nodes(activity).none { SemanticsActions.ScrollBy in it.config && SemanticsProperties.HorizontalScrollAxisRange in it.config })
    }
}
