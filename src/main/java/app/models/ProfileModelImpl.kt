/*
 * Implements profile operations by sending request lambdas through ServiceInteractor.apiCall and
 * mapping the responses to domain results. An error resource from a call is returned unchanged.
 * Only successful bodies are checked for validation errors or converted. The cached profile state
 * belongs to ProfileDataSource, which this class exposes as a flow and drives through request and
 * fetch.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.ProfileRepository
import com.belmenix.app.utils.ValidationErrorType as FieldKey
import app.mapping.toSmsVerificationResult
import app.sources.ProfileDataSource
import kotlinx.coroutines.flow.StateFlow
import com.belmenix.app.entities.domain.SmsVerificationResultData as SmsVerificationResult
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.ChangePasswordData
import com.belmenix.app.entities.domain.ProfileAddressSource
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.ProfileUpdateData
import com.belmenix.app.entities.domain.SelectedOccupation
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.ChangePasswordDataDto
import com.belmenix.app.entities.dto.ProfileUpdateDataDto
import java.time.LocalDate

class ProfileModelImpl(
    private val profileDataSource: ProfileDataSource,
    private val interactor: ServiceInteractor,
) : ProfileRepository {
    override fun clear() {
        profileDataSource.request(Unit)
    }

    private val profileFlow = profileDataSource.resourceFlow

    override fun profileFlow(): StateFlow<ResourceState<ProfileData>> = profileFlow

    /**
     * Sends the ResendProfileSmsCodeResultLambda request and maps a successful body to an
     * SmsVerificationResult.
     */
    override suspend fun fetchProfile(): Resource<SmsVerificationResult> =
        when (val resource = interactor.apiCall {
            ResendProfileSmsCodeResultLambda()(this, it)
        }) {
            is Resource.Success -> Resource.Success(resource.data.toSmsVerificationResult())
            is Resource.Error -> resource
        }

    override suspend fun changePassword(
        birthDay: LocalDate,
        oldPassword: String,
        newPassword: String,
        repeatPassword: String
    ): Resource<String> {
        val data = ChangePasswordData(birthDay, oldPassword, newPassword, repeatPassword)
        // The birthday goes out as three integers: day of month, month number 1 to 12 from
        // month.value, and year.
        val dto = ChangePasswordDataDto(
            data.birthDay.dayOfMonth,
            data.birthDay.month.value,
            data.birthDay.year,
            data.oldPassword,
            data.newPassword,
            data.newPasswordConfirm
        )
        // A null hasValidationErrors counts as no errors. A success with no message still yields
        // Success carrying the text no message.
        return when (val resource = interactor.apiCall {
            ChangePasswordResultLambda(
                dto
            )(this, it)
        }) {
            is Resource.Success -> if (resource.data.hasValidationErrors ?: false) toValidationError(
                resource.data.errors
            )
            else Resource.Success(resource.data.successMessage ?: "no message")
            is Resource.Error -> resource
        }
    }

    override suspend fun updateProfile(data: ProfileUpdateData): Resource<SmsVerificationResult> {
        // Safe calls keep absent address parts null. The occupation id is sent for any selection,
        // but otherOccupation is filled only for SelectedOccupation.Other.
        val domainData = ProfileUpdateDataDto(
            street = data.street?.toString(),
            postcode = data.postalCode?.toString(),
            city = data.city?.toString(),
            regionId = data.regionId,
            email = data.email,
            mobileDialCode = data.mobileDialCode,
            mobilePhoneNumber = data.mobilePhoneNumber,
            selectedOccupation = data.selectedOccupation?.id?.toInt(),
            otherOccupation = (data.selectedOccupation as? SelectedOccupation.Other)?.name,
            IsAddressEdited = data.addressSource.mapToSymbol()
        )
        // Only hasValidationErrors == true goes to toValidationError; false or null maps the body
        // to an SmsVerificationResult.
        return when (val resource = interactor.apiCall {
            UpdateUserDataResultLambda(domainData)(this, it)
        }) {
            is Resource.Success -> if (resource.data.hasValidationErrors == true) toValidationError(resource.data.errors)
            else Resource.Success(resource.data.toSmsVerificationResult())
            is Resource.Error -> resource
        }
    }

    override suspend fun updateSettings(): Resource<ProfileData>? =
        profileDataSource.fetch(Unit)

    /**
     * True marks an address the user typed, false one taken from a search suggestion. Because the
     * when has no else branch, a new ProfileAddressSource value will not compile until it is
     * mapped here.
     */
    private fun ProfileAddressSource.mapToSymbol() = when (this) {
        ProfileAddressSource.UserInput -> true
        ProfileAddressSource.SearchSuggestion -> false
    }

    override suspend fun updatePassword(smsCode: String): Resource<Boolean> =
        when (val resource = interactor.apiCall {
            VerifySmsCodeLambda(smsCode)(this, it)
        }) {
            is Resource.Success -> {
                // Only the first error counts. A null or empty list gives Success(true); otherwise
                // that error's message, or an empty string when it is null, is reported under
                // SMS_CODE.
                val first = resource.data.errors?.firstOrNull()
                if (first == null) Resource.Success(true)
                else Resource.Error(
                    ErrorType.InputValidation(
                        mapOf(FieldKey.SMS_CODE to (first.errorMessage ?: ""))
                    )
                )
            }
            is Resource.Error -> resource
        }
}
