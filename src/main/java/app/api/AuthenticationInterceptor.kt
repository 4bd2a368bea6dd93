/*
 * Retries API calls that fail with HTTP 401 after handling the session. Only requests to the base
 * URL's host are examined, and only over HTTPS when the base URL is HTTPS. A 401 enters a block
 * locked on one shared object. There, a SessionLimitExceeded reason header leads to logout through
 * sessionErrorCoroutine; otherwise stored credentials drive relogin. relogin posts them to the
 * language-specific logon endpoint. On 2xx, onReloginSuccess refreshes the session, updates the
 * Braze user and resends the original request once.
 */
package app.api

import android.content.Context
import app.contract.LanguageSelection
import app.contract.SessionModel
import app.util.JsonSerialization
import com.braze.Braze
import com.belmenix.app.entities.domain.CustomerId
import com.belmenix.app.entities.domain.UserCredentials
import com.belmenix.app.entities.dto.LoginDto
import com.belmenix.app.entities.dto.LoginResponseDto
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import timber.log.Timber
import kotlin.coroutines.EmptyCoroutineContext
import app.compose.letters.*

/**
 * For requests to the API host, re-logs in with the stored credentials when a response comes back with 401.
 */
class AuthenticationInterceptor(
	private val client: OkHttpClient,
	private val cultureModel: LanguageSelection,
	private val baseUrl: HttpUrl,
	
	private val applicationContext: Context,
) : Interceptor, KoinComponent {
	
	// Resolved on first access under a lock, from the component's own Koin scope if it has one,
	// else from the global Koin instance. credentialsCoroutine and sessionErrorCoroutine read it
	// too.
	val sessionLazy: Lazy<SessionModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		val component: Any = this
		if (component is KoinScopeComponent) component.scope.get<SessionModel>() else getKoin().get<SessionModel>()
	}

	private val lock = Any()
	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest: Request = chain.request()

		// A plain-HTTP base URL accepts any scheme. An HTTPS base URL admits only HTTPS requests,
		// so an HTTP call to that host skips the 401 handling.
		val originalRequestSecure = if (baseUrl.isHttps) {
			originalRequest.isHttps
		} else {
			true
		}

		if (originalRequest.url.host != baseUrl.host || !originalRequestSecure) return chain.proceed(originalRequest)

		var originalResponse: Response = chain.proceed(originalRequest)

		Timber.d("Intercepted originalRequest URL: ${originalRequest.url} $originalResponse")

		if (originalResponse.code != 401) {
			Timber.v("Authorized request success (${originalRequest.url})")

			return originalResponse
		} else {
			// Threads that got a 401 wait here and run their logout or relogin one after another.
			synchronized(lock) {
				Timber.d("Original request failed with 401 (${originalRequest.url})")

				if (originalResponse.header("x-iw-unauthorizedreason") == "SessionLimitExceeded") {
					Timber.d("Skipped re-login - SessionLimitExceeded")
					runBlocking { sessionErrorCoroutine(originalResponse) }
					Timber.d("Logged out returning $originalResponse")
				} else {

					// runBlocking holds the OkHttp thread until the suspend credential lookup
					// returns.
					val userUserCredentials = runBlocking(EmptyCoroutineContext) {
						credentialsCoroutine()
					}

					if (userUserCredentials != null) {
						Timber.d("Login Data present. Try relogin")

						originalResponse = relogin(userUserCredentials, originalRequest, originalResponse, chain)
					} else {
						Timber.d("No relogin possible. No relogin Data stored")
						
						return originalResponse
					}
				}
			}
		}
		return originalResponse
	}

	private fun relogin(
		userUserCredentials: UserCredentials,
		originalRequest: Request,
		originalResponseForReLogin: Response,
		chain: Interceptor.Chain,
	): Response {
		val requestBody = (
			JsonSerialization.encodeOrNull(
				serializer = LoginDto.serializer(),
				value = LoginDto(
					userName = userUserCredentials.username,
					password = userUserCredentials.password,
				),
			).orEmpty()
		).toRequestBody("application/json".toMediaType())

		val requestBuilder = Request.Builder()
		// The template's "/{culture}" is replaced by the language code alone. For example, a base
		// URL whose string ends in a slash, with code "de", gives the path /de/account/logon.
		requestBuilder.url("$baseUrl/{culture}/account/logon".replace("/{culture}", cultureModel.currentChoice().languageInfo.code.toString()))
		requestBuilder.addHeader("Accept", "application/json")
		requestBuilder.method("POST", requestBody)
		val request = requestBuilder.build()
		
		val reLogInResponse = client.newCall(request).execute()

		Timber.d("ReLoginRespone code: ${reLogInResponse.code}")
		
		// Dividing by 100 yields the status class, e.g. 204 gives 2. Any class other than 2 ends
		// with the original 401 being returned.
		when (reLogInResponse.code / 100) {
			2 -> { 
				val buffer = Buffer()
				reLogInResponse.body?.apply {
					source().readAll(buffer)
				}

				val responseData = JsonSerialization.decodeFromString(buffer.readUtf8(), LoginResponseDto.serializer())

				// If closing the 401 response throws IllegalStateException, the stack trace is
				// printed and the retry still runs.
				try {
					
					originalResponseForReLogin.close()

					return onReloginSuccess(responseData, originalRequest, chain)
				} catch (t: IllegalStateException) {
					t.printStackTrace()

					return onReloginSuccess(responseData, originalRequest, chain)
				}
			}
			4 -> {
				
				Timber.d("Relogin Failed")
			}
		}

		reLogInResponse.close()

		return originalResponseForReLogin
	}

	private fun onReloginSuccess(response: LoginResponseDto?, originalRequest: Request, chain: Interceptor.Chain): Response {
		Timber.d("Relogin Success, update session")

		sessionLazy.value.updateSessionAsync()

		response
			?.accountData
			?.customerId
			?.toInt()
			?.let { id ->
				CustomerId.ofInt(id)?.let { customerId: CustomerId ->
					
					Timber.d("Set Braze customerId: $customerId")

					Braze.getInstance(applicationContext).changeUser(customerId.toBrazeUserId())
				}
			}

		// Whatever the retry returns, another 401 included, is returned as is.
		return chain.proceed(originalRequest)
	}
}
