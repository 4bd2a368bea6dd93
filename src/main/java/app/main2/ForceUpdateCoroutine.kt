package app.main2

import android.net.Uri
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.ui.activities.MainActivity
import destinations.ForceUpdateArgs
import destinations.ForceUpdateDestination
import distribution.PlayStore
import distribution.Store
import distribution.currentStore
import navigation.navigate
import app.util.Screen
import platform.openUri
import region.Market

class ForceUpdateCoroutine(
    val activity: MainActivity,
    val data: InitialAppScreenData,
) : suspend (hq.e0_2) -> Unit {
    override suspend fun invoke(scope: hq.e0_2) {
        val mainActivity = activity
        val navigator = mainActivity.navigator
        // The cast throws ClassCastException unless data is InitialAppScreenData.ForceUpdate.
        val newAppVersion = (data as InitialAppScreenData.ForceUpdate).newAppVersion
        navigate(navigator, ForceUpdateDestination, ForceUpdateArgs(newAppVersion))
        val screen = Screen.ForceUpdate
        // Play builds open this package's store listing; website builds open the download page for
        // the current market.
        val url = when (currentStore()) {
            is PlayStore
                -> "market://details?id=" + mainActivity.applicationInfo.packageName
            is Store.Website
                -> "https://www.sportsbook." + Market.current().domainSuffix + ".example/app"
            else -> throw NoWhenBranchMatchedException()
        }
        openUri(mainActivity, screen, Uri.parse(url))
        // finish() runs after openUri, so the link is launched while the activity is still alive.
        mainActivity.finish()
    }
}
