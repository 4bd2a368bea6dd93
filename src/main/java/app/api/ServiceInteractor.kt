/*
 * Runs AppApi requests and turns each outcome into a Resource instead of letting failures escape.
 * The caller's lambda receives the current language code. Thrown exceptions become typed errors,
 * and successful responses become Success carrying the body. Non-2xx responses go to
 * determineResourceErrorFrom, which decodes error bodies on deserializationContext. apiCall
 * converts cancellation into a Cancelled result, while apiCallCancellable lets it propagate.
 */
package app.api

import app.api2.AppApi
import app.contract.LanguageSelection
import app.contract.SettingsStore
import app.debug2.isDebugBuild
import app.util.decodeResource
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.ErrorDto
import com.belmenix.app.entities.dto.MaintenanceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds

class ServiceInteractor constructor(
    private val service: AppApi,
    private val baseUrl: HttpUrl,
    private val cultureModel: LanguageSelection,
    sharedPrefsModel: SettingsStore,
    private val deserializationContext: CoroutineContext = Dispatchers.Default,
) {

    /**
     * Read once at construction, so changing the setting later does not affect this instance's
     * simulated failures.
     */
    private val debugMode = sharedPrefsModel.isNotificationsEnabled()

    suspend fun <T> apiCall(
        apiCall: suspend AppApi.(LanguageCode) -> Response<T>
    ): Resource<T> = try {
        apiCallCancellable(apiCall, IdentityTransform as Transformer<T, T>)

    } catch (ex: CancellationException) {
        // Cancellations rethrown by apiCallCancellable are reported here as a Cancelled result
        // rather than thrown to the caller.
        Resource.Error(
            errorType = ErrorType.Cancelled,
            cause = ex,
            errorMessage = ex.message
        )
    }

    suspend fun <T, R> apiCallCancellable(
        apiCall: suspend AppApi.(LanguageCode) -> Response<T>,
        mapResponse: Transformer<T, R>
    ): Resource<R> {
        if (isDebugBuild()) {
            // Randomly fails about one call in three to exercise timeout handling
            if (debugMode && (1..3).random() == 1) {
                delay(500.milliseconds)
                val exception =
                    SocketTimeoutException("Simulate socket timeout exception in debug mode.")
                return Resource.Error(
                    errorType = ErrorType.Timeout,
                    cause = exception,
                    errorMessage = exception.message
                )
            }
        }

        val response = try {
            service.apiCall(
                cultureModel.currentChoice().languageInfo.code,
            )
        } catch (ex: CancellationException) {
            // Rethrown before the generic catch so that coroutine cancellation is not reported as
            // a request failure.
            throw ex
        } catch (ex: Exception) {
            // For example, an HttpException with code 404 becomes ErrorType.Http(404), and any
            // exception type not listed maps to Default.
            val errorType = when (ex) {
                is HttpException -> ErrorType.Http(ex.code())
                is SocketTimeoutException -> ErrorType.Timeout
                else -> ErrorType.Default
            }
            return Resource.Error(
                errorType = errorType,
                cause = ex,
                errorMessage = ex.message
            )
        }

        return try {
            // The LambdaNext block builds the default result from the response, and its outcome is
            // cast back to Resource<R>.
            mapResponse.transform(response, LambdaNext {

                if (response.isSuccessful) {

                    @Suppress("UNCHECKED_CAST")
                    val data = response.body()!! as R
                    Resource.Success(data)

                } else {
                    Timber.tag("ServiceInteractor").d("API request failed: errorCode %s", response.code())
                    determineResourceErrorFrom(response, deserializationContext)
                }
            }) as Resource<R>

        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Resource.Error(
                errorType = ErrorType.Default,
                cause = ex,
                errorMessage = ex.message
            )
        }
    }

    /**
     * The language code is read on each call, so it follows the current selection.
     */
    fun getBaseUrlParams(): BaseUrlParams {
        return BaseUrlParams(
            baseUrl = baseUrl,
            culture = cultureModel.currentChoice().languageInfo.code
        )
    }

    data class BaseUrlParams(
        val baseUrl: HttpUrl,
        val culture: LanguageCode,
    )
}

/**
 * Maps a failed response to an error Resource by status code; only 401, 403 and 503 read the error
 * body.
 */
suspend fun determineResourceErrorFrom(
    response: Response<*>,
    coroutineContext: CoroutineContext
): Resource<*> {
    val code = response.code()
    return when (code) {
        401, 403 -> {
            val errorResponse = withContext(coroutineContext) {
                val errorDto = Resource.run {
                    decodeResource(response.errorBody()!!.byteStream(), ErrorDto.serializer()).getDataOrNull()
                }
                // If the body cannot be decoded, errorResponse is null and the Http error is still
                // returned.
                errorDto?.let { ErrorResponse(it.title, it.message, it.location, it.buttonText, it.errorMessage, it.reason) }
            }
            Resource.Error(ErrorType.Http(code), code, errorResponse)
        }

        503 -> {
            val maintenanceResource = withContext(coroutineContext) {
                decodeResource(response.errorBody()!!.byteStream(), MaintenanceDto.serializer())
            }
            // A 503 whose body has isMaintenance true yields Maintenance, and a decode failure
            // returns that decode error itself. If isMaintenance is false or null, control falls
            // through to a Default error.
            when (maintenanceResource) {
                is Resource.Success -> if (maintenanceResource.data.isMaintenance == true) {
                    return Resource.Error(ErrorType.Maintenance, code)
                }

                is Resource.Error -> return maintenanceResource
            }
            Resource.Error(ErrorType.Default, code)
        }

        else -> {
            Resource.Error(ErrorType.Default, code)
        }
    }
}
