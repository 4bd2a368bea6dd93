/*
 * Contract for the user session: login and logout, loading and updating session state, wallets,
 * balances, sports state, odds format and auto-logout. The current session is exposed both as a
 * plain value and as a StateFlow of updates. Auto-logout notices and open-bet signals arrive
 * through SharedFlows.
 */
package app.contract

import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.Wallets
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface SessionModel {
    /**
     * The result is a Resource of unknown type, so callers must inspect it at runtime.
     */
    suspend fun login(
        username: String,
        password: String,
        saveUsername: Boolean,
        isAutologin: Boolean
    ): Resource<*>

    suspend fun loadUserState(
        forceUpdates: Boolean
    )

    suspend fun fetchUserCredentialsConfig(): UserCredentialsConfig?

    fun updateLocalSession(session: Session)

    fun updateSessionAsync()

    /**
     * Never returns null, even after a logout.
     */
    val session: Session

    val events: StateFlow<Session>

    /**
     * Unlike login, logout reports Sweden last-transactions info in its Resource.
     */
    suspend fun logout(): Resource<LastTransactionsInfoSweden>

    suspend fun handleAutoLogout(logoutMessage: String?)

    fun startAutoLogoutTimer()

    fun activateAccount24HourExclusionAsync()

    /**
     * The auto-logout events; with no collector an event is lost.
     */
    val walletsEvent: SharedFlow<AutoLogoutEvent>

    fun setWallets(wallets: Wallets)

    suspend fun fetchWallets(autoLogin: Boolean): Resource<Boolean>

    suspend fun fetchSportsState(): Resource<*>

    val openBets: SharedFlow<Unit>

    fun setSportId(sportId: Int)

    fun setLoginAttempts(loginAttempts: Int)

    fun setBalances(balances: Balances)

    /**
     * refreshBalances returns Spain last-transactions info, while fetchBalances returns nothing.
     */
    suspend fun refreshBalances(): Resource<LastTransactionsInfoSpain>

    suspend fun fetchBalances(autologout: Boolean)

    fun setOddsFormat(newOddsFormat: OddsFormat)

    /**
     * One auto-logout notice sent on walletsEvent; its message may be null.
     */
    data class AutoLogoutEvent(@JvmField val message: String?)
}
