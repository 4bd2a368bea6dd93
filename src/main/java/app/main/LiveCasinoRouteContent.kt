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
import app.api.BaseUrls
import app.contract.ItemHolder
import app.contract.screenName
import app.nav.routes.NavRoutes
import app.nav.routes.ScreenType
import app.viewmodels.WebViewModel
import app.webview.WebScreen
import com.belmenix.app.nav.params.concrete.WebScreenNavParams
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
    WebViewRoute(itemHolder, NavRoutes.LiveCasinoRoute.config)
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
    // the instance is first created.
    val webViewModel = koinViewModel<WebViewModel>(key = "live_casino") { parametersOf(baseUrlParams) }
    // This runs again only for a new back stack entry. Missing params are passed on as null.
    LaunchedEffect(backStackEntry.id) {
        webViewModel.onNavParams(webScreenNavParams)
    }
    val screenState by webViewModel.screenState.collectAsStateWithLifecycle()
    WebScreen(
        screenState,
        Modifier.fillMaxSize(),
        screenName(ScreenType.LiveCasino),
        { command -> commandRouter.dispatch(command, webViewModel) },
        webViewModel::onViewEvent,
        { webViewModel.onWebEvent(it) }
    )
}
