/*
 * Stores and reads app settings through two SharedPreferences instances passed in by the caller.
 * The first holds the language choice, login and biometric flags, the sports filter, the custom
 * base URL, tracker switches and one-time-event flags. The second, named
 * encryptedSharedPreferences, holds only the login user, the login password and the biometric
 * password. Each getter returns a fixed default when its key is absent. Some writes go through
 * apply or edit {}, which return before the disk write; others use commit, which writes
 * synchronously.
 */
package com.belmenix.app.models

import android.content.SharedPreferences
import androidx.core.content.edit
import app.util.decodeOrNull
import app.util.encodeOrNull
import com.belmenix.app.BuildConfig
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.TODAY_SPORT_ID
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.utils.PreferenceTrackerName

class SharedPrefsModelImpl(
    private val sharedPreferences: SharedPreferences,
    private val encryptedSharedPreferences: SharedPreferences
) : SharedPrefsModel {

    override fun getSelectedLanguage(): LanguageInfo? {
        // The value is the JSON written by setSelectedLanguage, in the form the app's settings
        // store writes and reads under the same key (the app's serialization of LanguageInfo).
        return sharedPreferences.getString("selected_language", "")?.decodeOrNull<LanguageInfo>()
    }

    /**
     * If encodeOrNull returns null, putString with a null value removes the key, so
     * getSelectedLanguage then reads its default.
     */
    override fun setSelectedLanguage(language: LanguageInfo) {
        // The androidx edit {} extension applies the changes asynchronously by default, like
        // apply().
        sharedPreferences.edit {
            this.putString("selected_language", language.encodeOrNull())
        }
    }

    override fun setLanguageOverride(languageOverride: Boolean) {
        sharedPreferences.edit {
            this.putBoolean("language_override", languageOverride)
        }
    }

    override fun getLanguageOverride(): Boolean {
        return sharedPreferences.getBoolean("language_override", false)
    }

    /**
     * Writes the user and the password in two separate edits, user first.
     */
    override fun setLoginCredentials(username: String, password: String) {
        setLoginUser(username)
        setLoginPassword(password)
    }

    override fun setLoginUser(username: String) {
        encryptedSharedPreferences.edit {
            this.putString("login_user", username)
        }
    }

    override fun getLoginUser(): String? {
        return encryptedSharedPreferences.getString("login_user", null)
    }

    override fun setLoginPassword(password: String) {
        encryptedSharedPreferences.edit {
            this.putString("login_password", password)
        }
    }

    override fun getLoginPassword(): String? {
        return encryptedSharedPreferences.getString("login_password", null)
    }

    /**
     * Removes only the password, so getLoginUser keeps returning the stored user.
     */
    override fun deleteLoginPassword() {
        encryptedSharedPreferences.edit { this.remove("login_password") }
    }

    override fun setStayLoggedIn(stayLoggedIn: Boolean) {
        sharedPreferences.edit()
            .putBoolean("login_store", stayLoggedIn)
            .apply()
    }

    override fun getStayLoggedIn(): Boolean {
        return sharedPreferences.getBoolean("login_store", false)
    }

    override fun setBiometricAuthEnabled(enabled: Boolean) {
        sharedPreferences.edit()
            .putBoolean("login_biometric", enabled)
            .apply()
    }

    override fun getBiometricAuthEnabled(): Boolean {
        return sharedPreferences.getBoolean("login_biometric", false)
    }

    /**
     * Kept under its own key, apart from login_password, so each can be set or deleted without
     * touching the other.
     */
    override fun getBiometricLoginPassword(): String? {
        return encryptedSharedPreferences.getString("login_biometric_pass", null)
    }

    override fun setBiometricLoginPassword(password: String) {
        encryptedSharedPreferences.edit {
            this.putString("login_biometric_pass", password)
        }
    }

    override fun deleteBiometricLoginPassword() {
        encryptedSharedPreferences.edit { this.remove("login_biometric_pass") }
    }

    /**
     * Returns TODAY_SPORT_ID until a sport has been stored.
     */
    override var selectedSportsFilterForBets: Int
        set(sportsId) {
        sharedPreferences.edit().putInt("sports_id", sportsId).apply()
    }
        get() {
        return sharedPreferences.getInt("sports_id", TODAY_SPORT_ID)
    }

    override fun setOnTimeEventTracked(eventName: String, tracked: Boolean) {
        // The event name is used directly as the key, in the same preferences file as the other
        // settings keys.
        sharedPreferences.edit { putBoolean(eventName, tracked) }
    }

    override fun checkOneTimeEventAlreadyTracked(eventName: String): Boolean {
        return sharedPreferences.getBoolean(eventName, false)
    }

    override var customBaseUrlEnabled: Boolean
        set(enabled) {
        // commit blocks until the value is written and returns a success flag, which is ignored
        // here.
        sharedPreferences.edit().putBoolean("custom_base_url_enabled", enabled)
            .commit()
    }
        get() {
        return sharedPreferences.getBoolean("custom_base_url_enabled", false)
    }

    override var baseUrl: String
        set(url) {
        sharedPreferences.edit().putString("custom_base_url", url)
            .commit()
    }
        get() {
        // Because the default passed here is non-null, a missing key yields that built-in address
        // rather than null.
        return sharedPreferences.getString(
            "custom_base_url",
            "https://appapi.sportsbook.example/"
        )!! // never null
    }

    override fun setTrackingOn(tracker: PreferenceTrackerName, trackerOn: Boolean) {
        // The key is the enum constant's name. Until a value is stored, getTrackingOn falls back
        // to BuildConfig.TRACKING_ON.
        sharedPreferences.edit()
            .putBoolean(tracker.name, trackerOn)
            .commit()
    }

    override fun getTrackingOn(tracker: PreferenceTrackerName): Boolean {
        return sharedPreferences.getBoolean(tracker.name, BuildConfig.TRACKING_ON)
    }
}
