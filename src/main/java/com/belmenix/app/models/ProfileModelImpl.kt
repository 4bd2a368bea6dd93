/*
 * Wraps the profile endpoints of BelmenixService as Resource results for ProfileModel callers:
 * loading and updating profile data, changing the password, and resending and verifying the
 * profile SMS code. Each method first reads the current language code from ConfigModel and returns
 * a Default error without any request when none is set. It then gets the service from Koin and
 * sends one request with that code. Every response goes through the same mapping: a successful
 * body becomes Success, 401 and 403 become Http errors carrying the parsed ErrorResponse, other
 * codes become Default errors with the status code, and caught exceptions go through getErrorType.
 * A second step turns the DTO into a domain value or, where the server reports validation errors,
 * into an InputValidation error keyed by ValidationErrorType.
 */
package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.ChangePasswordData
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.ErrorType.Default
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.ChangePasswordDataDto
import com.belmenix.app.entities.dto.ProfileDataDto
import com.belmenix.app.entities.dto.SmsCodeDataDto
import com.belmenix.app.entities.dto.SmsVerifyResultDataDto
import com.belmenix.app.entities.dto.ValidationResultModelDto
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.ProfileModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.ValidationErrorType
import com.belmenix.app.utils.getErrorType
import java.net.HttpURLConnection
import java.time.LocalDate
import java.util.concurrent.CancellationException
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Silences the IDE inspection for blocking calls such as errorBody().string(), which reads the
 * body synchronously inside these suspend functions.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class ProfileModelImpl(
    private val configModel: ConfigModel
) : ProfileModel {

    /**
     * Returns the profile for the current language, or an Error describing why the request failed.
     */
    override suspend fun getUserData(): Resource<ProfileData> {
        val internalResource: Resource<ProfileDataDto>
        // The service is looked up in Koin's global container on each call, so a Koin module
        // providing BelmenixService must be loaded before any method here runs.
        val api: BelmenixService = KoinJavaComponent.getKoin().get()
        // A missing language or a missing code both end the call here with a plain Default error,
        // so no request is sent.
        val languageCultureCode = configModel.currentLanguage?.code?.toString() ?: return Resource.Error(ErrorType.Default)

        internalResource = try {
            val response = api.getProfileData(languageCultureCode)
            if (response.isSuccessful) {
                // A successful response with an empty body throws on the non-null assertion, and
                // the generic catch below turns that into an Error.
                Resource.Success(response.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${response.code()}")

                val errorResponse = response.errorBody()
                val errorCode = response.code()
                when (errorCode) {
                    // Only for 401 and 403 is the error body read and parsed into an
                    // ErrorResponse, so callers can inspect the server's explanation of the auth
                    // failure.
                    HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val error = errorResponse?.string()
                        val errorObj = Utils.getObjFromJson(ErrorResponse::class.java, error)
                        Resource.Error(
                            ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = errorObj)
                    }
                    else -> {
                        // For all other status codes, such as 404 or 500, the error body is not
                        // read, and only the numeric code reaches the caller.
                        if (errorResponse == null) {
                            Resource.Error(ErrorType.Default, errorCode = errorCode)
                        } else {
                            Resource.Error(ErrorType.Default, errorCode = errorCode)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as an ordinary request Error.
            throw e
        } catch (e: Exception) {
            // Any other exception raised by the request or by reading the response ends up here.
            // getErrorType picks the error type, and the exception message is kept.
            Resource.Error(getErrorType(e), errorMessage = e.message)
        }

        // Only Success needs its DTO converted to domain data; any other resource is passed on
        // unchanged, with only its type argument recast.
        return when (internalResource) {
            is Resource.Success -> Resource.Success(internalResource.data.toDomain())
            else -> internalResource as Resource<ProfileData>
        }
    }

    /**
     * Sends the edited address and contact fields, and returns the SMS verification data the
     * server replies with, or an Error.
     */
    override suspend fun updateUserData(profileData: ProfileData): Resource<SmsVerificationResultData> {
        val internalResource: Resource<SmsVerifyResultDataDto>
        val api: BelmenixService = KoinJavaComponent.getKoin().get()
        val languageCultureCode = configModel.currentLanguage?.code?.toString() ?: return Resource.Error(ErrorType.Default)

        internalResource = try {
            // The with block lets the DTO arguments name ProfileData properties directly. Street,
            // postal code and city are converted to strings, and a null value stays null rather
            // than becoming the text "null".
            with (profileData) {
                // Only address and contact fields are sent
                val response = api.updateProfileData(languageCultureCode, ProfileDataDto(
                    street = street?.toString(),
                    postcode = postalCode?.toString(),
                    city = city?.toString(),
                    email = email,
                    mobileDialCode = mobileDialCode,
                    mobilePhoneNumber = mobilePhoneNumber,
                    regionId = regionId
                ))

                if (response.isSuccessful) {
                    Resource.Success(response.body()!!)
                } else {
                    Timber.e("Api request failed: errorCode ${response.code()}")

                    val errorResponse = response.errorBody()
                    val errorCode = response.code()
                    when (errorCode) {
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            val error = errorResponse?.string()
                            val errorObj = Utils.getObjFromJson(ErrorResponse::class.java, error)
                            Resource.Error(
                                ErrorType.Http(errorCode),
                                errorCode = errorCode,
                                errorData = errorObj
                            )
                        }
                        else -> {
                            if (errorResponse == null) {
                                Resource.Error(ErrorType.Default, errorCode = errorCode)
                            } else {
                                Resource.Error(ErrorType.Default, errorCode = errorCode)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the request, including the non-null assertion on an empty body,
            // becomes an Error typed by getErrorType.
            Resource.Error(getErrorType(e), errorMessage = e.message)
        }

        return when (internalResource) {
            is Resource.Success -> {

                with(internalResource.data) {
                    // A missing flag counts the same as false. An HTTP success is only a domain
                    // success when the server did not set hasValidationErrors to true.
                    if (this.hasValidationErrors != true) {
                        Resource.Success(this.toDomain())
                    } else {
                        // Each server error becomes a pair of ValidationErrorType (a null field is
                        // passed as an empty string) and message. If two errors share a field,
                        // toMap keeps the later message, and null errors give an empty map.
                        Resource.Error(ErrorType.InputValidation(this.errors?.map {
                            ValidationErrorType.from(it.field.orEmpty()) to it.errorMessage
                        }?.toMap() ?: mapOf()))
                    }
                }

            }
            else -> internalResource as Resource<SmsVerificationResultData>
        }
    }

    /**
     * Changes the password after the birth date check; success carries the server's message, and
     * field errors come back as InputValidation.
     */
    override suspend fun changePassword(birthDay: DateTime, password: String, newPassword: String, newPasswordConfirm: String): Resource<String> {
        // Joda months are 1-based like java.time, so a birthDay of 15 March 1990 gives LocalDate
        // 1990-03-15 with no offset needed.
        val inputData = ChangePasswordData(
            LocalDate.of(birthDay.year, birthDay.monthOfYear, birthDay.dayOfMonth), password, newPassword, newPasswordConfirm
        )
        val internalResource: Resource<ValidationResultModelDto>
        val api: BelmenixService = KoinJavaComponent.getKoin().get()
        val languageCultureCode = configModel.currentLanguage?.code?.toString() ?: return Resource.Error(ErrorType.Default)
        // Inside this block, birthDay, newPassword and newPasswordConfirm resolve to the function
        // parameters, because Kotlin prefers parameters over members of the implicit receiver.
        // oldPassword has no parameter of that name, so it is read from inputData.
        with(inputData) {
                internalResource = try {
                    // The date goes out as three numbers, so the example birthDay sends day 15,
                    // month 3 and year 1990.
                    val response = api.changePassword(languageCultureCode, ChangePasswordDataDto(
                        day = birthDay.dayOfMonth,
                        month = birthDay.monthOfYear,
                        year = birthDay.year,
                        oldPassword = oldPassword,
                        newPassword = newPassword,
                        newPasswordConfirm = newPasswordConfirm
                    ))

                    if (response.isSuccessful) {
                        Resource.Success(response.body()!!)
                    } else {
                        Timber.e("Api request failed: errorCode ${response.code()}")

                        val errorResponse = response.errorBody()
                        val errorCode = response.code()
                        when (errorCode) {
                            HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                val error = errorResponse?.string()
                                val errorObj = Utils.getObjFromJson(ErrorResponse::class.java, error)
                                Resource.Error(
                                    ErrorType.Http(errorCode),
                                    errorCode = errorCode,
                                    errorData = errorObj
                                )
                            }
                            else -> {
                                if (errorResponse == null) {
                                    Resource.Error(ErrorType.Default, errorCode = errorCode)
                                } else {
                                    Resource.Error(ErrorType.Default, errorCode = errorCode)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Resource.Error(getErrorType(e), errorMessage = e.message)
                }
        }

        return when (internalResource) {
            is Resource.Success -> {

                with(internalResource.data) {
                    if (hasValidationErrors != true) {
                        // A success without a message from the server still yields a non-null
                        // string, the literal "no message".
                        Resource.Success(this.successMessage ?: "no message")
                    } else {
                        Resource.Error(ErrorType.InputValidation(
                            (this.errors ?.map {
                                ValidationErrorType.from(it.field.orEmpty()) to it.errorMessage
                            } ?: listOf()).toMap()
                        ))
                    }
                }

            }
            else -> internalResource as Resource<String>
        }
    }

    /**
     * Asks the server to send the profile SMS code again and returns the resulting verification
     * data. Unlike the other methods, it reads the language before the Koin lookup, but the
     * request is the same.
     */
    override suspend fun resendProfileSmsCode(): Resource<SmsVerificationResultData> {
        val languageCultureCode = configModel.currentLanguage?.code?.toString() ?: return Resource.Error(ErrorType.Default)
        val internalResource: Resource<SmsVerifyResultDataDto>
        val api: BelmenixService = KoinJavaComponent.getKoin().get()
        internalResource = try {
            val response = api.resendProfileSmsCode(languageCultureCode)

            if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${response.code()}")

                val errorResponse = response.errorBody()
                val errorCode = response.code()
                when (errorCode) {
                    HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val error = errorResponse?.string()
                        val errorObj = Utils.getObjFromJson(ErrorResponse::class.java, error)
                        Resource.Error(
                            ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = errorObj
                        )
                    }
                    else -> {
                        if (errorResponse == null) {
                            Resource.Error(ErrorType.Default, errorCode = errorCode)
                        } else {
                            Resource.Error(ErrorType.Default, errorCode = errorCode)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Resource.Error(getErrorType(e), errorMessage = e.message)
        }

        // Non-success resources pass through recast, exactly as in getUserData.
        return when (internalResource) {
            is Resource.Success -> Resource.Success(internalResource.data.toDomain())
            else -> internalResource as Resource<SmsVerificationResultData>
        }

    }

    /**
     * Sends the code the user entered and returns true when the server reports no errors.
     */
    override suspend fun verifyProfileSmsCode(smsCode: String): Resource<Boolean> {
        val internalResource: Resource<ValidationResultModelDto>
        val api: BelmenixService = KoinJavaComponent.getKoin().get()
        val languageCultureCode = configModel.currentLanguage?.code?.toString() ?: return Resource.Error(ErrorType.Default)
        internalResource = try {
                // The code is wrapped unchanged in SmsCodeDataDto; it is not trimmed or checked
                // for length here.
                val response = api.verifyProfileSmsCode(languageCultureCode, SmsCodeDataDto(smsCode = smsCode))

                if (response.isSuccessful) {
                    Resource.Success(response.body()!!)
                } else {
                    Timber.e("Api request failed: errorCode ${response.code()}")

                    val errorResponse = response.errorBody()
                    val errorCode = response.code()
                    when (errorCode) {
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            val error = errorResponse?.string()
                            val errorObj = Utils.getObjFromJson(ErrorResponse::class.java, error)
                            Resource.Error(
                                ErrorType.Http(errorCode),
                                errorCode = errorCode,
                                errorData = errorObj
                            )
                        }
                        else -> {
                            if (errorResponse == null) {
                                Resource.Error(ErrorType.Default, errorCode = errorCode)
                            } else {
                                Resource.Error(ErrorType.Default, errorCode = errorCode)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Resource.Error(getErrorType(e), errorMessage = e.message)
            }

        return when (internalResource) {
            is Resource.Success -> {

                // Success depends only on the errors list here, not on a hasValidationErrors flag,
                // so a null or empty list counts as verified.
                if (internalResource.data.errors.isNullOrEmpty()) {
                    Resource.Success(true)
                } else {
                    // Only the first server error is kept, and it is always filed under SMS_CODE,
                    // whatever field the server named, so the UI shows a single message for the
                    // code input.
                    with(internalResource.data.errors.first()) {
                        Resource.Error(ErrorType.InputValidation(mapOf(
                            ValidationErrorType.SMS_CODE to this.errorMessage
                        )))
                    }
                }
            }
            else -> internalResource as Resource<Boolean>
        }
    }
}
