/*
 * Applies the result of a country-specific details fetch to RegistrationViewModel. On success it
 * sets the dialing code and the region flag, presets nationality and birth country when needed,
 * builds the terms and privacy links, and then publishes the details. On error it passes the
 * failure to standardErrorHandler, with a callback that reruns getCountrySpecificDataForStepTwo.
 */
package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.CountrySpecificDetails
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.utils.Utils

import kotlinx.coroutines.flow.FlowCollector

internal class CountrySpecificDetailsCollector(
    private val viewModel: RegistrationViewModel
) : FlowCollector<Resource<CountrySpecificDetails>> {
    override suspend fun emit(value: Resource<CountrySpecificDetails>) {
        when (value) {
            is Resource.Success -> {
                viewModel.setSelectedAreaCode(value.data.defaultDialingCode.toString())
                viewModel._isRegionRequired.value = value.data.isRegionRequired
                // Only an exact true presets these fields, so false or null skips both. A list
                // that is null also skips its own preset.
                if (value.data.isRegionRequired == true) {
                    value.data.nationalities?.let {
                        viewModel.setSelectedNationalityById(
                            value.data.defaultNationality, it
                        )
                    }
                    value.data.birthCountries?.let {
                        viewModel.setSelectedBirthCountryById(
                            value.data.defaultNationality, it
                        )
                    }
                }
                // The links are written onto the data before the data is published, so observers
                // of _countrySpecificDetails receive them already filled in.
                value.data.gtcUrl = Utils.createNewUrlWithBase(
                    viewModel.baseUrl, "${viewModel.configModel.currentLanguage?.code}/content/termsandconditions"
                )
                value.data.privacyUrl = Utils.createNewUrlWithBase(
                    viewModel.baseUrl, "${viewModel.configModel.currentLanguage?.code}/content/common/privacy-policy"
                )
                viewModel._countrySpecificDetails.value = value.data
                // A null marketingOptIn counts as false.
                viewModel._isMarketingSectionDisplayed.value = value.data.marketingOptIn ?: false
            }
            is Resource.Error ->
                viewModel.standardErrorHandler(value, GetCountrySpecificDataForStepTwoCallback(viewModel))
        }
    }
}
