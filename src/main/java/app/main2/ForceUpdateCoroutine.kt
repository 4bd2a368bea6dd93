/*
 * Handles the force-update outcome of start-up for MainActivity. invoke requires data to be
 * InitialAppScreenData.ForceUpdate. It starts ForcedUpdateActivity with the new version, then
 * opens a store or download URL chosen by BuildFlavor.current() with Screen.View, and finally
 * finishes MainActivity. The class is itself a suspend function taking a CoroutineScope, so it can
 * be passed wherever such a block is expected.
 */
package app.main2

import android.net.Uri
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.ui.activities.MainActivity
import app.navigation.startActivityWithInput
import app.sdk.BuildFlavor
import app.sdk.DistributionChannel
import app.sdk.DistributionStore
import app.settings.AppSettings
import app.util.Screen
import app.util.startWithDefaults
import com.belmenix.app.ui.activities.ForcedUpdateActivity
import kotlinx.coroutines.CoroutineScope

class ForceUpdateCoroutine(
    val activity: MainActivity,
    val data: InitialAppScreenData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mainActivity = activity
        val navigator = ForcedUpdateActivity.paramsKey
        // The cast throws ClassCastException for any other InitialAppScreenData subtype, so this
        // block may only be chosen for ForceUpdate.
        val newAppVersion = (data as InitialAppScreenData.ForceUpdate).newAppVersion
        // newAppVersion travels as its toString() form inside ForcedUpdateParams, keyed by
        // ForcedUpdateActivity.paramsKey.
        mainActivity.startActivityWithInput(navigator, ForcedUpdateActivity.ForcedUpdateParams(newAppVersion.toString()))
        val screen = Screen.View
        // Store builds open this package's store listing; directly downloaded builds open the download page for
        // the current market.
        val url = when (BuildFlavor.current()) {
            is DistributionStore
                -> "market://details?id=" + mainActivity.applicationInfo.packageName
            is DistributionChannel
                -> "https://www.sportsbook." + AppSettings.current().key + ".example/app"
        }
        mainActivity.startWithDefaults(screen, Uri.parse(url))
        // finish() runs only after both launches have been requested, so MainActivity closes last.
        mainActivity.finish()
    }
}
