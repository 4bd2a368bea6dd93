package app.mapping2

/**
 * Receives each failure once, either to store it or to log and record it.
 */
public fun interface FailureReporter {
	public fun report(failure: MappingFailure)
}
