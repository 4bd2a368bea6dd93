/*
 * Suspending load, save and clear of credentials; save takes only the Full variant, and load may
 * return null.
 */
package app.contract

import com.belmenix.app.entities.domain.UserCredentialsConfig

interface UserCredentialsStore {
    suspend fun loadCredentials(): UserCredentialsConfig?
    suspend fun saveCredentials(credentials: UserCredentialsConfig.Full)
    suspend fun clearCredentials()
    fun setRememberMe(rememberMe: Boolean): Unit?
}
