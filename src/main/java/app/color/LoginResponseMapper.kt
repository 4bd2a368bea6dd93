/*
 * Turns a login DTO into one of three results. Failure covers reported errors and unsuccessful
 * authentication, RegistrationIncomplete carries a registration URL, and Success carries the
 * mapped customer ID and session.
 */
package app.color

import com.belmenix.app.entities.domain.CustomerId
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.AccountDataDto
import com.belmenix.app.entities.dto.LoginResponseDto
import app.mapping.customerIds
import app.mapping.sessionMapper
import app.mapping2.Mapper
import app.mapping2.MappingContext

/**
 * Mapper that transforms a [LoginResponseDto] into a [LoginResponse].
 */
class LoginResponseMapper() : Mapper<LoginResponseDto, LoginResponse> {


    override fun map(mappingContext: MappingContext, source: LoginResponseDto): LoginResponse {
        val dto = source as LoginResponseDto
        val errors = dto.errorMessages
        // Errors are checked before anything else. The first non-blank message is reported, or
        // null if every message is blank.
        if (!errors.isNullOrEmpty()) {
            return LoginResponse.Failure(
                errorMessage = errors.firstNotNullOfOrNull { error -> error.takeIf { it.isNotBlank() } },
            )
        }
        val session = dto.userSession
        // Success needs all three conditions: status exactly "success", a session present, and
        // isAuthenticated true, where null counts as false.
        if (dto.status == "success" && session != null && session.isAuthenticated == true) {
            val registrationUrl = dto.registrationUrl
            if (dto.mustCompleteRegistration == true && !registrationUrl.isNullOrBlank()) {
                return LoginResponse.RegistrationIncomplete(registrationUrl)
            }
            val accountData = mappingContext.requireProperty(LoginResponseDto::accountData)
            // A null customer ID is handed to mappingContext.fail rather than producing a Failure
            // result.
            val customerId = accountData.customerId ?: mappingContext.fail("The account data's customer ID is null")
            return LoginResponse.Success(
                customerId = mappingContext.mapNested(customerId, customerIds),
                userSession = mappingContext.mapNested(session, sessionMapper),
            )
        }
        return LoginResponse.Failure(null)
    }


}
