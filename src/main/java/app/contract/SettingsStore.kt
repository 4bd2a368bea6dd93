/*
 * Persistent app settings, mostly as getter and setter pairs: language and language choice,
 * display and offline mode, biometrics, device token, first launch, basic-auth header,
 * notifications, per-feature flags, sport id, analytics, update data and the account statement
 * filter. clearSettings acts on them as a group.
 */
package app.contract

import app.sdk.DistributionStore
import app.contract.LanguageSelection.LanguageChoice
import app.util.AnalyticsTracker
import com.belmenix.app.entities.domain.BasicAuthHeader
import com.belmenix.app.entities.domain.SideloadedAppUpdateData
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter

interface SettingsStore {
    fun getLanguage(): String

    fun setLanguage(amount: String)

    fun isDarkModeEnabled(): Boolean

    fun isOfflineMode(): Boolean

    /**
     * Nullable because setUpdateData accepts null.
     */
    fun getUpdateData(): DistributionStore?

    fun setUpdateData(data: DistributionStore?)

    fun setBiometricEnabled(enabled: Boolean)

    fun isBiometricEnabled(): Boolean

    fun getDeviceToken(): String

    fun setDeviceToken(token: String)

    fun isFirstLaunch(): Boolean

    fun setFirstLaunch(firstLaunch: Boolean)

    fun getBasicAuthHeader(): BasicAuthHeader

    fun setBasicAuthHeader(header: BasicAuthHeader)

    fun isNotificationsEnabled(): Boolean

    fun setNotificationsEnabled(enabled: Boolean)

    /**
     * Each flag is keyed by an AnalyticsTracker value and is paired with setFeatureEnabled.
     */
    fun isFeatureEnabled(feature: AnalyticsTracker): Boolean

    fun setFeatureEnabled(feature: AnalyticsTracker, enabled: Boolean)

    fun clearSettings()

    fun getSportId(): Int

    fun setSportId(sportId: Int)

    fun setAnalyticsEnabled(enabled: Boolean)

    fun getSettingsState(): LanguageChoice

    fun setSettingsState(state: LanguageChoice)

    /**
     * Nullable in both directions, so null can be stored and later read back.
     */
    fun setSideloadedUpdate(data: SideloadedAppUpdateData?)

    fun getSideloadedUpdate(): SideloadedAppUpdateData?

    fun getAccountStatementFilter(): AccountStatementTypeFilter

    fun setAccountStatementFilter(filter: AccountStatementTypeFilter)
}
