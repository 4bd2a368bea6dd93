/*
 * Watches responses from the app's own API host and, when one comes back 401, tries to restore the
 * session before the caller sees the result. intercept filters requests by host and scheme and
 * sends them on. On a 401 it either logs out (when the session limit is exceeded) or calls
 * tryRelogin. tryRelogin posts the stored credentials through the injected client and, on a 2xx
 * reply, replays the original request. One lock serialises all API calls through an instance, and
 * the session refresh after a relogin runs in the background on the application scope.
 */
package com.belmenix.app.api

import android.content.Context

import com.belmenix.app.BelmenixApp
import com.belmenix.app.api.ApiConfig.API_PATH_LOGIN
import com.belmenix.app.api.ApiConfig.PATH_PARAM_CULTURE
import com.belmenix.app.entities.domain.Login
import com.belmenix.app.entities.dto.LoginResponseDto
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.networking.ClearableCookieJar
import com.pribelix.android.sdk.PribeLix

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

import timber.log.Timber

/**
 * baseUrl decides which requests count as API calls and is also the prefix of the relogin URL.
 * appContext must be the BelmenixApp, because handleReloginSuccess casts it.
 */
class AuthenticationInterceptor(
    private val appContext: Context,
    private val client: OkHttpClient,
    private val sessionModel: SessionModel,
    private val baseUrl: HttpUrl,
    private val cookieJar: ClearableCookieJar
) : Interceptor {

    private val lock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // process only requests towards our API
        val expectedHost = baseUrl.host
        // A request counts as an API call when its host equals baseUrl's host and, if baseUrl is
        // HTTPS, the request is HTTPS too. With an HTTP baseUrl, any scheme on that host matches.
        var foundApi = true
        if (baseUrl.isHttps) foundApi = originalRequest.isHttps

        // The lock is held across the network call and any relogin and replay, so API requests
        // through this interceptor run one at a time. Requests to other hosts only pass the check
        // under the lock and are sent at the bottom, after the lock is released.
        synchronized(lock) {
            if (originalRequest.url.host == expectedHost && foundApi) {
                Timber.v("Intercepted originalRequest URL: ${originalRequest.url}")

                val originalResponse = chain.proceed(originalRequest)

                when (originalResponse.code) {
                    401 -> {
                        // only try to relogin on unauthorized
                        Timber.d("Original request failed with 401 (${originalRequest.url})")

                        // A session-limit 401 is not retried: the user is logged out, this thread
                        // blocks until logout finishes, and the 401 is handed back.
                        return if (originalResponse.header("x-iw-unauthorizedreason") == "SessionLimitExceeded") {
                            Timber.w("Skipped re-login - SessionLimitExceeded")

                            runBlocking {
                                sessionModel.logout(true)
                            }
                            Timber.d("Logged out returning $originalResponse")
                            originalResponse

                        } else if (sessionModel.hasStoredLoginCredentials()) {
                            Timber.d("Login Data present. Try relogin")

                            // The result is either the response from replaying the request or the
                            // original 401.
                            tryRelogin(originalRequest, originalResponse, chain)

                        } else {
                            Timber.d("No relogin possible. No relogin Data stored")
                            originalResponse
                        }
                    }
                    else -> {
                        Timber.v("Authorized request success (${originalRequest.url})")
                    }
                }

                // Only non-401 codes reach this line, because every 401 branch has already
                // returned.
                return originalResponse
            }
        }

        return chain.proceed(originalRequest)
    }

    private fun tryRelogin(originalRequest: Request, originalResponse: Response, chain: Interceptor.Chain): Response {
        var response = originalResponse
        val reloginResponse = executeRelogin()
        if (reloginResponse != null) {
            // Integer division groups codes by family, e.g. 201 / 100 = 2 and 403 / 100 = 4.
            // Families 3 and 5 match no branch and leave the original 401 as the result.
            val reloginResponseCodeFamily: Int = reloginResponse.code / 100
            Timber.d("ReLoginRespone code: $reloginResponseCodeFamily")
            try {
            when (reloginResponseCodeFamily) {
                2 -> {
                    // response successful
                    val buffer = Buffer()
                    // The relogin body is drained and parsed here, but the parsed value is only
                    // used for the tracking id after the replay has been started.
                    reloginResponse.body?.source()?.readAll(buffer)
                    val reloginRespDto = Utils.getObjFromJson(LoginResponseDto::class.java, buffer.readUtf8())

                    try {
                        // The original 401 is closed before the replay so its connection is
                        // released. If close throws IllegalStateException, the replay is still
                        // attempted.
                        response.close()
                        response = handleReloginSuccess(reloginRespDto, originalRequest, chain)
                    } catch (ise: IllegalStateException) {
                        ise.printStackTrace()
                        response = handleReloginSuccess(reloginRespDto, originalRequest, chain)
                    }
                }
                4 -> {
                    // response not successful
                    response = handleReloginFailed(response, reloginResponse)
                }
            }
            } finally {
                // This runs on every path, including exceptions from parsing or replay, so the
                // relogin response is always released.
                reloginResponse.close()
            }
        }

        return response
    }

    private fun executeRelogin(): Response? {
        // The leading slash is removed along with the placeholder: with culture "de", the path
        // becomes "de/account/logon" and is appended directly to baseUrl's string form.
        val requestUrl = baseUrl.toString() + API_PATH_LOGIN.replace("/{$PATH_PARAM_CULTURE}", sessionModel.culture)
        val jsonMediaType = "application/json".toMediaType()

        val userName = sessionModel.loginUser
        val userPass = sessionModel.persistedLoginPassword

        // Without both a user name and a persisted password, no request is made, and null tells
        // tryRelogin to keep the original 401.
        if (userName != null && userPass != null) {
            val requestBody = Utils.jsonSerialize(Login(userName, userPass))

            val requestBuilder = Request.Builder()
                .url(requestUrl)
                .addHeader("Accept", "application/json")
                .post(requestBody.orEmpty().toRequestBody(jsonMediaType))

            val reloginRequest = requestBuilder.build()
            // The relogin call runs synchronously on the calling thread through the injected
            // client, while intercept still holds the lock.
            return client.newCall(reloginRequest).execute()
        }
        return null
    }

    private fun handleReloginSuccess(
        reloginRespDto: LoginResponseDto?,
        originalRequest: Request,
        chain: Interceptor.Chain
    ): Response {
        Timber.d("Relogin Success")

        // refresh the session in the background, then restore the PribeLix tracking id
        (appContext as BelmenixApp).applicationScope.launch {

            sessionModel.updateSession()

            // The customer id becomes the tracking id; a null anywhere along this chain skips the
            // tracking step.
            val accountId: String? = reloginRespDto?.accountData?.customerId?.toString()

            accountId?.let {
                try {
                    Timber.d("Set TrackingId: $it")
                    PribeLix.getInstance().setTrackingID(it)
                } catch (e: IllegalStateException) {
                    Timber.e("PribeLix was not initialized. Probably Pihole")
                }
            }
        }

        // The replay goes down the rest of the chain once; a second 401 from it is returned as is,
        // with no further relogin.
        return chain.proceed(originalRequest)
    }

    private fun handleReloginFailed(originalResponse: Response, reloginResponse: Response): Response {
        Timber.d("Relogin Failed")

        // The relogin response is ignored and left for tryRelogin's finally to close, and the
        // caller receives the original 401.
        return originalResponse
    }


}
