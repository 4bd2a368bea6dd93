/*
 * A pure operator for updateAndGet that returns a copy with runCalls raised by one, so retries are
 * harmless.
 */
package app.util

import java.util.function.UnaryOperator

internal class RunCountIncrementer : UnaryOperator<AsyncActionRunner.Statistics> {
	
	override fun apply(statistics: AsyncActionRunner.Statistics) = statistics.copy(runCalls = statistics.runCalls+1)
}
