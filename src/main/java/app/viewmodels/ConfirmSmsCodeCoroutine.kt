/*
 * Sends the SMS code through the profile model's updatePassword, clears the loading flag, then
 * publishes back navigation on success or an error snackbar on an input-validation error.
 */
package app.viewmodels

import app.compose.widgets.SnackbarType as InputStatus
import app.events.SideEffectTriggeredEvent
import com.belmenix.app.utils.ValidationErrorType as FieldKey
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import app.scrollstate.NavigationEvent as Command
import kotlinx.coroutines.flow.update

/**
 * Confirms the entered SMS code and publishes the outcome as a side effect.
 */
internal class ConfirmSmsCodeCoroutine(
    private val viewModel: ProfileSmsVerificationViewModel,
    private val smsCode: String
) {
    suspend operator fun invoke() {
        val result = viewModel.profileModel.updatePassword(smsCode)
        // The loading flag is cleared before either outcome is handled, so it is also reset on
        // errors.
        viewModel.isLoading.update { false }
        when (result) {
            is Resource.Success -> {
                viewModel.sideEffectCommand.update {
                    Command.BackNavigationEvent(SideEffectTriggeredEvent)
                }
            }
            is Resource.Error -> {
                // Errors that are not input-validation errors publish nothing, and only the
                // loading flag changes.
                if (result.errorType is ErrorType.InputValidation) {
                    // When the map has no SMS_CODE entry, the snackbar falls back to a generic
                    // string resource.
                    val errorMessage = (result.errorType as ErrorType.InputValidation).errorMessageMap[FieldKey.SMS_CODE]
                    viewModel.sideEffectCommand.update {
                        Command.ShowSnackBarEvent(
                            text = errorMessage ?: viewModel.resourceModel.getString(R.string.sms_verification_error_code_regex),
                            snackBarStyle = InputStatus.Error
                        )
                    }
                }
            }
        }
    }
}
