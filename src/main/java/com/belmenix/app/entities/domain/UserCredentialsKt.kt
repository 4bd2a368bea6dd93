/*
 * Reads values from a UserCredentialsConfig by matching on its Full and Partial cases. The two
 * flag getters return false for null or Partial and read UserLoginOptions only for Full.
 */
@file:JvmName("UserCredentialsKt")

package com.belmenix.app.entities.domain

/**
 * In the Partial branch, username resolves to the class's own property, not this extension, so it
 * does not recurse.
 */
inline val UserCredentialsConfig.username: String
    get() = when (this) {
        is UserCredentialsConfig.Full -> credentials.username
        is UserCredentialsConfig.Partial -> username
    }

inline val UserCredentialsConfig?.isAutoLoginEnabled: Boolean
    get() = when (this) {
        null -> false
        is UserCredentialsConfig.Full -> options.autoLoginEnabled
        is UserCredentialsConfig.Partial -> false // No password stored
    }

inline val UserCredentialsConfig?.isPasswordBiometricallyProtected: Boolean
    get() = when (this) {
        null -> false
        is UserCredentialsConfig.Full -> options.passwordBiometricallyProtected
        is UserCredentialsConfig.Partial -> false // No password
    }
