/*
 * Opens the sideloaded app update dialog from a coroutine. It unpacks the update payload and its
 * force flag from the settings item data and passes them on with the activity, dialog host,
 * fetcher and tracking model.
 */
package app.settings.ui

import android.app.Activity
import app.contract.Fetcher
import app.contract.TrackingModel
import app.dialog2.DialogHostState
import app.ui.sideload.showSideloadedAppUpdateDialog
import com.belmenix.app.entities.domain.SettingsItemData

suspend fun sideloadedUpdateCoroutine(
    activity: Activity,
    navigator: DialogHostState,
    viewModel: Fetcher<*>,
    updateData: SettingsItemData.SideloadedAppUpdate.Data,
    uiErrorHandler: TrackingModel,
) {
    // The activity is the context the update dialog runs its download and install in.
    val dispatchHost = activity

    showSideloadedAppUpdateDialog(
        dispatchHost,
        navigator,
        viewModel,
        updateData.sideloadedAppUpdateData,
        updateData.force,
        uiErrorHandler,
    )
}
