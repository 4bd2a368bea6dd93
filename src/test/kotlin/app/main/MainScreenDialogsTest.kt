/*
 * Exercises the main screen's side-effect dispatcher with a real dialog host and a counter
 * standing in for the ban-finished callback. Each test dispatches a dialog navigation event and
 * runs the paused main looper. It then answers the dialog the host is showing through `answer`,
 * and checks which view events were emitted and whether the callback ran. The dialog answers
 * resume coroutines on `Dispatchers.Main`, so every dispatch and every answer has to be followed
 * by `idle()` before anything is asserted.
 */
package app.main

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.dialog2.DialogHandle
import app.dialog2.DialogHostStateImpl
import app.events.SideEffectTriggeredEvent
import app.events.TransactionScreenEvent
import app.events.ViewEvent
import app.overlaylock.OverlayLockImpl
import app.scrollstate.NavigationEvent
import app.ui.lambdas.CountdownDialogVisuals
import com.belmenix.app.R
import com.belmenix.app.entities.domain.RecentTransactions
import countdown.CountdownResult
import deeplink.DeeplinkProvider
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import limits.RecentTransactionsResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's dialogs: its dispatcher shows each dialog on the host and hands its answer on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainScreenDialogsTest {
    /**
     * The one scope is passed twice to the handler, so all of its work lands on the main looper
     * driven by `idle()`.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val host = DialogHostStateImpl(OverlayLockImpl())
    private val events = mutableListOf<ViewEvent>()
    /**
     * Incremented by the callback passed last to the handler; it counts how often the ban
     * countdown ended the session.
     */
    private var banFinished = 0
    private val scope = CoroutineScope(Dispatchers.Main)
    private val dispatcher = SideEffectHandlerImpl(
        context, SnackbarHostState(), scope, host, scope, NavHostController(context),
        object : DeeplinkProvider { override fun openDeeplink(context: Context, uri: Uri) {} },
        { banFinished++ },
    )

    /**
     * Robolectric's main looper does not run posted work on its own, so this flushes it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The host's handle is cast to `Any?` types so one helper can send any dialog's result type; a
     * wrong result type would only surface inside the handler.
     */
    @Suppress("UNCHECKED_CAST")
    private fun answer(result: Any?) {
        (host.currentHandle() as DialogHandle<Any?, Any?>).onResult(result)
        idle()
    }

    @Test
    fun theBanCountdownEndsTheSessionOnlyWhenItRunsOut() {
        dispatcher.dispatch(NavigationEvent.DialogNavigationEvent.TwentyFourHoursBan, events::add)
        idle()
        assertEquals(listOf(SideEffectTriggeredEvent), events)
        assertEquals(
            CountdownDialogVisuals(R.string.twenty_four_hours_ban_countdown_dialog_label_title, R.string.twenty_four_hours_ban_countdown_dialog_label_description),
            host.currentHandle()?.visuals,
        )
        answer(CountdownResult.DISMISSED)
        // Once answered, the host no longer shows any dialog.
        assertNull(host.currentHandle())
        assertEquals(0, banFinished)

        dispatcher.dispatch(NavigationEvent.DialogNavigationEvent.TwentyFourHoursBan, events::add)
        idle()
        answer(CountdownResult.COUNTDOWN_FINISHED)
        assertEquals(1, banFinished)
    }

    @Test
    fun recentTransactionsLeadToResponsibleGamingOnlyFromItsButton() {
        val transactions = RecentTransactions(Instant.parse("2026-01-02T10:00:00Z"), true, persistentListOf(R.string.general_label_ok to "12,00"))
        dispatcher.dispatch(NavigationEvent.DialogNavigationEvent.ShowRecentTransactionsEvent(transactions), events::add)
        idle()
        answer(RecentTransactionsResult.DISMISSED)
        assertEquals(listOf(SideEffectTriggeredEvent), events)

        dispatcher.dispatch(NavigationEvent.DialogNavigationEvent.ShowRecentTransactionsEvent(transactions), events::add)
        idle()
        answer(RecentTransactionsResult.RESPONSIBLE_GAMBLING_CLICKED)
        assertEquals(listOf(SideEffectTriggeredEvent, SideEffectTriggeredEvent, TransactionScreenEvent.OpenResponsiveGaming), events)
    }
}
