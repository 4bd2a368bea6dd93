/*
 * Implements SessionRepository on top of the service interactor and the credentials store. Login
 * requests are mapped to domain LoginResponse values, and mapping failures go to the reporter. A
 * successful login both persists the credentials and identifies the user to Adjust, AppsFlyer and
 * Braze. Popovers returned by the logout endpoint are mapped and pushed into a shared flow exposed
 * as popOvers. logout, refresh and the final step of setActive only touch the credentials store.
 */
package app.models

import android.content.Context
import com.braze.Braze
import app.api.ServiceInteractor
import app.contract.SessionRepository
import app.contract.TrackingModel
import app.contract.UserCredentialsStore
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.LogoutResponse
import com.belmenix.app.entities.domain.PopOver
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.UserCredentials
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.UserLoginOptions
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.LogoutResponseDto
import app.webcookie.AppLogger
import app.mapping.domain
import app.mapping.loginResponseMapper
import app.mapping.popOverMapper
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.tracking2.AppsFlyerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthenticationModelImpl(
    private val interactor: ServiceInteractor,
    private val userCredentialsModel: UserCredentialsStore,
    private val trackingModel: TrackingModel,
    private val applicationContext: Context,
    private val entityMappingFailureReporter: FailureReporter
) : SessionRepository {

    /**
     * Created with no replay or buffer. A popover emitted while nobody collects is lost, and with
     * collectors emit suspends until they have received it.
     */
    private val mutablePopOvers = MutableSharedFlow<PopOver>()
    override val popOvers: Flow<PopOver> = mutablePopOvers

    override suspend fun logout() {
        userCredentialsModel.clearCredentials()
    }

    /**
     * Going inactive first calls the logout endpoint; a failed call is ignored and the stored
     * password is cleared either way.
     */
    override suspend fun setActive(active: Boolean) {
        if (!active) {
            val result = interactor.apiCall(LogoutReference.logoutInstance)
            if (result is Resource.Success) {
                val dto: LogoutResponseDto = result.data
                val response = LogoutResponse(
                    dto.popover?.let { popOverDto ->
                        mapEntity(popOverDto, popOverMapper, entityMappingFailureReporter)
                    }
                )
                // Emits only when the DTO carried a popover and mapping produced a value.
                response.popover?.let { popOver -> mutablePopOvers.emit(popOver) }
            }
        }
        // Runs whether or not the logout call succeeded, and also when going active.
        userCredentialsModel.clearCredentials()
    }

    override suspend fun refresh(rememberMe: Boolean) {
        // Only stores the remember-me flag; no request is made.
        userCredentialsModel.setRememberMe(rememberMe)
    }

    override suspend fun getUserCredentialsConfig(): UserCredentialsConfig? = userCredentialsModel.loadCredentials()

    override suspend fun autoLogin(username: String, password: String): Resource<LoginResponse> {
        // Options are read only from a Full config. When none is stored, the call below passes
        // true and false for the last two arguments.
        val options = (getUserCredentialsConfig() as? UserCredentialsConfig.Full)?.options
        return login(username, password, options?.autoLoginEnabled ?: true, options?.passwordBiometricallyProtected ?: false)
    }

    override suspend fun login(
        username: String,
        password: String,
        saveUsername: Boolean,
        isAutologin: Boolean
    ): Resource<LoginResponse> {
        val result: Resource<LoginResponse> = requestLogin(username, password)
        when (val response = result.domain) {
            is LoginResponse.Success -> {
                // Username, password and options are saved only on Success. RegistrationIncomplete
                // and Failure leave the stored credentials untouched.
                val credentialsConfig = UserCredentialsConfig.Full(
                    credentials = UserCredentials(username, password),
                    options = UserLoginOptions(saveUsername, isAutologin)
                )
                userCredentialsModel.saveCredentials(credentialsConfig)
                identifyUser(response)
            }
            is LoginResponse.RegistrationIncomplete -> {}
            is LoginResponse.Failure -> {}
        }
        return result
    }

    override suspend fun changePassword(
        username: String,
        password: String
    ): Resource<LoginResponse> {
        // Sends the same login request as login but never saves credentials. Only a Success
        // triggers user identification.
        val result: Resource<LoginResponse> = requestLogin(username, password)
        when (val response = result.domain) {
            is LoginResponse.Success -> {
                identifyUser(response)
            }
            is LoginResponse.Failure -> {}
            is LoginResponse.RegistrationIncomplete -> {}
        }
        return result
    }

    private suspend fun requestLogin(
        username: String,
        password: String
    ): Resource<LoginResponse> {
        val result = interactor.apiCall(
            DoLoginCallLambda(username, password)
        )
        // Mapping problems are sent to entityMappingFailureReporter while the mapped Resource is
        // returned.
        val mappedResult =
            result.mapToDomainWith(loginResponseMapper, entityMappingFailureReporter)
        return mappedResult
    }

    private fun identifyUser(response: LoginResponse.Success) {
        val customerId = response.customerId
        // The employee flag is true only for an Authenticated session marked as an internal user.
        // Any other session type gives false.
        val isAdjustEmployee = when (val session = response.userSession) {
            is Session.Authenticated -> session.isInternalUser
            else -> false
        }
        // Tracking
        trackingModel.trackAnalyticsEvent(TrackingModel.AnalyticsEvent.Login)
        trackingModel.trackAppsFlyerEvent(
            event = AppsFlyerEvent.LoginEvent(customerId),
            isAdjustEmployee
        )
        AppLogger.d("Set Braze customerId: $customerId")
        // Braze switches its current user to the customer id after it is converted by
        // toBrazeUserId.
        Braze.getInstance(applicationContext).changeUser(customerId.toBrazeUserId())
    }

}
