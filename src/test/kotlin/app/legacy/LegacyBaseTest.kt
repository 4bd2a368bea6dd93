package app.legacy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.testing.Launcher
import app.testing.StartHost
import app.testing.idle
import app.testing.screenTexts
import app.testing.views
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.ui.activities.FragmentContainerActivity
import com.belmenix.app.ui.activities.viewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy View layer's base: FragmentContainerActivity, a screen on BaseActivity, started under the
 * app's own application (StartHost: BelmenixApp with its Koin graph, against the backend stand-in) with a fragment;
 * its toolbar and the fragment show, and its view model's error comes up on the base's error screen (its other
 * interactions, e.g. a snackbar, reach the activity too).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
class LegacyBaseTest {
    /** Ends the activities started and the app, as after the launcher's start (the process goes to the background). */
    private val launcher = Launcher()

    @After
    fun tearDown() = launcher.close()

    /** A fragment as the container hosts one: named by its class, made by its empty constructor. */
    class ShownFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "Fragment content" }
    }

    /** A fragment the container can't make (no empty constructor). */
    class UnmadeFragment(@Suppress("unused") val name: String) : Fragment()

    private fun start(fragment: Class<out Fragment>): FragmentContainerActivity {
        val params = FragmentContainerActivity.Params(
            FragmentContainerActivity.FragmentData(fragment.name, null),
            lockOrientation = true, activityTitle = "Account", showBalance = false, showToolbar = true,
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java).setNavParam(params)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).also { launcher.started += it }
        return controller.setup().get().also { idle() }
    }

    private fun errorButton(activity: FragmentContainerActivity) =
        views(activity.window.decorView).filterIsInstance<Button>().single { it.id == com.belmenix.app.R.id.buttonGlobalError }

    @Test
    fun fragmentContainerShowsItsToolbarAndFragmentAndItsViewModelsErrorScreen() {
        val activity = start(ShownFragment::class.java)
        val shown = screenTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Account", "Fragment content")))
        assertFalse(shown.toString(), "Error" in shown)

        var retries = 0
        activity.viewModel!!.standardErrorHandler(Resource.Error(ErrorType.Http(500), 500, errorMessage = "The server is down")) { retries++ }
        idle()
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Error", "The server is down", "Retry")))

        // The error screen's button hides it and runs the view model's retry.
        errorButton(activity).performClick()
        idle()
        assertEquals(1, retries)
        assertFalse(screenTexts(activity).toString(), "The server is down" in screenTexts(activity))

        // Its other framework interactions reach the activity too: an error snackbar.
        activity.viewModel!!.showErrorSnackbar(RuntimeString.create("Not saved"))
        idle()
        assertTrue(screenTexts(activity).toString(), "Not saved" in screenTexts(activity))
    }

    @Test
    fun aFragmentTheContainerCannotMakeShowsTheErrorScreen() {
        val activity = start(UnmadeFragment::class.java)
        val shown = screenTexts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Error", "passed fragment has no empty constructor")))
        assertFalse(errorButton(activity).isShown)
    }
}
