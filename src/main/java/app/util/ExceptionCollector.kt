package app.util

import java.util.concurrent.CancellationException

/**
 * A collector that handles exceptions and throws the most important one that is the more severe.
 * On the other hand all the other exceptions are added to the collector as suppressed.
 * The severity is reasoned by contractually expected exceptions for particular cases.
 * ie, exception expected on failure or cancellation exception.
 */
class ExceptionCollector : ThrowableCollector {

    /**
     * Insertion order decides which throwable wins among equal priorities.
     */
    private val exceptions: MutableList<Throwable> = mutableListOf()

    override fun addThrowable(throwable: Throwable) {
        exceptions.add(throwable)
    }

    /**
     * Collects all contained exceptions and set all but one as suppressed (ordered according to criteria).
     * Priority is given to the first throwable that is not an [Exception], then to the first
     * [CancellationException], otherwise to the first one.
     */
    fun throwCombined() {
        // When nothing was collected, this returns normally instead of throwing.
        if (exceptions.isNotEmpty()) {
            // Errors and other throwables that are not an Exception outrank everything else.
            val errorExceptionIndex = exceptions.indexOfFirst { it !is Exception }
            val index =
                if (errorExceptionIndex != -1) {
                    errorExceptionIndex
                } else {
                    // With no cancellation present, the earliest added throwable is thrown.
                    exceptions.indexOfFirst { it is CancellationException }.takeIf { it != -1 } ?: 0
                }
            val exception = exceptions[index]
            exceptions.forEachIndexed { i, throwable ->
                if (i != index) {
                    // The chosen throwable carries every other one as suppressed, in insertion
                    // order.
                    exception.addSuppressed(throwable)
                }
            }
            throw exception
        }
    }
}
