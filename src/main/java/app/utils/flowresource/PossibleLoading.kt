/*
 * A value plus a flag for whether a reload is in progress.
 */
package app.utils.flowresource

public data class PossibleLoading<T>(
    val unwrapped: T,
    val loading: Boolean
)
