/*
 * Retry action that calls the model's getDefaultValuesForCountryAndCurrency again when it is
 * invoked.
 */
package com.belmenix.app.viewmodels

internal class GetDefaultValuesForCountryAndCurrencyCallback(
    private val viewModel: RegistrationViewModel
) : () -> Unit {
    override fun invoke() = viewModel.getDefaultValuesForCountryAndCurrency()
}
