/*
 * Maps an error through the mapper and, when a UI error results, replaces the flow's value with
 * it; a cancellation leaves the flow unchanged.
 */
package app.error.ui

import com.belmenix.app.entities.domain.base.Resource
import app.events.ViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal inline fun UiErrorMapper.emitUiError(
    result: Resource.Error,
    event: ViewEvent?,
    flow: MutableStateFlow<in UiError>,
) {
    toUiError(result, event)
        ?.let { uiError -> flow.update { uiError } }
}
