/*
 * Zero-argument action that opens the wallet transfer page in the web route without bottom
 * navigation. It builds the URL from the base URL and the session's culture, titles the screen
 * with the casino chip string and tags it with the CHIPS page origin. It then dispatches the
 * command with a consumer that ignores events.
 */
package app.main

import android.content.Context
import app.events.NoOpEventConsumer
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoute
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import app.util.resolveUrl
import app.viewmodels.MainScreenViewModel
import com.belmenix.app.R
import event.navigation.EventDetailNavigation

class WalletTransferCommandProvider(
    val navigator: CommandRouter,
    val context: Context,
    val baseUrl: HttpUrl,
    val session: MainScreenViewModel.MainScreenState,
) : () -> Unit {
    override fun invoke() {
        navigator.dispatch(
            NavigationEvent.RouteNavigationEvent(
                route = NavRoutes.NoBottomNavWebRoute,
                param = EventDetailNavigation.createWebScreenParam(
                    url = baseUrl.resolveUrl("${session.baseUrlParams.culture}/account/wallettransfer"),
                    title = context.getString(R.string.casino_button_chip),
                    screenNameSuffix = BetToggleSource.PageOriginType.CHIPS,
                ),
            ),
            consumer = NoOpEventConsumer,
        )
    }
}
