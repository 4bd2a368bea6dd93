package app.api

import android.content.Context
import app.contract.LanguageSelection
import app.contract.SessionModel
import app.util.JsonSerialization
import app.eldania.b0_2
import app.eldania.d0_2
import app.eldania.g0_2
import app.eldania.h0_2
import app.eldania.x_2
import app.eldania.y_2
import app.eldania.z_2
import com.braze.Braze
import com.belmenix.app.entities.domain.CustomerId
import com.belmenix.app.entities.domain.UserCredentials
import com.belmenix.app.entities.dto.LoginDto
import com.belmenix.app.entities.dto.LoginResponseDto
import fr.h_2
import kotlinx.coroutines.runBlocking
import sr.e_2
import kotlin.coroutines.EmptyCoroutineContext
import app.compose.letters.*

/**
 * For requests to the API host, re-logs in with the stored credentials when a response comes back with 401.
 */
class AuthenticationInterceptor(
	private val client: b0_2,
	private val cultureModel: LanguageSelection,
	private val baseUrl: x_2,
	
	private val applicationContext: Context,
) : y_2, bs.a_2 {
	
	/**
	 * Resolved on first access and cached. SYNCHRONIZED stops concurrent request threads from
	 * resolving it twice.
	 */
	val sessionLazy: Lazy<SessionModel> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		val component: Any = this
		(if (component is bs.b_2) component.a() else t().c.d).a(SessionModel::class, null)
	}

	private val lock = Any()
	override fun b(chain: h_2): h0_2 {
		val originalRequest: d0_2 = chain.e

		// When baseUrl.f() holds, the request must also satisfy f(). Otherwise every request to
		// the host qualifies.
		val originalRequestSecure = if (baseUrl.f()) {
			originalRequest.a.f()
		} else {
			true
		}

		// Other hosts pass straight through with no retry or re-login.
		if (originalRequest.a.d != baseUrl.d || !originalRequestSecure) return chain.b(originalRequest)

		var originalResponse: h0_2 = chain.b(originalRequest)

		at.a_2.a.a("Intercepted originalRequest URL: ${originalRequest.a} $originalResponse")

		if (originalResponse.d != 401) {
			at.a_2.a.i("Authorized request success (${originalRequest.a})")

			return originalResponse
		} else {
			// Serializes 401 handling so concurrent failures do not log in or log out at the same
			// time. Each waiting thread still runs its own re-login afterwards.
			synchronized(lock) {
				at.a_2.a.a("Original request failed with 401 (${originalRequest.a})")

				// With this reason there is no re-login. The session is logged out and the 401
				// response is returned.
				if (originalResponse.f.e("x-iw-unauthorizedreason") == "SessionLimitExceeded") {
					at.a_2.a.a("Skipped re-login - SessionLimitExceeded")
					runBlocking { sessionErrorCoroutine(originalResponse) }
					at.a_2.a.a("Logged out returning $originalResponse")
				} else {

					// runBlocking blocks the network thread while the credentials are read.
					val userUserCredentials = runBlocking(EmptyCoroutineContext) {
						credentialsCoroutine()
					}

					if (userUserCredentials != null) {
						at.a_2.a.a("Login Data present. Try relogin")

						originalResponse = relogin(userUserCredentials, originalRequest, originalResponse, chain)
					} else {
						at.a_2.a.a("No relogin possible. No relogin Data stored")
						
						return originalResponse
					}
				}
			}
		}
		return originalResponse
	}

	private fun relogin(
		userUserCredentials: UserCredentials,
		originalRequest: d0_2,
		originalResponseForReLogin: h0_2,
		chain: h_2,
	): h0_2 {
		// If encoding yields null, an empty body is sent.
		val requestBody = g0_2.a_2.b(
			JsonSerialization.encodeOrNull(
				serializer = LoginDto.serializer(),
				value = LoginDto(
					username = userUserCredentials.username,
					password = userUserCredentials.password,
				),
			).orEmpty(),
			z_2.a_2.a("application/json"),
		)

		val requestBuilder = d0_2.a_2()
		// The slash before {culture} is removed along with it, so this relies on baseUrl's string
		// ending in "/". A base ending in "/" with code "de" gives base/de/account/logon.
		requestBuilder.d("$baseUrl/{culture}/account/logon".replace("/{culture}", cultureModel.currentChoice().language().code.toString()))
		requestBuilder.c.a("Accept", "application/json")
		requestBuilder.b("POST", requestBody)
		val request = d0_2(requestBuilder)
		
		val reLogInResponse = client.a(request).d()

		at.a_2.a.a("ReLoginRespone code: ${reLogInResponse.d}")
		
		// Only 2xx leads to a retry. 4xx and every other class, such as 5xx, return the original
		// 401 response.
		when (reLogInResponse.d / 100) {
			2 -> { 
				val buffer = e_2()
				reLogInResponse.g?.apply {
					j0()?.d0(buffer)
				}

				// With no body the buffer stays empty. onReloginSuccess accepts a null DTO.
				val responseData = JsonSerialization.decodeFromString(buffer.y(), LoginResponseDto.serializer())

				try {
					
					// The original response is closed before the retry. If closing throws
					// IllegalStateException, the retry still runs.
					originalResponseForReLogin.close()

					return onReloginSuccess(responseData, originalRequest, chain)
				} catch (t: IllegalStateException) {
					t.printStackTrace()

					return onReloginSuccess(responseData, originalRequest, chain)
				}
			}
			4 -> {
				
				at.a_2.a.a("Relogin Failed")
			}
		}

		return originalResponseForReLogin
	}

	private fun onReloginSuccess(response: LoginResponseDto?, originalRequest: d0_2, chain: h_2): h0_2 {
		at.a_2.a.a("Relogin Success, update session")

		sessionLazy.value.clearSession()

		// A missing id, or one rejected by CustomerId.ofInt, leaves the Braze user unchanged.
		response
			?.accountData
			?.customerId
			?.toInt()
			?.let { id ->
				CustomerId.ofInt(id)?.let { customerId: CustomerId ->
					
					at.a_2.a.a("Set Braze customerId: $customerId")

					Braze.getInstance(applicationContext).changeUser(customerId.toBrazeUserId())
				}
			}

		// The original request is retried once. Its response is returned even if it is another
		// 401.
		return chain.b(originalRequest)
	}
}
