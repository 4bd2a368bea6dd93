/*
 * Wraps the profile view model's user data submission as one suspending call.
 */
package app.viewmodels

class UserDataSubmitContinuation(private val viewModel: ProfileViewModel) {
    suspend fun invoke() = this.viewModel.submitUserData()
}
