/*
 * One suspending load returning a non-null value of unspecified type.
 */
package app.contract

interface SuspendingLoader {
    suspend fun load(): Any
}
