/*
 * Logs an app-config fetch failure under the AppConfig tag, with its cause as the throwable.
 */
package app.sources

import com.belmenix.app.entities.domain.base.Resource
import timber.log.Timber

class AppConfigSourceErrorLogger {

    suspend fun logError(error: Resource.Error) {
        Timber.tag("AppConfig").e(error.cause, "Failed to fetch the app config: %s", error)
    }
}
