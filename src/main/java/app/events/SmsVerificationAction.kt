/*
 * SMS verification events: replace the verification data, submit an entered code, or ask for a
 * fresh code.
 */
package app.events

import com.belmenix.app.entities.domain.SmsVerificationData

sealed class SmsVerificationAction : ViewEvent() {
    data class UpdateSmsVerificationData(val data: SmsVerificationData) : SmsVerificationAction()
    data class ConfirmCode(val smsCode: String) : SmsVerificationAction()
    data object RequestNewSmsCode : SmsVerificationAction()
}
