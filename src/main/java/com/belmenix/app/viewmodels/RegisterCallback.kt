/*
 * Retry action that calls the model's register again when it is invoked.
 */
package com.belmenix.app.viewmodels

internal class RegisterCallback(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() = viewModel.register()
}
