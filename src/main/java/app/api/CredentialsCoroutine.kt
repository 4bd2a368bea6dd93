/*
 * Returns the session model's stored credentials, possibly null, for relogin.
 */
package app.api

import app.contract.getUserCredentials
import com.belmenix.app.entities.domain.UserCredentials

internal suspend fun AuthenticationInterceptor.credentialsCoroutine(): UserCredentials? {
	return sessionLazy.value.getUserCredentials()
}
