package app.mapping2

import crashlytics.CrashReporter

public class ExceptionReportFunction public constructor(
	private val reporter: CrashReporter,
) : (String, Exception) -> Unit {
	override fun invoke(preparedMessage: String, cause: Exception) {
		val logger = at.a_2.a
		logger.k("EntityMapping")
		logger.c(cause, "%s", preparedMessage)
		
		// The original exception is attached as the cause, so the recorded report keeps its stack
		// trace.
		reporter.record(MappingException(preparedMessage, cause))
	}
}
