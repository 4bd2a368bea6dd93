/*
 * Registers the main graph's destinations on navHost, pairing each NavRoutes entry with its
 * content composable and passing each only the dependencies it takes. Some entries call a
 * composable directly; others build a destination object from those dependencies and then invoke
 * it with the lambda's receiver and the back stack entry. Objects such as commandRouter and
 * itemHolder are handed to many routes as the same instances.
 */
package app.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.api.ServiceInteractor as BaseUrls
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
 * Called inside NavHost's builder block by MainNavHost, which supplies promoSource and
 * baseUrlParams from Koin.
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
    // Start destination of the graph, as MainNavHost builds it with buildRoute(null).
    navHost.composable(NavRoutes.HomeRoute) {
        PlayerRoute(itemHolder, commandRouter)(this, it)
    }
    // The only destination given searchQueryHolder, which comes from the caller of
    // ScaffoldContent.
    navHost.composable(NavRoutes.SearchRoute) {
        SearchRouteContent(itemHolder, commandRouter, searchQueryHolder)
    }
    navHost.composable(NavRoutes.SportsForYouRoute) {
        ForYouRouteContent(itemHolder, commandRouter)
    }
    navHost.composable(NavRoutes.BetsRoute) {
        BetsScreenDestination(itemHolder, commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.MyBetsRoute) {
        MyBetsRouteContent(itemHolder, commandRouter)
    }
    // The only destination that receives navActionListener.
    navHost.composable(NavRoutes.PreMatchDetailsRoute) {
        PreMatchDetailsDestination(navActionListener)
    }
    // This and WebRoute use the same single-argument WebScreenDestination call; CasinoRoute uses a
    // form taking itemHolder that returns a callable.
    navHost.composable(NavRoutes.EventDetailWebRoute) {
        WebScreenDestination(commandRouter)
    }
    navHost.composable(NavRoutes.WebRoute) {
        WebScreenDestination(commandRouter)
    }
    // This route renders the web page of its entry (FallbackScreenContent); no destination consumes promoSource.
    navHost.composable(NavRoutes.NoBottomNavWebRoute) {
        FallbackScreenContent(commandRouter)(this, it)
    }
    // Login and biometric settings both get hardwareAvailabilities and screenNavigator; Login and
    // Occupation are the only routes also given navController.
    navHost.composable(NavRoutes.LoginRoute) {
        LoginResultRouteContent(hardwareAvailabilities, screenNavigator, commandRouter, navController)(this, it)
    }
    // The only user of dialogHostState, fetcher and trackingModel.
    navHost.composable(NavRoutes.SettingsRoute) {
        SettingsRouteContent(commandRouter, dialogHostState, fetcher, trackingModel)
    }
    navHost.composable(NavRoutes.BetsOverviewRoute) {
        CountryScreenDestination(commandRouter)
    }
    navHost.composable(NavRoutes.LiveRoute) {
        OddsScreenRoute(itemHolder, commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.LeagueRoute) {
        LeagueScreenContent(commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.MultiLeagueRoute) {
        MultiLeagueRouteContent(commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.TopLeagueRoute) {
        TopLeagueRouteContent(commandRouter)(this, it)
    }
    // The change password route shows the password change screen (PromotionScreenContent).
    navHost.composable(NavRoutes.ChangePasswordRoute) {
        PromotionScreenContent(commandRouter)(this, it)
    }
    // CasinoForYou, LiveCasino, VirtualSports and Promotions are the routes that receive
    // baseUrlParams.
    navHost.composable(NavRoutes.CasinoForYouRoute) {
        CasinoForYouScreen(itemHolder, baseUrlParams, commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.BestsellersRoute) {
        ViewModelScreenContent(commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.AccountStatementRoute) {
        ViewModelScreenRoute(commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.SmsVerificationRoute) {
        SmsVerificationRoute(commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.PersonalSettingsRoute) {
        PersonalSettingsContent(commandRouter)
    }
    navHost.composable(NavRoutes.OccupationRoute) {
        SportsScreenContent(commandRouter, navController)(this, it)
    }
    navHost.composable(NavRoutes.InboxRoute) {
        BalanceScreenContent(commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.LanguageSelectionRoute) {
        LanguageSelectionContent(commandRouter)
    }
    navHost.composable(NavRoutes.CountryRoute) {
        CountryContent(commandRouter)
    }
    navHost.composable(NavRoutes.BiometricSettingsRoute) {
        BiometricSettingsDestination(hardwareAvailabilities, commandRouter, screenNavigator)(this, it)
    }
    navHost.composable(NavRoutes.BetDetailRoute) {
        BetDetailsDestination(commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.CasinoRoute) {
        WebScreenDestination(itemHolder, commandRouter)(this, it)
    }
    // The entry is named and passed on because LiveCasinoRouteContent reads its arguments and keys
    // its effects on the entry id.
    navHost.composable(NavRoutes.LiveCasinoRoute) { backStackEntry ->
        LiveCasinoRouteContent(itemHolder, baseUrlParams, commandRouter, backStackEntry)
    }
    navHost.composable(NavRoutes.VirtualSportsRoute) {
        VirtualSportsRoute(itemHolder, baseUrlParams, commandRouter)(this, it)
    }
    navHost.composable(NavRoutes.PromotionsRoute) {
        PromotionsRoute(itemHolder, baseUrlParams, commandRouter)(this, it)
    }
    // UserDataRoute shows OccupationScreenContent, while OccupationRoute above shows
    // SportsScreenContent.
    navHost.composable(NavRoutes.UserDataRoute) {
        OccupationScreenContent(commandRouter)(this, it)
    }
}
