/*
 * Abstracts a suspending source of SharedPreferences, which the extension helpers for reading and
 * editing build on.
 */
package app.prefs

import android.content.SharedPreferences

interface PrefsManager {
    suspend fun getOrCreate(): SharedPreferences
}
