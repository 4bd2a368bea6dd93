/*
 * Turns a failed Resource into an ErrorUiModel. Cancellation must be filtered out by the caller.
 * Maintenance maps to its own model. Otherwise server-provided error data is preferred, with
 * string resources filling in any text that is blank or missing.
 */
package app.api

import app.contract.ChangePasswordLocation as AppRoute
import app.contract.ResourceProvider
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import java.util.concurrent.CancellationException

internal class ResourceErrorMapper(
    private val resourceModel: ResourceProvider,
) : ErrorMapper {
    override fun map(error: Resource.Error): ErrorUiModel {
        // Cancelled results are a precondition violation here and throw IllegalArgumentException
        // rather than producing a screen.
        require(error.errorType !is ErrorType.Cancelled)
        require(error.cause !is CancellationException)

        if (error.errorType is ErrorType.Maintenance) {
            return ErrorUiModel.MaintenanceError
        }

        // When error data is present, each null or blank field falls back separately; for example,
        // a blank title with a filled message shows general_error_label_title above the server
        // message.
        error.errorData?.let { errorData ->
            val title = errorData.title?.ifBlank { null } ?: resourceModel.getString(R.string.general_error_label_title)

            val desc = errorData.message?.ifBlank { null } ?: resourceModel.getString(R.string.general_error_label_desc)

            // A button appears only when the button text is non-blank, and a null or empty
            // location gives it UnspecifiedAction.
            val actionButton = errorData.buttonText?.ifBlank { null }?.let { actionButtonText ->
                val action = errorData.location?.let {
                    it.ifEmpty { null }
                }?.let { location ->
                    when (AppRoute.fromLocation(location)) {
                        AppRoute.ChangePassword -> ButtonAction.OpenChangePasswordAction
                        else -> ButtonAction.OpenWebAction(location)
                    }
                } ?: ButtonAction.UnspecifiedAction

                ErrorUiModel.GenericError.ActionButton(
                    text = actionButtonText,
                    action = action,
                )
            }

            return ErrorUiModel.GenericError(
                title = title,
                description = desc,
                actionData = actionButton,
            )
        } ?: run {
            // Without error data, the error message becomes the description if it is not blank,
            // and a reload button with an unspecified action is always attached.
            return ErrorUiModel.GenericError(
                title = resourceModel.getString(R.string.general_error_label_title),
                description = error.errorMessage?.ifBlank { null }
                    ?: resourceModel.getString(R.string.general_error_label_desc),
                actionData = resourceModel.getString(R.string.general_error_button_reload).let { text ->
                    ErrorUiModel.GenericError.ActionButton(
                        text = text,
                        action = ButtonAction.UnspecifiedAction,
                    )
                },
            )
        }
    }
}
