/*
 * Shows the update dialog for a sideloaded build and acts on the user's choice. The dialog opens
 * in its Idle state. On Update, doUpdateProcedure runs inside that same dialog scope: it shows
 * progress while the APK downloads and an error dialog if the download fails. Each UpdateResult
 * tells the loop whether to leave the dialog or show the initial state again. A forced update
 * hides skipping, and every skip path checks force, so reaching one while force is set throws.
 */
package app.ui.sideload

import android.net.Uri
import app.compose.lambdas.AppUpdateErrorDialogVisuals
import app.compose.lambdas.ErrorAction
import app.compose.lambdas.UpdateErrorDialog
import app.contract.Fetcher
import app.contract.TrackingModel
import app.dialog2.DialogHostState
import android.content.Context
import app.sdk.BuildFlavorConstants
import app.sdk.DistributionHolder
import app.update.Action
import app.update.AppUpdateDialogVisuals
import app.update.dialogSpec
import com.belmenix.app.entities.domain.SideloadedAppUpdateData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun showSideloadedAppUpdateDialog(context: Context,
                                          dialogHostState: DialogHostState,
                                          apiClient: Fetcher<*>,
                                          data: SideloadedAppUpdateData,
                                          force: Boolean,
                                          analytics: TrackingModel) {
    // Skipping is offered only when the update is not forced.
    val initialVisuals = AppUpdateDialogVisuals(newVersion = data.version, htmlBody = data.releaseNotesHtmlBody, status = AppUpdateDialogVisuals.Status.Idle(skippable = !force,),)

    // The receiver is kept so that doUpdateProcedure and the later re-show run inside this same
    // dialog.
    dialogHostState.showDialog(dialogSpec, initialVisuals, {}) { action -> val dialogScope = this
        when (action) {
            Action.Skip -> {
                // check throws IllegalStateException if a skip arrives for a forced update.
                check(!force) { "Skipping should not be possible if force=true" }
                analytics.trackFirebaseEvent(null, "skip_update_clicked")
            }

            Action.Update -> {
                analytics.trackFirebaseEvent(null, "update_clicked")
                // Each pass runs one download attempt, and the loop ends only by returning from
                // the dialog lambda.
                while (true) {
                    when (doUpdateProcedure(apiClient, data, dialogScope, force, context, initialVisuals,)) {
                        // Returning leaves the dialog, which ends in the skip check below.
                        UpdateResult.FailedAndSkipRequested -> return@showDialog

                        UpdateResult.Succeeded, UpdateResult.FailedAndRetryRequested -> {
                            // Show the initial dialog again and let the user choose once more
                            when (dialogScope.show(spec = dialogSpec, visuals = initialVisuals,)) {
                                Action.Skip -> return@showDialog
                                Action.Update -> continue
                            }
                        }
                    }
                }
            }
        }
    }

    // Leaving the dialog means the update was skipped
    check(!force) { "Skipping should not be possible if force=true" }
}

/**
 * Outcome of one doUpdateProcedure call, read by the retry loop above.
 */
private enum class UpdateResult {
    Succeeded,
    FailedAndSkipRequested,
    FailedAndRetryRequested
}

private suspend fun doUpdateProcedure(apiClient: Fetcher<*>, data: SideloadedAppUpdateData, dialogController: DialogHostState.DialogShower, force: Boolean, context: Context, progressState: AppUpdateDialogVisuals,): UpdateResult = coroutineScope<UpdateResult> {
    // Shows the indeterminate progress state while the download runs. Both outcomes below cancel
    // this job, and if show returns first, error throws.
    val fake: Job = launch {
        val inProgressStatus = AppUpdateDialogVisuals.Status.InProgress.Indeterminate(progress = null)
        dialogController.show(spec = dialogSpec, visuals = progressState.withStatus(inProgressStatus),)
        error("Unreachable")
    }

    var apkFile: Uri? = try {
        apiClient.downloadApkFile(apkFileUrl = data.apkFileUrl, apkFileSizeBytes = data.apkFileSizeBytes, apkFileChecksum = data.apkFileChecksum, onProgressChange = ToStringFinisher(this, fake, dialogController,),)
    } catch (ce: CancellationException) {
        // Cancellation must propagate, and every other exception becomes null, which sends control
        // to the error branch.
        throw ce
    } catch (e: Exception) {
        null
    }

    if (apkFile != null) {
        launch {
            fake.cancel()
            val inProgressStatus = AppUpdateDialogVisuals.Status.InProgress.Indeterminate(progress = 1f)
            dialogController.show(spec = dialogSpec, visuals = progressState.withStatus(inProgressStatus),)
            error("Unreachable")
        }
        // Installing the downloaded file is not supported on this distribution platform
        throw NotImplementedError("Not available for the real distribution platform ${DistributionHolder.current}")
    } else {
        // The progress job is cancelled first so the error dialog takes the place of the progress
        // state.
        fake.cancel()

        val errorVisuals = AppUpdateErrorDialogVisuals(skippable = !force)
        // Retry makes the caller show the initial dialog again, while Skip ends the dialog.
        val result = dialogController.show(spec = UpdateErrorDialog.defaultVisuals, visuals = errorVisuals,)
        when (result) {
            ErrorAction.Retry -> UpdateResult.FailedAndRetryRequested
            ErrorAction.Skip -> {
                check(!force) { "Skipping should not be possible if force=true" }
                UpdateResult.FailedAndSkipRequested
            }
        }
    }
}
