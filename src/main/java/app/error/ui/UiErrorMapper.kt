/*
 * Turns a failed resource into the error the screen shows, filling missing texts from string
 * resources. Both public entry points share one private mapping. That mapping checks for a
 * cancellation first, then maintenance, then server-supplied error data, and falls back to a
 * generic message. toUiError returns null for a cancellation, while toUiErrorOrThrow treats a
 * cancellation as impossible and throws.
 */
package app.error.ui

import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import app.contract.ChangePasswordLocation
import app.contract.ResourceProvider
import app.events.ViewEvent
import app.events.StartScreenAction
import app.utils.flowresource.ResourceState

class UiErrorMapper(
    private val resourceModel: ResourceProvider
) {

    fun toUiError(
        result: Resource.Error,
        event: ViewEvent?
    ): UiError? = when (val errorResult = result.mapErrorResult(event)) {
        is ErrorResult.UiError -> errorResult.uiError
        is ErrorResult.Cancelled -> null
    }

    /**
     * Expects a failure that is not a cancellation; a cancelled error makes this throw an
     * IllegalStateException instead of returning.
     */
    fun toUiErrorOrThrow(
        resource: ResourceState.Failure,
        event: ViewEvent?
    ): UiError = when (val errorResult = resource.error.mapErrorResult(event)) {
        is ErrorResult.UiError -> errorResult.uiError
        is ErrorResult.Cancelled -> error("Unreachable")
    }

    private fun Resource.Error.mapErrorResult(
        event: ViewEvent?
    ): ErrorResult = when {
        // Cancellation is checked before maintenance and error data, so a cancelled error never
        // reaches the UI, even when it carries data.
        errorType is ErrorType.Cancelled -> ErrorResult.Cancelled
        else -> ErrorResult.UiError(
            uiError = when {
                errorType is ErrorType.Maintenance -> UiError.UiErrorMaintenance
                // Each field the server leaves null falls back to its general string resource.
                errorData != null -> {
                    val title = errorData.title
                        ?: resourceModel.getString(R.string.general_error_label_title)
                    val description = errorData.message
                        ?: resourceModel.getString(R.string.general_error_label_desc)
                    // hasButton depends only on the server text. With buttonText null or empty
                    // there is no button, yet buttonActionTitle still gets a value: the reload
                    // string for null, or the empty string for empty.
                    val hasButton = errorData.buttonText.isNullOrEmpty().not()
                    val buttonActionTitle = errorData.buttonText
                        ?: resourceModel.getString(R.string.general_error_button_reload)
                    // A location that resolves to ChangePassword opens the change-password screen,
                    // and any other location opens a web screen with it. Without a location, the
                    // caller's event is kept as the action.
                    val viewEvent = errorData.location
                        ?.let { location ->
                            location
                                .takeIf { nonNullLocation ->
                                    ChangePasswordLocation.fromLocation(nonNullLocation) == ChangePasswordLocation.ChangePassword
                                }
                                ?.let { StartScreenAction.StartChangePasswordScreen }
                                ?: StartScreenAction.StartWebScreen(location)
                        } ?: event
                    UiError.UiErrorMessage(
                        title = title,
                        description = description,
                        hasButton = hasButton,
                        buttonActionTitle = buttonActionTitle,
                        actionEvent = viewEvent
                    )
                }

                else -> UiError.UiErrorMessage(
                    title = resourceModel.getString(R.string.general_error_label_title),
                    description = if (errorMessage != null) {
                        // Without error data, the raw errorMessage is shown when present, always
                        // with a reload button that repeats the caller's event.
                        errorMessage
                    } else {
                        resourceModel.getString(R.string.general_error_label_desc)
                    },
                    hasButton = true,
                    buttonActionTitle = resourceModel.getString(R.string.general_error_button_reload),
                    actionEvent = event
                )
            }
        )
    }

    /**
     * Outcome of the shared mapping, letting each public method decide on its own what a
     * cancellation means.
     */
    sealed class ErrorResult {
        data class UiError(val uiError: app.error.ui.UiError) : ErrorResult()
        data object Cancelled : ErrorResult()
    }
}
