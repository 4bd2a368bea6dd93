/*
 * Shows the sideloaded-app update dialog with force set to true, using the update data from
 * ForceSideloadUpdate screen data. Its dialog host, client and analytics arguments come from
 * members of the activity.
 */
package app.main2

import app.ui.sideload.showSideloadedAppUpdateDialog
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.ui.activities.MainActivity

suspend fun forceSideloadUpdate(
    activity: MainActivity,
    data: InitialAppScreenData,
) {
    // The cast throws ClassCastException unless the caller passes ForceSideloadUpdate data.
    val forceSideloadUpdate = data as InitialAppScreenData.ForceSideloadUpdate
    showSideloadedAppUpdateDialog(
        context = activity,
        dialogHostState = activity.errorHandler,
        apiClient = activity.tokenProvider,
        data = forceSideloadUpdate.updateData,
        force = true,
        analytics = activity.settingsRepository,
    )
}
