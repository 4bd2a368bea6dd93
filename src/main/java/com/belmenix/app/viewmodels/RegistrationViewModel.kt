/*
 * Collects a registration form field by field, checks each entry, and keeps the entered values in
 * two mutable records: a standard one and an extra one that exists only in the German build. Every
 * setter and validator updates its LiveData flags and then calls updateRegistrationData, which
 * patches the matching record and recomputes isValidRegistration, so the overall flag follows each
 * change. At construction the build's licence sets the version flags, and the default countries
 * and currencies are requested; step-two country data is fetched only after a country is selected.
 * register() sends the assembled record only when the validity flag and the filled-field check
 * both pass, and maps server field errors back onto the per-field flags. When the server asks for
 * SMS verification, the SMS code, description and confirm/resend handlers take over, ending in a
 * one-shot event that clears the back stack.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.Country
import com.belmenix.app.entities.domain.CountrySpecificDetails
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.Nationality
import app.settings.AppSettings
import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.RegionInfo
import com.belmenix.app.entities.domain.RegistrationAdditionalDataGermany
import com.belmenix.app.entities.domain.RegistrationData
import com.belmenix.app.entities.domain.RegistrationDataStandard
import com.belmenix.app.entities.domain.RegistrationDefaults
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.entities.domain.UserNameValidation
import com.belmenix.app.entities.domain.ValidationErrorModel
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.RegistrationModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.models.interfaces.TrackingModel
import com.belmenix.app.utils.InputValidationUtils
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.ValidationErrorType
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Builds on SmsVerificationViewModel by overriding its SMS code, description and debug fields and
 * its confirm and resend handlers. Loading state, navigation and error display go through
 * performFrameWorkInteraction, _loading and the error helpers, none of which are declared in this
 * class.
 */
