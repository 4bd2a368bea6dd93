/*
 * Models navigation requests a screen can emit as one sealed hierarchy, so a when over
 * NavigationEvent can be exhaustive. Every event carries a finishEvent, the ViewEvent tied to the
 * request. Value, back and URL events take it from the caller, and the rest fix it to
 * SideEffectTriggeredEvent. Dialog requests form their own sealed subgroup so they can be handled
 * together.
 */
package app.scrollstate

import android.net.Uri
import app.compose.widgets.SnackbarType as SnackBarStyle
import com.belmenix.app.entities.domain.PopoverTicket
import com.belmenix.app.entities.domain.RecentTransactions
import com.belmenix.app.entities.domain.base.DialogConfig
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import com.belmenix.app.nav.params.RouteParam
import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavPopData
import app.nav.routes.NavRoute
import app.navigation.ActivityDescriptor
import app.navigation5.Destination2
import app.navigation5.toDeeplinkUri
import okhttp3.HttpUrl
import com.belmenix.app.ui.activities.WebViewActivity

sealed class NavigationEvent(
    val finishEvent: ViewEvent
) {
    class ValueNavigationEvent<I>(
        val descriptor: ActivityDescriptor<I>,
        val value: I,
        finishEvent: ViewEvent
    ) : NavigationEvent(finishEvent)

    class UriNavigationEvent(val uri: Uri) : NavigationEvent(SideEffectTriggeredEvent) {

        /**
         * Lets a Destination2 be passed directly: it becomes a deeplink Uri through toDeeplinkUri
         * and then an Android Uri through toAndroidUri.
         */
        constructor(deeplinkRoute: Destination2) : this(deeplinkRoute.toDeeplinkUri().toAndroidUri())
    }

    class BackNavigationEvent(finishEvent: ViewEvent) : NavigationEvent(finishEvent)

    object CloseNavigationEvent : NavigationEvent(SideEffectTriggeredEvent)

    class OpenUrlNavigationEvent(val url: Uri, finishEvent: ViewEvent) : NavigationEvent(finishEvent)

    /**
     * A route with no param, pop or clear-state instructions is a plain navigation; the lists
     * default to empty rather than null.
     */
    class RouteNavigationEvent<P : RouteParam>(
        val route: NavRoute<P>,
        val param: P? = null,
        val popInstructions: List<NavPopData> = emptyList(),
        val clearStateInstructions: List<NavRoute<*>> = emptyList(),
    ) : NavigationEvent(SideEffectTriggeredEvent)

    object WebScreenFactory {
        /**
         * Builds a ValueNavigationEvent aimed at WebViewActivity by using its paramKey as the
         * descriptor and its param factory for the value. webScreenNameSuffix has no default and
         * must always be supplied, while finishEvent defaults to SideEffectTriggeredEvent.
         */
        fun webScreen(
            url: HttpUrl,
            fullscreen: Boolean = false,
            webScreenNameSuffix: PageOriginType,
            finishEvent: ViewEvent = SideEffectTriggeredEvent
        ): ValueNavigationEvent<WebViewActivity.WebActivityParam> {
            return ValueNavigationEvent(
                WebViewActivity.paramKey,
                WebViewActivity.WebActivityParamFactory.createParam(
                    url,
                    fullscreen,
                    "",
                    webScreenNameSuffix
                ),
                finishEvent
            )
        }
    }

    /**
     * Every dialog event fixes finishEvent to SideEffectTriggeredEvent through this shared base.
     */
    sealed class DialogNavigationEvent : NavigationEvent(SideEffectTriggeredEvent) {
        class ShowMessageDialogEvent(val message: String) : DialogNavigationEvent()
        class ShowResultDialogEvent(
            val lost: String,
            val won: String,
            val message: String
        ) : DialogNavigationEvent()

        class ShowTicketDialogEvent(val ticket: PopoverTicket) : DialogNavigationEvent()

        class ShowConfigDialogEvent(val config: DialogConfig) : DialogNavigationEvent()

        class ShowRecentTransactionsEvent(val recentTransactions: RecentTransactions) : DialogNavigationEvent()

        /**
         * As a plain class without fields, two instances compare equal only by identity, unlike
         * the data objects below.
         */
        class ShowEmptyDialogEvent : DialogNavigationEvent()

        data object TwentyFourHoursBan : DialogNavigationEvent()
    }

    data object ShowSettingsCoolingOffDialog : NavigationEvent(SideEffectTriggeredEvent)
    /**
     * With no style given, the snackbar uses the Neutral style.
     */
    class ShowSnackBarEvent(val text: String, val snackBarStyle: SnackBarStyle = SnackBarStyle.Neutral) : NavigationEvent(SideEffectTriggeredEvent)
}
