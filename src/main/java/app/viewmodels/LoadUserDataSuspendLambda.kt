/*
 * Loads the user's profile and copies it into UserDataViewModel's form state, run as a suspend
 * lambda that receives a coroutine scope. It calls the repository first and clears the loading
 * flag whatever the outcome. On success it fills the form fields and starts a region lookup for
 * the postal code. On error it maps the error into a UI message. Every state write goes through
 * update, so each change is applied atomically to the latest state.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.ProfileAddressSource
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LoadUserDataSuspendLambda(private val viewModel: UserDataViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resource = viewModel.profileRepository.updateSettings()
        // Loading is cleared before branching, so both the success and the error paths end with
        // isLoading false.
        viewModel.state.update { it.copy(isLoading = false) }
        when (resource) {
            is Resource.Success -> {
                val userData = resource.data
                // Null profile fields become empty strings, while the address search text,
                // suggestions and region list are reset so values from an earlier state don't
                // remain.
                viewModel.state.update { data ->
                    data.copy(
                        title = userData.title ?: "",
                        firstName = userData.firstName ?: "",
                        lastName = userData.lastName ?: "",
                        streetName = data.streetName.copy(
                            text = userData.street?.toString() ?: ""
                        ),
                        postalCode = data.postalCode.copy(
                            text = userData.postalCode?.toString() ?: ""
                        ),
                        cityName = data.cityName.copy(
                            text = userData.city?.toString() ?: ""
                        ),
                        regions = persistentListOf(),
                        completeAddressTextField = data.completeAddressTextField.copy(
                            text = ""
                        ),
                        addressSuggestions = persistentListOf(),
                        email = data.email.copy(
                            text = userData.email ?: ""
                        ),
                        mobileDialCode = data.mobileDialCode.copy(
                            text = userData.mobileDialCode ?: ""
                        ),
                        dialingCodes = userData.dialingCodes.map { it.toString() }.toImmutableList(),
                        mobilePhoneNumber = data.mobilePhoneNumber.copy(
                            text = userData.mobilePhoneNumber ?: ""
                        ),
                        isSubmitButtonEnabled = userData.isSubmitAllowed,
                        parsedAddressSource = ProfileAddressSource.UserInput,
                        // Occupation data is only used for the Spanish market
                        occupations = if (Market.current() == Market.Spain) userData.occupationFeatureData else null,
                        regionKey = userData.regionId,
                        hasRegionField = userData.hasRegionField,
                        country = userData.country ?: "",
                        uiError = null
                    )
                }

                // The !! throws a NullPointerException if countryId is null, and by then the form
                // state above has already been updated.
                viewModel.countryKey = userData.countryId!!

                // The region lookup runs in viewModelScope rather than being awaited, so invoke
                // returns before region data arrives. Its lifetime is tied to the view model, not
                // to the scope passed in.
                viewModel.viewModelScope.launch {
                    viewModel.updateRegionData(postalCode = userData.postalCode)
                }
            }
            is Resource.Error -> {
                // The mapper may return null for an error, and in that case the previous uiError
                // is left unchanged rather than cleared.
                val messageUi = viewModel.errorMapper.map(
                    resource,
                    actionIdentifier = WrappedAction.LoadUserData
                )
                messageUi?.let { message ->
                    viewModel.state.update { it.copy(uiError = message) }
                }
            }
        }
    }
}
