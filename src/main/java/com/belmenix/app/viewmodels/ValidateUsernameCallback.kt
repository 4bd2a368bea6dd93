/*
 * Retry action that runs validateUsername again on the name captured at construction.
 */
package com.belmenix.app.viewmodels

internal class ValidateUsernameCallback(
    private val viewModel: RegistrationViewModel, private val userName: String
) : () -> Unit {
    override fun invoke() = viewModel.validateUsername(userName)
}
