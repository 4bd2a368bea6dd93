package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.utils.PreferenceTrackerName

/**
 * Provides access to shared preferences.
 */
interface SharedPrefsModel {

    fun getLanguageOverride(): Boolean
    fun setLanguageOverride(languageOverride: Boolean)

    var baseUrl: String

    var customBaseUrlEnabled: Boolean

    var selectedSportsFilterForBets: Int

    fun getSelectedLanguage(): LanguageInfo?
    fun setSelectedLanguage(language: LanguageInfo)

    fun getStayLoggedIn(): Boolean
    fun setStayLoggedIn(stayLoggedIn: Boolean)

    /**
     * Kept apart from stayLoggedIn; the biometric password has its own key and get, set and delete
     * calls.
     */
    fun getBiometricAuthEnabled(): Boolean
    fun setBiometricAuthEnabled(enabled: Boolean)

    /**
     * Retrieve login username.
     * @return A username or null.
     */
    fun getLoginUser(): String?

    /**
     * Save login username.
     * @param username The username.
     */
    fun setLoginUser(username: String)

    /**
     * Retrieve login password.
     * @return A password or null
     */
    fun getLoginPassword(): String?

    /**
     * Save login password.
     * @param password The password.
     */
    fun setLoginPassword(password: String)

    /**
     * Retrieve biometric login password
     * @return A biometric password or null
     */
    fun getBiometricLoginPassword(): String?

    /**
     * Save username and password in encrypted storage.
     * @param username The username.
     * @param password The password.
     */
    fun setLoginCredentials(username: String, password: String)

    /**
     * Set biometric password
     * @param password The biometric password
     */
    fun setBiometricLoginPassword(password: String)

    /**
     * Deletes password from encrypted storage.
     */
    fun deleteLoginPassword()

    /**
     * Deletes the biometric password
     */
    fun deleteBiometricLoginPassword()

    /**
     * Persists the tracking event with the given name.
     * @param eventName The tracking event name.
     */
    fun setOnTimeEventTracked(eventName: String, tracked: Boolean)

    /**
     * Check whether a given tracking event was already tracked.
     * @param eventName The tracking event name.
     */
    fun checkOneTimeEventAlreadyTracked(eventName: String): Boolean

    /**
     * Returns whether the tracker is on or off.
     */
    fun getTrackingOn(tracker: PreferenceTrackerName): Boolean

    /**
     * Sets whether the tracker is on or off.
     */
    fun setTrackingOn(tracker: PreferenceTrackerName, enabled: Boolean)

    /**
     * Values are persisted under these strings, so renaming a key leaves values saved under the
     * old key unread.
     */
    object SharedPrefsKeys {
        const val LANGUAGE_OVERRIDE = "language_override"
        const val CUSTOM_BASE_URL_ENABLED = "custom_base_url_enabled"
        const val CUSTOM_BASE_URL = "custom_base_url"
        const val LOGIN_USER = "login_user"
        const val LOGIN_PASS = "login_password"
        const val LOGIN_STORE = "login_store"
        const val LOGIN_BIOMETRIC = "login_biometric"
        const val LOGIN_PASS_BIOMETRIC = "login_biometric_pass"
        const val SPORTS_ID = "sports_id"
        const val SELECTED_LANGUAGE = "selected_language"
    }

    /**
     * These names select where data already lives; changing one starts from empty storage, with
     * earlier data left under the old name.
     */
    companion object {
        const val KEY_ENCRYPTED_SHARED_PREFERENCES = "encrypted_preferences"
        const val KEY_SHARED_PREFERENCES = "default_preferences"
        const val ALIAS_ENCRYPTED_SHARED_PREFERENCES = "thisIsAliasForEnc"
    }
}
