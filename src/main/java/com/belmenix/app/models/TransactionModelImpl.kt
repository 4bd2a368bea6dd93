/*
 * Fetches the user's transactions and requests extended transaction data from the backend, sending
 * the current language code with each call. Both methods stop with a default error when no
 * language is set. Both send the request through callApi. Both log an Error result and then pass
 * it on unchanged.
 */
package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.Transaction
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.TransactionModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType
import kotlin.Unit
import retrofit2.Response
import timber.log.Timber

class TransactionModelImpl(
    private val service: BelmenixService,
    private val configModel: ConfigModel
) : TransactionModel {

    override suspend fun getTransactions(): Resource<List<Transaction>> {
        // A null current language returns early, so no network call is made.
        val culture = configModel.currentLanguage
            ?: return Resource.Error(errorType = ErrorType.Default)

        val result = callApi { service.getTransactions(culture.code.toString()) }

        // On success each transaction in the body is mapped to its domain form in order, and an
        // empty list stays empty.
        return when (result) {
            is Resource.Success -> Resource.Success(result.data.transactions.map { it.toDomain() })
            is Resource.Error -> {
                Timber.d("getTransactions: Error during API call ${result.errorMessage}")
                result
            }
        }
    }

    /**
     * Only whether the request succeeded is reported: the response body is dropped and Unit is
     * returned.
     */
    override suspend fun requestExtendedTransactions(): Resource<Unit> {
        val culture = configModel.currentLanguage
            ?: return Resource.Error(errorType = ErrorType.Default)

        val result = callApi { service.requestTransactions(culture.code.toString()) }

        return when (result) {
            is Resource.Success -> Resource.Success(Unit)
            is Resource.Error -> {
                Timber.d("getTransactions: Error during API call ${result.errorMessage}")
                result
            }
        }
    }

    /**
     * Turns a Retrofit call into a Resource. A 2xx response becomes Success with its body, and a
     * non-2xx response becomes Error with its HTTP code. Any thrown exception becomes Error with
     * the exception message. Because the function is inline, the lambda may call suspend
     * functions.
     */
    private inline fun <T : Any> callApi(call: () -> Response<T>): Resource<T> =
        try {
            val response = call()
            if (response.isSuccessful) {
                // A successful response with a null body throws here, and the catch below turns
                // that into an Error.
                Resource.Success(response.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val body = response.errorBody()
                // For example, 500 gives ErrorType.Default with errorCode 500, while 401 gives
                // ErrorType.Http(401) with the parsed body.
                val code = response.code()
                // Only 401 and 403 get ERROR_TYPE_HTTP(code); every other failure code gets
                // ErrorType.Default.
                if (code != 401 && code != 403) {
                    if (body == null) {
                        Resource.Error(errorType = ErrorType.Default, errorCode = code)
                    } else {
                        Resource.Error(errorType = ErrorType.Default, errorCode = code)
                    }
                } else {
                    // Authorization failures carry a parsed error response
                    val errorResponse = Utils.getObjFromJson(ErrorResponse::class.java, body?.string())
                    Resource.Error(
                        errorType = ErrorType.Http(code),
                        errorCode = code,
                        errorData = errorResponse
                    )
                }
            }
        } catch (e: Exception) {
            // Errors from exceptions carry no errorCode, unlike the HTTP failures above.
            Resource.Error(errorType = getErrorType(e), errorMessage = e.message)
        }
}
