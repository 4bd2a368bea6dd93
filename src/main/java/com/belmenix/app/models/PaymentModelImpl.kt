package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.OpenPayout
import com.belmenix.app.entities.domain.OpenPayoutCancellationResponse
import com.belmenix.app.entities.domain.PayinMethods
import com.belmenix.app.entities.domain.PayoutCancelInfo
import com.belmenix.app.entities.domain.PayoutMethods
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.PaymentModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType
import timber.log.Timber
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps each payment call from BelmenixService into a Resource, so callers receive failures as
 * values instead of exceptions.
 */
internal class PaymentModelImpl(
    private val service: BelmenixService,
    private val configModel: ConfigModel,
) : PaymentModel {
    override suspend fun getPayinMethods(): Resource<PayinMethods> {
        // A null currentLanguage or a null code both end the call here, before any network
        // request, with a Default error that has no code or message.
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: return Resource.Error(ErrorType.Default)

        val response = try {
            val response = service.getPayinMethods(cultureName)
            if (response.isSuccessful) {
                // If a successful response has a null body, the !! throws a NullPointerException,
                // which the catch below turns into an Error through getErrorType.
                Resource.Success(response.body()!!)
            } else {
                Timber.e(
                    "Api request failed: errorCode ${response.code()}"
                )
                // The error body is read once here, and its string is consumed only in the 401/403
                // branch.
                val errorBody = response.errorBody()
                val errorCode = response.code()

                // Examples: a 403 gives ErrorType.Http(403) with errorCode 403 and errorData
                // parsed from the body; a 500 gives ErrorType.Default with errorCode 500 and no
                // errorData.
                when (errorCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> {

                        // errorBody?.string() passes null to the parser when the response has no
                        // error body.
                        val error =
                            Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())

                        Resource.Error(
                            errorType = ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = error
                        )
                    }
                    else -> {
                        if (errorBody == null) {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        } else {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Rethrowing CancellationException lets coroutine cancellation reach the caller
            // instead of being reported as an ordinary error Resource.
            if (exception is CancellationException) throw exception
            // No HTTP status exists on this path, so only the classified error type and the
            // exception message are filled in.
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        // The success DTO is converted to the domain model; any Error built above is returned as
        // it is.
        return when (response) {
            is Resource.Success -> {
                Resource.Success(response.data.toDomain())
            }
            is Resource.Error -> {
                // The debug log is added to the error-level log that HTTP failures already wrote
                // above.
                Timber.d("getPayinMethods: Error during API call ${response.errorMessage}")
                response
            }
        }
    }

    /**
     * Same flow as getPayinMethods, against the payout-methods endpoint, with the same 401/403
     * versus other-code split.
     */
    override suspend fun getPayoutMethods(): Resource<PayoutMethods> {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: return Resource.Error(ErrorType.Default)

        val response = try {
            val response = service.getPayoutMethods(cultureName)
            if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else {
                Timber.e(
                    "Api request failed: errorCode ${response.code()}"
                )
                val errorBody = response.errorBody()
                val errorCode = response.code()

                when (errorCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> {

                        val error =
                            Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())

                        Resource.Error(
                            errorType = ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = error
                        )
                    }
                    else -> {
                        if (errorBody == null) {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        } else {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown for the same reason as in getPayinMethods; other exceptions
            // become an Error.
            if (exception is CancellationException) throw exception
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when (response) {
            is Resource.Success -> {
                // The payout-methods DTO is mapped to the PayoutMethods domain type only on
                // success.
                Resource.Success(response.data.toDomain())
            }
            is Resource.Error -> {
                Timber.d("getPayoutMethods: Error during API call ${response.errorMessage}")
                response
            }
        }
    }

    /**
     * Same flow as getPayinMethods, returning the open payouts for the current language.
     */
    override suspend fun getOpenPayouts(): Resource<OpenPayout> {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: return Resource.Error(ErrorType.Default)

        val response = try {
            val response = service.getOpenPayouts(cultureName)
            if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else {
                Timber.e(
                    "Api request failed: errorCode ${response.code()}"
                )
                val errorBody = response.errorBody()
                val errorCode = response.code()

                when (errorCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> {

                        val error =
                            Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())

                        Resource.Error(
                            errorType = ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = error
                        )
                    }
                    else -> {
                        if (errorBody == null) {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        } else {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown; any other exception, including a null-body
            // NullPointerException from the success branch, becomes an Error.
            if (exception is CancellationException) throw exception
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when (response) {
            is Resource.Success -> {
                // The open-payouts DTO is mapped to the OpenPayout domain type only on success.
                Resource.Success(response.data.toDomain())
            }
            is Resource.Error -> {
                Timber.d("getOpenPayouts: Error during API call ${response.errorMessage}")
                response
            }
        }
    }

    /**
     * The only method that sends a payload: info travels to the service together with the culture
     * name. The status handling is the same as in the other three methods.
     */
    override suspend fun cancelPayout(info: PayoutCancelInfo): Resource<OpenPayoutCancellationResponse> {
        val cultureName = configModel.currentLanguage?.code?.toString()
            ?: return Resource.Error(ErrorType.Default)

        val response = try {
            // A missing language returns before this line, so no cancellation request is sent in
            // that case.
            val response = service.cancelPayout(cultureName, info)
            if (response.isSuccessful) {
                Resource.Success(response.body()!!)
            } else {
                Timber.e(
                    "Api request failed: errorCode ${response.code()}"
                )
                val errorBody = response.errorBody()
                val errorCode = response.code()

                when (errorCode) {
                    // A 401 or 403 on cancellation keeps the server's ErrorResponse in errorData
                    // so callers can read the server's error details.
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_FORBIDDEN -> {

                        val error =
                            Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())

                        Resource.Error(
                            errorType = ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = error
                        )
                    }
                    else -> {
                        if (errorBody == null) {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        } else {
                            Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = errorCode
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine can stop. Other exceptions are caught, so
            // the caller gets an Error value.
            if (exception is CancellationException) throw exception
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when (response) {
            is Resource.Success -> {
                // The cancellation response DTO is mapped to OpenPayoutCancellationResponse only
                // on success.
                Resource.Success(response.data.toDomain())
            }
            is Resource.Error -> {
                Timber.d("cancelPayout: Error during API call ${response.errorMessage}")
                response
            }
        }
    }
}
