/*
 * Deletes the saved "login_password" entry from the preferences that PrefsManager returns, then
 * applies the edit.
 */
package app.models

import app.prefs.PrefsManager

class ClearLoginPasswordLambda(private val preferencesDataStore: PrefsManager) {
    suspend operator fun invoke() {
        val editor = preferencesDataStore.getOrCreate().edit()
        editor.remove("login_password")
        editor.apply()
    }
}
