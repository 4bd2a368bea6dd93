/*
 * An IllegalStateException that the reporting functions record to Crashlytics, with or without a
 * cause.
 */
package app.mapping2

public class MappingException : IllegalStateException {
	public constructor(message: String) : super(message)
	
	public constructor(message: String, cause: Throwable) : super(message, cause)
}
