/*
 * Retry action that repeats getRegionData with the postal code captured at construction.
 */
package com.belmenix.app.viewmodels

internal class GetRegionDataCallback(
    private val viewModel: RegistrationViewModel,
    private val postalCode: String
) : () -> Unit {
    override fun invoke() = viewModel.getRegionData(postalCode)
}
