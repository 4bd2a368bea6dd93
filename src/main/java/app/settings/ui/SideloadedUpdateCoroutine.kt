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
    viewModel: Fetcher,
    updateData: SettingsItemData.SideloadedAppUpdate.Data,
    uiErrorHandler: TrackingModel,
) {
    // Throws ClassCastException unless the activity is a c.p_2, so callers must pass a matching
    // activity.
    val dispatchHost = activity as c.p_2

    // Only the update payload and the force flag are taken from updateData.
    dispatchHost.showSideloadedAppUpdateDialog(
        navigator = navigator,
        viewModel = viewModel,
        updateData = updateData.sideloadedAppUpdateData,
        force = updateData.force,
        uiErrorHandler = uiErrorHandler,
    )
}
