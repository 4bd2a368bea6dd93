/*
 * Reads credentials from the fetched credentials config. Only a Full config yields them; a Partial
 * or null config gives null.
 */
package app.contract

import com.belmenix.app.entities.domain.UserCredentials
import com.belmenix.app.entities.domain.UserCredentialsConfig

suspend fun SessionModel.getUserCredentials(): UserCredentials? {
    when (val config = fetchUserCredentialsConfig()) {
        is UserCredentialsConfig.Full -> return config.credentials
        is UserCredentialsConfig.Partial, null -> return null
    }
}
