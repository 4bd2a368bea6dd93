package app.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when the key is absent; the read runs on the IO dispatcher.
 */
suspend fun PrefsManager.getStringOrNull(key: String): String? =
    withContext(Dispatchers.IO) { getOrCreate().getString(key, null) }