class RegistrationViewModel(
    internal val configModel: ConfigModel,
    private val registrationModel: RegistrationModel,
    private val sharedPrefsModel: SharedPrefsModel,
    private val sessionModel: SessionModel,
    private val trackingModel: TrackingModel
) : SmsVerificationViewModel() {

    /**
     * Read by setSelectedCountryByName and setSelectedCurrencyByName to turn display text into a
     * selection. While it is null those setters do nothing.
     */
    internal val _registrationDefaults = MutableLiveData<RegistrationDefaults>()
    val registrationDefaults: LiveData<RegistrationDefaults> get() = _registrationDefaults

    /**
     * Its null state lets getCountrySpecificDataForStepTwo fetch only once. Birth-country and
     * nationality lookups read it, and its marketingOptIn decides whether marketing consent is
     * sent at all.
     */
    internal val _countrySpecificDetails = MutableLiveData<CountrySpecificDetails>()
    val countrySpecificDetails: LiveData<CountrySpecificDetails> get() = _countrySpecificDetails

    /**
     * Starts as "M", the same value as MALE and as the sex in initializeRegistrationData, so
     * gender already counts as chosen before the user touches the picker.
     */
    private val _selectedGender = MutableLiveData("M")
    /**
     * Stays null until setSelectedAreaCode runs. Both rule sets in isRegistrationValid need it to
     * be non-null.
     */
    private val _selectedAreaCode = MutableLiveData<Int>()
    /**
     * Only this flag, not the record's termsAndConditionsAccepted, is read by isRegistrationValid.
     * Both are written together by setAcceptanceOfTermsAndConditions.
     */
    private val _areTermsAndConditionsAccepted = MutableLiveData(false)
    private val _isMarketingAccepted = MutableLiveData(false)
    /**
     * Required only by the German rule set in isRegistrationValid.
     */
    private val _isActOnMyBehalfChecked = MutableLiveData(false)
    /**
     * The selections below stay null until a setter finds a matching entry. isRegistrationValid
     * requires a non-null country and currency, and the German rules also require a non-null city.
     */
    private val _selectedCountry = MutableLiveData<Country>()
    private val _selectedCurrency = MutableLiveData<Currency>()
    private val _selectedCity = MutableLiveData<String>()
    private val _selectedBirthCountry = MutableLiveData<Country>()
    private val _selectedNationality = MutableLiveData<Nationality>()
    /**
     * Holds the last successful server answer for the username. checkValidUserName reads its
     * isValid, and _isValidUserName copies it.
     */
    internal val _userNameValidation = MutableLiveData<UserNameValidation>()
    val userNameValidation: LiveData<UserNameValidation> get() = _userNameValidation
    /**
     * Set by validatePassword from InputValidationUtils. A null or empty list means the password
     * was accepted.
     */
    private val _passwordValidationErrors = MutableLiveData<List<ValidationErrorType>>()
    val passwordValidationErrors: LiveData<List<ValidationErrorType>> get() = _passwordValidationErrors
    /**
     * The four version flags are written together by updateVersionFields. In isRegistrationValid,
     * Com and German each select a rule set; any other licence leaves isValidRegistration false.
     */
    private val _isGermanVersion = MutableLiveData(false)
    val isGermanVersion: LiveData<Boolean> get() = _isGermanVersion
    private val _isSpanishVersion = MutableLiveData(false)
    val isSpanishVersion: LiveData<Boolean> get() = _isSpanishVersion
    private val _isSwedishVersion = MutableLiveData(false)
    val isSwedishVersion: LiveData<Boolean> get() = _isSwedishVersion
    private val _isComVersion = MutableLiveData(false)
    val isComVersion: LiveData<Boolean> get() = _isComVersion
    private val _isBirthdayPickerShown = MutableLiveData(false)
    val isBirthdayPickerShown: LiveData<Boolean> get() = _isBirthdayPickerShown
    internal val _isMarketingSectionDisplayed = MutableLiveData<Boolean>()
    val isMarketingSectionDisplayed: LiveData<Boolean> get() = _isMarketingSectionDisplayed
    /**
     * Pending date from the picker, starting at today's date. Only persistBirthday copies it into
     * the displayed value and the record, so a picked date that is never persisted has no effect.
     */
    private var birthday: LocalDate = LocalDate()
    private val _birthdayForDisplay = MutableLiveData<LocalDate>()
    val birthdayForDisplay: LiveData<LocalDate> get() = _birthdayForDisplay
    internal val _regionData = MutableLiveData<RegionData>()
    val regionData: LiveData<RegionData> get() = _regionData
    /**
     * Set only after a successful server check in validateUsername. onConfirmSmsVerificationCode
     * saves it as the login user.
     */
    internal val _userName = MutableLiveData<String>()
    /**
     * Becomes the empty string when validatePassword finds errors. The record's password then
     * stays empty, and areStandardFieldsFilled fails.
     */
    private val _password = MutableLiveData<String>()
    /**
     * Each per-field flag starts true so untouched fields show no error. Because of that, a true
     * flag does not prove the field was entered, and register() therefore also checks
     * areStandardFieldsFilled.
     */
    private val _isValidFirstName = MutableLiveData(true)
    val isValidFirstName: LiveData<Boolean> get() = _isValidFirstName
    private val _isValidLastName = MutableLiveData(true)
    val isValidLastName: LiveData<Boolean> get() = _isValidLastName
    private val _isValidBirthName = MutableLiveData(true)
    val isValidBirthName: LiveData<Boolean> get() = _isValidBirthName
    private val _isValidDateOfBirth = MutableLiveData(true)
    val isValidDateOfBirth: LiveData<Boolean> get() = _isValidDateOfBirth
    private val _isValidPlaceOfBirth = MutableLiveData(true)
    val isValidPlaceOfBirth: LiveData<Boolean> get() = _isValidPlaceOfBirth
    /**
     * Country of birth, nationality and region are set false only by handleRegistrationErrors, and
     * set back to true only by resetError.
     */
    private val _isValidCountryOfBirth = MutableLiveData(true)
    val isValidCountryOfBirth: LiveData<Boolean> get() = _isValidCountryOfBirth
    private val _isValidNationality = MutableLiveData(true)
    val isValidNationality: LiveData<Boolean> get() = _isValidNationality
    private val _isValidRegion = MutableLiveData(true)
    val isValidRegion: LiveData<Boolean> get() = _isValidRegion
    private val _isValidStreet = MutableLiveData(true)
    val isValidStreet: LiveData<Boolean> get() = _isValidStreet
    internal val _isValidPostalCode = MutableLiveData(true)
    val isValidPostalCode: LiveData<Boolean> get() = _isValidPostalCode
    private val _isValidCity = MutableLiveData(true)
    val isValidCity: LiveData<Boolean> get() = _isValidCity
    private val _isValidEmail = MutableLiveData(true)
    val isValidEmail: LiveData<Boolean> get() = _isValidEmail
    private val _isValidMobile = MutableLiveData(true)
    val isValidMobile: LiveData<Boolean> get() = _isValidMobile
    internal val _isValidUserName = MutableLiveData(true)
    val isValidUserName: LiveData<Boolean> get() = _isValidUserName
    private val _isValidPassword = MutableLiveData(true)
    val isValidPassword: LiveData<Boolean> get() = _isValidPassword
    /**
     * The first value says a server error concerned a field not mapped to a flag; the second value
     * is that error's message.
     */
    private val _isGeneralError: MutableLiveData<Pair<Boolean, String>> = MutableLiveData(Pair(false, EMPTY_STRING))
    val isGeneralError: LiveData<Pair<Boolean, String>> get() = _isGeneralError
    private val _errorSet = MutableLiveData(SPACE)
    val errorSet: LiveData<String> get() = _errorSet
    /**
     * The SMS step reads these. The confirm button is enabled only while the code is non-empty,
     * and the debug text is shown only while a generated code is present.
     */
    override val smsCode = MutableLiveData(EMPTY_STRING)
    override val description = MutableLiveData(EMPTY_STRING)
    override val debugDescription = MutableLiveData(EMPTY_STRING)
    override val enableConfirmButton = smsCode.map { it.isNotEmpty() }
    override val showDebugText = debugDescription.map { it.isNotEmpty() }
    /**
     * Recomputed at the end of every updateRegistrationData call. register() refuses to send
     * unless it is true.
     */
    private val _isValidRegistration = MutableLiveData(false)
    val isValidRegistration: LiveData<Boolean> get() = _isValidRegistration
    /**
     * Created once with empty strings and zero markers, then changed in place by
     * updateRegistrationData rather than replaced.
     */
    private val _registrationData: MutableLiveData<RegistrationDataStandard> =
        MutableLiveData(initializeRegistrationData())
    /**
     * Stays null unless updateVersionFields finds the German licence. While it is null, the German
     * branches of updateRegistrationData do nothing and buildRegistrationData sends nulls for
     * those fields.
     */
    private val _registrationDataGermany = MutableLiveData<RegistrationAdditionalDataGermany>()
    /**
     * Passed unchanged to registrationModel.register, and is null when never set.
     */
    var opertBannerData: String? = null
    /**
     * Wrapped in Event so that an observer acts on a true value only once.
     */
    private val _clearBackStackOnSuccessAndNavigate = MutableLiveData(Event(false))
    val clearBackStackOnSuccessAndNavigate: LiveData<Event<Boolean>> get() = _clearBackStackOnSuccessAndNavigate
    /**
     * Decides how validateInput handles POST_CODE: local check when false, server region lookup
     * otherwise.
     */
    internal val _isRegionRequired = MutableLiveData(false)
    val isRegionRequired: LiveData<Boolean> get() = _isRegionRequired

    /**
     * Every backing field above is declared before this block, so both calls can write to them
     * even if their coroutines start right away.
     */
    init {
        getCurrentAppVersion()
        getDefaultValuesForCountryAndCurrency()
    }

    val registrationData: LiveData<RegistrationDataStandard> get() = _registrationData
    val registrationDataGermany: LiveData<RegistrationAdditionalDataGermany> get() = _registrationDataGermany
    /**
     * Every Success emitted by the flow selects the default country and currency and replaces the
     * defaults; an error's retry asks again.
     */
    internal fun getDefaultValuesForCountryAndCurrency() {
        viewModelScope.launch {
            // Collected in viewModelScope, so collection stops when the view model is cleared.
            registrationModel.getDefaultValuesForCurrencyAndCountry().collect(DefaultValuesCollector(this@RegistrationViewModel))
        }
    }

    /**
     * Fetches the app config only as a gate. On Success the config value itself is not used, and
     * on Error the standard handler gets a retry that calls this method again.
     */
    internal fun getCurrentAppVersion() {
        viewModelScope.launch {
            when (val response: Resource<AppConfig> = configModel.getAppConfig()) {
                // The licence is fixed per build (AppSettings), no longer part of the app config.
                is Resource.Success -> updateVersionFields(
                    partnerLicence = AppSettings.current()
                )
                is Resource.Error -> standardErrorHandler(response) { getCurrentAppVersion() }
            }
        }
    }

    /**
     * Skipped once details are present. Inside, it returns quietly when no country is selected
     * yet, so a call made before a country is chosen fetches nothing and has to be repeated.
     */
    fun getCountrySpecificDataForStepTwo() {
        if (_countrySpecificDetails.value == null) {
            viewModelScope.launch {
                val selectedCountryId = _selectedCountry.value
                    ?.key
                    ?: return@launch
                // The collector also selects the default dialing code and fills in the terms links.
                registrationModel.getCountrySpecificData(countryId = selectedCountryId)
                    .collect(CountrySpecificDetailsCollector(this@RegistrationViewModel))
            }
        }
    }

    /**
     * Server-side postal code check used when a region is required. On Error the record keeps its
     * previous postcode and only the flag turns false.
     */
    internal fun getRegionData(postalCode: String) {
        viewModelScope.launch {
            // Without a selected country there is no lookup, and _isValidPostalCode keeps its
            // current value.
            val selectedCountryId = _selectedCountry.value
                ?.key
                ?: return@launch
            registrationModel.getRegionData(countryId = selectedCountryId, postalCode)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            _regionData.value = resource.data
                            _isValidPostalCode.value = true
                            // The postal code reaches the record only after the server has
                            // accepted it.
                            updateRegistrationData(type = ValidationErrorType.POST_CODE, stringValue = postalCode)
                        }
                        is Resource.Error -> _isValidPostalCode.value = false
                    }
                }
        }
    }

    /**
     * At most one flag can be true, since the licence is compared with four distinct values. For
     * Germany a fresh German record replaces any earlier one.
     */
    private fun updateVersionFields(partnerLicence: AppSettings) {
        _isGermanVersion.value = partnerLicence == AppSettings.Germany
        _isSpanishVersion.value = partnerLicence == AppSettings.Spain
        _isSwedishVersion.value = partnerLicence == AppSettings.Sweden
        _isComVersion.value = partnerLicence == AppSettings.Com

        if (_isGermanVersion.value == true) {
            _registrationDataGermany.value = initializeGermanRegistrationData()
        }
    }

    /**
     * When no country has that key, both the selection and the record stay unchanged.
     */
    internal fun setSelectedCountryById(countryId: String, countries: List<Country>) {
        val selectedCountry = countries.firstOrNull { it.key == countryId }
        if (selectedCountry != null) {
            _selectedCountry.value = selectedCountry
            updateRegistrationData(type = ValidationErrorType.COUNTRY, stringValue = selectedCountry.key)
        }
    }

    /**
     * Matches on the currency code. An unknown code leaves the selection and the record unchanged.
     */
    internal fun setSelectedCurrencyById(currencyId: String, currencies: List<Currency>) {
        val selectedCurrency = currencies.firstOrNull { it.code == currencyId }
        if (selectedCurrency != null) {
            _selectedCurrency.value = selectedCurrency
            updateRegistrationData(type = ValidationErrorType.CURRENCY, stringValue = selectedCurrency.code)
        }
    }

    /**
     * Position 0 maps to MALE, and any other position (1, or even -1) maps to FEMALE.
     */
    fun setSelectedGender(position: Int) {
        _selectedGender.value = if (position == 0) MALE else FEMALE
        updateRegistrationData(type = ValidationErrorType.GENDER, stringValue = _selectedGender.value!!)
    }

    /**
     * Matches the display value, not the key, and stores the key. It does nothing while the
     * defaults are not loaded or when no name matches.
     */
    fun setSelectedCountryByName(countryName: String) {
        _registrationDefaults.value?.countries?.let { countries ->
            val country = countries.firstOrNull { it.value == countryName }
            if (country != null) {
                _selectedCountry.value = country
                updateRegistrationData(type = ValidationErrorType.COUNTRY, stringValue = country.key)
            }
        }
    }

    /**
     * A null region is ignored. The region's integer key goes only into the German record's
     * regionId, and _isValidRegion is not changed.
     */
    internal fun setSelectedRegion(region: RegionInfo?) {
        region?.let {
            updateRegistrationData(type = ValidationErrorType.REGION, intValue = it.key)
        }
    }

    /**
     * Only the text before the first space is compared with the currency code, so "EUR €" matches
     * code "EUR". Text without a space is compared whole.
     */
    fun setSelectedCurrencyByName(currencyName: String) {
        _registrationDefaults.value?.currencies?.let { currencies ->
            val currency = currencies.firstOrNull { it.code == currencyName.substringBefore(SPACE) }
            if (currency != null) {
                _selectedCurrency.value = currency
                updateRegistrationData(type = ValidationErrorType.CURRENCY, stringValue = currency.code)
            }
        }
    }

    /**
     * The parsed code is kept both as the selection, which isRegistrationValid requires, and as
     * the record's mobileDialCode, which areStandardFieldsFilled requires to be non-zero.
     */
    fun setSelectedAreaCode(code: String) {
        _selectedAreaCode.value = Utils.getAreaCodeWithoutPrefix(areaCodeName = code)
        updateRegistrationData(type = ValidationErrorType.MOBILE_DIAL_CODE, intValue = _selectedAreaCode.value!!)
    }

    fun getSelectedAreaCode(): Int? = _selectedAreaCode.value

    /**
     * Keeps the flag read by isRegistrationValid and the record field read by
     * areStandardFieldsFilled in step.
     */
    fun setAcceptanceOfTermsAndConditions(isSelected: Boolean) {
        _areTermsAndConditionsAccepted.value = isSelected
        updateRegistrationData(
            type = ValidationErrorType.TOC,
            booleanValue = isSelected
        )
    }

    /**
     * Writes only the German record, so outside the German build only the flag changes.
     */
    fun setActOnMyBehalf(isSelected: Boolean) {
        _isActOnMyBehalfChecked.value = isSelected
        updateRegistrationData(type = ValidationErrorType.ACT_ON_MY_BEHALF, booleanValue = isSelected)
    }

    /**
     * The stored value reaches the server only when the country details enable marketingOptIn; see
     * buildRegistrationData.
     */
    fun setMarketingAccepted(isSelected: Boolean) {
        _isMarketingAccepted.value = isSelected
        updateRegistrationData(
            type = ValidationErrorType.MARKETING_ACCEPTED,
            booleanValue = isSelected
        )
    }

    /**
     * A null city is ignored. This records a selection but leaves _isValidCity alone; the German
     * rule set checks this selection instead.
     */
    fun setSelectedCity(city: String?) {
        if (city != null) {
            _selectedCity.value = city
            updateRegistrationData(type = ValidationErrorType.CITY, stringValue = city)
        }
    }

    /**
     * Used when the birth country arrives as a key, for example from stored or server data. A null
     * or unknown key is ignored.
     */
    internal fun setSelectedBirthCountryById(country: String?, countries: List<Country>) {
        if (country != null) {
            val selectedCountry = countries.firstOrNull { it.key == country }
            if (selectedCountry != null) {
                _selectedBirthCountry.value = selectedCountry
                updateRegistrationData(type = ValidationErrorType.BIRTH_COUNTRY, stringValue = selectedCountry.key)
            }
        }
    }

    /**
     * Matches on the display value from the country-specific birth countries. It does nothing
     * before those details are loaded.
     */
    fun setSelectedBirthCountryByName(country: String) {
        _countrySpecificDetails.value?.birthCountries?.let { countries ->
            val selectedCountry = countries.firstOrNull { it.value == country }
            if (selectedCountry != null) {
                _selectedBirthCountry.value = selectedCountry
                updateRegistrationData(type = ValidationErrorType.BIRTH_COUNTRY, stringValue = selectedCountry.key)
            }
        }
    }

    fun getSelectedBirthCountry(): Country? = _selectedBirthCountry.value

    /**
     * A null or unknown key leaves the nationality unchanged. The key goes into the German record
     * only.
     */
    internal fun setSelectedNationalityById(nationality: String?, nationalities: List<Nationality>) {
        if (nationality != null) {
            val selectedNationality = nationalities.firstOrNull { it.key == nationality }
            if (selectedNationality != null) {
                _selectedNationality.value = selectedNationality
                updateRegistrationData(type = ValidationErrorType.NATIONALITY, stringValue = selectedNationality.key)
            }
        }
    }

    /**
     * Compares the nationality's name with the text, and stores its key.
     */
    fun setSelectedNationalityByName(nationality: String) {
        _countrySpecificDetails.value?.nationalities?.let { nationalities ->
            val selectedNationality = nationalities.firstOrNull { it.name == nationality }
            if (selectedNationality != null) {
                _selectedNationality.value = selectedNationality
                updateRegistrationData(type = ValidationErrorType.NATIONALITY, stringValue = selectedNationality.key)
            }
        }
    }

    fun getSelectedNationality(): Nationality? = _selectedNationality.value

    /**
     * Returns null while country-specific details are not loaded, and also when no entry has the
     * key.
     */
    fun getBirthCountryById(key: String): Country? {
        return _countrySpecificDetails.value?.birthCountries?.firstOrNull { it.key == key }
    }

    /**
     * Same lookup as getBirthCountryById, over nationalities.
     */
    fun getNationalityById(key: String): Nationality? {
        return _countrySpecificDetails.value?.nationalities?.firstOrNull { it.key == key }
    }

    /**
     * Only keeps the pending date. Neither the displayed value nor the record changes until
     * persistBirthday.
     */
    fun handleBirthdayData(date: LocalDate) {
        birthday = date
        Timber.d("birthday: $birthday")
    }

    /**
     * Marks the date valid without any range check. The date is split into three updates: 2 March
     * 1990 gives "2", "3" and "1990" (Joda months start at 1), each turned back into an Int by
     * updateRegistrationData. The validity check therefore runs three times.
     */
    fun persistBirthday() {
        _birthdayForDisplay.value = birthday
        _isValidDateOfBirth.value = true
        updateRegistrationData(type = ValidationErrorType.DOB_CHECK_DAY, stringValue = birthday.dayOfMonth.toString())
        updateRegistrationData(
            type = ValidationErrorType.DOB_CHECK_MONTH,
            stringValue = birthday.monthOfYear.toString()
        )
        updateRegistrationData(type = ValidationErrorType.DOB_CHECK_YEAR, stringValue = birthday.year.toString())
    }

    /**
     * Stores the password only when InputValidationUtils reports no errors. It does not touch
     * _isValidPassword; validateInput(PASSWORD) does that.
     */
    fun validatePassword(password: String) {
        val error = InputValidationUtils.validatePassword(password)
        _password.value = if (!error.isNullOrEmpty()) EMPTY_STRING else password
        _passwordValidationErrors.value = error
        updateRegistrationData(type = ValidationErrorType.PASSWORD, stringValue = _password.value!!)
    }

    /**
     * Asks the server about the name. On Success the name goes into the record even when isValid
     * is false, and _isValidUserName then keeps the registration invalid. On Error no flag changes
     * and there is no retry.
     */
    fun validateUsername(userName: String) {
        viewModelScope.launch {
            registrationModel.validateUserName(userName = userName)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            _userNameValidation.value = resource.data
                            _isValidUserName.value = resource.data.isValid
                            _userName.value = userName
                            updateRegistrationData(type = ValidationErrorType.USER_NAME, stringValue = userName)
                        }
                        is Resource.Error -> standardErrorHandler(resource)
                    }
                }
        }
    }

    /**
     * Returns the check's result and also stores the value in the record, even when the value is
     * invalid. Types not listed return false and store nothing.
     */
    fun validateInput(type: ValidationErrorType, value: String): Boolean {
        return when (type) {
            ValidationErrorType.FIRST_NAME -> {
                val isValidFirstName = InputValidationUtils.isNameValid(value)
                _isValidFirstName.value = isValidFirstName
                updateRegistrationData(type = ValidationErrorType.FIRST_NAME, stringValue = value)
                isValidFirstName
            }
            ValidationErrorType.LAST_NAME -> {
                val isValidLastName = InputValidationUtils.isNameValid(value)
                _isValidLastName.value = isValidLastName
                updateRegistrationData(type = ValidationErrorType.LAST_NAME, stringValue = value)
                isValidLastName
            }
            ValidationErrorType.BIRTH_NAME -> {
                val isValidBirthName = InputValidationUtils.isNameValid(value)
                _isValidBirthName.value = isValidBirthName
                updateRegistrationData(type = ValidationErrorType.BIRTH_NAME, stringValue = value)
                isValidBirthName
            }
            // The only rule for place of birth is that it is not empty.
            ValidationErrorType.BIRTH_PLACE -> {
                val isValidPlaceOfBirth = value.isNotEmpty()
                _isValidPlaceOfBirth.value = isValidPlaceOfBirth
                updateRegistrationData(type = ValidationErrorType.BIRTH_PLACE, stringValue = value)
                isValidPlaceOfBirth
            }
            ValidationErrorType.STREET -> {
                val isValidStreet = InputValidationUtils.isStreetValid(value)
                _isValidStreet.value = isValidStreet
                updateRegistrationData(type = ValidationErrorType.STREET, stringValue = value)
                isValidStreet
            }
            ValidationErrorType.POST_CODE -> {
                // When no region is required, the postal code is validated locally and stored even
                // if invalid. The _isValidPostalCode flag reflects the local check in this branch.
                if (_isRegionRequired.value == false) {
                    val isValidPostalCode = InputValidationUtils.isPostalCodeValid(value)
                    _isValidPostalCode.value = isValidPostalCode
                    updateRegistrationData(type = ValidationErrorType.POST_CODE, stringValue = value)
                    return isValidPostalCode
                }
                // Also reached when _isRegionRequired is null. It returns true at once, and the
                // real result arrives later through _isValidPostalCode.
                getRegionData(value)
                true
            }
            ValidationErrorType.CITY -> {
                val isValidCity = InputValidationUtils.isCityValid(city = value)
                _isValidCity.value = isValidCity
                updateRegistrationData(type = ValidationErrorType.CITY, stringValue = value)
                isValidCity
            }
            ValidationErrorType.EMAIL -> {
                val isValidEmail = InputValidationUtils.isEmailAddressValid(email = value)
                _isValidEmail.value = isValidEmail
                updateRegistrationData(type = ValidationErrorType.EMAIL, stringValue = value)
                isValidEmail
            }
            ValidationErrorType.MOBILE -> {
                val isValidMobile = InputValidationUtils.isMobileNumberValid(number = value)
                _isValidMobile.value = isValidMobile
                updateRegistrationData(type = ValidationErrorType.MOBILE, stringValue = value)
                isValidMobile
            }
            // Unlike validatePassword, this stores the raw value even when it fails the check.
            ValidationErrorType.PASSWORD -> {
                val isValidPassword = InputValidationUtils.isPasswordValid(password = value)
                _isValidPassword.value = isValidPassword
                updateRegistrationData(type = ValidationErrorType.PASSWORD, stringValue = value)
                isValidPassword
            }
            else -> {
                false
            }
        }
    }

    /**
     * Each type reads only one of the three value parameters; the others keep their defaults.
     * Fields are changed inside the current record objects without setting a new LiveData value,
     * so observers of registrationData are not notified. German fields are skipped while the
     * German record is null.
     */
    fun updateRegistrationData(
        type: ValidationErrorType,
        stringValue: String = EMPTY_STRING,
        intValue: Int = 0,
        booleanValue: Boolean = false
    ) {
        when (type) {
            ValidationErrorType.FIRST_NAME -> _registrationData.value?.firstname = stringValue
            ValidationErrorType.LAST_NAME -> _registrationData.value?.lastname = stringValue
            ValidationErrorType.BIRTH_NAME -> _registrationDataGermany.value?.birthName = stringValue
            ValidationErrorType.BIRTH_PLACE -> _registrationDataGermany.value?.birthPlace = stringValue
            ValidationErrorType.STREET -> _registrationData.value?.street = stringValue
            ValidationErrorType.POST_CODE -> _registrationData.value?.postcode = stringValue
            ValidationErrorType.CITY -> _registrationData.value?.city = stringValue
            ValidationErrorType.EMAIL -> _registrationData.value?.email = stringValue
            ValidationErrorType.MOBILE -> _registrationData.value?.mobile = stringValue
            ValidationErrorType.PASSWORD -> {
                _registrationData.value?.password = stringValue
                _registrationData.value?.confirmPassword = stringValue
            }
            ValidationErrorType.BIRTH_COUNTRY -> _registrationDataGermany.value?.birthCountry = stringValue
            ValidationErrorType.NATIONALITY -> _registrationDataGermany.value?.nationality = stringValue
            ValidationErrorType.REGION -> _registrationDataGermany.value?.regionId = intValue
            ValidationErrorType.USER_NAME -> _registrationData.value?.username = stringValue
            // persistBirthday passes digit strings taken from a date, so toInt succeeds there. A
            // non-numeric string would throw NumberFormatException.
            ValidationErrorType.DOB_CHECK_DAY -> _registrationData.value?.day = stringValue.toInt()
            ValidationErrorType.DOB_CHECK_MONTH -> _registrationData.value?.month = stringValue.toInt()
            ValidationErrorType.DOB_CHECK_YEAR -> _registrationData.value?.year = stringValue.toInt()
            ValidationErrorType.MOBILE_DIAL_CODE -> _registrationData.value?.mobileDialCode = intValue
            ValidationErrorType.CURRENCY -> _registrationData.value?.currency = stringValue
            ValidationErrorType.COUNTRY -> _registrationData.value?.country = stringValue
            ValidationErrorType.GENDER -> _registrationData.value?.sex = stringValue
            ValidationErrorType.ACT_ON_MY_BEHALF -> _registrationDataGermany.value?.actOnMyBehalf = booleanValue
            ValidationErrorType.TOC -> _registrationData.value?.termsAndConditionsAccepted = booleanValue
            ValidationErrorType.MARKETING_ACCEPTED -> _registrationData.value?.marketingAccepted = booleanValue
            else -> {
            }
        }
        // Runs after every update, including types that change nothing, so isValidRegistration
        // always reflects the latest flags.
        isRegistrationValid()
    }

    /**
     * Sets a field's flag back to true so its error goes away while the user edits. It does not
     * recompute isValidRegistration; the next updateRegistrationData call does that.
     */
    fun resetError(type: ValidationErrorType) {
        when (type) {
            ValidationErrorType.FIRST_NAME -> _isValidFirstName.value = true
            ValidationErrorType.LAST_NAME -> _isValidLastName.value = true
            ValidationErrorType.BIRTH_NAME -> _isValidBirthName.value = true
            ValidationErrorType.BIRTH_PLACE -> _isValidPlaceOfBirth.value = true
            ValidationErrorType.STREET -> _isValidStreet.value = true
            ValidationErrorType.POST_CODE -> _isValidPostalCode.value = true
            ValidationErrorType.CITY -> _isValidCity.value = true
            ValidationErrorType.EMAIL -> _isValidEmail.value = true
            ValidationErrorType.MOBILE -> _isValidMobile.value = true
            ValidationErrorType.BIRTH_COUNTRY -> _isValidCountryOfBirth.value = true
            ValidationErrorType.NATIONALITY -> _isValidNationality.value = true
            ValidationErrorType.REGION -> _isValidRegion.value = true
            ValidationErrorType.DOB_CHECK_DAY,
            ValidationErrorType.DOB_CHECK_MONTH,
            ValidationErrorType.DOB_CHECK_YEAR -> _isValidDateOfBirth.value = true
            else -> { /* all other have no update */
            }
        }
    }

    /**
     * Com requires the core fields plus _isValidCity. German adds birth, nationality, region and
     * act-on-my-behalf checks, and requires a selected city instead of _isValidCity. Any other
     * licence, including Spain and Sweden, yields false.
     */
    private fun isRegistrationValid() {
        if (_isComVersion.value == true) {
            _isValidRegistration.value = _isValidFirstName.value == true &&
                    _isValidLastName.value == true &&
                    _selectedGender.value != null &&
                    _selectedCountry.value != null &&
                    _selectedCurrency.value != null &&
                    _isValidStreet.value == true &&
                    _isValidPostalCode.value == true &&
                    _isValidCity.value == true &&
                    _isValidMobile.value == true &&
                    _selectedAreaCode.value != null &&
                    _isValidEmail.value == true &&
                    _isValidUserName.value == true &&
                    _isValidPassword.value == true &&
                    _areTermsAndConditionsAccepted.value == true
        } else if (_isGermanVersion.value == true) {
            _isValidRegistration.value = _isValidFirstName.value == true &&
                    _isValidLastName.value == true &&
                    _isValidBirthName.value == true &&
                    _isValidDateOfBirth.value == true &&
                    _isValidPlaceOfBirth.value == true &&
                    _isValidCountryOfBirth.value == true &&
                    _isValidNationality.value == true &&
                    _isValidRegion.value == true &&
                    _selectedGender.value != null &&
                    _selectedCountry.value != null &&
                    _selectedCurrency.value != null &&
                    _isValidStreet.value == true &&
                    _isValidPostalCode.value == true &&
                    _selectedCity.value != null &&
                    _isValidMobile.value == true &&
                    _selectedAreaCode.value != null &&
                    _isValidEmail.value == true &&
                    _isValidUserName.value == true &&
                    _isValidPassword.value == true &&
                    _areTermsAndConditionsAccepted.value == true &&
                    _isActOnMyBehalfChecked.value == true
        } else {
            _isValidRegistration.value = false
        }
    }

    /**
     * Only runs the check; no state changes.
     */
    fun isValidPassword(password: String): Boolean {
        return InputValidationUtils.isPasswordValid(password = password)
    }

    /**
     * Returns false until a server validation has succeeded.
     */
    fun checkValidUserName(): Boolean {
        return _userNameValidation.value?.isValid ?: false
    }

    fun updateDatePickerVisibility(shouldBeShown: Boolean) {
        _isBirthdayPickerShown.value = shouldBeShown
    }

    /**
     * Sends only when the flag is true and the standard fields are filled; German extra fields are
     * not checked here. Loading is cleared once the response arrives, whatever the outcome.
     */
    fun register() {
        if (_isValidRegistration.value == true && areStandardFieldsFilled()) {
            _loading.value = true
            viewModelScope.launch {
                val response = registrationModel.register(
                    data = buildRegistrationData(),
                    opertBannerData = opertBannerData
                )
                _loading.value = false
                when (response) {
                    is Resource.Success -> {
                        Timber.d("Registered")
                        // One Success can carry both field errors and an SMS request. Errors are
                        // shown first, then the SMS branch is checked on its own.
                        if (response.data.hasValidationErrors == true && !response.data.errors.isNullOrEmpty()) {
                            response.data.errors?.let(::handleRegistrationErrors)
                        }
                        // Tracking and navigation happen before the SMS fields are filled.
                        // smsVerificationData is non-null here, so the blocking-dialog branch of
                        // updateSmsVerificationInfo is not taken.
                        if (response.data.smsVerificationRequired == true && response.data.smsVerificationData != null) {
                            trackingModel.trackFirebaseEvent(TrackingModel.TrackingEventFirebase.REGISTER_STEP_1A)
                            performFrameWorkInteraction(NavigateToSmsVerificationAction)
                            updateSmsVerificationInfo(response.data.smsVerificationData)
                        }
                    }
                    is Resource.Error -> {
                        standardErrorHandler(response) { register() }
                        Timber.d("Not Registered. $response")
                    }
                }
            }
        }
    }

    /**
     * Copies both records into one request. Marketing consent is null, not false, unless
     * marketingOptIn is true, and German fields are null when no German record exists.
     */
    private fun buildRegistrationData(): RegistrationData {
        val marketingAccepted = when {
            _countrySpecificDetails.value?.marketingOptIn == true -> _registrationData.value?.marketingAccepted
            else -> null
        }
        return RegistrationData(
            gender = _registrationData.value?.sex,
            firstname = _registrationData.value?.firstname,
            lastname = _registrationData.value?.lastname,
            country = _registrationData.value?.country,
            currency = _registrationData.value?.currency,
            street = _registrationData.value?.street,
            postcode = _registrationData.value?.postcode,
            city = _registrationData.value?.city,
            dobDay = _registrationData.value?.day,
            dobMonth = _registrationData.value?.month,
            dobYear = _registrationData.value?.year,
            mobile = _registrationData.value?.mobile,
            mobileDialCode = _registrationData.value?.mobileDialCode,
            email = _registrationData.value?.email,
            username = _registrationData.value?.username,
            password = _registrationData.value?.password,
            confirmPassword = _registrationData.value?.confirmPassword,
            termsAndConditionsAccepted = _registrationData.value?.termsAndConditionsAccepted,
            actOnMyBehalf = _registrationDataGermany.value?.actOnMyBehalf,
            birthName = _registrationDataGermany.value?.birthName,
            birthPlace = _registrationDataGermany.value?.birthPlace,
            birthCountry = _registrationDataGermany.value?.birthCountry,
            nationality = _registrationDataGermany.value?.nationality,
            regionId = _registrationDataGermany.value?.regionId,
            marketingAccepted = marketingAccepted
        )
    }

    /**
     * Maps each server error's field name onto its flag. Unmatched fields set the general error,
     * so the last unmatched one wins. All messages are joined into one snackbar. Example: an email
     * error "E" plus an unmatched error "G" gives _isValidEmail false, a general error (true, "G")
     * and the message "E\nG".
     */
    private fun handleRegistrationErrors(errors: List<ValidationErrorModel>) {
        val errorMessages = StringBuilder()
        for (err in errors) {
            when (err.field) {
                ValidationErrorType.FIRST_NAME.value -> _isValidFirstName.value = false
                ValidationErrorType.LAST_NAME.value -> _isValidLastName.value = false
                ValidationErrorType.BIRTH_NAME.value -> _isValidBirthName.value = false
                ValidationErrorType.BIRTH_PLACE.value -> _isValidPlaceOfBirth.value = false
                ValidationErrorType.BIRTH_COUNTRY.value -> _isValidCountryOfBirth.value = false
                ValidationErrorType.NATIONALITY.value -> _isValidNationality.value = false
                ValidationErrorType.REGION.value -> _isValidRegion.value = false
                ValidationErrorType.STREET.value -> _isValidStreet.value = false
                ValidationErrorType.POST_CODE.value -> _isValidPostalCode.value = false
                ValidationErrorType.CITY.value -> _isValidCity.value = false
                ValidationErrorType.DAY.value,
                ValidationErrorType.MONTH.value,
                ValidationErrorType.YEAR.value -> _isValidDateOfBirth.value = false
                ValidationErrorType.MOBILE.value -> _isValidMobile.value = false
                ValidationErrorType.USER_NAME.value -> _isValidUserName.value = false
                ValidationErrorType.EMAIL.value -> _isValidEmail.value = false
                ValidationErrorType.PASSWORD.value,
                ValidationErrorType.CONFIRM_PASSWORD.value -> _isValidPassword.value = false
                else -> {
                    _isGeneralError.value = Pair(true, err.errorMessage)
                }
            }
            // Adds the newline only between messages, never before the first one.
            if (errorMessages.isNotEmpty()) {
                errorMessages.append("\n")
            }
            errorMessages.append(err.errorMessage)
        }
        // Any error on username, password or confirm password sends the user back a screen. The
        // flags changed above do not recompute isValidRegistration.
        val credentialsInvalid = errors.any {
            it.field == ValidationErrorType.USER_NAME.value ||
                    it.field == ValidationErrorType.PASSWORD.value ||
                    it.field == ValidationErrorType.CONFIRM_PASSWORD.value
        }
        if (credentialsInvalid) {
            performFrameWorkInteraction { it.navigateBack() }
        }
        if (errorMessages.isNotEmpty()) {
            showErrorWithActionSnackbar(
                message = RuntimeString.create(errorMessages.toString()),
                actionText = RuntimeString.create(R.string.general_label_ok),
                action = {}
            )
        }
    }

    /**
     * Clearing the code also disables the confirm button through the map on smsCode. Without data,
     * a blocking dialog is shown whose action requests a new code.
     */
    private fun updateSmsVerificationInfo(smsVerificationData: SmsVerificationData?) {
        smsCode.value = EMPTY_STRING
        if (smsVerificationData != null) {
            description.value = smsVerificationData.codeSentMessage
            debugDescription.value = smsVerificationData.generatedCode ?: EMPTY_STRING
        } else {
            showBlockingErrorDialogFragment {
                onResendSmsVerificationCode()
            }
        }
    }

    /**
     * On success, the session is refreshed, the validated username is saved, and a one-shot event
     * clears the back stack. Other errors go through the standard handler with a retry.
     */
    override fun onConfirmSmsVerificationCode() {
        // Hides the keyboard before the request starts so the loading state is visible.
        performFrameWorkInteraction(HideSoftInputAction)
        _loading.value = true
        viewModelScope.launch {
            val result = registrationModel.verifyRegisterSmsCode(
                smsCode = smsCode.value ?: EMPTY_STRING
            )
            _loading.value = false
            when (result) {
                is Resource.Success -> {
                    //code confirmed, so the session is updated
                    sessionModel.updateSession()
                    //save username in shared prefs
                    val userName = _userName.value
                    // Nothing is saved when no username has passed server validation.
                    userName?.let {
                        sharedPrefsModel.setLoginUser(username = it)
                    }
                    _clearBackStackOnSuccessAndNavigate.value = Event(true)
                }
                is Resource.Error -> {
                    // An SMS_CODE message keeps the user on the screen with a snackbar. Other
                    // input-validation errors go back a screen and use the standard handler
                    // without retry. All other errors get a retry.
                    if (result.errorType is ErrorType.InputValidation) {
                        val smsValidationError = result.errorType.errorMessageMap[ValidationErrorType.SMS_CODE]
                        if (smsValidationError != null) {
                            showErrorSnackbar(message = RuntimeString.create(smsValidationError))
                        } else {
                            performFrameWorkInteraction { it.navigateBack() }
                            standardErrorHandler(result)
                        }
                    } else {
                        standardErrorHandler(result) { onConfirmSmsVerificationCode() }
                    }
                }
            }
        }
    }

    fun navigateToPayIn() {
        performFrameWorkInteraction(NavigateToPayInAction)
    }

    /**
     * Loading is cleared with postValue, so that update is scheduled on the main thread rather
     * than applied at once.
     */
    override fun onResendSmsVerificationCode() {
        _loading.value = true
        viewModelScope.launch {
            val result = registrationModel.resendRegisterSmsCode()
            _loading.postValue(false)
            when (result) {
                is Resource.Success -> {
                    // When errors are reported, only the first message is shown. When there are
                    // none, the new code info replaces the old; a missing flag is only logged.
                    when (result.data.hasValidationErrors) {
                        true -> {
                            with(result.data) {
                                if (errors?.isNotEmpty() == true) {
                                    errors?.firstOrNull()?.also {
                                        showErrorSnackbar(message = RuntimeString.create(it.errorMessage))
                                    }
                                }
                            }
                        }
                        false -> updateSmsVerificationInfo(result.data.smsVerificationData)
                        null -> Timber.e("Resend register sms code hasValidationErrors not set")
                    }
                }
                is Resource.Error -> standardErrorHandler(result)
            }
        }
    }

    /**
     * Returns the same flag that register() checks.
     */
    fun canRegistrationBeProcessed(): Boolean? = _isValidRegistration.value

    /**
     * Empty strings and zeros are the unfilled markers that areStandardFieldsFilled rejects. sex
     * starts as MALE, matching the _selectedGender default.
     */
    private fun initializeRegistrationData(): RegistrationDataStandard {
        return RegistrationDataStandard(
            sex = MALE,
            firstname = EMPTY_STRING,
            lastname = EMPTY_STRING,
            country = EMPTY_STRING,
            currency = EMPTY_STRING,
            street = EMPTY_STRING,
            postcode = EMPTY_STRING,
            city = EMPTY_STRING,
            day = 0,
            month = 0,
            year = 0,
            mobile = EMPTY_STRING,
            mobileDialCode = 0,
            email = EMPTY_STRING,
            username = EMPTY_STRING,
            password = EMPTY_STRING,
            confirmPassword = EMPTY_STRING,
            termsAndConditionsAccepted = false,
            marketingAccepted = false
        )
    }

    /**
     * regionId 0 and empty strings count as unfilled in areAdditionalFieldsForGermanyFilled.
     */
    private fun initializeGermanRegistrationData(): RegistrationAdditionalDataGermany {
        return RegistrationAdditionalDataGermany(
            actOnMyBehalf = false,
            birthName = EMPTY_STRING,
            birthPlace = EMPTY_STRING,
            birthCountry = EMPTY_STRING,
            regionId = 0,
            nationality = EMPTY_STRING
        )
    }

    /**
     * The German build also needs its extra fields; every other build checks only the standard
     * ones.
     */
    fun areFieldsFilled(): Boolean {
        return if (_isGermanVersion.value == true) {
            areStandardFieldsFilled() && areAdditionalFieldsForGermanyFilled()
        } else {
            areStandardFieldsFilled()
        }
    }

    /**
     * Reads through the public getter, which returns the same record that updateRegistrationData
     * changes. The result is false while that record is null.
     */
    private fun areStandardFieldsFilled(): Boolean {
        return registrationData.value?.run {
            sex.isNullOrEmpty().not() &&
                    firstname.isNullOrEmpty().not() &&
                    lastname.isNullOrEmpty().not() &&
                    country.isNullOrEmpty().not() &&
                    currency.isNullOrEmpty().not() &&
                    street.isNullOrEmpty().not() &&
                    postcode.isNullOrEmpty().not() &&
                    city.isNullOrEmpty().not() &&
                    day != 0 &&
                    month != 0 &&
                    year != 0 &&
                    mobile.isNullOrEmpty().not() &&
                    mobileDialCode != 0 &&
                    email.isNullOrEmpty().not() &&
                    username.isNullOrEmpty().not() &&
                    password.isNullOrEmpty().not() &&
                    confirmPassword.isNullOrEmpty().not() &&
                    termsAndConditionsAccepted
        } ?: false
    }

    /**
     * False when the German record was never created, which is the case outside the German build.
     */
    private fun areAdditionalFieldsForGermanyFilled(): Boolean {
        return _registrationDataGermany.value?.run {
            birthName.isNullOrEmpty().not() &&
                    birthCountry.isNullOrEmpty().not() &&
                    nationality.isNullOrEmpty().not() &&
                    birthPlace.isNullOrEmpty().not() &&
                    regionId != 0
        } ?: false
    }

    companion object {
        const val MALE = "M"
        const val FEMALE = "F"
        const val EMPTY_STRING = ""
        const val GTC_URL = "content/termsandconditions"
        const val PRIVACY_URL = "content/common/privacy-policy"
        /**
         * Used as the delimiter in setSelectedCurrencyByName and as the initial value of
         * _errorSet.
         */
        const val SPACE = " "
    }
}
