package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.CountrySpecificDetails
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.RegistrationData
import com.belmenix.app.entities.domain.RegistrationDefaults
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.TrackingEvent
import com.belmenix.app.entities.domain.UserNameValidation
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.SmsCodeDataDto
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.RegistrationModel
import com.belmenix.app.models.interfaces.TrackingModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.ValidationErrorType
import com.belmenix.app.utils.getErrorType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.koin.java.KoinJavaComponent

import retrofit2.Response

import timber.log.Timber

class RegistrationModelImpl(
    private val service: BelmenixService,
    private val configModel: ConfigModel,
    private val trackingModel: TrackingModel,
) : RegistrationModel {

    /**
     * Creating an instance counts as opening the register screen, so every new instance sends
     * OnRegisterScreenEvent once.
     */
    init {
        trackingModel.track(TrackingEvent.OnRegisterScreenEvent)
    }

    override suspend fun getDefaultValuesForCurrencyAndCountry(): Flow<Resource<RegistrationDefaults>> {
        // Without a current language no request is made and the caller gets a single Default
        // error; the other methods use the same guard.
        val language = configModel.currentLanguage ?: return flow {
            emit(
                Resource.Error(
                    errorType = ErrorType.Default
                )
            )
        }
        // The request runs while this suspend function executes, not when the flow is collected,
        // so the returned flow only emits the finished result once.
        return when (val response = safeRequest { service.getDefaultValuesForCurrencyAndCountry(culture = language.code.toString()) }) {
            is Resource.Success -> {
                // Step 1 is tracked only after the defaults were loaded successfully, and it is
                // tracked again on every successful call.
                trackingModel.trackFirebaseEvent(TrackingModel.TrackingEventFirebase.REGISTER_STEP_1)
                flow { emit(Resource.Success(response.data.toDomain())) }
            }
            is Resource.Error -> flow { emit(response) }
        }
    }

    override suspend fun validateUserName(userName: String): Flow<Resource<UserNameValidation>> {
        val language = configModel.currentLanguage ?: return flow {
            emit(
                Resource.Error(
                    errorType = ErrorType.Default
                )
            )
        }
        return when (val response = safeRequest { service.validateUserName(culture = language.code.toString(), userName = userName) }) {
            is Resource.Success -> flow { emit(Resource.Success(response.data.toDomain())) }
            is Resource.Error -> flow { emit(response) }
        }
    }

    override suspend fun getCountrySpecificData(countryId: String): Flow<Resource<CountrySpecificDetails>> {
        val language = configModel.currentLanguage ?: return flow {
            emit(
                Resource.Error(
                    errorType = ErrorType.Default
                )
            )
        }
        return when (val response = safeRequest { service.getCountrySpecificData(culture = language.code.toString(), countryId = countryId) }) {
            is Resource.Success -> flow { emit(Resource.Success(response.data.toDomain())) }
            is Resource.Error -> flow { emit(response) }
        }
    }

    override suspend fun getRegionData(countryId: String, postalCode: String): Flow<Resource<RegionData>> {
        val language = configModel.currentLanguage ?: return flow {
            emit(
                Resource.Error(
                    errorType = ErrorType.Default
                )
            )
        }
        return when (val response = safeRequest { service.getRegionData(language.code.toString(), countryId, postalCode) }) {
            is Resource.Success -> {
                // A 2xx reply can still report a postal code problem in its error text. A null or
                // empty text means success; any other text becomes an InputValidation error keyed
                // to POST_CODE.
                return if (response.data.error.isNullOrEmpty())
                    flow { emit(Resource.Success(response.data.toDomain())) }
                else
                    flow {
                        emit(
                            Resource.Error(
                                errorType = ErrorType.InputValidation(
                                    mapOf(
                                        ValidationErrorType.POST_CODE to response.data.error
                                    )
                                )
                            )
                        )
                    }
            }
            is Resource.Error -> {
                flow { emit(response) }
            }
        }
    }

    /**
     * Returns the Resource directly rather than as a Flow, so the caller receives the result as
     * soon as this call returns.
     */
    override suspend fun register(data: RegistrationData, opertBannerData: String?): Resource<SmsVerificationResultData> {
        val language = configModel.currentLanguage ?: return Resource.Error(
            errorType = ErrorType.Default
        )

        return when (val response = safeRequest { service.register(language.code.toString(), data, opertBannerData) }) {
            is Resource.Success -> {
                // Both flags are compared with false, so a null flag skips tracking. For example,
                // smsVerificationRequired = true leaves RegisterEvent and step 2 to be tracked by
                // verifyRegisterSmsCode.
                if (response.data.hasValidationErrors == false && response.data.smsVerificationRequired == false) {
                    trackingModel.track(TrackingEvent.RegisterEvent)
                    trackingModel.trackFirebaseEvent(TrackingModel.TrackingEventFirebase.REGISTER_STEP_2)
                }
                Resource.Success(response.data.toDomain())
            }

            is Resource.Error -> response
        }
    }

    override suspend fun resendRegisterSmsCode(): Resource<SmsVerificationResultData> {
        val language = configModel.currentLanguage ?: return Resource.Error(
            errorType = ErrorType.Default
        )
        // The service is looked up from Koin here, and this local name hides the constructor's
        // service for the rest of the method.
        val service = KoinJavaComponent.getKoin().get<BelmenixService>()

        return when (val response = safeRequest { service.resendRegisterSmsCode(culture = language.code.toString()) }) {
            is Resource.Success -> Resource.Success(response.data.toDomain())

            is Resource.Error -> response
        }
    }

    override suspend fun verifyRegisterSmsCode(smsCode: String): Resource<SmsVerificationResultData> {
        val language = configModel.currentLanguage ?: return Resource.Error(
            errorType = ErrorType.Default
        )
        val service = KoinJavaComponent.getKoin().get<BelmenixService>()
        // The typed SMS code is wrapped in SmsCodeDataDto to form the request body.
        return when (val response = safeRequest { service.verifyRegistrationSmsCode(language.code.toString(), SmsCodeDataDto(smsCode)) }
        ) {
            is Resource.Success -> {

                // Registration counts as complete only when the SMS code has no errors and a
                // registrationResult is present. In that case the same two events as a direct
                // register are tracked.
                if (response.data.smsCodeResult.errors.isNullOrEmpty() && response.data.registrationResult != null) {
                    trackingModel.track(TrackingEvent.RegisterEvent)
                    trackingModel.trackFirebaseEvent(TrackingModel.TrackingEventFirebase.REGISTER_STEP_2)
                    Resource.Success(response.data.registrationResult.toDomain())
                } else {
                    // Field errors from the registration result are checked before SMS code
                    // errors. Each error's field goes through ValidationErrorType.from, with a
                    // null field passed as an empty string, and is paired with its message. With
                    // duplicate fields the last message wins, and a null list gives an empty map.
                    if (response.data.registrationResult?.hasValidationErrors == true) {
                        val validationErrors = response.data.registrationResult.errors?.map {
                            Pair(ValidationErrorType.from(it.field.orEmpty()), it.errorMessage)
                        }?.toMap() ?: mapOf()
                        Resource.Error(
                            errorType = ErrorType.InputValidation(validationErrors)
                        )
                    } else {
                        // Only the first SMS code error message is reported, under SMS_CODE, and
                        // an empty string is used when there is none.
                        val validationErrors = mapOf(
                            ValidationErrorType.SMS_CODE to (response.data.smsCodeResult.errors?.firstOrNull()?.errorMessage ?: "")
                        )
                        Resource.Error(
                            errorType = ErrorType.InputValidation(validationErrors)
                        )
                    }
                }
            }

            is Resource.Error -> response
        }
    }

    // Runs an API call and wraps its outcome (body, HTTP error or exception) in a Resource
    private inline fun <T> safeRequest(request: () -> Response<T>): Resource<T> {
        return try {
            val response = request()
            // isSuccessful covers HTTP 2xx. A null body makes !! throw, and the catch below turns
            // that into an Error.
            if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                val code = response.code()
                // Only 401 and 403 parse the error body as ErrorResponse JSON and report
                // ErrorType.Http. Any other code gives a Default error that carries just the code.
                if (code == 401 || code == 403) {
                    val errorResponse = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    Resource.Error(
                        errorType = ErrorType.Http(code),
                        errorCode = code,
                        errorData = errorResponse
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        errorType = ErrorType.Default,
                        errorCode = code
                    )
                } else {
                    Resource.Error(
                        errorType = ErrorType.Default,
                        errorCode = code
                    )
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled caller stops instead of seeing a failed
            // request. Every other exception is mapped by getErrorType and keeps its message.
            if (e is CancellationException) throw e
            Resource.Error(
                errorType = getErrorType(e),
                errorMessage = e.message
            )
        }
    }
}
