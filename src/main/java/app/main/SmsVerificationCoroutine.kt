/*
 * Suspend block that ignores its coroutine scope. It sends the verification data captured at
 * construction to the view model as an UpdateSmsVerificationData action.
 */
package app.main

import com.belmenix.app.entities.domain.SmsVerificationData
import app.events.SmsVerificationAction
import kotlinx.coroutines.CoroutineScope
import app.viewmodels.ProfileSmsVerificationViewModel

class SmsVerificationCoroutine(
    private val viewModel: ProfileSmsVerificationViewModel,
    private val verificationData: SmsVerificationData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accept(SmsVerificationAction.UpdateSmsVerificationData(verificationData))
    }
}
