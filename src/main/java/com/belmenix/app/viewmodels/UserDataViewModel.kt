/*
 * Backs a profile form: on creation it loads the user's profile into LiveData fields the view can
 * bind, looks up regions and cities for a postcode, and sends edited address and contact data
 * back. The profile load assigns countryId, which getRegionData and submitUserData both check
 * first, so a lookup or submit made before that load succeeds returns without doing anything. A
 * postcode lookup fills the region and city lists and preselects the first entry of each through
 * setSelectedCityIfAvailable and setSelectedRegionIfAvailable. A submit then either opens SMS
 * verification, shows a success snackbar, or routes per-field validation messages to the error
 * LiveData.
 */
package com.belmenix.app.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.address.StreetName
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.FrameworkConfiguration
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.ProfileModel
import com.belmenix.app.models.interfaces.RegistrationModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.ui.activities.FragmentContainerActivity
import com.belmenix.app.ui.fragments.ProfileSmsVerificationFragment
import com.belmenix.app.utils.IWUrlUtil
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.ValidationErrorType
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Takes its data from four models: profileModel for loading and updating, registrationModel for
 * region lookups, configModel for the contact-center language and resourceModel for string
 * resources.
 */
class UserDataViewModel(
    private val profileModel: ProfileModel,
    private val configModel: ConfigModel,
    private val registrationModel: RegistrationModel,
    internal val resourceModel: ResourceModel
) : BaseViewModel() {

    /**
     * Assigned only when the initial profile load succeeds; getRegionData and submitUserData read it,
     * and do nothing before it is assigned.
     */
    private lateinit var countryId: String

    /**
     * Per-field error messages, written from the keys of an input validation error in
     * submitUserData; getRegionData and the two setters below also reset some of them.
     */
    private val _errorCountry = MutableLiveData<String?>()
    private val _errorTitle = MutableLiveData<String?>()
    private val _errorFirstName = MutableLiveData<String?>()
    private val _errorLastName = MutableLiveData<String?>()
    private val _errorStreet = MutableLiveData<String?>()
    internal val _errorPostCode = MutableLiveData<String?>()
    private val _errorCity = MutableLiveData<String?>()
    private val _errorRegion = MutableLiveData<String?>()
    private val _errorDialingCode = MutableLiveData<String?>()
    private val _errorEmail = MutableLiveData<String?>()
    private val _errorMobileNumber = MutableLiveData<String?>()
    /**
     * Written only by setPostCode, with the code after Utils.getAreaCodeWithoutPrefix has removed
     * its prefix.
     */
    private val _selectedPostCode = MutableLiveData<Int?>()

    val errorCountry: LiveData<String?> = _errorCountry
    val errorTitle: LiveData<String?> = _errorTitle
    val errorFirstName: LiveData<String?> = _errorFirstName
    val errorLastName: LiveData<String?> = _errorLastName
    val errorStreet: LiveData<String?> = _errorStreet
    val errorPostCode: LiveData<String?> = _errorPostCode
    val errorCity: LiveData<String?> = _errorCity
    val errorRegion: LiveData<String?> = _errorRegion
    val errorDialingCode: LiveData<String?> = _errorDialingCode
    val errorEmail: LiveData<String?> = _errorEmail
    val errorMobileNumber: LiveData<String?> = _errorMobileNumber

    /**
     * Exposed as MutableLiveData so the view can write them back; submitUserData reads street,
     * postCode, email, dialingCode and mobileNumber from here.
     */
    val title = MutableLiveData("")
    val country = MutableLiveData("")
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val street = MutableLiveData("")
    val postCode = MutableLiveData("")
    /**
     * The city that submitUserData sends; it is set by the profile load, by a postcode lookup's
     * first city and by updateCity.
     */
    internal val _city = MutableLiveData<String?>()
    val city: LiveData<String?> = _city
    /**
     * City names from the last postcode lookup, with entries that have a null city left out.
     */
    internal val _cityData = MutableLiveData<List<String>?>()
    val cityData: LiveData<List<String>?> = _cityData
    internal val _selectedCity = MutableLiveData<String?>()
    private val _selectedRegion = MutableLiveData<String?>()
    val region: LiveData<String?> = _selectedRegion
    internal val _regionData = MutableLiveData<List<String>?>()
    /**
     * Set only by setSelectedRegionIfAvailable and sent as regionId on submit, so it stays null
     * until a lookup returns at least one region.
     */
    private val _selectedRegionId = MutableLiveData<Int?>()
    val regionData: LiveData<List<String>?> = _regionData
    /**
     * Copied from the profile's hasRegionField on load, false when that field is absent, and sent
     * back as is on submit.
     */
    private val _regionSelectionRequired = MutableLiveData<Boolean>(false)
    val regionDataSelectionRequired: LiveData<Boolean> = _regionSelectionRequired
    val dialingCode = MutableLiveData("")
    val email = MutableLiveData("")
    val mobileNumber = MutableLiveData("")

    private val _dialingCodeItems = MutableLiveData<List<String>>(listOf())
    val dialingCodeItems: LiveData<List<String>> = _dialingCodeItems

    /**
     * Starts true, and nothing in this class changes it.
     */
    private val _readOnlyMode = MutableLiveData(true)
    val readOnlyMode: LiveData<Boolean> = _readOnlyMode

    private val _inputValid = MutableLiveData(true)
    val inputValid: LiveData<Boolean> = _inputValid

    /**
     * Runs once per ViewModel; the coroutine lives in viewModelScope, so it is cancelled if the
     * ViewModel is cleared before the profile arrives.
     */
    init {
        _loading.value = true
        viewModelScope.launch {
            val result = profileModel.getUserData();
            _loading.value = false
            if (result is Resource.Success) {
                // Only country and countryId are asserted non-null; every other profile field may
                // leave its LiveData null.
                country.value = result.data.country!!
                countryId = result.data.countryId!!
                title.value = result.data.title
                firstName.value = result.data.firstName
                lastName.value = result.data.lastName
                street.value = result.data.street?.toString()
                postCode.value = result.data.postalCode?.toString()
                _selectedCity.value = result.data.city?.toString()
                _city.value = result.data.city?.toString()
                email.value = result.data.email
                dialingCode.value = result.data.mobileDialCode
                mobileNumber.value = result.data.mobilePhoneNumber
                // A missing dialing code list gives an empty list, so the picker gets no items
                // rather than null.
                _dialingCodeItems.value = result.data.dialingCodes?.map { code -> code.toString() } ?: listOf()
                // Must come after countryId is assigned above, because getRegionData returns at
                // once while countryId is uninitialized.
                result.data.postalCode?.let {
                    getRegionData(it.toString())
                }
                // The region lookup started above runs in its own coroutine, so this flag is set
                // before its result arrives.
                _regionSelectionRequired.value = result.data.hasRegionField ?: false
            } else if (result is Resource.Error) {
                // Loading was already cleared above, so a failed load leaves the form empty, with
                // the error type shown in a snackbar.
                performFrameWorkInteraction {
                    it.showErrorSnackbar(message = "ERROR: ${result.errorType}")
                }
            }
        }
    }

    fun showCountryPicker() {

    }

    fun showTitlePicker() {

    }

    fun openContactCenter() {
        // The current language's code picks the contact-center URL, which opens in a web view.
        val language = configModel.currentLanguage!!
        val contactUrl = IWUrlUtil.getContCenterUrl(language.code.toString());
        openWebViewActivity(contactUrl)
    }

    fun setPostCode(code: String) {
        Timber.d("setPostCode: $code")
        val codeWithoutPrefix = Utils.getAreaCodeWithoutPrefix(code)
        // The lookup receives the code as entered, while only the stored _selectedPostCode has its
        // prefix removed.
        getRegionData(code)
        _selectedPostCode.value = codeWithoutPrefix
    }

    fun submitUserData() {
        // Values are trimmed before the checks, so a field that holds only spaces counts as empty.
        val street = this.street.value?.trim()
        val postCode = this.postCode.value?.trim()
        val city = this.city.value?.trim()
        val email = this.email.value?.trim()
        val dialingCode = this.dialingCode.value?.trim()
        val mobileNumber = this.mobileNumber.value?.trim()

        // Nothing to submit when every field is empty
        if (
            street.isNullOrEmpty()
            && postCode.isNullOrEmpty()
            && city.isNullOrEmpty()
            && email.isNullOrEmpty()
            && dialingCode.isNullOrEmpty()
            && mobileNumber.isNullOrEmpty()
        ) {
            return
        }

        // Returns before loading is set, so the form does not stay in a loading state when no
        // profile has been loaded.
        if (!::countryId.isInitialized) {
            return
        }

        _loading.value = true
        viewModelScope.launch {
            // The profile model sends only the address, region and contact fields.
            val data = ProfileData(
                title = null,
                firstName = null,
                lastName = null,
                street = street?.let(StreetName::ofString),
                postalCode = postCode?.let(PostalCode::ofString),
                city = city?.let(CityName::ofString),
                country = country.value,
                countryId = countryId,
                regionId = _selectedRegionId.value,
                hasRegionField = _regionSelectionRequired.value ?: false,
                email = email,
                mobileDialCode = dialingCode,
                mobilePhoneNumber = mobileNumber,
                dialingCodes = persistentListOf(),
                isSubmitAllowed = true,
                occupationFeatureData = null
            )
            // Title and the name fields are sent as null, and dialingCodes as an empty list.
            val result = profileModel.updateUserData(data)
            _loading.value = false
            Timber.d("result: $result")
            if (result is Resource.Success) {
                // A null smsVerificationRequired counts as false, and verification also needs its
                // data, so either missing falls through to the success snackbar.
                if (result.data.smsVerificationRequired == true && result.data.smsVerificationData != null) {
                    performFrameWorkInteraction {
                        // The container shows the fragment its params name, with the fragment's own params.
                        val config = FrameworkConfiguration(FragmentContainerActivity::class.java, navParam = FragmentContainerActivity.Params(
                            FragmentContainerActivity.FragmentData(
                                ProfileSmsVerificationFragment::class.java.name,
                                ProfileSmsVerificationFragment.Params(result.data.smsVerificationData)
                            ), showToolbar = true, flags = 0
                        ))
                        // The verification screen's result comes back through
                        // handleSmsVerificationResult.
                        it.navigateForResult(config, 1234, ::handleSmsVerificationResult)
                    }
                } else {
                    performFrameWorkInteraction {
                        val configuration = SnackbarConfiguration()
                        configuration.backgroundColorResId = R.color.green
                        configuration.textColorResId = R.color.white
                        // With no successMessage from the backend, the snackbar shows the general
                        // OK label.
                        configuration.message = result.data.successMessage?.let {
                            RuntimeString.create(it)
                        } ?: RuntimeString.create(R.string.general_label_ok)
                        it.showSnackbar(configuration)
                    }
                }
            } else if (result is Resource.Error) {
                val errorType = result.errorType
                if (errorType is ErrorType.InputValidation) {
                    // Each key is handled on its own; a known key sets its field's message, and
                    // each unknown key shows its own generic red snackbar, so two unknown keys
                    // show two.
                    val errorKeys = errorType.errorMessageMap.keys
                    for (key in errorKeys) {
                        Timber.d("Handling key: $key")
                        val message = errorType.errorMessageMap[key]
                        when (key) {
                            ValidationErrorType.FIRST_NAME -> _errorFirstName.value = message
                            ValidationErrorType.LAST_NAME -> _errorLastName.value = message
                            ValidationErrorType.STREET -> _errorStreet.value = message
                            ValidationErrorType.POST_CODE -> _errorPostCode.value = message
                            ValidationErrorType.CITY -> _errorCity.value = message
                            ValidationErrorType.REGION -> _errorRegion.value = message
                            ValidationErrorType.MOBILE_DIAL_CODE -> _errorDialingCode.value = message
                            ValidationErrorType.MOBILE_PHONE_NUMBER -> _errorMobileNumber.value = message
                            else -> {
                                Timber.w("Invalid error type: $key")
                                performFrameWorkInteraction {
                                    val configuration = SnackbarConfiguration()
                                    configuration.backgroundColorResId = R.color.red
                                    configuration.textColorResId = R.color.white
                                    configuration.message = RuntimeString.create(R.string.general_error_label_desc)
                                    it.showSnackbar(configuration)
                                }
                            }
                        }
                    }
                } else {
                    // Errors that are not input validation show only the generic error snackbar,
                    // and no field message changes.
                    performFrameWorkInteraction {
                        it.showErrorSnackbar(R.string.general_error_label_desc)
                    }
                }
                // Reached only on errors.
                _loading.value = false
            }
        }
    }

    /**
     * Only logs the result code and extras; the form state stays as it was.
     */
    internal fun handleSmsVerificationResult(resultCode: Int, extras: Bundle?) {
        Timber.d("resultCode: $resultCode, extras: $extras")
    }

    /**
     * Collects a flow, so each emission is handled in turn; loading is set when the coroutine
     * starts and cleared by every success or error branch.
     */
    private fun getRegionData(postalCode: String) {
        if (!::countryId.isInitialized) {
            return
        }
        viewModelScope.launch {
            _loading.value = true
            val result = registrationModel.getRegionData(countryId = countryId, postalCode = postalCode)
            result.collect {
                if (it is Resource.Success) {
                    Timber.d("getRegionData Result: ${it.data}")
                    // Only the region names go to the list; the id of the first region is picked
                    // up below.
                    _regionData.value = it.data.regions.map { it.value }

                    // A postcode the backend refuses comes as an input validation error, so a
                    // success clears the field's error.
                    _errorPostCode.value = ""

                    val cityValue = it.data.poBoxInfo.map{ it.city }
                    // The first post-office-box entry decides the city; an empty list sets both
                    // city fields to null.
                    _city.value = it.data.poBoxInfo.firstOrNull()?.city
                    _cityData.value = it.data.poBoxInfo.mapNotNull { it.city }
                    _selectedCity.value = it.data.poBoxInfo.firstOrNull()?.city

                    val firstCity = it.data.poBoxInfo.firstOrNull()?.city
                    // Example: with cities A and B, _city and _selectedCity become A, _cityData
                    // holds A and B, and the city error is set to an empty string.
                    setSelectedCityIfAvailable(it.data.poBoxInfo.firstOrNull()?.city)
                    // The first region's key and name become the selection; an empty region list
                    // leaves the region selected before in place.
                    setSelectedRegionIfAvailable(
                        it.data.regions.firstOrNull()?.key,
                        it.data.regions.firstOrNull()?.value
                    )
                    // The postcode error ends as null after a successful lookup.
                    _errorPostCode.value = null
                    _loading.value = false
                } else if (it is Resource.Error) {
                    val errType = it.errorType
                    if (errType is ErrorType.InputValidation) {
                        // The backend's postcode message is used when it has one, else the general
                        // error text; the same text goes to the snackbar and the field.
                        val errorText =
                            errType.errorMessageMap[ValidationErrorType.POST_CODE] ?: resourceModel.getString(
                                R.string.general_error_label_desc
                            )
                        performFrameWorkInteraction {
                            val configuration = SnackbarConfiguration()
                            configuration.backgroundColorResId = R.color.red
                            configuration.textColorResId = R.color.white
                            configuration.message = RuntimeString.create(errorText)
                            it.showSnackbar(configuration)
                        }
                        _errorPostCode.value = errorText
                        _loading.value = false
                    } else {
                        // Other error types only set the field error and end loading.
                        _errorPostCode.value = resourceModel.getString(R.string.general_error_label_desc)
                        _loading.value = false
                    }

                }
            }

        }
    }

    /**
     * A null city is ignored, so the current city and its error stay as they are.
     */
    internal fun setSelectedCityIfAvailable(city: String?) {
        if (city != null) {
            _city.value = city
            _selectedCity.value = city
            _errorCity.value = ""
        }
    }

    /**
     * Both the id and the name must be present, else the selection and its error keep their old
     * values.
     */
    internal fun setSelectedRegionIfAvailable(regionId: Int?, regionName: String?) {
        if (regionId != null && regionName != null) {
            _selectedRegionId.value = regionId
            _selectedRegion.value = regionName
            _errorRegion.value = ""
        }
    }

    /**
     * Changes only _city, which submitUserData sends; _selectedCity keeps the value of the last
     * profile load or postcode lookup.
     */
    fun updateCity(city: String) {
        _city.value = city
    }
}
