/*
 * Adapts a plain string callback so that each string becomes an AddressFormAction dialing-code
 * change.
 */
package app.ui.callbacks

import app.events.AddressFormAction

internal fun dialingCodeMapper(onEvent: (AddressFormAction) -> Unit): (String) -> Unit = {
    onEvent(AddressFormAction.OnDialingCodeChanged(it))
}
