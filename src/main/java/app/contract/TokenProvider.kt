/*
 * Suspending fetch of a token for an amount string, with an untyped result.
 */
package app.contract

interface TokenProvider {
    suspend fun fetchToken(amount: String): Any?
}
