package app.util

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Launches an activity and suspends until the activity launched via
 * [ActivityResultLauncher.launch] completes.
 *
 * @param contract the contract to be used
 * @param input parameter passed to the activity
 *
 * @return resolves to the output supplied by [android.app.Activity.setResult]
 */
suspend fun <I, O> ComponentActivity.launchActivity(
    contract: ActivityResultContract<I, O>,
    input: I
): O =
    suspendCancellableCoroutine { continuation ->
        val activityRef = WeakReference(this)
        val activity = activityRef.get() ?: return@suspendCancellableCoroutine continuation.resumeWithException(IllegalStateException("ActivityResultRegistry reference is cleared"))

        // lateinit because the callback refers to the launcher that register returns.
        lateinit var activityLauncher: ActivityResultLauncher<I>
        val registry = activity.activityResultRegistry

        // The launcher unregisters after the first result even if resume throws, so each call
        // registers and releases one key.
        val contractListener = ActivityResultCallback<O> { result ->
            try {
                continuation.resume(result)
            } finally {
                // unregister from the registry
                activityLauncher.unregister()
            }
        }

        // A random UUID in the key keeps concurrent launches from the same activity from replacing
        // each other's registration.
        activityLauncher = registry.register(
            "${activity.application.packageName}.launchActivity[${UUID.randomUUID()}]",
            contract,
            contractListener
        )

        try {
            activityLauncher.launch(input)
        } catch (e: Exception) {
            activityLauncher.unregister()
            throw e
        }

        // Cancellation also unregisters, so an abandoned launch leaves no callback holding the
        // continuation.
        continuation.invokeOnCancellation { activityLauncher.unregister() }
    }
