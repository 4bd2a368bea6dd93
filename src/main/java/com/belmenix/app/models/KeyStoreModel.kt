package com.belmenix.app.models

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Handles on-device key generation and management.
 */
class KeyStoreModel {
    companion object {
        const val ANDROID_KEYSTORE_PROVIDER = "AndroidKeyStore"
        const val ALIAS_ENC_SHARED_PREFS = "encryptedSharedPrefsKey"
    }

    val ks = KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER).apply {
        // The AndroidKeyStore instance must be loaded before use; it takes no stream or password,
        // so null is passed.
        load(null)
    }

    /**
     * Runs at construction, so creating this model reads the keystore and may generate a key.
     */
    val fileSecretKey = loadOrCreateSecretKey(ALIAS_ENC_SHARED_PREFS)

    /**
     * Looks for an existing key to an alias. If no key exists for that alias creates a new key.
     */
    private fun loadOrCreateSecretKey(alias: String): SecretKey {
        // A missing alias, or an entry that is not a secret key, falls through to generating a new
        // key under that alias.
        return (ks.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?: createNewKeyStoreEntry(alias)
    }

    /**
     * Generates a new AES key for encryption and decryption
     */
    private fun createNewKeyStoreEntry(alias: String): SecretKey {
        val keyGenerator: KeyGenerator =
            KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                ANDROID_KEYSTORE_PROVIDER,
            )
        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        ).run {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            // GCM needs no block padding, so NONE is the padding paired with it.
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            build()
        }

        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }
}
