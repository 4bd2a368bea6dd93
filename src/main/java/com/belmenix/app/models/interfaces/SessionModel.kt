/*
 * Declares the user session. It covers the session state as a StateFlow, stored login data, and
 * login and logout. It also covers country-specific reality check and transaction info, local
 * updates to balance and bet count, and the biometric and stay-logged-in settings.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.LastTransactionsInfoNetherlands
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.NextRealityCheck
import com.belmenix.app.entities.domain.RealityCheck
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SessionModel {
    /**
     * A StateFlow always holds a current value, so callers can read the session without
     * collecting.
     */
    val session: StateFlow<IwSession>

    /**
     * session_2 exposes the session as a plain Flow, alongside the session state flow.
     */
    val session_2: Flow<IwSession>

    val culture: String

    /**
     * Both stored credentials are nullable.
     */
    val loginUser: String?

    val loginPassword: String?

    val biometricAuthEnabled: Boolean

    val persistedLoginPassword: String?

    fun updateLocalSession(session: IwSession)

    suspend fun login(
        username: String,
        password: String,
        stayLoggedIn: Boolean
    ): Resource<LoginResponse>

    /**
     * This overload takes no credentials, so it must use data held by the implementation.
     */
    suspend fun login(): Resource<LoginResponse>

    /**
     * Sweden, the Netherlands and Spain each have their own last-transactions result type.
     */
    suspend fun getLastTransactionsSweden(): Resource<LastTransactionsInfoSweden>

    suspend fun getLastTransactionsNetherlands(): Resource<LastTransactionsInfoNetherlands>

    suspend fun getLastTransactionsSpain(): Resource<LastTransactionsInfoSpain>

    suspend fun getSessionStatisticsNetherlands(): Resource<SessionStatisticsNetherlands>

    suspend fun getTimeForNextRealityCheck(): Resource<NextRealityCheck>

    suspend fun getLugasRealityCheckInfo(): Resource<LugasRealityCheck>

    suspend fun getRealityCheckInfo(): Resource<RealityCheck>

    suspend fun resetRealityCheckTime(): Resource<Unit>

    suspend fun updateSession(): Resource<Boolean>

    /**
     * forcedByThirdParty defaults to false when callers leave it out.
     */
    suspend fun logout(forcedByThirdParty: Boolean = false): Resource<Boolean>

    /**
     * Changes only the balance and account balance string in the session held locally.
     */
    fun updateBalanceInLocalSession(
        balances: Balances,
        accountBalance: String
    )

    fun updateBetCountInLocalSession(count: Int)

    /**
     * The second overload also takes a password together with the flag.
     */
    fun setBiometricAuthEnabled(enabled: Boolean)

    fun setBiometricAuthEnabled(enabled: Boolean, password: String)

    fun storePasswordAfterBiometricOptIn()

    fun loadBiometricData()

    fun loadStoredData()

    fun hasStoredLoginCredentials(): Boolean

    fun stayLoggedInActive(): Boolean

    fun setStayLoggedInEnabled(enabled: Boolean)

    fun deleteBiometricLoginPassword()

    /**
     * Unlike every other suspend call here, this one returns no Resource, so callers get no result
     * to check.
     */
    suspend fun activate24HourCasinoExclusion()

    suspend fun sendLugasUserConfirmation(): Resource<Unit>

    suspend fun sendLugasDisplayConfirmation(): Resource<Unit>
}
