package app.color

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.belmenix.app.entities.domain.CustomerId
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.dto.AccountDataDto
import com.belmenix.app.entities.dto.LoginResponseDto
import app.mapping.CustomerIdMappers
import app.mapping.LoginAccountDataRef
import app.mapping.SessionMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import java.util.concurrent.ScheduledExecutorService

/**
 * Mapper that transforms a [LoginResponseDto] into a [LoginResponse].
 */
class LoginResponseMapper() : TransferFunction, Mapper, ComponentFactory<Any> {

    override fun apply(x: Double): Double {
        // This reads the shared TransferCurves.parameters, so changing them affects every user of
        // the curve.
        return TransferCurves.transfer(TransferCurves.parameters, x)
    }

    override fun map(mappingContext: MappingContext, source: Any): LoginResponse {
        val dto = source as LoginResponseDto
        val errors = dto.errorMessages
        // Error messages take priority over every other field, including a successful status.
        if (!errors.isNullOrEmpty()) {
            // The reason is the first non-blank message, or null when every message is blank.
            return LoginResponse.Failure(
                reason = errors.firstNotNullOfOrNull { error -> error.takeIf { it.isNotBlank() } },
            )
        }
        val session = dto.userSession
        // The status must be exactly "success", and a null isAuthenticated counts as false.
        if (dto.status == "success" && session != null && session.isAuthenticated == true) {
            val registrationUrl = dto.registrationUrl
            // This is checked before the account data is read, so incomplete registrations need
            // none.
            if (dto.mustCompleteRegistration == true && !registrationUrl.isNullOrBlank()) {
                return LoginResponse.RegistrationIncomplete(registrationUrl)
            }
            val accountData = mappingContext.requireProperty(LoginAccountDataRef.accountData) as AccountDataDto
            // A missing customer ID stops the mapping through fail, not with a null.
            val customerId = accountData.customerId ?: mappingContext.fail("The account data's customer ID is null")
            return LoginResponse.Success(
                customerId = (mappingContext.mapNested(customerId, CustomerIdMappers.customerIds) as CustomerId).value,
                session = mappingContext.mapNested(session, SessionMappers.sessionMapper) as Session,
            )
        }
        // Any other combination gives a failure with no reason.
        return LoginResponse.Failure(null)
    }

    override fun create(container: ComponentContainer): ScheduledExecutorService {
        return ExecutorsRegistrar.a.get()
    }

}
