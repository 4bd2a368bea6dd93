package app.contract

import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.UserCredentialsConfig
import com.belmenix.app.entities.domain.Wallets
import com.belmenix.app.entities.domain.sport.SportId
import kq.h1_2
import kq.s1_2

interface SessionModel {
    /**
     * The two Boolean flags sit side by side, so pass them by name to avoid swapping them.
     */
    suspend fun login(
        amount: String,
        endpoint: String,
        password: Boolean,
        result: Boolean
    ): Any?

    suspend fun loadUserState(
        refresh: Boolean
    ): Any?

    suspend fun fetchUserCredentialsConfig(): UserCredentialsConfig?

    fun setSession(session: Session)

    fun clearSession()

    /**
     * Never returns null, even after clearSession.
     */
    fun getSession(): Session

    suspend fun logout(): Any?

    suspend fun handleAutoLogout(type: String?): Any?

    fun startAutoLogoutTimer()

    fun stopAutoLogoutTimer()

    /**
     * The element type is nullable, so consumers must handle null events.
     */
    fun getEvents(): s1_2<AutoLogoutEvent?>

    fun setWallets(wallets: Wallets)

    fun getWalletsFlow(): h1_2<Wallets?>

    suspend fun fetchWallets(preferCache: Boolean): Any?

    suspend fun fetchSportsState(): Any?

    fun getSportsFlow(): h1_2<SportId?>

    fun setSportId(sportId: Int)

    fun setCount(count: Int)

    fun setBalances(balances: Balances)

    suspend fun refreshBalances(): Any?

    suspend fun fetchBalances(forceRefresh: Boolean): Any?

    fun setOddsFormat(oddsFormat: OddsFormat)

    /**
     * The message may be null, so a display needs fallback text.
     */
    data class AutoLogoutEvent(@JvmField val message: String?)
}
