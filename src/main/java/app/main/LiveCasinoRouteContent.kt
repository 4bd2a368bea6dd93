package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.api.ServiceInteractor as BaseUrls
import app.contract.ItemHolder
import app.contract.toNonEmptyKeyString
import app.events.WebEvent
import app.nav.routes.NavRoutes
import app.nav.routes.BetToggleSource as ScreenType
import app.viewmodels.WebViewModel
import app.webview.WebScreen
import app.util.resolveUrl
import com.belmenix.app.nav.params.concrete.WebScreenNavParams
import event.navigation.EventDetailNavigation
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Live casino web screen. Its parameters come from the back stack entry's "param" argument.
 */
@Composable
internal fun LiveCasinoRouteContent(
    itemHolder: ItemHolder,
    baseUrlParams: BaseUrls.BaseUrlParams,
    commandRouter: CommandRouter,
    backStackEntry: NavBackStackEntry
) {
    LastVisitedTabEffect(itemHolder, NavRoutes.LiveCasinoRoute.navGroup)
    // Reads the screen parameters from the entry's arguments once per back stack entry
    val webScreenNavParams = remember(backStackEntry.id) {
        backStackEntry.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("param", WebScreenNavParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("param") as? WebScreenNavParams
            }
        }
    }
    // Koin reuses the view model stored under this fixed key. parametersOf is only applied when
    // the instance is first created; the page is the culture's live casino, as the virtual sports
    // route opens "<culture>/virtual-sports".
    val webViewModel = koinViewModel<WebViewModel>(key = "live_casino") {
        parametersOf(false, EventDetailNavigation.createWebScreenParam(url = resolveUrl(baseUrlParams.baseUrl, "${baseUrlParams.culture}/live-casino"), screenNameSuffix = ScreenType.PageOriginType.CASINO))
    }
    // This runs again only for a new back stack entry. Without params the page stays as it is.
    LaunchedEffect(backStackEntry.id) {
        webScreenNavParams?.let { webViewModel.accept(WebEvent.UpdateSecondUrl(it.secondUrl)) }
    }
    val screenState by webViewModel.state.collectAsStateWithLifecycle()
    WebScreen(
        screenState,
        Modifier.fillMaxSize(),
        ScreenType.LiveCasino.toNonEmptyKeyString(),
        { command -> commandRouter.dispatch(command, webViewModel) },
        webViewModel::onViewEvent,
        { webViewModel.accept(WebEvent.OnWebAction(it)) }
    )
}
