/*
 * Keeps one MutableStateFlow of OccupationViewState that every form event updates, and formState
 * maps it to the UserDataScreenState the screen reads. accept routes each ViewEvent: plain field
 * edits copy a new FormFieldData into state at once, while loading, postal-code lookups,
 * suggestion picks and saves launch coroutines on viewModelScope. Typed street text passes through
 * a debounced shared flow to searchAddress, and postal codes go to updateRegionData, which does
 * nothing until loadUserData has set countryKey. submitUserData sends the current state, then
 * requests SMS verification, reloads the profile, or marks the refused fields.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.LanguageSelection
import app.contract.LoginRequester
import app.contract.ProfileRepository
import app.contract.ResourceProvider
import app.contract.StringKeyedStore
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.events.AddressFormAction
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.ui.callbacks.FormFieldData
import app.ui.callbacks.UserDataScreenState
import com.belmenix.app.entities.domain.OccupationFeatureData
import com.belmenix.app.entities.domain.ProfileAddressSource
import com.belmenix.app.entities.domain.ProfileUpdateData
import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.RegionInfo
import com.belmenix.app.entities.domain.SelectedOccupation
import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.address.StreetName
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.nav.params.concrete.SmsVerificationScreenParams
import com.belmenix.app.utils.ValidationErrorType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The personal-data form (user data route): loads the profile, looks up regions for the postal
 * code, offers address suggestions for the typed street and submits the edited data.
 */
