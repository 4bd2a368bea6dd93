/*
 * Implements SettingsStore over one SharedPreferences instance. Each public getter or setter
 * forwards to a private property whose accessors read or write one preference key, so nothing is
 * cached and every read sees the latest stored value. Structured values (language info, account
 * statement filter, basic auth header, ignored update data) are stored as strings through
 * encodeOrNull and decodeOrNull, and each getter falls back to a default when its key is missing
 * or fails to decode. The key string, not the property name, decides which stored value a public
 * method touches.
 */
package app.models

import android.content.SharedPreferences
import androidx.core.content.edit
import app.contract.LanguageSelection
import app.contract.SettingsStore
import app.debug2.isDebugBuild
import app.features.CasinoPolicy
import app.sdk.DistributionStore
import app.util.AnalyticsTracker
import app.util.decodeOrNull
import app.util.durationBetween
import app.util.encodeOrNull
import com.belmenix.app.entities.domain.BasicAuthHeader
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.SideloadedAppUpdateData
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import kotlinx.serialization.Serializable
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SharedPrefsModelImpl(
    private val preferences: SharedPreferences,
) : SettingsStore {

    /**
     * Backs getDeviceToken and setDeviceToken under custom_signalr_base_url; a default string is
     * passed, so a missing key reads as non-null, which the !! relies on.
     */
    private var customSignalrBaseUrl: String
        get() = preferences.getString("custom_signalr_base_url", "https://signalr.sportsbook.example")!!
        set(url) {
            preferences.edit { putString("custom_signalr_base_url", url) }
        }

    private var selectedSportId: SportId
        get() {
            // A missing key reads as Today's int, and a stored int that SportId.ofInt does not
            // recognise also yields Today, so this getter never returns null.
            val defaultId = SportId.Today.toInt()
            return SportId.ofInt(preferences.getInt("sports_id", defaultId)) ?: SportId.Today
        }
        set(url) {
            preferences.edit { putInt("sports_id", url.toInt()) }
        }

    /**
     * Backs getLanguage and setLanguage under custom_base_url, with a non-null default as above.
     */
    private var deviceLanguage: String
        get() = preferences.getString("custom_base_url", "https://api.sportsbook.example/")!!
        set(url) {
            preferences.edit { putString("custom_base_url", url) }
        }
    private val languagePreference: LanguageSelection.LanguageChoice
        get() {
            val seriaizdLanguageInfo: LanguageInfo? = preferences
                .getString("selected_language", "")
                ?.let { it.decodeOrNull<LanguageInfo>() }
            // Reads false when language_override was never written.
            val isUserChoosent: Boolean = preferences
                .getBoolean(
                    "language_override",
                    false
                )

            // A stored string that does not convert to a LanguageCode leaves this null.
            val lastDeviceLanguage: LanguageCode? = preferences
                .getString("last_device_language", null)
                ?.let { with(LanguageCode) { it.toLanguageCodeOrNull() } }

            // Order matters: without decodable LanguageInfo the result is DefaultChoice whatever
            // the override flag says. With info present, override false gives AutoSetChoice and
            // true gives UserChoice. Example: info stored, override false, no device language
            // gives AutoSetChoice(info, null).
            return when {
                seriaizdLanguageInfo == null -> LanguageSelection.LanguageChoice.DefaultChoice
                !isUserChoosent -> LanguageSelection.LanguageChoice.AutoSetChoice(
                    languageInfo = seriaizdLanguageInfo,
                    lastKnownDeviceLanguage = lastDeviceLanguage
                )

                else -> LanguageSelection.LanguageChoice.UserChoice(seriaizdLanguageInfo)
            }
        }

    private var activeAccountStatementTypeFilter: AccountStatementTypeFilter
        get() {
            // A missing key or an undecodable string falls back to Empty.
            return preferences.getString("active_account_statement_type_filter", null)?.let {
                it.decodeOrNull<AccountStatementTypeFilter>()
            } ?: AccountStatementTypeFilter.Empty
        }
        set(value) {
            preferences.edit {
                // Empty is stored as the absence of the key rather than as an encoded value, which
                // matches the getter's fallback.
                when (value) {
                    is AccountStatementTypeFilter.Present ->
                        putString(
                            "active_account_statement_type_filter",
                            value.encodeOrNull<AccountStatementTypeFilter>()
                        )

                    is AccountStatementTypeFilter.Empty ->
                        remove("active_account_statement_type_filter")
                }
            }
        }

    /**
     * Read by isOfflineMode and written by setAnalyticsEnabled; defaults to false.
     */
    private var customBaseUrlEnabled: Boolean
        get() = preferences.getBoolean("custom_base_url_enabled", false)
        set(value) {
            preferences.edit { putBoolean("custom_base_url_enabled", value) }
        }

    /**
     * Read by isDarkModeEnabled. A stored show_bottom_bar_tutorial wins. When it is absent, the
     * default is true if any CasinoPolicy tab check is true, and those checks run on every read. A
     * debug build with notifications true also gives true. Example: key absent, no casino tabs,
     * release build gives false.
     */
    private val isDarkMode: Boolean
        get() = preferences.getBoolean(
            "show_bottom_bar_tutorial",
            CasinoPolicy.hasCasinoTab() || CasinoPolicy.hasLiveCasinoTab() ||
                CasinoPolicy.hasGamesTab() || CasinoPolicy.hasVirtualsTab()
        ) || (isDebugBuild() && notifications)

    /**
     * Backs isBiometricEnabled and setBiometricEnabled.
     */
    private var biometricAuth: Boolean
        get() = preferences.getBoolean("custom_signalr_base_url_enabled", false)
        set(value) {
            preferences.edit { putBoolean("custom_signalr_base_url_enabled", value) }
        }
    /**
     * Backs isFirstLaunch and setFirstLaunch, and also feeds the debug clause of isDarkMode, so
     * changing it can change isDarkModeEnabled.
     */
    private var notifications: Boolean
        get() = preferences.getBoolean("force_bottom_bar_tutorial", false)
        set(value) {
            preferences.edit { putBoolean("force_bottom_bar_tutorial", value) }
        }

    /**
     * Backs isNotificationsEnabled and setNotificationsEnabled.
     */
    private var analytics: Boolean
        get() = preferences.getBoolean("timeout_api_requests", false)
        set(value) {
            // commit = true writes synchronously before the setter returns, unlike the other
            // setters, which use apply.
            preferences.edit(commit = true) { putBoolean("timeout_api_requests", value) }
        }

    /**
     * A missing, blank or undecodable string yields BasicAuthHeader.Empty.
     */
    private var storedBasicAuthHeader: BasicAuthHeader
        get() = preferences
            .getString("basic_auth_header", "")
            ?.takeIf { it.isNotBlank() }
            ?.let { it.decodeOrNull<BasicAuthHeader>() }
            ?: BasicAuthHeader.Empty
        set(value) {
            preferences.edit {
                // If encodeOrNull returns null, putString with null removes the key, which the
                // getter then reads as Empty.
                putString("basic_auth_header", value.encodeOrNull())
            }
        }

    /**
     * Each tracker maps to a key equal to its own name. A tracker that was never set reads as
     * enabled, because the default is true.
     */
    override fun isFeatureEnabled(tracker: AnalyticsTracker): Boolean {
        val key = when (tracker) {
            AnalyticsTracker.ADJUST_ANALYTICS -> "ADJUST_ANALYTICS"
            AnalyticsTracker.FIREBASE_CRASHLYTICS -> "FIREBASE_CRASHLYTICS"
            AnalyticsTracker.FIREBASE_ANALYTICS -> "FIREBASE_ANALYTICS"
        }
        return preferences.getBoolean(key, true)
    }

    override fun setFeatureEnabled(tracker: AnalyticsTracker, enabled: Boolean) {
        // commit = false uses apply, so the write may not be on disk when this returns, though
        // later in-process reads already see it.
        preferences.edit(commit = false) {
            when (tracker) {
                AnalyticsTracker.ADJUST_ANALYTICS -> putBoolean("ADJUST_ANALYTICS", enabled)
                AnalyticsTracker.FIREBASE_CRASHLYTICS -> putBoolean("FIREBASE_CRASHLYTICS", enabled)
                AnalyticsTracker.FIREBASE_ANALYTICS -> putBoolean("FIREBASE_ANALYTICS", enabled)
            }
        }
    }

    /**
     * Stored as one fixed string per store. The getter searches the entries for the matching
     * string, so an unrecognised string reads as null. Both when blocks must list the same
     * strings, or a written value would not read back.
     */
    private var fakedDistributionStore: DistributionStore?
        get() = preferences.getString("faked_distribution_store", null)?.let { value ->
            DistributionStore.entries.firstOrNull {
                val key = when (it) {
                    DistributionStore.GooglePlay -> "google_play"
                    DistributionStore.HuaweiAppGallery -> "huawei_appgallery"
                }
                key == value
            }
        }
        set(value) {
            preferences.edit {
                if (value != null) {
                    val key = when (value) {
                        DistributionStore.GooglePlay -> "google_play"
                        DistributionStore.HuaweiAppGallery -> "huawei_appgallery"
                    }
                    putString("faked_distribution_store", key)
                } else {
                    // Clearing the key makes the getter return null.
                    remove("faked_distribution_store")
                }
            }
        }

    private var ignoredSideloadedAppUpdateData: SideloadedAppUpdateData?
        get() {
            val raw = preferences.getString("ignored_sideloaded_app_update_data", null)
                ?.takeIf { it.isNotBlank() }

            // Missing, blank or undecodable data yields null.
            val data = raw?.decodeOrNull<IgnoredSideloadedAppUpdateData>() ?: return null
            // the ignore expires once ignoreDuration has passed since it was stored
            val tooOld = Instant.now().durationBetween(data.timestamp) >
                IgnoredSideloadedAppUpdateData.ignoreDuration

            // Expired data stays stored, so each later read keeps returning null until the setter
            // overwrites or removes it.
            return data.sideloadedAppUpdateData.takeIf { !tooOld }
        }
        set(value) {
            if (value == null) {
                preferences.edit { remove("ignored_sideloaded_app_update_data") }
            } else {
                // The timestamp is taken at write time, so each call restarts the ignoreDuration
                // window.
                val dataToStore = IgnoredSideloadedAppUpdateData(
                    sideloadedAppUpdateData = value,
                    timestamp = Instant.now(),
                )

                preferences.edit {
                    putString("ignored_sideloaded_app_update_data", dataToStore.encodeOrNull())
                }
            }
        }

    /**
     * Only resets show_bottom_bar_tutorial to false. With that key present, isDarkMode no longer
     * uses the CasinoPolicy default and is true only in a debug build with
     * force_bottom_bar_tutorial set.
     */
    override fun clearSettings() {
        preferences.edit {
            putBoolean("show_bottom_bar_tutorial", false)
        }
    }

    /**
     * Pairs the ignored update with the instant it was stored; Iso8601InstantSerializer writes the
     * timestamp as ISO-8601 text.
     */
    @Serializable
    private data class IgnoredSideloadedAppUpdateData(
        val sideloadedAppUpdateData: SideloadedAppUpdateData,
        @Serializable(with = Iso8601InstantSerializer::class) val timestamp: Instant,
    ) {
        companion object {
            val ignoreDuration: Duration = 3.toDuration(DurationUnit.DAYS)
        }
    }

    /**
     * Writes all language keys in one edit. selected_language comes from languageInfo, and
     * language_override is true only for UserChoice. last_device_language is written only for an
     * AutoSetChoice with a non-null device language; otherwise the previous value stays stored and
     * is read back later.
     */
    override fun setSettingsState(value: LanguageSelection.LanguageChoice) {
        preferences.edit {

            putString("selected_language", value.languageInfo.encodeOrNull() )
            putBoolean(
                "language_override",
                value is LanguageSelection.LanguageChoice.UserChoice,
            )

            if (value is LanguageSelection.LanguageChoice.AutoSetChoice) {
                value.lastKnownDeviceLanguage?.let { value ->
                    val item = value.toString()
                    this.putString("last_device_language", item)
                }
            }

            apply()
        }
    }

    override fun getLanguage(): String = deviceLanguage

    override fun setLanguage(amount: String) {
        deviceLanguage = amount
    }

    override fun isDarkModeEnabled(): Boolean = isDarkMode

    override fun isOfflineMode(): Boolean = customBaseUrlEnabled

    override fun setAnalyticsEnabled(enabled: Boolean) {
        customBaseUrlEnabled = enabled
    }

    override fun getUpdateData(): DistributionStore? = fakedDistributionStore

    override fun setUpdateData(data: DistributionStore?) {
        fakedDistributionStore = data
    }

    override fun isBiometricEnabled(): Boolean = biometricAuth

    override fun setBiometricEnabled(enabled: Boolean) {
        biometricAuth = enabled
    }

    override fun getDeviceToken(): String = customSignalrBaseUrl

    override fun setDeviceToken(token: String) {
        customSignalrBaseUrl = token
    }

    override fun isFirstLaunch(): Boolean = notifications

    override fun setFirstLaunch(firstLaunch: Boolean) {
        notifications = firstLaunch
    }

    override fun getBasicAuthHeader(): BasicAuthHeader = storedBasicAuthHeader

    override fun setBasicAuthHeader(header: BasicAuthHeader) {
        storedBasicAuthHeader = header
    }

    override fun isNotificationsEnabled(): Boolean = analytics

    override fun setNotificationsEnabled(enabled: Boolean) {
        analytics = enabled
    }

    /**
     * Always a known SportId's int, because both getter and setter map unknown values to Today.
     */
    override fun getSportId(): Int = selectedSportId.toInt()

    override fun setSportId(sportId: Int) {
        // An unknown id is stored as Today, so getSportId may return a different value than the
        // one passed.
        this.selectedSportId = SportId.ofInt(sportId) ?: SportId.Today
    }

    /**
     * Recomputed from three keys on each call.
     */
    override fun getSettingsState(): LanguageSelection.LanguageChoice = languagePreference

    /**
     * Returns null once the stored ignore has expired.
     */
    override fun getSideloadedUpdate(): SideloadedAppUpdateData? = ignoredSideloadedAppUpdateData

    override fun setSideloadedUpdate(data: SideloadedAppUpdateData?) {
        ignoredSideloadedAppUpdateData = data
    }

    override fun getAccountStatementFilter(): AccountStatementTypeFilter = activeAccountStatementTypeFilter

    override fun setAccountStatementFilter(filter: AccountStatementTypeFilter) {
        activeAccountStatementTypeFilter = filter
    }
}
