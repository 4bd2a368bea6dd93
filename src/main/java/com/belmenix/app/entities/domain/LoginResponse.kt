/*
 * Login outcome: success with customer id and session, unfinished registration with its URL, or
 * failure with an optional message.
 */
package com.belmenix.app.entities.domain

sealed class LoginResponse {
    data class Success(
        val customerId: CustomerId,
        val userSession: Session,
    ) : LoginResponse()

    data class RegistrationIncomplete(val registrationUrl: String) : LoginResponse()
    data class Failure(val errorMessage: String?) : LoginResponse()
}
