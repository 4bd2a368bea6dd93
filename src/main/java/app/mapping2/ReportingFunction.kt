package app.mapping2

import crashlytics.CrashReporter

public class ReportingFunction(private val crashReporter: CrashReporter) : (String) -> Unit {
	override fun invoke(preparedMessage: String) {
		val logger = at.a_2.a
		logger.k("EntityMapping")
		logger.b("%s", preparedMessage)
		
		// No exception exists for an invalid DTO, so a MappingException without a cause is
		// recorded.
		crashReporter.record(MappingException(preparedMessage))
	}
}
