/*
 * Immutable state of a form with country, title and names as strings, address, email and phone
 * inputs as FormFieldData, and city, city-label, street-suggestion and dialing-code choices in
 * immutable lists.
 */
package app.ui.callbacks

import app.error.ui.UiError as NoticeVisuals
import app.scrollstate.NavigationEvent
import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.OccupationFeatureData
import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch

/**
 * Equality compares all twenty-one properties, so a changed sideEffect or uiError alone makes two
 * states unequal; occupationFeatureData, uiError and sideEffect may be null.
 */
data class UserDataScreenState(
    val country: String,
    val title: String,
    val firstName: String,
    val lastName: String,
    val streetField: FormFieldData,
    val postalCodeField: FormFieldData,
    val cityFieldData: FormFieldData,
    val cityItems: ImmutableList<CityName>,
    val isCityDropdownFirst: Boolean,
    val regionField: FormFieldData,
    val cityLabelOptions: ImmutableList<String>,
    val streetSuggestions: ImmutableList<AddressSearchMatch>,
    val emailField: FormFieldData,
    val dialingCodeField: FormFieldData,
    val dialingCodeOptions: ImmutableList<String>,
    val phoneNumberField: FormFieldData,
    val shouldSaveDataButtonBeDisplayed: Boolean,
    val occupationFeatureData: OccupationFeatureData?,
    val isLoading: Boolean,
    val uiError: NoticeVisuals?,
    val sideEffect: NavigationEvent?,
)
