/*
 * Applies the result of a registration defaults fetch to RegistrationViewModel. On success it
 * selects the default country and currency from their lists, then publishes the defaults. On error
 * it passes the failure to standardErrorHandler, with a callback that repeats
 * getDefaultValuesForCountryAndCurrency.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.RegistrationDefaults
import com.belmenix.app.entities.domain.base.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultValuesCollector(
    private val viewModel: RegistrationViewModel
) : FlowCollector<Resource<RegistrationDefaults>> {
    override suspend fun emit(value: Resource<RegistrationDefaults>) {
        when (value) {
            is Resource.Success -> {
                viewModel.setSelectedCountryById(value.data.defaultCountry, value.data.countries)
                viewModel.setSelectedCurrencyById(
                    value.data.defaultCurrency, value.data.currencies
                )
                // The defaults are published only after both selections are made, so observers see
                // a matching country and currency.
                viewModel._registrationDefaults.value = value.data!!
            }
            is Resource.Error ->
                viewModel.standardErrorHandler(value, GetDefaultValuesForCountryAndCurrencyCallback(viewModel))
        }
    }
}
