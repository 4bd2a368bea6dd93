/*
 * Acts as a no-argument factory whose result depends on kind. Kind 0 opens encrypted shared
 * preferences for the Context argument. Any other kind reads a Compose State holding a number and
 * returns whether it is above zero, for example 0.5 gives true.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.compose.runtime.State

class EncryptedPrefsFactory(val kind: Int, val argument: Any) : Function0<Any?> {
    /**
     * The argument is cast to match kind, so a mismatched pairing throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> createEncryptedPrefs(argument as Context)
        else -> (((argument as State<*>).value as Number).toFloat() > 0.0f)
    }

    private fun createEncryptedPrefs(context: Context): SharedPreferences {
        context.applicationContext

        val spec = KeyGenParameterSpec.Builder(
            "thisIsAliasForEnc",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
            ?: throw NullPointerException("KeyGenParameterSpec was null after build() check")

        // Returns the keystore key under this alias if it exists, otherwise it creates one from
        // the spec.
        val masterKeyAlias = MasterKeys.getOrCreate(spec)

        return EncryptedSharedPreferences.create(
            "encrypted_preferences",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
