package app.api

import app.contract.SettingsStore
import app.debug2.isDebugBuild
import app.eldania.d0_2
import app.eldania.h0_2
import app.eldania.y_2
import com.belmenix.app.entities.domain.BasicAuthHeader
import fr.h_2
import kotlin.text.Charsets

class BasicAuthInterceptor(sharedPrefsModel: SettingsStore) : y_2 {
	private val basicAuth: BasicAuthHeader = sharedPrefsModel.getBasicAuthHeader()

	/**
	 * Computed once at construction. A changed stored header needs a new interceptor. user:pw is
	 * encoded as ISO-8859-1.
	 */
	private val authValue: String =
		"Basic ".plus(sr.h_2("${basicAuth.user}:${basicAuth.pw}".toByteArray(Charsets.ISO_8859_1)).g())

	override fun b(chain: h_2): h0_2 {
		val request: d0_2 = chain.e

		return chain.b(
			when {
				// Authorization is added only when basic auth is active in a debug build.
				// Otherwise the request passes unchanged.
				!basicAuth.active || !isDebugBuild -> request

				else -> {
					d0_2(request.b().apply {
						a("Authorization", authValue)
					})
				}
			},
		)
	}
}
