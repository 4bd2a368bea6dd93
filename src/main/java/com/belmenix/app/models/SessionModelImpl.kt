package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.Club
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.LastTransactionsInfoNetherlands
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.Login
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.NextAlraDor
import com.belmenix.app.entities.domain.AlraDor
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.TrackingEvent
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.entities.dto.toLastTransactionsNetherlands
import com.belmenix.app.entities.dto.toSessionStatisticsNetherlands
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.LugasAlraDorModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.models.interfaces.TrackingModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType
import com.belmenix.app.utils.networking.ClearableCookieJar
import com.pribelix.android.sdk.PribeLix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import app.compose.letters.*

/**
 * Owns the current session as a StateFlow and keeps stored credentials, cookies and Lugas polling
 * in step with login, session refresh and logout.
 */
class SessionModelImpl(
    private val configModel: ConfigModel,
    private val sharedPrefsModel: SharedPrefsModel,
    private val trackingModel: TrackingModel,
    private val lugasAlraDorModel: LugasAlraDorModel
) : SessionModel {

    /**
     * Builds a fresh guest session each call. Every logout and failure path emits it, so
     * collectors reset to unauthenticated. Cash-out identification and tracking consent default to
     * true for guests.
     */
    private fun generateUnauthorizedSessionValue() : IwSession {
        Timber.i("generateUnauthorizedSessionValue triggered")
        return IwSession(
            isAuthenticated = false,
            lastBalances = null,
            accountID = 0,
            notSeenBetsCount = 0,
            hasAdrObjection = 0,
            accountData = null,
            accountBalance = null,
            availableBalance = null,
            country = null,
            customerId = 0,
            currency = null,
            customers = null,
            hasLimits = false,
            userLimits = null,
            identificationRequiredForCashOut = true,
            nextRegistrationStepUrl = null,
            hasOpenBets = false,
            showBonusOptIn = 0,
            showTrackingConsent = true,
            trackingConsentLink = null,
            showCashbackOptIn = false,
            club = Club(),
            guruUserName = null,
            hasAnyCashbackPreference = false
        )
    }

    /**
     * Starts as the guest session, so collectors and getSession always have a value, never null.
     */
    private val _session: MutableStateFlow<IwSession> = MutableStateFlow(generateUnauthorizedSessionValue())
    override val session: Flow<IwSession>
        get() = _session
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later local updates can
     * still be emitted.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Holds the password for the life of the process only. It is set on login without
     * stay-logged-in, or loaded from persisted or biometric storage. Logout clears it.
     */
    private var inMemoryPassWord: String? = null

    /**
     * Re-logs in with the stored user name and the in-memory password. A missing user or password
     * gives a plain default error with no request sent.
     */
    override suspend fun login(): Resource<LoginResponse> {
        val login = inMemoryPassWord
        val user = getLoginUser()

        return if(user != null && login != null) {
            login(user, login, sharedPrefsModel.getStayLoggedIn())
        } else Resource.Error(errorType = ErrorType.Default)
    }

    override suspend fun login(username: String, password: String, stayLoggedIn: Boolean): Resource<LoginResponse> {
        val loginDto = Login(userName = username, password = password)
        // Resolved lazily from Koin on first access inside this call.
        val apiService by inject(BelmenixService::class.java)
        // Without a current language no request is made and a default error is returned.
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default)
        val receive = try {
            val response = apiService.login(language.code.toString(), loginDto)
            if(response.isSuccessful)
                // A successful reply with no body (Retrofit gives null for 204 and 205) makes !!
                // throw a NullPointerException. The catch below turns it into Resource.Error, so
                // an empty success is reported as a failure.
                Resource.Success(response.body()!!)
            else {
                Timber.e("Api request failed: errorCode ${response.code()}")
                val errorBody = response.errorBody()
                when (val errorCode = response.code()) {
                    // For 401 and 403 the error body is parsed into ErrorResponse. string() reads
                    // the OkHttp body stream, which can be read only once, so the errorResponse
                    // passed along has already been consumed.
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
            // Any exception, including the NullPointerException from an empty body, becomes an
            // Error. getErrorType picks the type and the exception message is kept.
            Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
            )
        }

        // Only an HTTP success whose body has no errorMessages counts as a real login. A 200 reply
        // that carries errorMessages skips storing credentials, tracking and polling, yet is still
        // returned as Resource.Success below, so callers must check errorMessages themselves.
        if(receive is Resource.Success && receive.data.errorMessages.isNullOrEmpty()) {
            // With stay-logged-in, user and password are both persisted. Otherwise only the user
            // is persisted and the password stays in memory.
            if(stayLoggedIn)
                sharedPrefsModel.setLoginCredentials(userName = username, password = password)
            else {
                sharedPrefsModel.setLoginUser(username)
                inMemoryPassWord = password
            }
            // Stored on every clean login, so loadStoredData on the next start follows the latest
            // choice.
            sharedPrefsModel.setStayLoggedIn(stayLoggedIn)

            // set or reset biometric login password
            if (sharedPrefsModel.getBiometricAuthEnabled())
                // Only touched when biometrics are already enabled, which keeps the biometric
                // password equal to the last password that logged in.
                sharedPrefsModel.setBiometricLoginPassword(password)

            // The user name comes from the mapped domain object and may be null if accountData is
            // missing.
            trackingModel.track(
                TrackingEvent.LoginEvent(userName = receive.data.toDomain().accountData?.userName)
            )

            // Set pribeLix tracking ID
            receive.data.accountData?.accountId?.let { it ->
                try {
                    val trackingId = it.toString()
                    Timber.d("Set TrackingId: $trackingId")
                    // getInstance throws IllegalStateException when the SDK was not initialised.
                    // It is caught so a missing SDK never fails the login.
                    PribeLix.getInstance().setTrackingID(trackingId)
                } catch (e: IllegalStateException) {
                    Timber.e("PribeLix was not initialized. Probably flavor without key")
                }
            }

            // Polling starts only after a clean login. Every path that emits the guest session
            // stops it again.
            lugasAlraDorModel.startPolling()
        }

        // Errors pass through unchanged; the DTO is mapped to the domain type only on success.
        return when(receive) {
            is Resource.Error -> receive
            is Resource.Success -> Resource.Success(receive.data.toDomain())
        }
    }

    /**
     * Every failure path here (no language, request error, server-side logout) emits the guest
     * session and stops Lugas polling. A transient network error therefore also drops the local
     * session to unauthenticated.
     */
    override suspend fun updateSession(): Resource<Boolean> {
        val apiService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage
        if (language == null) {
            Timber.e("no language set in config model")
            // emit unauth session
            _session.emit(generateUnauthorizedSessionValue())

            lugasAlraDorModel.stopPolling()

            return Resource.Error(
                errorType = ErrorType.Default,
                errorMessage = "no language set in config model"
            )
        }

        val receive = try {
            val response = apiService.getSession(language.code.toString())
            if(response.isSuccessful)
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
                Timber.e("error loading Session update. $receive")
                // emit unauth session
                _session.emit(generateUnauthorizedSessionValue())

                lugasAlraDorModel.stopPolling()

                receive
            }
            is Resource.Success -> {
                // The server session is emitted first. If userDidLogout is set, it is replaced
                // straight away by the guest value. StateFlow conflates values, so a slow
                // collector may only ever see the guest session.
                Timber.d("Session update was successful. ${receive.data}")
                // emit session as state flow
                _session.emit(receive.data.toDomain())
                // check if user is logged out
                if (receive.data.userDidLogout) {
                    // emit unauth session
                    _session.emit(generateUnauthorizedSessionValue())

                    lugasAlraDorModel.stopPolling()

                    // A server-side logout is reported as an Error with status 401, so callers
                    // handle it like an expired session. The server's logoutMessage becomes the
                    // error message.
                    return Resource.Error(
                        errorType = ErrorType.Default,
                        errorCode = HTTP_UNAUTHORIZED,
                        errorMessage = receive.data.logoutMessage
                    )
                } else
                    Resource.Success(receive.data.isAuthenticated)
            }
        }
    }

    /**
     * Synchronous snapshot of the latest emitted session, for non-suspending callers.
     */
    override fun getSession(): IwSession = _session.value

    override suspend fun logout(forcedByThirdParty: Boolean): Resource<Boolean> {
        // An already unauthenticated session makes this a no-op that still returns Success(true).
        // Stored credentials and cookies are then left untouched.
        if(_session.value.isAuthenticated) {
            val apiService by inject(BelmenixService::class.java)
            val cookieJar by inject(ClearableCookieJar::class.java)

            // if session was ended by third party do not send logout request
            if (!forcedByThirdParty) {

                // With no language the request is skipped, but local logout still happens.
                val language = configModel.currentLanguage

                if (language != null) {
                    val receive = try {
                        val response = apiService.logout(language.code.toString())
                        if (response.isSuccessful)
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
            // Only the password is removed, not the user name, so getLoginUser still returns the
            // last user afterwards.
            sharedPrefsModel.deleteLoginPassword()
            sharedPrefsModel.setStayLoggedIn(false)
            sharedPrefsModel.setBiometricAuthEnabled(false)
            sharedPrefsModel.deleteBiometricLoginPassword()
            inMemoryPassWord = null
            // Cookies are cleared before the guest session is emitted, so requests triggered by
            // collectors of the new value do not carry the old session cookies.
            cookieJar.clear()
            cookieJar.clearSession()
            // emit unauth session
            _session.emit(generateUnauthorizedSessionValue())

            lugasAlraDorModel.stopPolling()
        }
        // Always Success(true); the outcome of the server request is not reported.
        return Resource.Success(true)
    }

    override fun updateBetCountInLocalSession(count: Int) {
        // The new value is based on the snapshot taken at call time, not at emit time.
        val updatedSession = _session.value.withNewBetCount(count)

        // emit is a suspend function, so a coroutine is needed to call it from this non-suspending
        // method.
        scope.launch {
            _session.emit(updatedSession)
        }
    }

    override fun updateBalanceInLocalSession(
        balances: Balances,
        accountBalance: String
    ) {
        val oldSession = _session.value
        // Guest sessions keep their null balances; only authenticated sessions are updated.
        if(_session.value.isAuthenticated) {
            val updatedSession = oldSession.withNewBalance(balances = balances, newBalanceString = accountBalance)

            scope.launch {
                _session.emit(updatedSession)
            }
        }
    }

    /**
     * Replaces the whole session as given, without checking isAuthenticated.
     */
    override fun updateLocalSession(session: IwSession) {
        scope.launch {
            _session.emit(session)
        }
    }

    /**
     * true if a login user is stored together with a persisted or an in-memory password
     */
    override fun hasStoredLoginCredentials(): Boolean {
        // A stored user name is required in both cases; a password alone does not count.
        return (sharedPrefsModel.getLoginUser() != null && sharedPrefsModel.getLoginPassword() != null)
                || (sharedPrefsModel.getLoginUser() != null && inMemoryPassWord != null)
    }

    override fun getCulture(): String {
        // Throws a NullPointerException when no language is set, unlike the request methods, which
        // return an error.
        return configModel.currentLanguage!!.code.toString()
    }

    override fun getLoginUser(): String? {
        return sharedPrefsModel.getLoginUser()
    }

    override fun getLoginPassword(): String? {
        // Returns only the in-memory password; the persisted one is read through
        // getPersistedLoginPassword.
        return inMemoryPassWord
    }

    override fun getPersistedLoginPassword(): String? {
        return sharedPrefsModel.getLoginPassword()
    }

    override fun deleteBiometricLoginPassword() {
        sharedPrefsModel.deleteBiometricLoginPassword()
    }

    override fun stayLoggedInActive(): Boolean {
        return sharedPrefsModel.getStayLoggedIn()
    }

    override fun setStayLoggedInEnabled(enabled: Boolean) {
        sharedPrefsModel.setStayLoggedIn(enabled)
    }

    override fun setBiometricAuthEnabled(enabled: Boolean) {
        sharedPrefsModel.setBiometricAuthEnabled(enabled)
    }

    /**
     * Enables or disables biometrics and stores the given password in one step.
     */
    override fun setBiometricAuthEnabled(enabled: Boolean, password: String) {
        sharedPrefsModel.setBiometricAuthEnabled(enabled)
        sharedPrefsModel.setBiometricLoginPassword(password)
    }

    override fun getBiometricAuthEnabled(): Boolean {
        return sharedPrefsModel.getBiometricAuthEnabled()
    }

    override fun loadBiometricData() {
        // Overwrites the in-memory password with the biometric one. If none is stored, it becomes
        // null and login() returns the default error.
        inMemoryPassWord = sharedPrefsModel.getBiometricLoginPassword()
    }

    /**
     *  if "stay logged in" was previously activated, load inMemoryData
     */
    override fun loadStoredData() {
        if(stayLoggedInActive()) {
            // When stay-logged-in is off, the in-memory password is left as it was.
            inMemoryPassWord = sharedPrefsModel.getLoginPassword()
        }
    }

    override fun storePasswordAfterBiometricOptIn() {
        // Does nothing without an in-memory password, so biometrics are never enabled without a
        // password to back them.
        inMemoryPassWord?.let {
            sharedPrefsModel.setBiometricLoginPassword(it)
            sharedPrefsModel.setBiometricAuthEnabled(true)
        }
    }

    override suspend fun activate24HourCasinoExclusion() {
        val apiService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return

        // Unlike the other calls, this request is not wrapped in try/catch, so network or parsing
        // exceptions reach the caller. updateSession then never runs.
        val response  = apiService.activateSlotsExclusion(language.code.toString())
        Timber.d("Activate Slots Exclusion Result: $response")
        // The session is refreshed before the result is checked. If the refresh already emitted
        // the guest session, logout below finds isAuthenticated false and skips its local cleanup.
        updateSession()

        // Retrofit returns a null body() for unsuccessful replies, so only a successful reply with
        // returnType 1 can trigger the logout.
        response.body()?.let { dto ->
            if (dto.returnType == 1) {
                // 1 = successful
                // start logout process
                Timber.d("Slots exclusion success - logout user")
                // Passing true skips the server logout request and only clears local state.
                logout(true)
            }
        }
    }

    override suspend fun getLastTransactionsSweden(): Resource<LastTransactionsInfoSweden> {
        val apiService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            // The regional and reality-check calls below use the same HTTP and exception mapping
            // as login.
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
                Resource.Success(receive.data.toDomain())
            }
        }
    }

    override suspend fun getLastTransactionsSpain(): Resource<LastTransactionsInfoSpain> {
        val apiService by inject(BelmenixService::class.java)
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
                Resource.Success(receive.data.toDomain())
            }
        }
    }

    override suspend fun getTimeForNextAlraDor(): Resource<NextAlraDor> {
        val apiService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getTimeForNextAlraDor(language.code.toString())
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

    override suspend fun getAlraDorInfo(): Resource<AlraDor> {
        val apiService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.getAlraDorData(language.code.toString())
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

    override suspend fun resetAlraDorTime(): Resource<Unit> {
        val apiService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.resetAlraDorTime(language.code.toString())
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
                // Success returns Unit whatever the body holds, but an empty body still fails
                // through the !! above.
                receive.data
                Resource.Success(Unit)
            }
        }
    }

    override suspend fun getLugasAlraDorInfo(): Resource<LugasAlraDor> {
        val apiService by inject(BelmenixService::class.java)
        val language = configModel.currentLanguage ?: return Resource.Error(ErrorType.Default, errorMessage = "no language set in config model")

        val receive = try {
            val response = apiService.checkLugasAlraDor(language.code.toString())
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

        // Errors are returned without logging, unlike the other regional calls.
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
     * The body is discarded on success. The call still fails if the successful reply has no body,
     * because of the !! below.
     */
    override suspend fun sendLugasDisplayConfirmation(): Resource<Unit> {
        val apiService by inject(BelmenixService::class.java)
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

    override suspend fun sendLugasUserConfirmation(): Resource<Unit> {
        val apiService by inject(BelmenixService::class.java)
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

    override suspend fun getLastTransactionsNetherlands(): Resource<LastTransactionsInfoNetherlands> {
        val apiService by inject(BelmenixService::class.java)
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

    override suspend fun getSessionStatisticsNetherlands(): Resource<SessionStatisticsNetherlands> {
        val apiService by inject(BelmenixService::class.java)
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
