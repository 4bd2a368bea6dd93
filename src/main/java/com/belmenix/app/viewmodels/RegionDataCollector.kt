package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.utils.ValidationErrorType

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a postal code lookup; the code enters the registration data only when the lookup
 * succeeds.
 */
internal class RegionDataCollector(
    private val viewModel: RegistrationViewModel,
    private val postalCode: String
) : FlowCollector<Resource<RegionData>> {
    override suspend fun emit(value: Resource<RegionData>) {
        when (value) {
            is Resource.Success -> {
                viewModel._regionData.value = value.data!!
                // An answer that holds an error comes as an input validation error (the model's
                // getRegionData), so a success is a valid postal code.
                viewModel._isValidPostalCode.value = true
                viewModel.updateRegistrationData(ValidationErrorType.POST_CODE, postalCode)
                // Only the first PO box city and the first region are preselected; an empty list
                // selects null.
                val poBoxInfo = value.data.poBoxInfo.firstOrNull()
                viewModel.setSelectedCity(poBoxInfo?.city)
                viewModel.setSelectedRegion(value.data.regions.firstOrNull())
            }
            is Resource.Error -> {
                // Input validation errors show every message in a snackbar, one per line, with no
                // retry.
                if (value.errorType is ErrorType.InputValidation)
                    viewModel.showErrorSnackbar(
                        RuntimeString.create(
                            (value.errorType as ErrorType.InputValidation)
                                .errorMessageMap.values.joinToString("\n")
                        )
                    )
                else viewModel.standardErrorHandler(value, GetRegionDataCallback(viewModel, postalCode))
            }
        }
    }
}
