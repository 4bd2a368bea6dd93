/*
 * Mirrors the program's session model into the legacy session interface and adds the legacy
 * credential handling around it. A collector started at construction copies each session the
 * program's model emits into a state flow in the legacy shape, and session and session_2 read that
 * same flow. Passwords are kept in two places, the shared preferences and an in-memory field. The
 * argument-less login() reads only the in-memory one, so loadStoredData or loadBiometricData must
 * fill it first. Login, logout and session refresh hand the work on, then adjust the stored flags
 * and start or stop Lugas polling; the remaining methods each make one server request with the
 * current language code and map the reply into a Resource.
 */
package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.toIwSession
import com.belmenix.app.entities.domain.LastTransactionsInfoNetherlands
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.NextRealityCheck
import com.belmenix.app.entities.domain.RealityCheck
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.TrackingEvent
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.entities.dto.toLastTransactionsNetherlands
import com.belmenix.app.entities.dto.toSessionStatisticsNetherlands
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.LugasRealityCheckModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.models.interfaces.TrackingModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType
import com.pribelix.android.sdk.PribeLix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import app.contract.SessionModel as AppSessionModel

/**
 * The legacy layer's view of the one session: the program's session model ([appSessionModel])
 * logs in, fetches and holds the session, and this model hands those on to it, showing its state in
 * the legacy shape. It keeps the legacy layer's stored credentials and Lugas polling in step with
 * login, session refresh and logout.
 */
