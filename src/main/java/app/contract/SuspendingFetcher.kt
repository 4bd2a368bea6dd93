/*
 * One suspending fetch returning a non-null value of unspecified type.
 */
package app.contract

interface SuspendingFetcher {
    suspend fun fetch(): Any
}
