package app.util

import java.util.concurrent.CancellationException

class SeededExceptionCollector(initialException: Throwable) : ThrowableCollector {

    /**
     * The list is never empty, so index 0 is valid and throwCombined always throws.
     */
    private val exceptions: MutableList<Throwable> = mutableListOf(initialException)

    override fun addThrowable(throwable: Throwable) {
        exceptions.add(throwable)
    }

    /**
     * Collects all contained exceptions and set all but one as suppressed (ordered according to criteria).
     * Priority is given to the first throwable that is not an [Exception], then to the first
     * [CancellationException], otherwise to the first one.
     */
    fun throwCombined(): Nothing {
        // Same priority as ExceptionCollector: non-Exception first, then cancellation, otherwise
        // the seed.
        val errorExceptionIndex = exceptions.indexOfFirst { it !is Exception }
        val index =
            if (errorExceptionIndex != -1) {
                errorExceptionIndex
            } else {
                exceptions.indexOfFirst { it is CancellationException }.takeIf { it != -1 } ?: 0
            }
        val exception = exceptions[index]
        exceptions.forEachIndexed { i, throwable ->
            if (i != index) {
                exception.addSuppressed(throwable)
            }
        }
        throw exception
    }
}
