package app.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.belmenix.app.ui.activities.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Asks the user for [permission] and suspends until the answer arrives.
 */
suspend fun MainActivity.requestPermission(permission: String): PermissionResult {
    val contract = ActivityResultContracts.RequestPermission()
    // Runs in the lifecycle scope's dispatcher, on the main thread, and is cancelled when the caller
    // is cancelled.
    val granted = withContext(lifecycleScope.coroutineContext.minusKey(Job)) {
        suspendCancellableCoroutine<Boolean> { continuation ->
            lateinit var launcher: ActivityResultLauncher<String>
            launcher = activityResultRegistry.register(permission, contract) { isGranted ->
                launcher.unregister()
                continuation.resume(isGranted)
            }
            // If the caller is cancelled before the answer arrives, the registration is removed.
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(permission)
        }
    }
    return when (granted) {
        true -> PermissionResult.Granted
        false -> PermissionResult.Denied
    }
}
