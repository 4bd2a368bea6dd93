/*
 * Builds MainViewModel's main screen state from readiness, whether app data was requested, and the
 * app data itself. The user counts as logged in only when app data was requested and it is the
 * Main variant. When Main data carries sideloaded update data equal to the value from the shared
 * preferences scope, that data is cleared, so the resulting state carries none.
 */
package app.viewmodels

import app.debug2.isDebugBuild
import com.belmenix.app.entities.domain.InitialAppScreenData

internal fun mainScreenStateCoroutine(
    isReady: Boolean,
    hasRequestedAppData: Boolean,
    appData: InitialAppScreenData,
    viewModel: MainViewModel
): MainViewModel.MainScreenState {
    val isLoggedIn = hasRequestedAppData && appData is InitialAppScreenData.Main
    val isDebugBuild = isDebugBuild()
    var filteredAppData = appData
    // Only Main is changed; every other variant passes through unchanged.
    when (appData) {
        is InitialAppScreenData.ForceUpdate -> {}
        is InitialAppScreenData.ForceSideloadUpdate -> {}
        is InitialAppScreenData.ForceSideloadUpdateUnavailableDueToMinAndroidApi -> {}
        is InitialAppScreenData.LocationDisallowed -> {}
        is InitialAppScreenData.LanguageNotAvailableAnymore -> {}
        is InitialAppScreenData.Main -> {
            // Drop sideloaded update data that equals the stored value
            val sideloaded = appData.sideloadedAppUpdateData
            if (sideloaded != null) {
                val scope = viewModel.sharedPrefsModel.getScope()
                // The values are compared with equals, and a null sideloaded value skips the
                // preferences read entirely.
                if (sideloaded == scope) {
                    filteredAppData = appData.copy(null)
                }
            }
        }
    }
    return MainViewModel.MainScreenState(
        isReady = isReady,
        isLoggedIn = isLoggedIn,
        baseUrlParams = viewModel.baseUrlParams,
        isDebugBuild = isDebugBuild,
        appData = filteredAppData
    )
}
