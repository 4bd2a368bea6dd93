/*
 * Gathers build, service and URL details into a debug snapshot, and reads advertising IDs on
 * request. The snapshot is built once, when the provider is created, and exposed as a read-only
 * StateFlow. fetchAdIds runs separately and returns a fresh AdIds value on each call. It checks
 * which store services are present before asking each SDK for its ID.
 */
package app.models

import android.content.Context
import app.contract.SettingsStore
import app.webcookie.AppLogger
import app.sdk.DistributionStore
import app.settings.AppSettings
import app.util.isGoogleServicesAvailable
import app.util.isHuaweiServicesAvailable
import com.adjust.sdk.Adjust
import com.braze.Braze
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.common.util.AGCUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.HttpUrl
import com.huawei.hms.ads.identifier.AdvertisingIdClient as HmsAdvertisingIdClient

class DebugInfoProvider(
    private val context: Context,
    private val baseUrl: HttpUrl,
    private val signalRUrl: HttpUrl,
    private val sharedPrefsModel: SettingsStore
) {
    data class DebugInfo(
        val appVersion: String,
        val versionNumber: Int,
        val packageName: String,
        val isGMS: Boolean,
        val isHMS: Boolean,
        val license: AppSettings,
        val fakedDistributionStore: DistributionStore?,
        val targetBranch: String,
        val debugMinifyEnabled: Boolean,
        val hmsAppID: String,
        val brazeDebugString: String,
        val currentAPIBaseUrl: String,
        val currentSignalRUrl: String
    )

    data class AdIds(
        val gaid: String? = null,
        val oaid: String? = null,
        val amazonAdId: String? = null
    )

    /**
     * Built eagerly during construction. Nothing in this class writes to it again, so collectors
     * see the values from creation time, such as the stored fake distribution store or the Braze
     * user.
     */
    private val debugInfo = MutableStateFlow(buildDebugInfo())

    private val debugInfoFlow = debugInfo.asStateFlow()

    fun getDebugInfo(): StateFlow<DebugInfo> = debugInfoFlow

    private fun buildDebugInfo(): DebugInfo {
        // If Braze has no current user, the string template renders the ID as "UserId: null"
        // rather than failing.
        val braze = Braze.getInstance(context)
        return DebugInfo(
            appVersion = "3.10.3",
            versionNumber = 1118,
            packageName = context.packageName,
            isGMS = isGoogleServicesAvailable(context),
            isHMS = isHuaweiServicesAvailable(context),
            license = AppSettings.current(),
            fakedDistributionStore = sharedPrefsModel.getUpdateData(),
            targetBranch = "release/3.10.3",
            debugMinifyEnabled = false,
            hmsAppID = AGCUtils.getAppId(context),
            brazeDebugString = "UserId: ${braze.currentUser?.userId}",
            currentAPIBaseUrl = baseUrl.toString(),
            currentSignalRUrl = signalRUrl.toString()
        )
    }

    /**
     * The Google advertising ID lookup blocks, so call this off the main thread.
     */
    fun fetchAdIds(): AdIds {
        // An ID is only requested when the matching services are present; otherwise that field
        // stays null.
        val gaid = if (isGoogleServicesAvailable(context)) {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } else {
            null
        }
        val oaid: String? =
            if (isHuaweiServicesAvailable(context)) {
                HmsAdvertisingIdClient.getAdvertisingIdInfo(context).id
            } else {
                null
            }

        // The Amazon ID is read through Adjust on every call, whatever services are present.
        val amazonId = Adjust.getAmazonAdId(context)
        val adIds = AdIds(gaid, oaid, amazonId)
        // Logs all three IDs together, including any nulls.
        AppLogger.info("Fetched Ad Ids: $adIds")
        return adIds
    }
}
