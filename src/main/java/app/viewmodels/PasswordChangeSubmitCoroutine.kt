/*
 * Sends one password change request and maps its outcome onto the view model's state flows.
 * Success clears the three password fields, resets the field errors and posts a success snackbar
 * with the returned text. A validation error is split into per-field messages, while any other
 * error goes to the shared UI error flow. Each write is a compare-and-set loop that retries until
 * no other writer changed the value between the read and the set.
 */
package app.viewmodels

import app.compose.widgets.SnackbarType as SnackBarStyle
import app.error.ui.emitUiError
import app.webcookie.AppLogger
import app.scrollstate.NavigationEvent
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import java.time.LocalDate

class PasswordChangeSubmitCoroutine(
    private val viewModel: PasswordChangeViewModel,
    private val date: LocalDate,
    private val firstField: String,
    private val secondField: String,
    private val thirdField: String,
) {
    suspend fun invoke() {
        val result = this.viewModel.profileModel.changePassword(this.date, this.firstField, this.secondField, this.thirdField)
        AppLogger.debug("Result: " + result)
        // A result that is neither Success nor Error leaves every flow unchanged.
        if (result is Resource.Success) {
            val name = (result as Resource.Success<String>).data
            while (true) {
                val current = this.viewModel.passwordFlow.value
                if (this.viewModel.passwordFlow.compareAndSet(current, "")) {
                    break
                }
            }
            while (true) {
                val current = this.viewModel.newPasswordFlow.value
                if (this.viewModel.newPasswordFlow.compareAndSet(current, "")) {
                    break
                }
            }
            while (true) {
                val current = this.viewModel.newPasswordConfirmationFlow.value
                if (this.viewModel.newPasswordConfirmationFlow.compareAndSet(current, "")) {
                    break
                }
            }
            while (true) {
                val current = this.viewModel.errorStateFlow.value
                // All four field errors set to null means that no field shows a message.
                if (this.viewModel.errorStateFlow.compareAndSet(current, PasswordChangeViewModel.PasswordChangeErrorData(null, null, null, null))) {
                    break
                }
            }
            while (true) {
                val current = this.viewModel.sideEffectFlow.value
                if (this.viewModel.sideEffectFlow.compareAndSet(current, NavigationEvent.ShowSnackBarEvent(name, SnackBarStyle.Success)))
                    return Unit
            }
        } else if (result is Resource.Error) {
            val errorResult = result.errorType
            if (errorResult is ErrorType.InputValidation) {
                // Starting from no errors means a field missing from the map ends up cleared
                // rather than keeping an older message.
                var errorData = PasswordChangeViewModel.PasswordChangeErrorData(null, null, null, null)
                for (key in errorResult.errorMessageMap.keys) {
                    AppLogger.debug("Handling key: " + key)
                    val check = errorResult.errorMessageMap.get(key)
                    // Field keys are matched by their enum position
                    when (key.ordinal) {
                        18 -> errorData = errorData.copy(errorPassword = check)
                        // Three keys feed the same date field, so if more than one is present the
                        // key iterated last wins.
                        20, 21, 22 -> errorData = errorData.copy(errorDateOfBirth = check)
                        24 -> errorData = errorData.copy(errorPasswordNew = check)
                        25 -> errorData = errorData.copy(errorPasswordNewConfirmation = check)
                        else -> {
                            // A key with no matching field still reaches the user as an error
                            // snackbar, which uses a general message when the map holds none.
                            val check_apiError = check
                                ?: this.viewModel.resourceModel.getString(R.string.general_error_label_desc)
                            // With several unknown keys each one overwrites the side effect, so
                            // only the last snackbar stays in the flow.
                            while (true) {
                                val current = this.viewModel.sideEffectFlow.value
                                if (this.viewModel.sideEffectFlow.compareAndSet(current, NavigationEvent.ShowSnackBarEvent(check_apiError, SnackBarStyle.Error)))
                                    break
                            }
                            AppLogger.warn("Invalid error type: " + key)
                        }
                    }
                }
                // Errors are published once after the loop rather than per key, so collectors
                // never see a half-filled object.
                while (true) {
                    val current = this.viewModel.errorStateFlow.value

                    if (this.viewModel.errorStateFlow.compareAndSet(current, errorData)) {
                        break
                    }
                }
            } else {
                // Non-validation errors skip the field errors and go to the UI error flow through
                // the mapper.
                this.viewModel.apiErrorMapper.emitUiError(result, null, this.viewModel.uiErrorFlow)
            }
        }
    }
}
