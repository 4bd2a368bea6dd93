/*
 * Passes username lookups through to the user credentials model.
 */
package app.models

class GetUsernameContinuation(
    private val userCredentialsModel: UserCredentialsModelImpl,
) {
    suspend fun getUsername() = userCredentialsModel.getUsername()
}
