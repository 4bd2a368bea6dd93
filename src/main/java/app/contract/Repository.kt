/*
 * Suspending load of one untyped value, which may be null.
 */
package app.contract

interface Repository {
    suspend fun load(): Any?
}
