/*
 * Builds a SeededExceptionCollector that already holds initialException as its first entry.
 */
package app.util

fun createCollector(initialException: Throwable): SeededExceptionCollector =
    SeededExceptionCollector(initialException)
