/*
 * Adds an HTTP Basic Authorization header only in debug builds, and only when the stored setting
 * is active; otherwise requests pass unchanged. The settings are read once at construction, so
 * later changes take effect only in a new instance.
 */
package app.api

import app.contract.SettingsStore
import app.debug2.isDebugBuild
import com.belmenix.app.entities.domain.BasicAuthHeader
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.ByteString.Companion.toByteString

class BasicAuthInterceptor(sharedPrefsModel: SettingsStore) : Interceptor {
	private val basicAuth: BasicAuthHeader = sharedPrefsModel.getBasicAuthHeader()

	/**
	 * The user and password are joined as user:pw, encoded as ISO-8859-1 bytes, then Base64.
	 */
	private val authValue: String =
		"Basic ".plus("${basicAuth.user}:${basicAuth.pw}".toByteArray(Charsets.ISO_8859_1).toByteString().base64())

	override fun intercept(chain: Interceptor.Chain): Response {
		val request: Request = chain.request()

		return chain.proceed(
			when {
				!basicAuth.active || !isDebugBuild -> request

				else -> {
					request.newBuilder().apply {
						addHeader("Authorization", authValue)
					}.build()
				}
			},
		)
	}
}