class SessionModelImpl(
    private val configModel: ConfigModel,
    private val sharedPrefsModel: SharedPrefsModel,
    private val trackingModel: TrackingModel,
    private val lugasRealityCheckModel: LugasRealityCheckModel,
    private val appSessionModel: AppSessionModel
) : SessionModel {

    /**
     * Builds a fresh guest session each call, as the program's guest session reads in the legacy
     * shape.
     */
    private fun generateUnauthorizedSessionValue() : IwSession {
        Timber.i("generateUnauthorizedSessionValue triggered")
        // Because _session is built from this value at construction, readers see this guest
        // session until the collector started in init sets the first value from the program's
        // model.
        return Session.Unauthenticated().toIwSession()
    }

    /**
     * Starts as the guest session, so collectors and session.value always have a value, never null.
     */
    private val _session: MutableStateFlow<IwSession> = MutableStateFlow(generateUnauthorizedSessionValue())
    /**
     * session and session_2 return the same flow object, so both see the same values. The
     * StateFlow one also offers value for synchronous reads, as used by the isAuthenticated check
     * in logout.
     */
    override val session: StateFlow<IwSession>
        get() = _session
    override val session_2: Flow<IwSession>
        get() = _session
    /**
     * No dispatcher is given, so a launch without one, as in updateLocalSession, runs on
     * Dispatchers.Default. The SupervisorJob keeps a failing launch from cancelling the others,
     * including the session collector started in init.
     */
    private val scope = CoroutineScope(SupervisorJob())

    init {
        // Each state of the program's session is shown here as it is set (unconfined: in the
        // setter's thread), so a caller reads the new state as soon as a handed-on call returns.
        scope.launch(Dispatchers.Unconfined) {
            // Each emitted program session replaces the whole value. A StateFlow does not notify
            // collectors when the new value equals the current one by equals.
            appSessionModel.events.collect { _session.value = it.toIwSession() }
        }
    }

    /**
     * Password for the current process only. It is set by a login without stay-logged-in, by
     * loadStoredData or by loadBiometricData, and logout sets it to null. login(), loginPassword,
     * hasStoredLoginCredentials and storePasswordAfterBiometricOptIn read it.
     */
    private var inMemoryPassWord: String? = null

    /**
     * Re-login from stored state: the user name comes from the preferences, the password from
     * inMemoryPassWord, and the stay-logged-in flag is read back as well. If either credential is
     * null, for example after logout cleared the in-memory password, no request is made and an
     * Error with ErrorType.Default is returned.
     */
    override suspend fun login(): Resource<LoginResponse> {
        val login = inMemoryPassWord
        val user = loginUser

        return if(user != null && login != null) {
            login(user, login, sharedPrefsModel.getStayLoggedIn())
        } else Resource.Error(errorType = ErrorType.Default)
    }

    /**
     * The user name is always passed with saveUsername = true, and stayLoggedIn goes on as
     * isAutologin, so the program's model gets the same choice that is stored below. The result is
     * returned as the program's model gave it, cast to the legacy type.
     */
    override suspend fun login(username: String, password: String, stayLoggedIn: Boolean): Resource<LoginResponse> {
        // The program's session model logs in: it keeps the credentials for its own re-login and
        // takes the new session, which this model then shows.
        @Suppress("UNCHECKED_CAST")
        val receive = appSessionModel.login(
            username = username,
            password = password,
            saveUsername = true,
            isAutologin = stayLoggedIn
        ) as Resource<LoginResponse>

        // Only a successful login counts. A refused one skips storing credentials, tracking and
        // polling, yet is still returned as the Resource.Success it is, so callers must check for
        // LoginResponse.Success themselves.
        val loginSuccess = (receive as? Resource.Success)?.data as? LoginResponse.Success
        if(loginSuccess != null) {
            // With stay-logged-in, user and password go to the preferences together and
            // inMemoryPassWord is left as it was. Otherwise only the user name is persisted and
            // the password lives in memory, so it is lost when the process ends. Example:
            // login("a", "p", false) stores user a and keeps p only in inMemoryPassWord.
            if(stayLoggedIn)
                sharedPrefsModel.setLoginCredentials(username = username, password = password)
            else {
                sharedPrefsModel.setLoginUser(username)
                inMemoryPassWord = password
            }
            // The flag is written after the credentials in both branches, so login() and
            // loadStoredData later read the choice made at the last successful login.
            sharedPrefsModel.setStayLoggedIn(stayLoggedIn)

            // set or reset biometric login password
            if (sharedPrefsModel.getBiometricAuthEnabled())
                // This runs only while biometric login is on. When it is off, any stored biometric
                // password is left untouched.
                sharedPrefsModel.setBiometricLoginPassword(password)

            // The login is tracked with the customer id as text before the SDK call below, so a
            // failure there does not skip this event.
            trackingModel.track(
                TrackingEvent.LoginEvent(customerId = loginSuccess.customerId.toString())
            )

            // Set pribeLix tracking ID
            loginSuccess.customerId.let { it ->
                try {
                    val trackingId = it.toString()
                    Timber.d("Set TrackingId: $trackingId")
                    // An IllegalStateException from the SDK is only logged. The login still
                    // returns its result, and polling below still starts.
                    PribeLix.getInstance().setTrackingID(trackingId)
                } catch (e: IllegalStateException) {
                    Timber.e("PribeLix was not initialized. Probably flavor without key")
                }
            }

            // Only a successful login starts polling. An Error from updateSession, logout, and a
            // guest session in updateLocalSession stop it.
            lugasRealityCheckModel.startPolling()
        }

        return receive
    }

    /**
     * The program's session model fetches the session and holds it. A server-side logout comes
     * back as an Error with status 401 carrying the server's logout message, so callers handle it
     * like an expired session; every failure stops Lugas polling.
     */
    override suspend fun updateSession(): Resource<Boolean> {
        // The program's model's result is returned unchanged. On success there is nothing more to
        // do here, because the new session reaches _session through the collector in init.
        val receive = appSessionModel.fetchWallets(autoLogin = false)
        if (receive is Resource.Error) {
            Timber.e("error loading Session update. $receive")
            // Nothing in this class restarts polling except a successful login, so it stays
            // stopped after this until the user logs in again.
            lugasRealityCheckModel.stopPolling()
        }
        return receive
    }

    override suspend fun logout(forcedByThirdParty: Boolean): Resource<Boolean> {
        // Only an authenticated session is logged out. For a guest session nothing is sent or
        // cleared, and the method returns Success(true) just the same, as it does on every path.
        if(_session.value.isAuthenticated) {
            // The Koin delegate resolves the service lazily, on first use. It is looked up only if
            // the logout request below is actually made.
            val apiService: BelmenixService by inject(BelmenixService::class.java)

            // if session was ended by third party do not send logout request
            if (!forcedByThirdParty) {

                // Without a current language no request is made, but the local cleanup below still
                // runs.
                val language = configModel.currentLanguage

                if (language != null) {
                    // This mapping is shared with the request methods below. A 2xx reply becomes
                    // Success with its body. A 401 or 403 becomes Error with ErrorType.Http and
                    // the server's ErrorResponse parsed from the error body. Any other code
                    // becomes Error with ErrorType.Default and that code. An exception becomes
                    // Error with getErrorType and its message. Example: a 403 gives
                    // Error(Http(403), errorCode 403, parsed errorData), while a 500 gives
                    // Error(Default, errorCode 500).
                    val receive = try {
                        val response = apiService.logout(language.code.toString())
                        if (response.isSuccessful)
                            // A 2xx reply with a null body throws at the !!, and the catch below
                            // turns that into an Error like any other exception.
                            Resource.Success(response.body()!!)
                        else {
                            Timber.e("Api request failed: errorCode ${response.code()}")
                            val errorBody = response.errorBody()
                            when (val errorCode = response.code()) {
                                HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                                    errorType = ErrorType.Http(errorCode),
                                    errorCode = errorCode,
                                    errorData = Utils.getObjFromJson(
                                        ErrorResponse::class.java,
                                        errorBody?.string()
                                    )
                                )
                                else -> {
                                    if (errorBody == null) Resource.Error(
                                        errorType = ErrorType.Default,
                                        errorCode = errorCode
                                    ) else Resource.Error(
                                        errorType = ErrorType.Default,
                                        errorCode = errorCode
                                    )
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        Resource.Error(
                            errorType = getErrorType(exception),
                            errorMessage = exception.message
                        )
                    }
                }
            }
            // This local cleanup runs whether or not the logout request was sent or succeeded.
            // Only the password is removed, not the user name, so loginUser still gives the
            // last user afterwards.
            sharedPrefsModel.deleteLoginPassword()
            // Stay-logged-in and biometric login are both switched off and their passwords
            // removed. After this, neither loadStoredData nor loadBiometricData can bring a
            // password back into memory.
            sharedPrefsModel.setStayLoggedIn(false)
            sharedPrefsModel.setBiometricAuthEnabled(false)
            sharedPrefsModel.deleteBiometricLoginPassword()
            // Cleared here so that login() without arguments returns an Error until a new password
            // is set.
            inMemoryPassWord = null
            // The program's session model clears the cookies before it holds the guest session,
            // so requests triggered by collectors of the new value do not carry the old session
            // cookies (true: the logoff request, if any, was sent above).
            appSessionModel.fetchBalances(autologout = true)

            // Polling is stopped last, after the guest session has been handed to the program's
            // model.
            lugasRealityCheckModel.stopPolling()
        }
        return Resource.Success(true)
    }

    override fun updateBetCountInLocalSession(count: Int) {
        // The program's session keeps the bet slip count under this name.
        appSessionModel.setLoginAttempts(count)
    }

    override fun updateBalanceInLocalSession(
        balances: Balances,
        accountBalance: String
    ) {
        // Guest sessions keep their null balances; only authenticated sessions are updated. The
        // balance text follows from the balances.
        appSessionModel.setBalances(balances)
    }

    /**
     * Hands the session as given on to the program's session model: a guest session logs out
     * locally, a signed-in one while the program holds none fetches the session, and otherwise its
     * counts, balances and wallets replace the held ones.
     */
    override fun updateLocalSession(session: IwSession) {
        // This runs in the class scope on Dispatchers.Default, so the method returns before the
        // program's model changes. Callers see the result only once the collector in init sets it.
        // The held session is read inside the coroutine, not at call time.
        scope.launch {
            val current = appSessionModel.session
            // The cases are checked in order. In the last one, only betSlipBetCount, openBets,
            // balances and wallets come from the given session, and every other field keeps the
            // program's held value.
            when {
                !session.isAuthenticated -> {
                    appSessionModel.fetchBalances(autologout = true)
                    lugasRealityCheckModel.stopPolling()
                }
                // Example: an authenticated session handed in while the program still holds a
                // guest one is not taken over. The session is fetched from the server instead, and
                // the given values are dropped.
                current !is Session.Authenticated -> appSessionModel.fetchWallets(autoLogin = false)
                else -> appSessionModel.updateLocalSession(
                    current.copy(
                        betSlipBetCount = session.betSlipBetCount,
                        openBets = session.openBets,
                        balances = session.balances,
                        wallets = session.wallets
                    )
                )
            }
        }
    }

    /**
     * true if a login user is stored together with a persisted or an in-memory password
     */
    override fun hasStoredLoginCredentials(): Boolean {
        // Both halves need a stored user name, and the biometric password is not counted. Example:
        // a stored user with no persisted password and a null in-memory one gives false, even if a
        // biometric password is stored, until loadBiometricData copies it into memory.
        return (sharedPrefsModel.getLoginUser() != null && sharedPrefsModel.getLoginPassword() != null)
                || (sharedPrefsModel.getLoginUser() != null && inMemoryPassWord != null)
    }

    /**
     * Throws a NullPointerException at the !! when no current language is set. The request methods
     * below return an Error in that case instead.
     */
    override val culture: String
        get() = configModel.currentLanguage!!.code.toString()

    override val loginUser: String?
        get() = sharedPrefsModel.getLoginUser()

    // Only the in-memory password; the persisted one is read through persistedLoginPassword.
    override val loginPassword: String?
        get() = inMemoryPassWord

    /**
     * Read from the preferences on every access; logout deletes it.
     */
    override val persistedLoginPassword: String?
        get() = sharedPrefsModel.getLoginPassword()

    override fun deleteBiometricLoginPassword() {
        sharedPrefsModel.deleteBiometricLoginPassword()
    }

    override fun stayLoggedInActive(): Boolean {
        return sharedPrefsModel.getStayLoggedIn()
    }

    /**
     * Only the flag changes; credentials already stored are kept as they are.
     */
    override fun setStayLoggedInEnabled(enabled: Boolean) {
        sharedPrefsModel.setStayLoggedIn(enabled)
    }

    override fun setBiometricAuthEnabled(enabled: Boolean) {
        sharedPrefsModel.setBiometricAuthEnabled(enabled)
    }

    /**
     * The given password is stored as the biometric one even when enabled is false.
     */
    override fun setBiometricAuthEnabled(enabled: Boolean, password: String) {
        sharedPrefsModel.setBiometricAuthEnabled(enabled)
        sharedPrefsModel.setBiometricLoginPassword(password)
    }

    override val biometricAuthEnabled: Boolean
        get() = sharedPrefsModel.getBiometricAuthEnabled()

    override fun loadBiometricData() {
        // Replaces the in-memory password with whatever the preferences hold as the biometric
        // password, so login() afterwards uses that password. Call this before login() for a
        // biometric sign-in.
        inMemoryPassWord = sharedPrefsModel.getBiometricLoginPassword()
    }

    /**
     *  if "stay logged in" was previously activated, load inMemoryData
     */
    override fun loadStoredData() {
        // Without stay-logged-in, the in-memory password is left as it is rather than cleared.
        if(stayLoggedInActive()) {
            inMemoryPassWord = sharedPrefsModel.getLoginPassword()
        }
    }

    override fun storePasswordAfterBiometricOptIn() {
        // With no in-memory password, nothing is stored and the biometric flag stays unchanged.
        // For example, right after a stay-logged-in login, which does not set inMemoryPassWord,
        // this does nothing unless an earlier call filled it.
        inMemoryPassWord?.let {
            sharedPrefsModel.setBiometricLoginPassword(it)
            sharedPrefsModel.setBiometricAuthEnabled(true)
        }
    }

    override suspend fun activate24HourCasinoExclusion() {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        // Without a language the method returns at once, with no request and no session refresh.
        val language = configModel.currentLanguage ?: return

        // This call is not wrapped in a try, so an exception from the request reaches the caller
        // and skips both the refresh and the logout below.
        val response  = apiService.activateSlotsExclusion(language.code.toString())
        Timber.d("Activate Slots Exclusion Result: $response")
        // The session is refreshed whatever the reply was, before its body is checked. An Error
        // here stops Lugas polling, as updateSession does.
        updateSession()

        // A missing body or any returnType other than 1 leaves the user logged in.
        response.body()?.let { dto ->
            if (dto.returnType == 1) {
                // 1 = successful
                // start logout process
                Timber.d("Slots exclusion success - logout user")
                // Passing true skips the server logout request and runs only the local cleanup and
                // the hand-over of the guest session.
                logout(true)
            }
        }
    }

    /**
     * The request needs the current language, whose code is sent with it. With no language set,
     * the method returns an Error with ErrorType.Default and a message, and no request is made.
     */
    override suspend fun getLastTransactionsSweden(): Resource<LastTransactionsInfoSweden> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getLastTransactionsSweden(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // This catch covers exceptions from the request and from the !! on a null success body
            // alike; both end as an Error built by getErrorType.
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        // An Error is logged once more and passed through unchanged. Only a Success is converted
        // to the domain type.
        return when(receive) {
            is Resource.Error -> {
                Timber.e("error getting last transactions. $receive")
                receive
            }
            is Resource.Success -> {
                // The DTO is converted together with the program's session as read at this moment.
                Resource.Success(receive.data.toDomain(appSessionModel.session))
            }
        }
    }

    /**
     * Same language check, request, error mapping and logging as getLastTransactionsSweden, on the
     * Spain endpoint. The conversion also receives the program's current session.
     */
    override suspend fun getLastTransactionsSpain(): Resource<LastTransactionsInfoSpain> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getLastTransactionsSpain(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                Timber.e("error getting last transactions. $receive")
                receive
            }
            is Resource.Success -> {
                Resource.Success(receive.data.toDomain(appSessionModel.session))
            }
        }
    }

    override suspend fun getTimeForNextRealityCheck(): Resource<NextRealityCheck> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getTimeForNextRealityCheck(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                Timber.e("error getting time for next reality check. $receive")
                receive
            }
            is Resource.Success -> {
                Resource.Success(receive.data.toDomain())
            }
        }
    }

    override suspend fun getRealityCheckInfo(): Resource<RealityCheck> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getRealityCheckData(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                Timber.e("error getting reality check data. $receive")
                receive
            }
            is Resource.Success -> {
                Resource.Success(receive.data.toDomain())
            }
        }
    }

    /**
     * The reply body is required by the !! in the mapping, and its content is then dropped.
     * Callers learn only success or failure, as Success(Unit) or the mapped Error.
     */
    override suspend fun resetRealityCheckTime(): Resource<Unit> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.resetRealityCheckTime(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                Timber.e("error resetting reality check time. $receive")
                receive
            }
            is Resource.Success -> {
                receive.data
                Resource.Success(Unit)
            }
        }
    }

    /**
     * An Error is returned without the extra log line the transaction methods write. Only the
     * non-2xx line inside the mapping is logged, and exceptions are not logged here at all.
     */
    override suspend fun getLugasRealityCheckInfo(): Resource<LugasRealityCheck> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.checkLugasRealityCheck(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                receive
            }
            is Resource.Success -> {
                Resource.Success(receive.data.toDomain())
            }
        }
    }

    /**
     * The body is required by the !! and then dropped. So a 2xx reply without a body ends as an
     * Error through the catch, not as Success(Unit).
     */
    override suspend fun sendLugasDisplayConfirmation(): Resource<Unit> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.sendLugasDisplayConfirmation(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                receive
            }
            is Resource.Success -> {
                Resource.Success(Unit)
            }
        }
    }

    /**
     * Same handling as sendLugasDisplayConfirmation, on the user confirmation endpoint. Errors are
     * returned without further logging.
     */
    override suspend fun sendLugasUserConfirmation(): Resource<Unit> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.sendLugasUserConfirmation(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                receive
            }
            is Resource.Success -> {
                Resource.Success(Unit)
            }
        }
    }

    /**
     * Converted with toLastTransactionsNetherlands, which takes no session, unlike the Sweden and
     * Spain conversions.
     */
    override suspend fun getLastTransactionsNetherlands(): Resource<LastTransactionsInfoNetherlands> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getLastTransactionsNetherlands(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                Timber.e("error getting last transactions. $receive")
                receive
            }
            is Resource.Success -> {
                Resource.Success(receive.data.toLastTransactionsNetherlands())
            }
        }
    }

    /**
     * Same request pattern. An Error is logged and returned, and a Success body is converted with
     * toSessionStatisticsNetherlands.
     */
    override suspend fun getSessionStatisticsNetherlands(): Resource<SessionStatisticsNetherlands> {
        val apiService: BelmenixService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getSessionStatisticsNetherlands(language.code.toString())
            if (response.isSuccessful)
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> Resource.Error(
                        errorType = ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = Utils.getObjFromJson(ErrorResponse::class.java, errorBody?.string())
                    )
                    else -> {
                        if (errorBody == null) Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        ) else Resource.Error(
                            errorType = ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        return when(receive) {
            is Resource.Error -> {
                Timber.e("error getting last transactions. $receive")
                receive
            }
            is Resource.Success -> {
                Resource.Success(receive.data.toSessionStatisticsNetherlands())
            }
        }
    }
}
