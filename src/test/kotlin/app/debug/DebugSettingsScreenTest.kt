package app.debug

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.di.AccountModule
import app.di.BettingModule
import app.testing.HostApp
import app.testing.startAppAgainst
import com.belmenix.app.ui.activities.DebugSettingsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
/**
 * Job 8's screen as the app shows it: DebugSettingsActivity -> DebugSettingsContent -> the debug
 * menu, with its hand-compiled dropdown field (the faked distribution store).
 */
class DebugSettingsScreenTest {
    private val backend = Backend(port = 0).start()

    @After
    fun tearDown() { stopKoin(); backend.stop() }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(view: View) {
            (view as? ViewRootForTest)?.let { root ->
                fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
                add(root.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun showsTheDebugMenuWithTheHostInUseAndTheDropdownField() {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule))
        val activity = Robolectric.buildActivity(DebugSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val texts = nodes(activity).flatMap { n -> if (SemanticsProperties.Text in n.config) n.config[SemanticsProperties.Text].map { it.text } else emptyList() }
        assertTrue(texts.toString(), texts.any { "currentAPIBaseUrl=${backend.baseUrl}" in it })
        assertTrue(texts.toString(), "Faked Distribution Store" in texts)
        assertTrue(texts.toString(), "Save and restart" in texts)
    }
}
