/*
 * Saves the username and password of a full credentials config into the preferences store under
 * the keys login_user and login_password.
 */
package app.models

import app.prefs.PrefsManager
import com.belmenix.app.entities.domain.UserCredentialsConfig

class SetFullCredentialsConfigEditLambda(private val dataStore: PrefsManager, private val config: UserCredentialsConfig.Full) {
    suspend operator fun invoke() {
        // Both values go through one editor, so the single apply call below commits them together.
        val editor = dataStore.getOrCreate().edit()
        editor.putString("login_user", config.credentials.username)
        editor.putString("login_password", config.credentials.password)
        editor.apply()
    }
}
