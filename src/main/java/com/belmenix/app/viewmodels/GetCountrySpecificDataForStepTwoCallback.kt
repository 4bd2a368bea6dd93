/*
 * Retry action that calls the model's getCountrySpecificDataForStepTwo again when it is invoked.
 */
package com.belmenix.app.viewmodels

internal class GetCountrySpecificDataForStepTwoCallback(
    private val viewModel: RegistrationViewModel
) : () -> Unit {
    override fun invoke() = viewModel.getCountrySpecificDataForStepTwo()
}
