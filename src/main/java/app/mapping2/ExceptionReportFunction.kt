/*
 * Logs a prepared message and its exception through Timber under the EntityMapping tag, then
 * records both to Crashlytics inside a MappingException.
 */
package app.mapping2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashlytics.record

public class ExceptionReportFunction public constructor(
	private val reporter: FirebaseCrashlytics,
) : (String, Exception) -> Unit {
	override fun invoke(preparedMessage: String, cause: Exception) {
		val logger = timber.log.Timber.Forest
		logger.tag("EntityMapping")
		// The "%s" pattern keeps any percent signs in the message from being read as format
		// specifiers.
		logger.e(cause, "%s", preparedMessage)
		
		reporter.record(MappingException(preparedMessage, cause))
	}
}
