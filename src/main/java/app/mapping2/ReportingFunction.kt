/*
 * Logs a prepared message for a rejected DTO through Timber under the EntityMapping tag. It then
 * records the message to Crashlytics as a MappingException with no cause.
 */
package app.mapping2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashlytics.record

public class ReportingFunction(private val crashReporter: FirebaseCrashlytics) : (String) -> Unit {
	override fun invoke(preparedMessage: String) {
		val logger = timber.log.Timber.Forest
		logger.tag("EntityMapping")
		logger.e("%s", preparedMessage)
		
		crashReporter.record(MappingException(preparedMessage))
	}
}
