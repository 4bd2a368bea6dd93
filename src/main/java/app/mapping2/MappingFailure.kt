package app.mapping2

/**
 * Describes one failed mapping by its DTO class and domain class. The failure is either a rejected
 * DTO with a textual reason or an exception the mapper threw. FailureMessageReporter formats both
 * kinds.
 */
public sealed class MappingFailure {
	public abstract val dtoEntityType: Class<*>
	public abstract val domainEntityType: Class<*>
	
	public data class InvalidDtoFailure(
		override val dtoEntityType: Class<*>,
		override val domainEntityType: Class<*>,
		val reason: String,
	) : MappingFailure() {
		// The printed name drops the "Failure" suffix, which matches the naming used by
		// EntityMapping's results.
		override fun toString(): String {
			return "InvalidDto(" +
				"dtoEntityType=$dtoEntityType, " +
				"domainEntityType=$domainEntityType, " +
				"reason=$reason" +
				")"
		}
	}
	
	public data class UncaughtExceptionFailure(
		override val dtoEntityType: Class<*>,
		override val domainEntityType: Class<*>,
		val cause: Exception,
	) : MappingFailure() {
		override fun toString(): String {
			return "UncaughtException(" +
				"dtoEntityType=$dtoEntityType, " +
				"domainEntityType=$domainEntityType, " +
				"cause=$cause" +
				")"
		}
	}
}
