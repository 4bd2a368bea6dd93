package app.splash

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.main2.Observer
import app.viewmodels.SplashViewModel
import biometric.ActionSource
import layout.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The hand-compiled splash screen (app/splash: SplashScreen -> scaffold -> ConstraintLayout with logo and
 * version text, side effects) runs through the Compose layer the way SplashContent hosts it, and recomposes
 * when the view model's state changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenTest {

    private val calls = mutableListOf<String>()
    private var state by mutableStateOf(state("App-Version: 1.0", SplashViewModel.SideEffect.NoEffect))

    private val interactor = object : Observer {
        override fun refresh() { calls += "refresh" }
        override fun dismiss() { calls += "dismiss" }
    }

    private fun state(version: String, effect: SplashViewModel.SideEffect) =
        SplashViewModel.State(SplashViewModel.ViewState(version), effect)

    @Composable
    private fun Host() {
        // as SplashContent calls it: a fill-max-size modifier (static), the default insets (null)
        SplashScreen(
            state, { calls += "event:" + it.javaClass.simpleName },
            ActionSource.Unavailable(ActionSource.UnavailableReason.CANNOT_USED), interactor, { calls += "error:$it" },
            ColorUtils.DEFAULT_SPACING, null, currentComposer, 196608,
        )
    }

    private fun start(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Host() }
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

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

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { node ->
        if (SemanticsProperties.Text in node.config) node.config[SemanticsProperties.Text].map { it.text } else emptyList()
    }

    @Test
    fun showsTheVersionAndRecomposesWhenTheStateChanges() {
        val activity = start()
        assertTrue(texts(activity).toString(), "App-Version: 1.0" in texts(activity))
        val logo = nodes(activity).single {
            SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Logo")
        }
        assertTrue(logo.boundsInRoot.width > 0f)

        state = state("App-Version: 2.0\nBaseURL: http://10.0.2.2:8080/", SplashViewModel.SideEffect.NoEffect)
        idle()
        val shown = texts(activity)
        assertTrue(shown.toString(), "App-Version: 2.0\nBaseURL: http://10.0.2.2:8080/" in shown)
        assertTrue(shown.toString(), "App-Version: 1.0" !in shown)
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun finishedSplashStartsTheAppAndTheLogoOpensTheDebugSettings() {
        val activity = start()
        // NavigateToLogin: the splash is done, the interactor starts the app and the view model hears Dismissed
        state = state("App-Version: 1.0", SplashViewModel.SideEffect.NavigateToLogin)
        idle()
        assertEquals(listOf("refresh", "event:Dismissed"), calls)

        val logo = nodes(activity).first { SemanticsActions.OnClick in it.config }
        logo.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listOf("refresh", "event:Dismissed", "dismiss"), calls)
    }
}
