/*
 * Suspending login request from an amount and an optional password, with an untyped result.
 */
package app.contract

interface LoginRequester {
    suspend fun requestLogin(amount: String, password: String?): Any?
}
