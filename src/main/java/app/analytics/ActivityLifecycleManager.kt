/*
 * Connects app-wide activity and process lifecycle events to session-driven behaviour. It records
 * which activity is in the foreground and whether a MainActivity or GameWebViewActivity exists,
 * using the activity callbacks below. Three collectors react to SessionModel flows by starting or
 * expiring the reality check, or by reopening MainActivity with an auto-logout message. The
 * process-level observer registered in init reads the same flags and models when the app starts or
 * stops.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.ui.activities.GameWebViewActivity
import com.belmenix.app.ui.activities.MainActivity

import app.contract.SessionListener
import app.contract.SessionModel
import app.liveupdates.LiveUpdatesProvider
import app.state.SelectionStateHolder

import app.input.ActivityInput
import app.logging.Logger
import app.navigation.startActivity
import app.util.IntentFlag
import app.util.union

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityLifecycleManager(
    val sessionModel: SessionModel,
    val realityCheckModel: SessionListener,
    val liveUpdatesSource: LiveUpdatesProvider,
    val freebetRepository: SelectionStateHolder
) : Application.ActivityLifecycleCallbacks {

    /**
     * Set on resume and cleared on pause, so it is null between activities and while the app is in
     * the background; auto-logout navigation is skipped whenever it is null.
     */
    var foregroundActivity: Activity? = null
    /**
     * True from creation until destruction of a GameWebViewActivity; while true, the reality check
     * is not started, both here and in SessionLifecycleObserver.
     */
    var gameWebViewActive: Boolean = false
    var mainActivityActive: Boolean = false

    init {
        // The collectors run on the main dispatcher, so they read foregroundActivity and the flags
        // on the same thread that runs the activity callbacks.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        // Registered once per instance, so each manager gets process ON_START and ON_STOP events
        // for as long as the process lifecycle holds the observer.
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(SessionLifecycleObserver(this))

        coroutineScope.launch {
            sessionModel.openBets
                .collect {
                    // The emitted value is ignored; every openBets emission tries to start the
                    // reality check unless a game web view exists.
                    if (!gameWebViewActive) {
                        realityCheckModel.startRunning()
                    }
                }
        }

        coroutineScope.launch {
            sessionModel.events
                .collect {
                    // Only Unauthenticated events act here; every other session event is ignored.
                    if (it is Session.Unauthenticated) {
                        realityCheckModel.onSessionExpired()
                    }
                }
        }

        coroutineScope.launch {
            sessionModel
                .walletsEvent
                .collect {
                    // Assumes each walletsEvent emission is an AutoLogoutEvent; any other type
                    // makes this cast throw inside the collector.
                    val message = (it as SessionModel.AutoLogoutEvent).message
                    val activity = foregroundActivity
                    if (activity == null) {
                        Logger.instance.log("No Activity in Foreground at the moment")
                        return@collect
                    }
                    // From MainActivity, the clear-top and single-top pair is combined with union;
                    // from any other activity, the new-task and clear-task pair is used.
                    val intentFlags = if (activity is MainActivity) {
                        IntentFlag.ActivityClearTop.union(IntentFlag.ActivitySingleTop)
                    } else {
                        IntentFlag.ActivityNewTask.union(IntentFlag.ActivityClearTask)
                    }
                    // A null message is stored as an empty string under the autoLogoutMessage key
                    // in a one-entry Bundle.
                    activity.startActivity(
                        MainActivity.mainInputKey,
                        MainActivity.Input(
                            ActivityInput(
                                null,
                                Bundle(1).apply { putString("autoLogoutMessage", message ?: "") }
                            )
                        ),
                        intentFlags
                    )
                }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            mainActivityActive = true
        }
        if (activity is GameWebViewActivity) {
            gameWebViewActive = true
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    /**
     * Adjust.onResume and Adjust.onPause are paired with resume and pause so the Adjust SDK sees
     * the same foreground periods as foregroundActivity.
     */
    override fun onActivityResumed(activity: Activity) {
        foregroundActivity = activity

        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        foregroundActivity = null
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            mainActivityActive = false
        }
        if (activity is GameWebViewActivity) {
            gameWebViewActive = false
        }
    }
}
