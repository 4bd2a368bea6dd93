package app.viewmodels

import kotlinx.coroutines.flow.update

// Marks the region as updating for the duration of the update, also when it fails
internal suspend fun UserDataViewModel.runRegionDataUpdate(region: String): UserDataViewModel.UpdateResult {
    // The flag is set before the update starts.
    state.update { current ->
        current.copy(isUpdatingRegion = true)
    }

    // Finally clears the flag on failure and on cancellation as well.
    try {
        return updateRegion(region)
    } finally {
        state.update { current ->
            current.copy(isUpdatingRegion = false)
        }
    }
}
