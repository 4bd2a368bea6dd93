/*
 * Defines the actions an address form screen can send as view events. Each field edit carries the
 * raw typed string. Other actions cover loading user data, picking an address suggestion, saving,
 * contacting the contact centre, the occupation field, and closing a user-data error.
 */
package app.events

import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

sealed class AddressFormAction : ViewEvent() {
    data object LoadUserData : AddressFormAction()

    data class OnCityChanged(val city: String) : AddressFormAction()

    data class OnDialingCodeChanged(val dialingCode: String) : AddressFormAction()

    data class OnEmailChanged(val email: String) : AddressFormAction()

    data class OnPhoneNumberChanged(val phoneNumber: String) : AddressFormAction()

    data class OnPostalCodeChanged(val postalCode: String) : AddressFormAction()

    /**
     * Carries only the suggestion's match id, not the address text.
     */
    data class OnAddressSuggestionSelected(val suggestionId: AddressSearchMatchId) : AddressFormAction()

    data class OnRegionChanged(val region: String) : AddressFormAction()

    data class OnStreetChanged(val street: String) : AddressFormAction()

    /**
     * Save takes an already typed PostalCode, which may be null, unlike the plain-string field
     * edits.
     */
    data class Save(val postalCode: PostalCode?) : AddressFormAction()

    data object OpenContactCenter : AddressFormAction()

    data object OnOccupationFieldClicked : AddressFormAction()

    data class OnOccupationTextChanged(val text: String) : AddressFormAction()

    data object OnCloseErrorUserDataClick : AddressFormAction()
}
