/*
 * Renders the user data form as Compose UI. UserDataScreen takes one UserDataScreenState and an
 * onEvent sink, then nests the scaffold, InfoBanner, UserDataFields and the personal, address and
 * contact sections. Every user action becomes a UserDataViewEvent. Apart from the local postal
 * code copy, the focus flag and the focus requesters, the sections hold no state of their own, so
 * changes appear only when the caller recomposes with new state. A non-null sideEffect in the
 * state is handed to onNavigate.
 */
package app.ui.callbacks

import addresssearch.AddressSearchField
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import app.ui.AccentTextButton
import app.ui.ClearTextButton
import app.ui.DropdownField
import app.ui.ScreenHeader as NoteBanner
import app.ui.NoteButtonState
import app.ui.OutlinedTextField
import app.ui.TitleHeader
import app.ui.BaseScreen as VerificationScaffold
import com.belmenix.app.R
import com.belmenix.app.entities.domain.OccupationFeatureData
import com.belmenix.app.entities.domain.SelectedOccupation
import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import app.settings.AppSettings as AppFlavor
import icons.DropdownIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.scrollstate.LifecycleEffect
import app.scrollstate.NavigationEvent
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.events.AddressFormAction as UserDataViewEvent

/**
 * Blank starting state: every text and list is empty, there is no occupation, error or side
 * effect, and isLoading is true. With shouldSaveDataButtonBeDisplayed false, a form built from it
 * shows no save button and keeps every field disabled.
 */
private val defaultUserDataScreenState = UserDataScreenState(
    country = "",
    title = "",
    firstName = "",
    lastName = "",
    streetField = FormFieldData.EMPTY,
    postalCodeField = FormFieldData.EMPTY,
    cityFieldData = FormFieldData.EMPTY,
    cityItems = persistentListOf(),
    isCityDropdownFirst = false,
    regionField = FormFieldData.EMPTY,
    cityLabelOptions = persistentListOf(),
    streetSuggestions = persistentListOf(),
    emailField = FormFieldData.EMPTY,
    dialingCodeField = FormFieldData.EMPTY,
    dialingCodeOptions = persistentListOf(),
    phoneNumberField = FormFieldData.EMPTY,
    shouldSaveDataButtonBeDisplayed = false,
    occupationFeatureData = null,
    isLoading = true,
    uiError = null,
    sideEffect = null,
)

/**
 * Lays out the three sections and the save button from one state object and turns each callback
 * into a UserDataViewEvent for onEvent; nothing here changes the state directly.
 */
