package app.util

/**
 * Sealed: implementations live only in this module and package.
 */
sealed interface ThrowableCollector {
    fun addThrowable(throwable: Throwable)
}
