/*
 * Turns a MappingFailure into one readable sentence and sends it to the matching reporting
 * function: rejected DTOs go to reportInvalidDto, and thrown exceptions go with their cause to
 * reportUncaughtException.
 */
package app.mapping2

public class FailureMessageReporter(
	private val reportInvalidDto: ReportingFunction,
	private val reportUncaughtException: ExceptionReportFunction,
) : FailureReporter {
	override fun report(failure: MappingFailure) {
		val causeDescription = when (failure) {
			is MappingFailure.InvalidDtoFailure -> {
				// For the reason " Name is blank. " this gives "name is blank". Lowercasing and
				// dropping the final period let the reason read naturally after "because".
				val description = failure.reason.trim()
					.replaceFirstChar { it.lowercase() }
					.removeSuffix(".")
					.trimEnd()
				
				description
			}
			is MappingFailure.UncaughtExceptionFailure -> {
				val description = failure.cause.message.orEmpty().trim()
				// An exception message of "  " trims to empty, which gives "without a message".
				val messageSuffix = if (description.isNotEmpty()) "with the message: $description" else "without a message"
				
				"of an uncaught exception $messageSuffix"
			}
		}
		
		val message = buildString {
			append("Failed to map an instance of ")
			appendTypeName(failure.dtoEntityType)
			append(" to ")
			appendTypeName(failure.domainEntityType)
			
			// Only an invalid-DTO reason can come out empty, for example "" or ".". The sentence
			// then reads "...to the class b.Entity. No reason was provided".
			if (causeDescription.isNotEmpty()) {
				append(" because ")
				append(causeDescription)
			} else append(". No reason was provided")
		}
		
		when (failure) {
			is MappingFailure.InvalidDtoFailure -> {
				reportInvalidDto(message)
			}
			
			is MappingFailure.UncaughtExceptionFailure -> {
				reportUncaughtException(message, failure.cause)
			}
		}
	}
}
