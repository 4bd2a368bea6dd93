/*
 * Action that calls the model's getCurrentAppVersion when it is invoked.
 */
package com.belmenix.app.viewmodels

internal class GetCurrentAppVersionCallback(
    private val viewModel: RegistrationViewModel
) : () -> Unit {
    override fun invoke() = viewModel.getCurrentAppVersion()
}
