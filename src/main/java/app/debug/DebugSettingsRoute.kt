package app.debug

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belmenix.app.ui.activities.DebugSettingsActivity
import kotlin.system.exitProcess

/**
 * The debug settings activity's screen: the debug menu over the activity's view model. Back
 * closes the activity; a restart starts the app anew in a new process, which reads the saved
 * hosts.
 */
@Composable
fun DebugSettingsRoute(activity: DebugSettingsActivity) {
    val viewModel = activity.viewModel
    val state by viewModel.state.collectAsStateWithLifecycle()
    DebugMenuScreen(
        state = state,
        onViewEvent = viewModel::onViewEvent,
        onNavigateBack = activity::finish,
        restartApp = {
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            exitProcess(0)
        },
    )
}
