package app.models

/**
 * Exposes only the SMS code resend of the profile model.
 */
class ResendProfileSmsCodeContinuation(private val profileModel: ProfileModelImpl) {
    suspend fun resendProfileSmsCode() = profileModel.resendProfileSmsCode()
}
