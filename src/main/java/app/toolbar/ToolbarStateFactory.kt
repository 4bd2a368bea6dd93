/*
 * Builds the toolbar model for the current navigation destination from Compose state held by
 * ToolbarStateManager. The destination's route decides the title, search icon, back button,
 * balance kind and which user buttons are allowed. The session then decides whether a login or
 * account button actually appears. A screen override for the same destination id can hide the
 * toolbar or replace its title. Every input is read through State, so derivedStateOf recomputes
 * the result when any of them changes.
 */
package app.toolbar

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.State
import app.main.WebScreenParamReader
import app.nav.routes.NavGroup
import app.nav.routes.NavRoutes
import app.nav.routes.isTopLevelRoute
import app.toolbar.ToolbarStateManager.DestinationInfo
import app.ui.screens.SearchBarState
import app.ui.screens.TitleState
import app.ui.screens.ToolbarButtonStates
import app.ui.screens.ToolbarState
import app.ui.screens.UserButton
import app.ui.screens.UserButtonsConfig
import com.belmenix.app.entities.domain.CurrencyType
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.WebScreenParam
import format.resolveCurrency

class ToolbarStateFactory(
    private val toolbarManager: ToolbarStateManager,
    private val destination: State<DestinationInfo?>,
) : () -> ToolbarState? {
    /**
     * Returns null to hide the toolbar and a state otherwise. A null destination always gives an
     * empty but visible toolbar, because the override check below needs a destination to match.
     */
    override fun invoke(): ToolbarState? {
        val destinationInfo = destination.value
        // Local extension on the possibly null override. A matching destination id returns the
        // override's title as it is, even when that title is null. Anything else derives the title
        // from the route.
        fun ToolbarStateManager.ToolbarOverrideData?.get(
            destinationInfo: DestinationInfo,
        ): TitleState? {
            if (this != null && destinationInfo.destinationId == destinationId) {
                return toolbarTitleState
            } else {
                val arguments = destinationInfo.arguments
                val navRoute = destinationInfo.navRoute
                return when {
                    navRoute.isTopLevelRoute() -> TitleState.ShowIWLogo
                    navRoute is NavRoutes.WebRoute || navRoute is NavRoutes.NoBottomNavWebRoute -> {
                        if (arguments != null) {
                            // Android 13 and later read the parameter through
                            // WebScreenParamReader. Older versions use the deprecated untyped
                            // getParcelable under the key param, where a value of another type
                            // becomes null.
                            val routeParam: RouteParam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                WebScreenParamReader.readWebScreenParam(arguments) as RouteParam?
                            } else {
                                @Suppress("DEPRECATION")
                                arguments.getParcelable<Parcelable>("param") as? WebScreenParam
                            }
                            // A web route whose bundle lacks the parameter fails with
                            // IllegalStateException. A parameter without a title yields no title
                            // rather than empty text.
                            val webScreenParam =
                                (routeParam ?: error("This Destination must contain RouteParam")) as WebScreenParam
                            webScreenParam.title?.let { TitleState.TitleText(it) }
                        } else {
                            null
                        }
                    }
                    else -> {
                        // Other routes show their label looked up through the resource provider,
                        // or no title when the label is null.
                        navRoute.label?.let { TitleState.TitleText(toolbarManager.resourceModel.getString(it)) }
                    }
                }
            }
        }

        val overrideState = toolbarManager.overrideState.value

        // An override only applies to the destination it was set for
        val overrideVisible = if (overrideState != null && destinationInfo != null
            && overrideState.destinationId == destinationInfo.destinationId
        ) {
            overrideState.overrideToolbarVisible
        } else {
            // Without a matching override, the toolbar shows on every route except MyBetsRoute.
            // For example, an override set for id a while destination b is shown is ignored, and
            // b's route decides.
            destinationInfo?.navRoute !is NavRoutes.MyBetsRoute
        }
        if (!overrideVisible) return null
        if (destinationInfo != null) {
            val navRoute = destinationInfo.navRoute
            val navGroup = navRoute.navGroup
            val titleState: TitleState? = overrideState.get(destinationInfo)
            val session = toolbarManager.sessionState.value
            val config = toolbarManager.appConfigState.value
            // The special event is dropped for routes that are both not top level and in
            // NavGroup.Other. A null config or missing features also gives null.
            val eventKind = config?.features?.currentSpecialEvent
                ?.takeIf { navRoute.isTopLevelRoute() || navGroup != NavGroup.Other }
            val currencyType = when (navGroup) {
                NavGroup.Sportsbook -> CurrencyType.SPORT
                NavGroup.Game -> CurrencyType.GAME
                NavGroup.Other -> CurrencyType.TOTAL
            }
            var userButton: UserButton? = null
            // Route names grouped by their declaration order
            val btnConfig = when (navRoute.routeName.ordinal) {
                0, 1, 2, 4, 5, 6, 7, 8, 9, 11, 13, 14, 15, 18, 29, 32, 33,
                -> UserButtonsConfig.loggedIn

                3, 12, 19, 20, 21, 22, 23, 25, 26, 27, 28, 30, 34,
                -> UserButtonsConfig.guest

                10, 16, 24,
                -> UserButtonsConfig.hidden

                17 ->
                    UserButtonsConfig.loggedOutSettings

                31 ->
                    throw NotImplementedError("Native live event detail not implemented")

                else -> throw NoWhenBranchMatchedException()
            }
            // Only these two session kinds can set a button. The login button depends on the
            // config flag, and the account button needs the config's userButton.
            when (session) {
                is Session.Unauthenticated ->
                    if (btnConfig.isLoginButtonShown) {
                        userButton = UserButton.Login
                    }

                is Session.Authenticated ->
                    if (btnConfig.userButton != null) {
                        // A missing balances object or entry shows 0.0. For example, a Sportsbook
                        // route with balances.sports null gives an account button with balance
                        // 0.0.
                        val balance = when (currencyType) {
                            CurrencyType.SPORT -> session.balances?.sports
                            CurrencyType.GAME -> session.balances?.casino
                            CurrencyType.TOTAL -> session.balances?.total
                        } ?: 0.0
                        userButton = UserButton.Account(
                            notificationsCount = session.notificationsCount,
                            balance = balance,
                            currency = session.resolveCurrency(),
                            chipTransferLocked = session.hasLockedWallet(),
                            isEnabled = btnConfig.userButton.enabled,
                        )
                    }
            }
            val showBackButton = !navRoute.isTopLevelRoute()
            // The five listed routes show a search action icon, the search route shows the full
            // bar, and every other route hides search.
            val searchAlpha = when (navRoute) {
                is NavRoutes.HomeRoute,
                is NavRoutes.LiveRoute,
                is NavRoutes.SportsForYouRoute,
                is NavRoutes.BetsRoute,
                is NavRoutes.MyBetsRoute,
                -> SearchBarState.ACTION_ICON

                is NavRoutes.SearchRoute -> SearchBarState.FULL_SEARCH
                else -> SearchBarState.INVISIBLE
            }
            // Needs a session that is not unauthenticated and chipsWallet set to true, which a
            // null config never satisfies. It also needs one of the four listed routes.
            val showChipTransfer = session !is Session.Unauthenticated
                    && config?.features?.chipsWallet == true
                    && when (navRoute) {
                is NavRoutes.CasinoRoute,
                is NavRoutes.LiveCasinoRoute,
                is NavRoutes.VirtualSportsRoute,
                is NavRoutes.PromotionsRoute,
                -> true

                else -> false
            }
            val state = ToolbarButtonStates(
                searchIconState = searchAlpha,
                userButton = userButton,
                showBackButton = showBackButton,
                showChipTransfer = showChipTransfer,
                eventKind = eventKind,
            )
            return ToolbarState(
                titleState = titleState,
                buttonStates = state,
            )
        } else {
            // With no destination yet, all buttons are off and there is no title, so the bar is
            // blank rather than hidden.
            val state = ToolbarButtonStates(
                searchIconState = SearchBarState.INVISIBLE,
                userButton = null,
                showBackButton = false,
                showChipTransfer = false,
                eventKind = null,
            )
            return ToolbarState(
                titleState = null,
                buttonStates = state,
            )
        }
    }
}
