/*
 * Refetches the profile to get a new SMS verification code and routes the result into
 * ProfileSmsVerificationViewModel's flows. Once the fetch returns, it clears loading. It then
 * applies the new verification data, shows the first validation error as a snackbar, or sets an
 * error whose action repeats RequestNewSmsCode.
 */
package app.viewmodels

import app.compose.widgets.SnackbarType as SnackBarType
import app.error.ui.UiError as NoticeVisuals
import app.error.ui.emitUiError
import app.events.SmsVerificationAction
import app.scrollstate.NavigationEvent.ShowSnackBarEvent
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.update

internal class RequestNewSmsCodeContinuation(
    private val smsViewModel: ProfileSmsVerificationViewModel
) {
    suspend operator fun invoke() {
        val profileModel = smsViewModel.profileModel
        val resourceModel = smsViewModel.resourceModel
        val uiError = smsViewModel.uiError
        val sideEffectCommand = smsViewModel.sideEffectCommand
        when (val result = profileModel.fetchProfile()) {
            is Resource.Success -> {
                // Loading is cleared in both result branches before any message or data is
                // applied.
                smsViewModel.isLoading.update { false }
                // hasValidationErrors is a nullable flag, so there are three cases, and null falls
                // back to a generic error snackbar.
                when (result.data.hasValidationErrors) {
                    true -> {
                        // If the flag is true but the error list is empty, nothing is shown and
                        // only loading is cleared.
                        if (result.data.errors.isNotEmpty()) {
                            result.data.errors.firstOrNull()?.let {
                                // The previous side effect is ignored and replaced by the snackbar
                                // for the first error.
                                sideEffectCommand.update { _ ->
                                    ShowSnackBarEvent(
                                        it.errorMessage,
                                        snackBarStyle = SnackBarType.Error
                                    )
                                }
                            }
                        }
                    }
                    false -> {
                        val newSmsData = result.data.smsVerificationData
                        if (newSmsData != null) {
                            smsViewModel.applySmsVerificationData(newSmsData)
                        } else {
                            // Success without validation errors but with no SMS data becomes a
                            // full error with a reload button that sends RequestNewSmsCode again.
                            uiError.update {
                                NoticeVisuals.UiErrorMessage(
                                    title = resourceModel.getString(R.string.general_error_label_title),
                                    description = resourceModel.getString(R.string.general_error_label_desc),
                                    hasButton = true,
                                    buttonActionTitle = resourceModel.getString(R.string.general_error_button_reload),
                                    actionEvent = SmsVerificationAction.RequestNewSmsCode
                                )
                            }
                        }
                    }
                    null -> sideEffectCommand.update {
                        ShowSnackBarEvent(
                            resourceModel.getString(R.string.general_error_label_desc),
                            snackBarStyle = SnackBarType.Error
                        )
                    }
                }
            }
            is Resource.Error -> {
                smsViewModel.isLoading.update { false }
                // The mapper is given RequestNewSmsCode as the retry action for the error it
                // builds from the failed result.
                smsViewModel.apiErrorMapper.emitUiError(result, SmsVerificationAction.RequestNewSmsCode, uiError)
            }
        }
    }

}
