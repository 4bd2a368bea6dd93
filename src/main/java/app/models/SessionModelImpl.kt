/*
 * Holds the current Session in a StateFlow, exposed through session and events. It is updated from
 * login results, from the session endpoint, and from setters that copy single fields. fetchWallets
 * runs the session request through a SynchronizedCoroutine and maps it. It then keeps the fetched
 * session, re-logs in with stored credentials, or tears the session down. fetchBalances performs
 * the teardown: it calls setActive, resets bet-slip and freebet state, clears cookies and ends
 * Unauthenticated. Auto-logout messages go out through walletsEvent, and each successful login
 * emits on openBets.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.SessionModel
import app.contract.SessionRepository
import app.webcookie.AppLogger
import app.mapping.LastTransactionsInfoSpainMapper
import app.mapping.LastTransactionsInfoSwedenMapper
import app.mapping.MessageFormatter
import app.mapping.sessionMapper
import app.mapping.domain
import app.mapping2.EntityMapping
import app.mapping2.FailureReporter
import app.state.ListStateHolder
import app.state.SelectionStateHolder
import app.utils.coroutines.SynchronizedCoroutine
import app.webcookie.WebCookieStore
import coroutines.dispatch.DispatcherHolder
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.Wallets
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.dto.SessionDto
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.domain.isAutoLoginEnabled
import com.belmenix.app.utils.SESSION_ERROR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class SessionModelImpl(
    private val coroutineScope: CoroutineScope,
    private val authenticationModel: SessionRepository,
    private val interactor: ServiceInteractor,
    private val cookieJar: WebCookieStore,
    private val betSlipOutcomesRepo: ListStateHolder,
    private val freebetRepository: SelectionStateHolder,
    private val entityMappingFailureReporter: FailureReporter
): SessionModel {

    /**
     * Every session fetch in fetchWallets goes through this task. It runs on its own IO-dispatched
     * scope rather than the injected coroutineScope.
     */
    private val sessionUpdateTask = SynchronizedCoroutine(
        CoroutineScope(Dispatchers.IO),
        { interactor.apiCall { getSession(it.value) } }
    )

    /**
     * Starts unauthenticated until a login or session fetch replaces it.
     */
    private val sessionState: MutableStateFlow<Session> = MutableStateFlow(Session.Unauthenticated())
    /**
     * Used only by updateLocalSession, so that write happens asynchronously, and session may still
     * show the old value right after the call.
     */
    private val dispatcherScope = CoroutineScope(DispatcherHolder.get())

    /**
     * Neither flow replays. Events emitted with no collector are dropped, and with collectors emit
     * suspends until they are delivered.
     */
    private val tokenChannel: MutableSharedFlow<SessionModel.AutoLogoutEvent> = MutableSharedFlow()
    private val loginChannel: MutableSharedFlow<Unit> = MutableSharedFlow()

    override suspend fun loadUserState(forceUpdates: Boolean) {
        authenticationModel.refresh(forceUpdates)
    }

    override suspend fun login(username: String, password: String, saveUsername: Boolean, isAutologin: Boolean): Resource<*> {
        val loginResponse = authenticationModel.login(
            username = username,
            password = password,
            saveUsername = saveUsername,
            isAutologin = isAutologin
        )
        handleLoginResponse(loginResponse)
        return loginResponse
    }

    private suspend fun handleLoginResponse(loginResponse: Resource<*>) {
        when (val result = (loginResponse as Resource<LoginResponse>).domain) {
            is LoginResponse.RegistrationIncomplete, is LoginResponse.Failure -> {}
            is LoginResponse.Success -> {
                // The state is set before loginChannel emits, so collectors of openBets already
                // see the new session.
                sessionState.updateAndGet { result.userSession }
                loginChannel.emit(Unit)
            }
        }
    }

    override fun setOddsFormat(newOddsFormat: OddsFormat) {
        sessionState.updateAndGet {
            it.copy(oddsFormat = newOddsFormat)
        }
    }

    override fun updateLocalSession(session: Session) {
        // The new value lands only once the launched coroutine runs on DispatcherHolder's
        // dispatcher.
        dispatcherScope.launch {
            sessionState.value = session
        }
    }

    override suspend fun fetchUserCredentialsConfig(): UserCredentialsConfig? {
        return authenticationModel.getUserCredentialsConfig()
    }

    override suspend fun fetchBalances(autologout: Boolean) {
        AppLogger.tree.log("Logout in session model, is authenticated: ${sessionState.value is Session.Authenticated}", force = true)
        // Returns early unless authenticated, so a second call after a teardown does nothing.
        if (sessionState.value !is Session.Authenticated) return
        // autologout=true means setActive(true), which skips the logout endpoint and only clears
        // the stored password. With false, the logout endpoint is called first.
        authenticationModel.setActive(autologout)
        betSlipOutcomesRepo.reset()
        freebetRepository.clear()
        cookieJar.clearAllCookies()
        // The state is reset last, after the remote and local cleanup above.
        sessionState.value = Session.Unauthenticated()
    }

    override fun updateSessionAsync() {
        coroutineScope.launch {
            // With autoLogin=false no re-login is attempted. Failures are only logged with their
            // cause, and nothing is returned to the caller.
            when (val result = fetchWallets(autoLogin = false)) {
                is Resource.Error -> {
                    AppLogger.tree.tag("SessionModel")
                    AppLogger.tree.exception(result.cause, "Failed to update the session asynchronously: %s", result)
                }
                is Resource.Success -> {}
            }
        }
    }

    override fun setBalances(balances: Balances) {
        // Balances are dropped while not authenticated. The same applies to setWallets.
        if (sessionState.value is Session.Authenticated) {
            sessionState.updateAndGet {
                it.copy(balances = balances)
            }
        }
    }

    override suspend fun refreshBalances(): Resource<LastTransactionsInfoSpain> {
        // An error is logged but still goes through the mapping below. The mapper is built with
        // the session current at the time of the call.
        val result = interactor.apiCall { getSpainLastSession(it.value) }
        if(result is Resource.Error) {
            AppLogger.tree.error(MessageFormatter.format("error getting last transactions. ", result))
        }
        return result.mapToDomainWith(
            EntityMapping(LastTransactionsInfoSpainMapper(session), LastTransactionsInfoSpain::class.java),
            entityMappingFailureReporter
        )
    }

    override val session: Session get() = sessionState.value

    override fun setLoginAttempts(loginAttempts: Int) {
        // The attempt count is stored in the session's betSlipBetCount field.
        sessionState.updateAndGet {
            it.copy(betSlipBetCount = loginAttempts)
        }
    }

    override suspend fun logout(): Resource<LastTransactionsInfoSweden> {
        // Fetches the Sweden last-session data and leaves sessionState unchanged.
        val result = interactor.apiCall { getSwedenLastSession(it.value) }
        if(result is Resource.Error) {
            AppLogger.tree.error(MessageFormatter.format("error getting last transactions. ", result))
        }
        return result.mapToDomainWith(
            EntityMapping(LastTransactionsInfoSwedenMapper(session), LastTransactionsInfoSweden::class.java),
            entityMappingFailureReporter
        )
    }

    override val events: StateFlow<Session> = sessionState

    override fun setWallets(wallets: Wallets) {
        if (sessionState.value is Session.Authenticated) {
            sessionState.updateAndGet {
                it.copy(wallets = wallets)
            }
        }
    }

    override val walletsEvent: SharedFlow<SessionModel.AutoLogoutEvent> = tokenChannel

    override fun startAutoLogoutTimer() {
        // Decrements openBets but never below zero, so 3 becomes 2 and 0 stays 0.
        sessionState.updateAndGet {
            it.copy(
                openBets = maxOf(0, it.openBets - 1)
            )
        }
    }

    override fun activateAccount24HourExclusionAsync() {
        coroutineScope.launch {
            activate24HourExclusion()
        }
    }

    override suspend fun handleAutoLogout(logoutMessage: String?) {
        // A null message is allowed. A blank one such as "  " throws IllegalArgumentException
        // before anything is emitted.
        require(logoutMessage == null || logoutMessage.isNotBlank())
        tokenChannel.emit(SessionModel.AutoLogoutEvent(logoutMessage))
    }

    override suspend fun fetchWallets(autoLogin: Boolean): Resource<Boolean> {
        val result = (sessionUpdateTask.execute(Unit) as Resource<SessionDto>)
            .mapToDomainWith(sessionMapper, entityMappingFailureReporter)
        return when (result) {
            is Resource.Error -> {
                AppLogger.tree.error("Error updating session. $result")
                result
            }
            is Resource.Success -> {
                AppLogger.tree.log("Session update was successful. ${result.data}")
                val session = result.data
                // When the server reports a logout, the session is torn down without calling the
                // logout endpoint. SESSION_ERROR is returned with the server's logout message.
                if (session.userDidLogout) {
                    fetchBalances(autologout = true)
                    return Resource.Error(
                        errorType = ErrorType.Default,
                        errorCode = SESSION_ERROR,
                        errorMessage = session.logoutMessage
                    )
                }
                // Re-login is tried only when all three hold: the fetched session is
                // Unauthenticated, the caller asked for autoLogin, and the stored config has
                // auto-login enabled.
                if (session is Session.Unauthenticated && autoLogin && authenticationModel.getUserCredentialsConfig()
                        .isAutoLoginEnabled
                ) {
                    // Unauthenticated with auto-login enabled: try to log in again with the stored credentials
                    val sportsState = fetchSportsState()
                    val loginResponse = (sportsState as? Resource.Success)?.data as? LoginResponse.Success
                    // fetchSportsState already stored this session and emitted on loginChannel
                    // through handleLoginResponse. The result is true only if that session is
                    // Authenticated.
                    if (loginResponse != null) {
                        sessionState.value = loginResponse.userSession
                        Resource.Success(loginResponse.userSession is Session.Authenticated)
                    } else {
                        // Re-login failed: tear down, then store the fetched unauthenticated
                        // session in place of the one fetchBalances set.
                        fetchBalances(autologout = true)
                        sessionState.value = session
                        Resource.Success(false)
                    }
                } else {
                    // For an Unauthenticated result the teardown runs first. The fetched session
                    // then overwrites the state, and the result is true only for Authenticated.
                    if (session is Session.Unauthenticated) {
                        fetchBalances(autologout = true)
                    }
                    sessionState.value = session
                    Resource.Success(session is Session.Authenticated)
                }
            }
        }
    }

    override suspend fun fetchSportsState(): Resource<*> {
        // Gives Resource.Error(Default) without any request when no Full config is stored or its
        // auto-login option is off.
        return (authenticationModel.getUserCredentialsConfig() as? UserCredentialsConfig.Full)
            ?.takeIf { it.options.autoLoginEnabled }
            ?.credentials?.let {
                authenticationModel.autoLogin(
                    it.username,
                    it.password
                ).also { loginResponse ->
                    handleLoginResponse(loginResponse)
                }
            }
            ?: Resource.Error(ErrorType.Default)
    }

    override val openBets: SharedFlow<Unit> get() = loginChannel

    override fun setSportId(sportId: Int) {
        sessionState.updateAndGet {
            // Adds sportId to the session's openBets count. For example, 2 open bets and sportId 5
            // give 7.
            it.copy(openBets = it.openBets + sportId)
        }
    }

    private suspend fun activate24HourExclusion() {
        // An error is only logged. On success, returnType 1 triggers a teardown with
        // autologout=true, while null or any other value is only logged.
        when(val result = interactor.apiCall { requestAccountExclusion(it.value) }) {
            is Resource.Error -> { AppLogger.tree.error(MessageFormatter.format("Failed to activate 24hours casino exclusion ", result)) }
            is Resource.Success -> {
                val response = result.data
                AppLogger.tree.log("Activate 24 hours Account Exclusion $response")
                response.returnType?.let {
                    when (it) {
                        1 -> {
                            AppLogger.tree.log("Account exclusion success - update sessions and logout user")
                            fetchBalances(autologout = true)
                        }
                        else -> {}
                    }
                }
            }
        }

    }

}
