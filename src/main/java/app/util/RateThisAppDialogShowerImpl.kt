/*
 * Shows the RateThisApp rating dialog on the main thread and suspends until the listener it stores
 * in RateThisApp.listener is invoked. It shares RateThisApp's global listener, dialogRef and
 * config, so a second call while a dialog is alive only replaces the listener. Cancelling the wait
 * opts the app out and clears the listener.
 */
package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.belmenix.app.R
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import fo.RateDialogCancelListener
import fo.RateDialogDismissListener
import fo.RateDialogNegativeListener
import fo.RateDialogNeutralListener
import fo.RateDialogPositiveListener
import fo.RateThisApp

class RateThisAppDialogShowerImpl(private val contextRef: WeakReference<Context>) : RateDialogShower {
    /**
     * Main.immediate keeps the dialog work on the UI thread without a redispatch when already
     * there.
     */
    override suspend fun showRateDialog() = withContext(Dispatchers.Main.immediate) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val context = contextRef.get() ?: return@suspendCancellableCoroutine continuation.resumeWithException(
                IllegalStateException("Context reference is cleared")
            )

            // SingleShotInvoker lets the continuation be resumed at most once, since a second
            // resume would throw.
            RateThisApp.listener = SingleShotInvoker {
                continuation.resume(Unit)
            }

            val dialogInVar = RateThisApp.dialogRef
            // A stored dialog that has been collected counts as absent, so a new one is built.
            if (dialogInVar == null || dialogInVar.get() == null) {
                val config = RateThisApp.config
                // A zero count falls back to the default string resource; any other value is
                // itself used as the resource id.
                val titleId = if (config.shownCount == 0) R.string.rta_dialog_title else config.shownCount
                val messageId =
                    if (config.dismissCount == 0) R.string.rta_dialog_message else config.dismissCount
                val cancelId = if (config.laterCount == 0) R.string.rta_dialog_cancel else config.laterCount
                val noId = if (config.ratedCount == 0) R.string.rta_dialog_no else config.ratedCount
                val yesId = if (config.remindCount == 0) R.string.rta_dialog_ok else config.remindCount
                val builder = AlertDialog.Builder(context)
                builder.setTitle(titleId)
                builder.setMessage(messageId)
                builder.setPositiveButton(yesId, RateDialogPositiveListener(context))
                builder.setNeutralButton(cancelId, RateDialogNeutralListener(context))
                builder.setNegativeButton(noId, RateDialogNegativeListener(context))
                builder.setOnCancelListener(RateDialogCancelListener(context))
                builder.setOnDismissListener(RateDialogDismissListener())
                val dialog = builder.create()
                dialog.show()
                RateThisApp.dialogRef = WeakReference(dialog)
            }

            continuation.invokeOnCancellation {
                val currentContext = contextRef.get()
                if (currentContext != null) {
                    RateThisApp.optOut(currentContext)
                }
                // Clearing the listener drops the global reference to this continuation.
                RateThisApp.listener = null
            }
        }
    }
}
