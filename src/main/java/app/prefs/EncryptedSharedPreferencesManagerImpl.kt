/*
 * Builds the encrypted preferences lazily: the first getOrCreate call creates them on the IO
 * dispatcher, and later calls return the same instance.
 */
package app.prefs

import android.app.Application
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EncryptedSharedPreferencesManagerImpl(context: Application) : PrefsManager {
    val prefs = lazy(EncryptedPrefsFactory(0, context))
    override suspend fun getOrCreate(): SharedPreferences =
        withContext(Dispatchers.IO) { prefs.value as SharedPreferences }
}
