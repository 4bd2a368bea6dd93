package app.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.api.BaseUrls
import app.contract.Fetcher
import app.contract.ItemHolder
import app.contract.TrackingModel
import app.dialog2.DialogHostState
import app.nav.routes.NavRoutes
import app.nav.routes.composable
import app.navigation3.NavActionListener
import app.promo.PromoSource
import app.main2.HardwareAvailabilities
import app.main2.ScreenNavigator
import app.viewmodels.SearchViewModel

/**
 * Registers one destination per route on navHost. A route that is not registered here has no
 * destination in this graph. Each screen gets only the dependencies it is passed below.
 */
internal fun NavHostBuilder2(
    navHost: NavGraphBuilder,
    itemHolder: ItemHolder,
    commandRouter: CommandRouter,
    navActionListener: NavActionListener,
    promoSource: PromoSource,
    hardwareAvailabilities: HardwareAvailabilities,
    screenNavigator: ScreenNavigator,
    navController: NavHostController,
    dialogHostState: DialogHostState,
    fetcher: Fetcher<*>,
    trackingModel: TrackingModel,
    searchQueryHolder: SearchViewModel.SearchQueryHolder,
    baseUrlParams: BaseUrls.BaseUrlParams
) {
    navHost.composable(NavRoutes.HomeRoute) {
        HomeRouteContent(itemHolder, commandRouter)
    }
    navHost.composable(NavRoutes.SearchRoute) {
        SearchRouteContent(itemHolder, commandRouter)
    }
    navHost.composable(NavRoutes.SportsForYouRoute) {
        ForYouRouteContent(itemHolder, commandRouter)
    }
    navHost.composable(NavRoutes.BetsRoute) {
        BetsScreenDestination(itemHolder, commandRouter)
    }
    navHost.composable(NavRoutes.MyBetsRoute) {
        MyBetsRouteContent(itemHolder, commandRouter)
    }
    // This is the only destination that receives navActionListener.
    navHost.composable(NavRoutes.PreMatchDetailsRoute) {
        PreMatchDetailsDestination(navActionListener)
    }
    navHost.composable(NavRoutes.EventDetailWebRoute) {
        EventScreenDestination(commandRouter)
    }
    navHost.composable(NavRoutes.WebRoute) {
        WebScreenDestination(commandRouter)
    }
    // This route renders the settings screen destination and is the only consumer of promoSource.
    navHost.composable(NavRoutes.NoBottomNavWebRoute) {
        SettingsScreenDestination(commandRouter, promoSource)
    }
    // The login result screen receives navController and screenNavigator as well as commandRouter.
    navHost.composable(NavRoutes.LoginRoute) {
        LoginResultRouteContent(hardwareAvailabilities, screenNavigator, commandRouter, navController)
    }
    navHost.composable(NavRoutes.SettingsRoute) {
        SettingsRouteContent(commandRouter, dialogHostState, fetcher, trackingModel)
    }
    navHost.composable(NavRoutes.NationRoute) {
        CountryScreenDestination(commandRouter)
    }
    navHost.composable(NavRoutes.LiveRoute) {
        LiveRouteDestination(commandRouter)
    }
    navHost.composable(NavRoutes.LeagueRoute) {
        LeagueScreenContent(commandRouter)
    }
    navHost.composable(NavRoutes.ValriVelRoute) {
        ValriVelRouteContent(commandRouter)
    }
    navHost.composable(NavRoutes.TopLeagueRoute) {
        TopLeagueRouteContent(commandRouter)
    }
    // The FromConvertor route renders the default screen content.
    navHost.composable(NavRoutes.FromConvertor) {
        DefaultScreenContent(commandRouter)
    }
    navHost.composable(NavRoutes.CasinoForYouRoute) {
        CasinoForYouScreen(searchQueryHolder, commandRouter)
    }
    navHost.composable(NavRoutes.EventRoute) {
        EventContent(commandRouter)
    }
    navHost.composable(NavRoutes.AccountStatementRoute) {
        AccountStatementContent(commandRouter)
    }
    navHost.composable(NavRoutes.SmsVerificationRoute) {
        SmsVerificationContent(commandRouter)
    }
    navHost.composable(NavRoutes.PersonalSettingsRoute) {
        PersonalSettingsContent(commandRouter)
    }
    // Besides the login result screen, this is the only destination that receives navController
    // directly.
    navHost.composable(NavRoutes.OccupationRoute) {
        OccupationScreenContent(commandRouter, navController)
    }
    navHost.composable(NavRoutes.InboxRoute) {
        InboxContent(commandRouter)
    }
    navHost.composable(NavRoutes.LanguageSelectionRoute) {
        LanguageSelectionContent(commandRouter)
    }
    navHost.composable(NavRoutes.CountryRoute) {
        CountryContent(commandRouter)
    }
    // Like the login result screen, this one receives hardwareAvailabilities and screenNavigator.
    navHost.composable(NavRoutes.BiometricSettingsRoute) {
        BiometricSettingsContent(hardwareAvailabilities, commandRouter, screenNavigator)
    }
    navHost.composable(NavRoutes.BetDetailRoute) {
        BetDetailsDestination(itemHolder, commandRouter)
    }
    // The casino, live casino, virtual sports and promotions destinations all receive
    // baseUrlParams.
    navHost.composable(NavRoutes.CasinoRoute) {
        CasinoRouteContent(itemHolder, baseUrlParams, commandRouter)
    }
    // Only the live casino destination is handed its back stack entry, which it uses to read its
    // arguments.
    navHost.composable(NavRoutes.LiveCasinoRoute) { backStackEntry ->
        LiveCasinoRouteContent(itemHolder, baseUrlParams, commandRouter, backStackEntry)
    }
    navHost.composable(NavRoutes.VirtualSportsRoute) {
        VirtualSportsRoute(itemHolder, baseUrlParams, commandRouter)
    }
    navHost.composable(NavRoutes.PromotionsRoute) {
        PromotionsRoute(itemHolder, baseUrlParams, commandRouter)
    }
    navHost.composable(NavRoutes.UserDataRoute) {
        ReceiverRoute(commandRouter)
    }
}
