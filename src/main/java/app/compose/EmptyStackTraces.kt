package app.compose

/**
 * Provides a shared empty stack trace array.
 */
object EmptyStackTraces {
    /**
     * An empty array of stack trace elements.
     */
    val emptyStackTrace = emptyArray<StackTraceElement>()
}
