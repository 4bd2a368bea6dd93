/*
 * Hosts SplashScreen in a launched ComponentActivity, reading its state from a Compose
 * mutableStateOf field, so assigning a new state recomposes the screen. The observer and the event
 * and error callbacks all record into calls. This lets the test check that showing and recomposing
 * the splash triggers none of them. start sets the content and idles before anything is read, and
 * tearDown closes the activities after every test.
 */
package app.splash

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import app.main2.Observer
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.nodes
import app.testing.texts
import app.viewmodels.SplashViewModel
import biometric.ActionSource
import layout.ColorUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hand-compiled splash screen (app/splash: SplashScreen -> scaffold -> ConstraintLayout with logo and
 * version text, side effects) runs through the Compose layer the way SplashContent hosts it, and recomposes
 * when the view model's state changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenTest {

    private val calls = mutableListOf<String>()
    /**
     * Backed by mutableStateOf, so Host reads it as snapshot state and recomposes when the test
     * assigns to it.
     */
    private var state by mutableStateOf(state("App-Version: 1.0", SplashViewModel.SideEffect.NoEffect))

    /**
     * Records each callback by name; the test expects no entries while the side effect stays
     * NoEffect.
     */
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

    @After
    fun tearDown() = closeActivities()

    /**
     * The content is set after launch, and idle runs pending work so the first composition exists
     * before any assertion.
     */
    private fun start(): ComponentActivity {
        val activity = launchActivity()
        activity.setContent { Host() }
        idle()
        return activity
    }

    @Test
    fun showsTheVersionAndRecomposesWhenTheStateChanges() {
        val activity = start()
        assertTrue(texts(activity).toString(), "App-Version: 1.0" in texts(activity))
        // single fails unless exactly one node is described as Logo; a positive width shows it was
        // laid out, not only composed.
        val logo = nodes(activity).single {
            SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Logo")
        }
        assertTrue(logo.boundsInRoot.width > 0f)

        // The new text holds a line break, and the old text must be gone, showing the screen
        // recomposed with the new state.
        state = state("App-Version: 2.0\nBaseURL: http://10.0.2.2:8080/", SplashViewModel.SideEffect.NoEffect)
        idle()
        val shown = texts(activity)
        assertTrue(shown.toString(), "App-Version: 2.0\nBaseURL: http://10.0.2.2:8080/" in shown)
        assertTrue(shown.toString(), "App-Version: 1.0" !in shown)
        assertEquals(emptyList<String>(), calls)
    }
}