@OptIn(FlowPreview::class)
class ProfileViewModel(
    internal val accountModel: ProfileRepository,
    private val languageSelection: LanguageSelection,
    private val loginRequester: LoginRequester,
    private val resourceProvider: ResourceProvider,
    private val stringStore: StringKeyedStore,
    internal val uiErrorMapper: UiErrorMapper,
) : ViewModel(), EventConsumer {

    /**
     * isLoading starts true, so the form shows loading until the first LoadUserData result
     * arrives; all writes use update, whose atomic compare-and-set keeps concurrent coroutines
     * from losing each other's changes.
     */
    val state = MutableStateFlow(OccupationViewState())

    /**
     * Eagerly starts mapping at creation, so formState.value is current even with no collector,
     * and the initial value is built from the same default state, so it matches before the first
     * mapped emission.
     */
    val formState: StateFlow<UserDataScreenState> = state.map(OccupationViewState::toScreenState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toScreenState())

    /** The country of the loaded profile; the region lookup asks for it. */
    internal var countryKey: String = ""

    // Typed street text; each pause of 300 ms sends one search (see searchAddress).
    private val streetQueries = MutableSharedFlow<String>(extraBufferCapacity = 1)

    // The region lookup for the latest typed postal code; a newer code cancels it.
    private var postalCodeLookup: Job? = null

    /**
     * The collector lives until viewModelScope is cancelled; tryEmit in accept does not suspend
     * and relies on the one-slot buffer of streetQueries.
     */
    init {
        viewModelScope.launch {
            // debounce passes a text only after 300 ms without a newer one: typing "Mai" and then
            // "Main" 100 ms later sends only "Main", 300 ms after the last keystroke.
            streetQueries.debounce(300).collect { searchAddress(it) }
        }
    }

    /**
     * Event types not listed below throw UnhandledComposeViewEventException.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is AddressFormAction.LoadUserData -> {
                // isLoading is set before the launch, so the screen shows loading at once;
                // loadUserData clears it whatever the result.
                state.update { it.copy(isLoading = true) }
                viewModelScope.launch { loadUserData() }
            }
            is AddressFormAction.OnStreetChanged -> {
                // A hand edit resets addressSource to UserInput, so a picked suggestion that is
                // then changed is submitted as user input.
                state.update {
                    it.copy(streetField = FormFieldData(event.street), addressSource = ProfileAddressSource.UserInput)
                }
                streetQueries.tryEmit(event.street)
            }
            is AddressFormAction.OnAddressSuggestionSelected -> viewModelScope.launch { selectSuggestion(event.suggestionId) }
            is AddressFormAction.OnPostalCodeChanged -> {
                state.update { it.copy(postalCodeField = FormFieldData(event.postalCode)) }
                // Cancelling the earlier lookup stops a slower answer for an old code from
                // overwriting the regions of the new one.
                postalCodeLookup?.cancel()
                postalCodeLookup = viewModelScope.launch { updateRegionData(PostalCode.ofString(event.postalCode)) }
            }
            is AddressFormAction.OnCityChanged -> state.update { it.copy(cityField = FormFieldData(event.city)) }
            is AddressFormAction.OnRegionChanged -> state.update { current ->
                current.copy(
                    regionField = FormFieldData(event.region),
                    regionKey = current.regions.firstOrNull { it.value == event.region }?.key,
                )
            }
            is AddressFormAction.OnEmailChanged -> state.update { it.copy(emailField = FormFieldData(event.email)) }
            is AddressFormAction.OnDialingCodeChanged -> state.update { it.copy(dialingCodeField = FormFieldData(event.dialingCode)) }
            is AddressFormAction.OnPhoneNumberChanged -> state.update { it.copy(phoneNumberField = FormFieldData(event.phoneNumber)) }
            is AddressFormAction.OnOccupationTextChanged -> state.update {
                // When featureData is null, the safe call keeps it null, so occupation text is
                // dropped.
                it.copy(featureData = it.featureData?.copy(selectedOccupation = SelectedOccupation.Other(event.text)))
            }
            is AddressFormAction.OnOccupationFieldClicked -> state.update {
                // Only a navigation request is stored; SideEffectTriggeredEvent clears it once the
                // screen has acted on it.
                it.copy(sideEffect = NavigationEvent.RouteNavigationEvent(NavRoutes.OccupationRoute))
            }
            is AddressFormAction.Save -> {
                // The postal code comes from the event, not the field, and is written into state
                // before submitUserData reads state.value; a null code becomes an empty field.
                state.update { it.copy(postalCodeField = FormFieldData(event.postalCode?.toString().orEmpty()), isLoading = true) }
                viewModelScope.launch { submitUserData() }
            }
            is AddressFormAction.OnCloseErrorUserDataClick -> state.update { it.copy(uiError = null) }
            is SideEffectTriggeredEvent -> state.update { it.copy(sideEffect = null, uiError = null) }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Runs for LoadUserData and again after a save that needs no SMS verification.
     */
    internal suspend fun loadUserData() {
        val resource = accountModel.updateSettings()
        // isLoading is cleared before the result is inspected, so it ends false on success, error
        // and null alike.
        state.update { it.copy(isLoading = false) }
        when (resource) {
            is Resource.Success -> {
                val userData = resource.data
                state.update {
                    // Replaces the whole form with the profile: missing values become empty
                    // strings, suggestions and uiError are cleared, and addressSource goes back to
                    // UserInput.
                    it.copy(
                        country = userData.country.orEmpty(),
                        title = userData.title.orEmpty(),
                        firstName = userData.firstName.orEmpty(),
                        lastName = userData.lastName.orEmpty(),
                        streetField = FormFieldData(userData.street?.toString().orEmpty()),
                        postalCodeField = FormFieldData(userData.postalCode?.toString().orEmpty()),
                        cityField = FormFieldData(userData.city?.toString().orEmpty()),
                        regionSelectionRequired = userData.hasRegionField,
                        regionKey = userData.regionId,
                        addressSuggestions = persistentListOf(),
                        emailField = FormFieldData(userData.email.orEmpty()),
                        dialingCodeField = FormFieldData(userData.mobileDialCode.orEmpty()),
                        dialingCodes = userData.dialingCodes.map { code -> code.toString() }.toImmutableList(),
                        phoneNumberField = FormFieldData(userData.mobilePhoneNumber.orEmpty()),
                        isSubmitAllowed = userData.isSubmitAllowed,
                        featureData = userData.occupationFeatureData,
                        addressSource = ProfileAddressSource.UserInput,
                        uiError = null,
                    )
                }
                // countryKey must be set before updateRegionData, which returns at once while it
                // is empty; postal-code edits made before the first successful load therefore look
                // nothing up.
                countryKey = userData.countryId.orEmpty()
                updateRegionData(userData.postalCode)
            }
            is Resource.Error -> showError(resource)
            // A null result changes nothing beyond the cleared loading flag.
            null -> Unit
        }
    }

    /** Fetches the regions and PO-box cities of the postal code; a rejected code marks the field. */
    internal suspend fun updateRegionData(postalCode: PostalCode?) {
        if (postalCode == null || countryKey.isEmpty()) return
        when (val resource = loginRequester.requestLogin(countryKey, postalCode.toString())) {
            is Resource.Success<*> -> {
                // Success<*> gives an untyped payload, so it is cast to RegionData here.
                val regionData = resource.data as RegionData
                // The stored regionKey is kept only if the new list has it: with regionKey 4 and
                // regions keyed 2 and 4, the field shows the value of key 4; with no match the
                // field empties and regionKey becomes null.
                state.update { current ->
                    val region = regionData.regions.firstOrNull { it.key == current.regionKey }
                    current.copy(
                        regions = regionData.regions,
                        regionField = FormFieldData(region?.value.orEmpty()),
                        regionKey = region?.key,
                        cityOptions = regionData.poBoxInfo.mapNotNull { it.city?.let(CityName::ofString) }.toImmutableList(),
                        postalCodeField = current.postalCodeField.copy(error = null),
                    )
                }
            }
            is Resource.Error -> {
                // Only an input-validation error yields a message, its map's first value; any
                // other error gives null, which clears an earlier error on the field.
                val message = resource.errorType.let { it as? com.belmenix.app.entities.domain.base.ErrorType.InputValidation }
                    ?.errorMessageMap?.values?.firstOrNull()
                state.update { it.copy(postalCodeField = it.postalCodeField.copy(error = message)) }
            }
        }
    }

    /** Matches for a street text of at least three code points; shorter text clears the list. */
    private suspend fun searchAddress(query: String) {
        // limit(3) stops counting at three code points, so long text is not fully scanned; "Ab"
        // counts 2 and clears the list, and a character outside the basic plane counts once though
        // its String length is 2.
        val matches = if (query.codePoints().limit(3).count() >= 3) {
            @Suppress("UNCHECKED_CAST")
            (stringStore.put(query) as List<AddressSearchMatch>).toImmutableList()
        } else {
            persistentListOf()
        }
        // Both branches replace the whole suggestion list, never append to it.
        state.update { it.copy(addressSuggestions = matches) }
    }

    /** A container opens its matches; an address fills street, postal code and city. */
    private suspend fun selectSuggestion(id: com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId) {
        // An id missing from the current list gives null here, and the code falls through to the
        // address fetch.
        val match = state.value.addressSuggestions.firstOrNull { it.id == id }
        // A container swaps the list for its own matches and leaves the form fields as they are.
        if (match is AddressSearchMatch.Container) {
            @Suppress("UNCHECKED_CAST")
            val matches = (stringStore.putIfAbsent(id.toString()) as List<AddressSearchMatch>).toImmutableList()
            state.update { it.copy(addressSuggestions = matches) }
            return
        }
        // A null address leaves the state unchanged.
        val address = stringStore.get(id.toString()) as Address? ?: return
        // Filling from a suggestion marks the source SearchSuggestion; the next street edit sets
        // it back to UserInput.
        state.update {
            it.copy(
                streetField = FormFieldData(address.street.toString()),
                postalCodeField = FormFieldData(address.postalCode.toString()),
                cityField = FormFieldData(address.city.toString()),
                addressSuggestions = persistentListOf(),
                addressSource = ProfileAddressSource.SearchSuggestion,
            )
        }
        // The region lookup runs for the suggested postal code just as for a typed one.
        updateRegionData(address.postalCode)
    }

    internal suspend fun submitUserData() {
        // state is read once, so edits made while updateProfile runs are not part of this
        // submission.
        val current = state.value
        val result = accountModel.updateProfile(
            ProfileUpdateData(
                street = StreetName.ofString(current.streetField.value),
                postalCode = PostalCode.ofString(current.postalCodeField.value),
                city = CityName.ofString(current.cityField.value),
                email = current.emailField.value,
                mobileDialCode = current.dialingCodeField.value,
                mobilePhoneNumber = current.phoneNumberField.value,
                regionId = current.regionKey,
                addressSource = current.addressSource,
                selectedOccupation = current.featureData?.selectedOccupation,
            )
        )
        // isLoading is cleared before the result is inspected, as in loadUserData.
        state.update { it.copy(isLoading = false) }
        when (result) {
            is Resource.Success -> {
                val data = result.data
                val smsData = data.smsVerificationData
                // Navigation needs both the flag and the data; if either is missing the profile is
                // reloaded instead.
                if (data.smsVerificationRequired && smsData != null) {
                    state.update {
                        it.copy(sideEffect = NavigationEvent.RouteNavigationEvent(NavRoutes.SmsVerificationRoute, SmsVerificationScreenParams(smsData)))
                    }
                } else {
                    // The reload does not set isLoading back to true, so the form stays
                    // interactive while it runs.
                    loadUserData()
                }
            }
            // The profile model hands the refused fields on as an input-validation error.
            is Resource.Error -> (result.errorType as? ErrorType.InputValidation)?.errorMessageMap?.let { errors ->
                state.update {
                    // Each of these five fields takes its entry from the map, and a field with no
                    // entry gets a null error, clearing an earlier one; region and dialing code
                    // are left as they are.
                    it.copy(
                        streetField = it.streetField.copy(error = errors[ValidationErrorType.STREET]),
                        postalCodeField = it.postalCodeField.copy(error = errors[ValidationErrorType.POST_CODE]),
                        cityField = it.cityField.copy(error = errors[ValidationErrorType.CITY]),
                        emailField = it.emailField.copy(error = errors[ValidationErrorType.EMAIL]),
                        phoneNumberField = it.phoneNumberField.copy(error = errors[ValidationErrorType.MOBILE_PHONE_NUMBER]),
                    )
                }
            } ?: showError(result)
        }
    }

    /**
     * LoadUserData is handed to the mapper as the event the error screen can send again; a null
     * mapping leaves uiError unchanged.
     */
    private fun showError(error: Resource.Error) {
        uiErrorMapper.toUiError(error, AddressFormAction.LoadUserData)?.let { message ->
            state.update { it.copy(uiError = message) }
        }
    }

    /** Everything the form shows, with what the submit and the region lookup need besides. */
    data class OccupationViewState(
        val country: String = "",
        val title: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val streetField: FormFieldData = FormFieldData.EMPTY,
        val postalCodeField: FormFieldData = FormFieldData.EMPTY,
        val cityField: FormFieldData = FormFieldData.EMPTY,
        val cityOptions: ImmutableList<CityName> = persistentListOf(),
        val regionSelectionRequired: Boolean = false,
        val regionField: FormFieldData = FormFieldData.EMPTY,
        val regions: ImmutableList<RegionInfo> = persistentListOf(),
        val regionKey: Int? = null,
        val addressSuggestions: ImmutableList<AddressSearchMatch> = persistentListOf(),
        val emailField: FormFieldData = FormFieldData.EMPTY,
        val dialingCodeField: FormFieldData = FormFieldData.EMPTY,
        val dialingCodes: ImmutableList<String> = persistentListOf(),
        val phoneNumberField: FormFieldData = FormFieldData.EMPTY,
        val isSubmitAllowed: Boolean = false,
        val featureData: OccupationFeatureData? = null,
        val addressSource: ProfileAddressSource = ProfileAddressSource.UserInput,
        val isLoading: Boolean = true,
        val uiError: UiError? = null,
        val sideEffect: NavigationEvent? = null,
    ) {
        /**
         * Regions reach the screen only as their values, while their keys stay in regionKey;
         * regionSelectionRequired decides isCityDropdownFirst, and isSubmitAllowed decides whether
         * the save button is shown.
         */
        fun toScreenState() = UserDataScreenState(
            country = country,
            title = title,
            firstName = firstName,
            lastName = lastName,
            streetField = streetField,
            postalCodeField = postalCodeField,
            cityFieldData = cityField,
            cityItems = cityOptions,
            isCityDropdownFirst = regionSelectionRequired,
            regionField = regionField,
            cityLabelOptions = regions.map { it.value }.toImmutableList(),
            streetSuggestions = addressSuggestions,
            emailField = emailField,
            dialingCodeField = dialingCodeField,
            dialingCodeOptions = dialingCodes,
            phoneNumberField = phoneNumberField,
            shouldSaveDataButtonBeDisplayed = isSubmitAllowed,
            occupationFeatureData = featureData,
            isLoading = isLoading,
            uiError = uiError,
            sideEffect = sideEffect,
        )
    }
}
