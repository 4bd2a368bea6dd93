package app.util

/**
 * Sealed: implementations live only in this module and package.
 */
sealed interface ThrowableCollector {
    fun addThrowable(throwable: Throwable)
}

/**
 * Runs block and collects whatever it throws instead of letting it propagate.
 */
inline fun ThrowableCollector.catch(block: () -> Unit) {
    try {
        block()
    } catch (throwable: Throwable) {
        addThrowable(throwable)
    }
}