@Composable
private fun ColumnScope.UserDataFields(
    state: UserDataScreenState,
    onEvent: (UserDataViewEvent) -> Unit,
) {
    // buttonVisible uses the same expression for all three sections: fields are editable only
    // while the save button is offered and no load is running. For example,
    // shouldSaveDataButtonBeDisplayed true with isLoading true gives false, and every field is
    // disabled.
    UserDataPersonalSection(
        country = state.country,
        title = state.title,
        firstName = state.firstName,
        lastName = state.lastName,
        occupationFeatureData = state.occupationFeatureData,
        onOpenOccupationList = { onEvent(UserDataViewEvent.OnOccupationFieldClicked) },
        onOccupationSelect = { onEvent(UserDataViewEvent.OnOccupationTextChanged(it)) },
        buttonVisible = state.shouldSaveDataButtonBeDisplayed && !state.isLoading,
    )
    Spacer(modifier = Modifier.height(LocalDimensions.current.sectionSpacing))
    // Local copy of the postal code; the view model is only told about it on focus loss or save.
    val postalCode = remember(state.postalCodeField.value) { mutableStateOf(state.postalCodeField.value) }
    // Created here rather than in a section because the address section (as the postal code's next
    // focus target) and the contact section (on the e-mail field) must share the same instance;
    // destructuring takes the first ref from createRefs.
    val (emailFocusRequester) = remember { FocusRequester.createRefs() }
    UserDataAddressSection(
        streetField = state.streetField,
        onStreetChange = { onEvent(UserDataViewEvent.OnStreetChanged(it)) },
        streetSuggestions = state.streetSuggestions,
        onSuggestionSelect = { onEvent(UserDataViewEvent.OnAddressSuggestionSelected(it.id)) },
        postalCodeFieldData = state.postalCodeField.copy(value = postalCode.value),
        onPostalChange = (postalCode::value)::set,
        onPostalCodeFocusLost = { onEvent(UserDataViewEvent.OnPostalCodeChanged(postalCode.value)) },
        cityFieldData = state.cityFieldData,
        cityItems = state.cityItems,
        onCityNameChange = { onEvent(UserDataViewEvent.OnCityChanged(it)) },
        isCityDropdownFirst = state.isCityDropdownFirst,
        regionFieldData = state.regionField,
        cityLabelOptions = state.cityLabelOptions,
        onRegionChange = { onEvent(UserDataViewEvent.OnRegionChanged(it)) },
        emailFocusRequester = emailFocusRequester,
        buttonVisible = state.shouldSaveDataButtonBeDisplayed && !state.isLoading,
    )
    Spacer(modifier = Modifier.height(LocalDimensions.current.sectionSpacing))
    UserDataContactSection(
        emailField = state.emailField,
        onEmailChange = { onEvent(UserDataViewEvent.OnEmailChanged(it)) },
        dialingCodeFieldData = state.dialingCodeField,
        dialingCodeItems = state.dialingCodeOptions,
        onDialingCodeSelect = { onEvent(UserDataViewEvent.OnDialingCodeChanged(it)) },
        phoneField = state.phoneNumberField,
        onPhoneChange = { onEvent(UserDataViewEvent.OnPhoneNumberChanged(it)) },
        emailFocusRequester = emailFocusRequester,
        buttonVisible = state.shouldSaveDataButtonBeDisplayed && !state.isLoading,
    )
    Spacer(modifier = Modifier.height(LocalDimensions.current.sectionSpacing))
    if (state.shouldSaveDataButtonBeDisplayed) {
        // Validity comes only from errors already in state, not from the local postal code, so a
        // postal code typed but not yet sent by focus loss leaves the button's enabled flag
        // unchanged until the view model reports on it.
        val hasNoErrors = listOf(
            state.streetField,
            state.postalCodeField,
            state.cityFieldData,
            state.regionField,
            state.emailField,
            state.dialingCodeField,
            state.phoneNumberField,
        ).all { it.error == null }
        AccentTextButton(
            text = stringResource(R.string.userdata_button_save),
            onClick = { onEvent(UserDataViewEvent.Save(PostalCode.ofString(postalCode.value))) },
            modifier = Modifier.fillMaxWidth(),
            enabled = hasNoErrors,
        )
    }
}

/**
 * Builds the address block: street search, a row with postal code and city, and a region dropdown
 * only when isCityDropdownFirst. Keyboard Next moves from the postal code to the city text field
 * or, in dropdown mode, straight to the e-mail field whose requester the caller passes in.
 */
