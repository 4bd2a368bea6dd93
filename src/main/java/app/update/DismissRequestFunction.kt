/*
 * Builds the update dialog's spec. A dismiss request yields Skip only for a skippable Idle status,
 * and null for a non-skippable Idle or for any InProgress status.
 */
package app.update

import app.dialog.DialogSpec
import app.update.AppUpdateDialogVisuals.Status

val dialogSpec = DialogSpec(
    createDismissRequestResult = { visuals: AppUpdateDialogVisuals ->
        when (val status = visuals.status) {
            is Status.Idle -> if (status.skippable) DismissRequestResult.Skip else null
            is Status.InProgress -> null
        }
    },
    content = AppUpdateDialogHost,
)
