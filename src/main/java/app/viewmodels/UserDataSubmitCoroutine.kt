/*
 * Normalises the street and city fields of the profile form, then waits for a submit or revert
 * decision and submits the user data only on submit.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.StreetName
import kotlinx.coroutines.Deferred

class UserDataSubmitCoroutine(private val viewModel: ProfileViewModel, private val deferred: Deferred<ProfileViewModel.SubmitResult>) {
    suspend fun invoke() {
        // Each retry rereads the state, so edits made in the meantime are not lost.
        while (true) {
            val current = viewModel.stateFlow.value
            val state = current as ProfileViewModel.ProfileViewState
            val addressField = state.cityField
            val streetSource = state.streetField.value
            // A value that StreetName or CityName cannot parse becomes an empty string.
            val streetName = StreetName.ofString(streetSource)?.toString() ?: ""
            val cityStr = CityName.ofString(state.cityField.value)?.toString() ?: ""
            val newState = state.copy(streetField = state.streetField.copy(value = streetName),
                    cityField = addressField.copy(value = cityStr)
            )
            if (viewModel.stateFlow.compareAndSet(current, newState)) {
                break
            }
        }
        // Normalisation happens before the await, so the fields stay normalised even when the
        // result is REVERT.
        when (this.deferred.await()) {
            ProfileViewModel.SubmitResult.SUBMIT -> this.viewModel.submitUserData()
            ProfileViewModel.SubmitResult.REVERT -> return Unit
        }
    }
}