@Composable
private fun ColumnScope.UserDataAddressSection(
    streetField: FormFieldData,
    onStreetChange: (String) -> Unit,
    streetSuggestions: ImmutableList<AddressSearchMatch>,
    onSuggestionSelect: (AddressSearchMatch) -> Unit,
    postalCodeFieldData: FormFieldData,
    onPostalChange: (String) -> Unit,
    onPostalCodeFocusLost: () -> Unit,
    cityFieldData: FormFieldData,
    cityItems: ImmutableList<CityName>,
    onCityNameChange: (String) -> Unit,
    isCityDropdownFirst: Boolean,
    regionFieldData: FormFieldData,
    cityLabelOptions: ImmutableList<String>,
    onRegionChange: (String) -> Unit,
    emailFocusRequester: FocusRequester,
    buttonVisible: Boolean,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same instances stay attached across recompositions; cityFocusRequester is
    // attached only when the city text field exists.
    val (postalCodeFocusRequester, cityFocusRequester) = remember { FocusRequester.createRefs() }
    TitleHeader(title = stringResource(R.string.userdata_label_address))
    Spacer(modifier = Modifier.height(LocalDimensions.current.groupSpacing))
    AddressSearchField(streetField, onStreetChange, streetSuggestions, onSuggestionSelect, buttonVisible)
    Spacer(modifier = Modifier.height(LocalDimensions.current.groupSpacing))
    // Records that the postal code field has actually been focused, so an unfocused report with no
    // earlier focus gain sends nothing.
    var postalCodeHadFocus by remember { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = postalCodeFieldData.value,
            onValueChange = onPostalChange,
            modifier = Modifier
                .fillMaxWidth(0.33f)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        postalCodeHadFocus = true
                    } else if (postalCodeHadFocus) {
                        // Reset before notifying, so the next loss is reported only after the
                        // field is focused again; for example, focus, unfocus, unfocus sends
                        // exactly one OnPostalCodeChanged.
                        postalCodeHadFocus = false
                        onPostalCodeFocusLost()
                    }
                }
                .focusRequester(postalCodeFocusRequester)
                // With the city dropdown there is no city text field, so focus moves on to the e-mail field.
                .focusProperties { next = if (isCityDropdownFirst) emailFocusRequester else cityFocusRequester },
            placeholder = stringResource(R.string.userdata_placeholder_post_code),
            trailingIcon = { ClearTextButton(onClick = { onPostalChange("") }) },
            supportingText = postalCodeFieldData.error,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            onValueChangeHolder = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
            enabled = buttonVisible,
        )
        Spacer(modifier = Modifier.width(LocalDimensions.current.groupSpacing))
        // In dropdown mode the city is picked from cityItems and there is no text input, hence no
        // focus requester.
        if (isCityDropdownFirst) {
            // This DropdownField gets no enabled flag, so when the form is not editable it is made
            // inert by a callback that ignores the selection.
            val onCitySelect: (CityName) -> Unit = if (buttonVisible) {
                { city -> onCityNameChange(city.value) }
            } else {
                { _ -> }
            }
            DropdownField(
                label = CityName.ofString(cityFieldData.value)!!,
                placeholder = stringResource(R.string.userdata_placeholder_city),
                options = cityItems,
                onValueChange = onCitySelect,
                modifier = Modifier.fillMaxWidth(),
                error = cityFieldData.error,
            )
        } else {
            // Free-text city: each change and the clear button go straight to onCityNameChange,
            // with no local copy as the postal code has.
            OutlinedTextField(
                value = cityFieldData.value,
                onValueChange = onCityNameChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(cityFocusRequester),
                placeholder = stringResource(R.string.userdata_placeholder_city),
                trailingIcon = { ClearTextButton(onClick = { onCityNameChange("") }) },
                supportingText = cityFieldData.error,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                onValueChangeHolder = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
                enabled = buttonVisible,
            )
        }
    }
    // The region dropdown appears only together with the city dropdown and picks from
    // cityLabelOptions.
    if (isCityDropdownFirst) {
        Spacer(modifier = Modifier.height(LocalDimensions.current.groupSpacing))
        // Only one flavor uses its own wording for the region placeholder.
        val regionPlaceholder = when (AppFlavor.current().ordinal) {
            0, 1, 2 -> R.string.userdata_placeholder_state
            3 -> R.string.userdata_placeholder_state_es
            4 -> R.string.userdata_placeholder_state
            else -> throw NoWhenBranchMatchedException()
        }
        DropdownField(
            label = regionFieldData.value,
            placeholder = stringResource(regionPlaceholder),
            options = cityLabelOptions,
            onValueChange = if (buttonVisible) onRegionChange else { _: String -> },
            modifier = Modifier.fillMaxWidth(),
            error = regionFieldData.error,
        )
    }
}

/**
 * Builds the contact block: e-mail, then a row with the dialing-code dropdown and the phone
 * number. The e-mail field's Next goes explicitly to the phone field through focusProperties, and
 * the phone field sets no IME action.
 */
