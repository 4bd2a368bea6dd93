/*
 * One callback object serves three roles chosen by kind, with captured holding the target: an
 * event forwarder, a layout placer at the origin, or a string state setter.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.error.ui.UiError
import app.events.ViewEvent

class CountryCallbackAdapter(
	private val kind: Int,
	private val captured: Any?
) : (Any?) -> Unit {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?) {
		// kind and captured must be paired as below; a mismatched pair fails with
		// ClassCastException at the cast.
		when (kind) {
			0 -> {
				val onSelected = captured as (ViewEvent) -> Unit
				val uiError = value as UiError.UiErrorMessage
				// Messages whose event is null are dropped without calling onSelected.
				uiError.event?.let(onSelected)
			}
			1 -> {
				val placeable = captured as Placeable
				with(value as Placeable.PlacementScope) {
					placeable.place(0, 0)
				}
			}
			else -> {
				val newData = captured as MutableState<String>
				newData.value = value as String
			}
		}
	}
}
