package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when the key is absent; the read runs on the IO dispatcher.
 */
suspend fun PrefsManager.getStringOrNull(key: String): String? =
    withContext(Dispatchers.IO) { getOrCreate().getString(key, null) }

/**
 * Edits the managed preferences; the write runs on the IO dispatcher.
 */
suspend fun PrefsManager.edit(action: SharedPreferences.Editor.() -> Unit) =
    withContext(Dispatchers.IO) { getOrCreate().edit(action = action) }