@Composable
private fun ColumnScope.UserDataContactSection(
    emailField: FormFieldData,
    onEmailChange: (String) -> Unit,
    dialingCodeFieldData: FormFieldData,
    dialingCodeItems: ImmutableList<String>,
    onDialingCodeSelect: (String) -> Unit,
    phoneField: FormFieldData,
    onPhoneChange: (String) -> Unit,
    emailFocusRequester: FocusRequester,
    buttonVisible: Boolean,
) {
    val focusManager = LocalFocusManager.current
    val (phoneFocusRequester) = remember { FocusRequester.createRefs() }
    TitleHeader(title = stringResource(R.string.userdata_label_contact_data))
    Spacer(modifier = Modifier.height(LocalDimensions.current.groupSpacing))
    OutlinedTextField(
        value = emailField.value,
        onValueChange = onEmailChange,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(emailFocusRequester)
            .focusProperties { next = phoneFocusRequester },
        placeholder = stringResource(id = R.string.userdata_placeholder_email),
        trailingIcon = { ClearTextButton(onClick = { onEmailChange("") }) },
        supportingText = emailField.error,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        onValueChangeHolder = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
        enabled = buttonVisible,
    )
    Spacer(modifier = Modifier.height(LocalDimensions.current.groupSpacing))
    Row(modifier = Modifier.fillMaxWidth()) {
        DropdownField(
            label = dialingCodeFieldData.value,
            placeholder = stringResource(R.string.userdata_placeholder_dialing_code),
            options = dialingCodeItems,
            onValueChange = if (buttonVisible) onDialingCodeSelect else { _: String -> },
            modifier = Modifier.fillMaxWidth(0.33f),
            error = dialingCodeFieldData.error,
            isEnabled = buttonVisible,
        )
        Spacer(modifier = Modifier.width(LocalDimensions.current.groupSpacing))
        OutlinedTextField(
            value = phoneField.value,
            onValueChange = onPhoneChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(phoneFocusRequester),
            placeholder = stringResource(id = R.string.userdata_placeholder_phone_number),
            supportingText = phoneField.error,
            enabled = buttonVisible,
        )
    }
}

/**
 * Shows the four identity values as disabled fields with empty change handlers, so they cannot be
 * edited here, then adds the occupation picker only when occupationFeatureData is non-null.
 */
@Composable
private fun ColumnScope.UserDataPersonalSection(
    country: String,
    title: String,
    firstName: String,
    lastName: String,
    occupationFeatureData: OccupationFeatureData?,
    onOpenOccupationList: () -> Unit,
    onOccupationSelect: (String) -> Unit,
    buttonVisible: Boolean,
) {
    TitleHeader(title = stringResource(R.string.userdata_label_personal_data))
    Spacer(modifier = Modifier.height(LocalDimensions.current.groupSpacing))

    arrayOf(
        R.string.userdata_placeholder_country to country,
        R.string.userdata_placeholder_title to title,
        R.string.userdata_placeholder_firstname to firstName,
        R.string.userdata_placeholder_lastname to lastName,
    ).forEachIndexed { index, (hintRes, value) ->
        if (index > 0) Spacer(modifier = Modifier.height(LocalDimensions.current.fieldSpacing))
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(hintRes),
            enabled = false,
        )
    }

    if (occupationFeatureData != null) {
        Spacer(modifier = Modifier.height(LocalDimensions.current.fieldSpacing))
        OccupationSection(
            data = occupationFeatureData,
            onOpenOccupationList = onOpenOccupationList,
            onOccupationSelect = onOccupationSelect,
            buttonVisible = buttonVisible,
        )
    }
}

/**
 * Builds the occupation picker: a read-only field showing the chosen name, covered by a clickable
 * overlay that opens the list, plus a free-text field when the choice is Other.
 */
