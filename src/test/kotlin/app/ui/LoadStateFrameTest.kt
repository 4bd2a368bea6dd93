package app.ui

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import app.error.ui.ActionNotice
import app.error.ui.UiError
import app.events.ViewEvent
import app.events.WebEvent
import app.testing.HostApp
import app.testing.click
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens' load-state frame in its compiled form (ResultContentKt), as the source-form screens call it: a failed
 * state shows the notice and its button hands the screen the notice's event (or action), a loaded state shows the
 * content, and the maintenance error shows the maintenance notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class LoadStateFrameTest {
    @After
    fun tearDown() = closeActivities()

    @Test
    fun aFailedStateShowsItsNoticeWhoseButtonSendsItsEventThenTheLoadedContent() {
        val state = mutableStateOf<LoadState<String>>(LoadState.Failure(UiError.UiErrorMessage("No events", "Try again", true, "Reload", WebEvent.OnScreenResume)))
        val notice = ActionNotice.Generic("No bets", "Nothing open", ActionNotice.Generic.ButtonData("Retry", "retry"))
        val state2 = mutableStateOf<LoadState2<String, String>>(LoadState2.Failure(notice))
        val sent = mutableListOf<Any>()
        val activity = launchActivity()
        activity.setContent {
            ContentForLoadState(state.value, { event: ViewEvent -> sent += event }, WindowInsets(0, 0, 0, 0)) { data: String -> Text("shown $data") }
            ContentForState(state2.value, { action: String -> sent += action }, WindowInsets(0, 0, 0, 0)) { data: String -> Text("listed $data") }
        }
        shown(activity, "Try again")
        click(activity, "Reload")
        click(activity, "Retry")
        idle()
        assertEquals(listOf(WebEvent.OnScreenResume, "retry"), sent)

        state.value = LoadState.Success("page")
        state2.value = LoadState2.Success("bets")
        shown(activity, "shown page")
        shown(activity, "listed bets")
        state.value = LoadState.Failure(UiError.UiErrorMaintenance)
        shown(activity, "Please try again later!")
    }
}
