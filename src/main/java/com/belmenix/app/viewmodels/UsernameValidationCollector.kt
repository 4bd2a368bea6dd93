/*
 * Applies the result of a username check to RegistrationViewModel. On success it stores the
 * validation result and the validity flag, and keeps the name only if the check passed. On error
 * it passes the failure to standardErrorHandler, with a callback that validates the same name
 * again.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.UserNameValidation
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.utils.ValidationErrorType

import kotlinx.coroutines.flow.FlowCollector

internal class UsernameValidationCollector(
    private val viewModel: RegistrationViewModel,
    private val userName: String
) : FlowCollector<Resource<UserNameValidation>> {
    override suspend fun emit(value: Resource<UserNameValidation>) {
        when (value) {
            is Resource.Success -> {
                viewModel._userNameValidation.value = value.data!!
                // A rejected name clears _userName to "", so an earlier accepted name does not
                // stay stored after a failed check.
                viewModel._userName.value = if (value.data.isValid) userName else ""
                viewModel._isValidUserName.value = value.data.isValid
                // The registration data gains the name only when it is valid, matching the check
                // above.
                if (value.data.isValid) viewModel.updateRegistrationData(ValidationErrorType.USER_NAME, userName)
            }
            is Resource.Error ->
                viewModel.standardErrorHandler(value, ValidateUsernameCallback(viewModel, userName))
        }
    }
}
