/*
 * Declares the registration steps. User name checks, country details, default currency and
 * country, and region lookups arrive as flows of Resource. Registering and the SMS verify and
 * resend calls are one-shot suspend calls that all return SMS verification data.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.CountrySpecificDetails
import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.RegistrationData
import com.belmenix.app.entities.domain.RegistrationDefaults
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.UserNameValidation
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow

interface RegistrationModel {
    suspend fun validateUserName(userName: String): Flow<Resource<UserNameValidation>>

    suspend fun getCountrySpecificData(countryId: String): Flow<Resource<CountrySpecificDetails>>

    suspend fun getDefaultValuesForCurrencyAndCountry(): Flow<Resource<RegistrationDefaults>>

    /**
     * The region is looked up from the country id together with the postal code.
     */
    suspend fun getRegionData(
        countryId: String,
        postalCode: String
    ): Flow<Resource<RegionData>>

    /**
     * opertBannerData is passed separately from RegistrationData; null leaves it out of the request.
     */
    suspend fun register(
        data: RegistrationData,
        opertBannerData: String?
    ): Resource<SmsVerificationResultData>

    /**
     * Takes the SMS code the user entered and returns the same result type as register.
     */
    suspend fun verifyRegisterSmsCode(smsCode: String): Resource<SmsVerificationResultData>

    suspend fun resendRegisterSmsCode(): Resource<SmsVerificationResultData>
}
