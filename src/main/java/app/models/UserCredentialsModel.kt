/*
 * Keeps login credentials in two SharedPreferences stores. User name and password go through the
 * PrefsManager on the IO dispatcher, while the auto-login and biometric flags sit in the separate
 * options preferences and are written on the calling context. saveCredentials writes both stores,
 * and clearCredentials removes the password and both flags. loadCredentials returns null without a
 * non-blank user name, Partial when the password is missing or empty, and otherwise Full with the
 * stored flags.
 */
package app.models

import android.content.SharedPreferences
import androidx.core.content.edit
import app.contract.UserCredentialsStore
import app.prefs.PrefsManager
import app.prefs.edit
import app.prefs.getStringOrNull
import com.belmenix.app.entities.domain.UserCredentials
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.UserLoginOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserCredentialsModel(
    private val credentialsSharedPreferencesManager: PrefsManager,
    private val optionsSharedPreferences: SharedPreferences
) : UserCredentialsStore {

    /** Deletes the stored password and the stored login options. */
    override suspend fun clearCredentials() {
        // Only the password removal is moved to the IO dispatcher. The stored user name is never
        // removed, so a later loadCredentials returns Partial.
        withContext(Dispatchers.IO) {
            credentialsSharedPreferencesManager.edit {
                remove(PREF_KEY_USER_PASSWORD)
            }
        }

        optionsSharedPreferences.edit {
            remove(PREF_KEY_STORE_PASSWORD)
            remove(PREF_KEY_BIOMETRIC_PROTECTION)
        }
    }

    /**
     * Writes the value under the biometric protection key, which loadCredentials reads back as
     * passwordBiometricallyProtected.
     */
    override fun setRememberMe(rememberMe: Boolean) {
        optionsSharedPreferences.edit {
            putBoolean(PREF_KEY_BIOMETRIC_PROTECTION, rememberMe)
        }
    }

    override suspend fun saveCredentials(credentialsConfig: UserCredentialsConfig.Full) {
        withContext(Dispatchers.IO) {
            // The user name is rewritten along with the password, so each save also replaces the
            // name a later load returns.
            credentialsSharedPreferencesManager.edit {
                setUserPasswordPreference(credentialsConfig)
            }
        }

        // The flags are written only after the IO block returns, so an exception there leaves the
        // previous flags in place.
        optionsSharedPreferences.edit {
            putBoolean(PREF_KEY_STORE_PASSWORD, credentialsConfig.options.autoLoginEnabled)
            putBoolean(PREF_KEY_BIOMETRIC_PROTECTION, credentialsConfig.options.passwordBiometricallyProtected)
        }
    }

    override suspend fun loadCredentials(): UserCredentialsConfig? {
        val storedUserName = getStoredUserName() ?: return null
        val storedLogin = getStoredLogin() ?: return UserCredentialsConfig.Partial(storedUserName)
        val userCredentials = UserCredentials(username = storedUserName, password = storedLogin.password)
        return UserCredentialsConfig.Full(credentials = userCredentials, options = storedLogin.options)
    }

    /**
     * An empty stored password counts as absent, so loadCredentials falls back to Partial rather
     * than building Full with no password.
     */
    private suspend fun getPassword(): String? = withContext(Dispatchers.IO) {
        credentialsSharedPreferencesManager.getStringOrNull(PREF_KEY_USER_PASSWORD)
    }?.takeIf { it.isNotEmpty() }

    /**
     * Unlike the password check, a whitespace-only name also counts as absent, which makes
     * loadCredentials return null.
     */
    private suspend fun getStoredUserName(): String? = withContext(Dispatchers.IO) {
        credentialsSharedPreferencesManager.getStringOrNull(PREF_KEY_USER_NAME)
    }?.takeIf { it.isNotBlank() }

    private suspend fun getStoredLogin(): UserPasswordWithLoginOptions? {
        val password = getPassword() ?: return null
        // Missing flags read as false, so a Full config can come back with both options off.
        val optionsStorePassword = optionsSharedPreferences.getBoolean(PREF_KEY_STORE_PASSWORD, false)
        val optionsBiometricWrapped = optionsSharedPreferences.getBoolean(PREF_KEY_BIOMETRIC_PROTECTION, false)
        return UserPasswordWithLoginOptions(
            password = password,
            options = UserLoginOptions(
                autoLoginEnabled = optionsStorePassword,
                passwordBiometricallyProtected = optionsBiometricWrapped
            )
        )
    }

    /** The user name and the password of a full config. */
    private fun SharedPreferences.Editor.setUserPasswordPreference(credentialsConfig: UserCredentialsConfig.Full) {
        putString(PREF_KEY_USER_NAME, credentialsConfig.credentials.username)
        putString(PREF_KEY_USER_PASSWORD, credentialsConfig.credentials.password)
    }

    /**
     * Pairs the password with its options so loadCredentials can build Full from a single lookup.
     */
    private data class UserPasswordWithLoginOptions(
        val password: String,
        val options: UserLoginOptions
    )

    private companion object {
        const val PREF_KEY_USER_NAME = "login_user"
        const val PREF_KEY_USER_PASSWORD = "login_password"
        const val PREF_KEY_STORE_PASSWORD = "login_store"
        const val PREF_KEY_BIOMETRIC_PROTECTION = "login_biometric"
    }
}
