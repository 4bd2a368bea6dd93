/*
 * Closes each closeable in list order, continuing past failures, then hands the collected
 * throwables to ExceptionCollector.throwCombined.
 */
package app.util

import java.io.Closeable

internal class CloseAllCloseable(val closeables : List<Closeable>) : Closeable {
	
	override fun close() {
		val throwables = ExceptionCollector()
		
		for(closeable in closeables) {
			try { closeable.close() }
			catch(throwable: Throwable) {
				throwables.addThrowable(throwable)
			}
		}
		
		throwables.throwCombined()
	}
}
