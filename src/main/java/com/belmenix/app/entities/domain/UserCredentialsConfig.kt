package com.belmenix.app.entities.domain

/**
 * Sealed, so each when over a config must cover Full and Partial, and a new subtype makes those
 * expressions fail to compile.
 */
sealed class UserCredentialsConfig {
    /**
     * Both the username and password are stored.
     * @param [credentials] Stored credentials
     * @param [options] Options which act as instructions on how the data should be handled
     */
    data class Full(val credentials: UserCredentials, val options: UserLoginOptions) : UserCredentialsConfig()

    /**
     * Only the username is known; no password is stored.
     */
    data class Partial(val username: String) : UserCredentialsConfig()
}