@Composable
private fun OccupationSection(
    data: OccupationFeatureData,
    onOpenOccupationList: () -> Unit,
    onOccupationSelect: (String) -> Unit,
    buttonVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Looks up the name by id in availableOccupations; no selection, or an id missing from the
        // list, gives an empty name.
        val selectedName = data.selectedOccupation
            ?.let { occ -> data.availableOccupations.find { it.id == occ.id }?.name }
            .orEmpty()

        Box {
            val placeholder = stringResource(R.string.userdata_placeholder_top_occupation)
            val label = stringResource(R.string.userdata_placeholder_inline_occupation)
            OutlinedTextField(
                value = selectedName,
                onValueChange = {},
                modifier = Modifier.semantics { hideFromAccessibility() },
                label = label,
                placeholder = placeholder,
                enabled = buttonVisible,
                singleLine = true,
                trailingIcon = DropdownIcon,
            )
            // For example, placeholder P and label L with nothing chosen give "P: L"; with
            // occupation N chosen, the result is "P: N".
            val description = "$placeholder: ${if (selectedName.isBlank()) label else selectedName}"
            // Covers the read-only field so a tap opens the occupation list.
            Box(
                modifier = Modifier
                    .semantics {
                        contentDescription = description
                        // Marks the overlay disabled for accessibility when editing is off,
                        // matching clickable(enabled = buttonVisible).
                        if (!buttonVisible) disabled()
                    }
                    .clickable(enabled = buttonVisible) { onOpenOccupationList() }
                    .matchParentSize(),
            )
        }

        val selected = data.selectedOccupation
        // The smart cast allows selected.name to be read; only the Other case gets a field for
        // typing its own name, sent as OnOccupationTextChanged.
        if (selected is SelectedOccupation.Other) {
            Spacer(modifier = Modifier.height(LocalDimensions.current.fieldSpacing))
            OutlinedTextField(
                value = selected.name,
                onValueChange = onOccupationSelect,
                placeholder = stringResource(R.string.userdata_placeholder_top_other_occupation),
                label = stringResource(R.string.userdata_placeholder_inline_other_occupation),
                enabled = buttonVisible,
            )
        }
    }
}

/**
 * Public entry point: forwards each non-null sideEffect to onNavigate, sends LoadUserData from the
 * LifecycleEffect onResume callback, and wraps the form in VerificationScaffold with the
 * close-error callback, insets, modifier, uiError and isLoading.
 */
@Composable
fun UserDataScreen(
    state: UserDataScreenState,
    modifier: Modifier,
    onEvent: (UserDataViewEvent) -> Unit = {},
    onNavigate: (NavigationEvent) -> Unit = {},
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    // rememberUpdatedState lets the effect below call the latest onNavigate without restarting
    // when only the lambda changes.
    val currentOnNavigate by rememberUpdatedState(onNavigate)
    // Keyed on sideEffect, so it runs again only when that value changes and the same navigation
    // event left in state is not re-sent on recomposition; a null value runs and does nothing.
    LaunchedEffect(state.sideEffect) {
        state.sideEffect?.let { currentOnNavigate(it) }
    }

    LifecycleEffect(
        onResume = { onEvent(UserDataViewEvent.LoadUserData) },
    )

    VerificationScaffold(
        { onEvent(UserDataViewEvent.OnCloseErrorUserDataClick) },
        windowInsets,
        modifier,
        state.uiError,
        state.isLoading,
    ) {
        // InfoBanner gets a fresh Modifier because the caller's modifier already went to the
        // scaffold.
        InfoBanner(
            state = state,
            onEvent = onEvent,
            windowInsets = windowInsets,
            modifier = Modifier,
        )
    }
}

/**
 * Builds the scrollable body: NoteBanner with a contact-center button on top, then the form. The
 * insets are split so the banner takes horizontal and top, the form takes horizontal, and the
 * bottom inset becomes a trailing spacer.
 */
@Composable
private fun InfoBanner(
    state: UserDataScreenState,
    onEvent: (UserDataViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    // rememberScrollState keeps the scroll position across recompositions.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        NoteBanner(
            stringResource(R.string.userdata_info_label_text),
            windowInsets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
            button = NoteButtonState(stringResource(R.string.userdata_info_button_contact_center)) {
                onEvent(UserDataViewEvent.OpenContactCenter)
            },
        )
        Spacer(modifier = Modifier.height(LocalDimensions.current.groupSpacing))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalDimensions.current.groupSpacing)
                .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                .padding(horizontal = LocalDimensions.current.groupSpacing),
        ) {
            UserDataFields(state = state, onEvent = onEvent)
            // Its height equals the bottom inset, letting the last field scroll clear of whatever
            // covers the bottom edge.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(windowInsets))
        }
    }
}
