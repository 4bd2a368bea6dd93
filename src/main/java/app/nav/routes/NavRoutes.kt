/*
 * Defines the app's navigation destinations as singleton route objects and keeps a registry that
 * maps a route string back to its object. Each object passes its base class a toggle source, a
 * navigation group, and optionally a title string resource and a parameter type built from its
 * params class and that class's generated serializer. Routes typed with Nothing pass no parameter
 * type. A back stack entry is resolved by matching its destination's route string against each
 * object in the lazily built list. A route object can therefore only be resolved if it appears in
 * that list.
 */
package app.nav.routes

import androidx.navigation.NavBackStackEntry
import app.navigation2.RouteParamNavType
import app.util.escapeQuoted
import com.belmenix.app.R
import com.belmenix.app.nav.params.concrete.BetDetailsParams
import com.belmenix.app.nav.params.concrete.BetsScreenParams
import com.belmenix.app.nav.params.concrete.CountryScreenParams
import com.belmenix.app.nav.params.concrete.LeagueScreenParams
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import com.belmenix.app.nav.params.concrete.MultiLeagueScreenParams
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam
import com.belmenix.app.nav.params.concrete.SmsVerificationScreenParams
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams
import com.belmenix.app.nav.params.concrete.WebScreenNavParams
import com.belmenix.app.nav.params.concrete.WebScreenParam

/**
 * Nested data objects get a generated toString that prints their name and an equals that holds
 * across instances, so routes can be compared and logged directly.
 */
object NavRoutes {
    /**
     * Built once, on first access, under Kotlin's default synchronized lazy, so every lookup
     * shares the same list. Its order is the search order of findByRouteString.
     */
    val routes by lazy {
        // The grouping comments inside are only for readers. If two entries reported the same
        // route string, the earlier one would be the one returned by lookup.
        listOf(
            HomeRoute,
            LiveRoute,
            BetsRoute,
            PromotionsRoute,
            MyBetsRoute,

            BetsOverviewRoute,
            BetDetailRoute,

            // VirtualSports
            VirtualSportsRoute,

            // Casino
            CasinoRoute,
            CasinoForYouRoute,
            LiveCasinoRoute,

            // Sports
            SportsForYouRoute,
            BestsellersRoute,

            // Miscellaneous
            UserDataRoute,
            CountryRoute,
            EventDetailWebRoute,
            LoginRoute,
            LeagueRoute,
            TopLeagueRoute,
            MultiLeagueRoute,
            WebRoute,
            NoBottomNavWebRoute,
            PreMatchDetailsRoute,
            SearchRoute,
            SmsVerificationRoute,

            // Settings
            SettingsRoute,
            PersonalSettingsRoute,
            LanguageSelectionRoute,
            ChangePasswordRoute,
            InboxRoute,
            AccountStatementRoute,
            BiometricSettingsRoute,
            OccupationRoute
        )
    }

    /**
     * Scans the registry front to back and compares each object's route to the argument with
     * exact, case-sensitive string equality, returning the first match. With no match it throws
     * IllegalArgumentException instead of returning null. That includes an empty string or a route
     * object left out of the list. Callers therefore always get a non-null NavRoute whose
     * parameter type is unknown at compile time.
     */
    fun findByRouteString(routeString: String): NavRoute<*> {
        return routes.firstOrNull { it.route == routeString }
            ?: throw IllegalArgumentException("Could not find a NavRoute from the route string ${routeString.escapeQuoted()}")
    }

    /**
     * As a member extension this needs NavRoutes in scope, for example inside with(NavRoutes). It
     * reads the route of the entry's destination. A destination whose route is null fails at once
     * with its own IllegalArgumentException, and any other failure comes from findByRouteString.
     */
    fun NavBackStackEntry.fromDestination(): NavRoute<*> {
        return findByRouteString(destination.route ?: throw IllegalArgumentException("NavDestination does not have a route"))
    }

    /**
     * The Nothing type argument marks routes that carry no parameter object, and none of them pass
     * paramNavType.
     */
    data object HomeRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Home,
        navGroup = NavGroup.Sportsbook,
        titleRes = R.string.tab_bar_label_home
    )

    data object LiveRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Live,
        navGroup = NavGroup.Sportsbook,
        titleRes = R.string.tab_bar_label_live
    )

    /**
     * Pairs the params class with its generated kotlinx.serialization serializer. The NavRoute
     * type argument matches the class passed here, as it does in every parameterised route in this
     * object.
     */
    data object BetsRoute : NavRoute<BetsScreenParams>(
        toggleSource = BetToggleSource.Bets,
        paramNavType = RouteParamNavType(true, BetsScreenParams::class, BetsScreenParams.serializer()),
        navGroup = NavGroup.Sportsbook,
        titleRes = R.string.tab_bar_label_bets
    )

    /**
     * Promotions, VirtualSports, Casino and LiveCasino all reuse WebScreenNavParams with the flag
     * set to true. They differ only in toggle source, title and group: Promotions sits in Other
     * while the other three are in Game.
     */
    data object PromotionsRoute : NavRoute<WebScreenNavParams>(
        toggleSource = BetToggleSource.Promotions,
        navGroup = NavGroup.Other,
        titleRes = R.string.tab_bar_label_promotions,
        paramNavType = RouteParamNavType(true, WebScreenNavParams::class, WebScreenNavParams.serializer())
    )

    data object MyBetsRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.MyBets,
        navGroup = NavGroup.Sportsbook,
        titleRes = R.string.tab_bar_label_my_bets
    )

    /**
     * Both overview and detail routes belong to the Other group, unlike the Sportsbook tab routes
     * above.
     */
    data object BetsOverviewRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.BetsOverview,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_bets_overview_title
    )

    /**
     * Unlike the tab routes above, this passes false as the first RouteParamNavType argument.
     */
    data object BetDetailRoute : NavRoute<BetDetailsParams>(
        toggleSource = BetToggleSource.BetDetail,
        navGroup = NavGroup.Other,
        titleRes = R.string.bet_detail_label_nav_bar_title,
        paramNavType = RouteParamNavType(false, BetDetailsParams::class, BetDetailsParams.serializer())
    )

    // VirtualSports
    data object VirtualSportsRoute : NavRoute<WebScreenNavParams>(
        toggleSource = BetToggleSource.VirtualSports,
        navGroup = NavGroup.Game,
        titleRes = R.string.tab_bar_label_virtuals,
        paramNavType = RouteParamNavType(true, WebScreenNavParams::class, WebScreenNavParams.serializer())
    )

    // Casino
    data object CasinoRoute : NavRoute<WebScreenNavParams>(
        toggleSource = BetToggleSource.Casino,
        navGroup = NavGroup.Game,
        titleRes = R.string.tab_bar_label_casino,
        paramNavType = RouteParamNavType(true, WebScreenNavParams::class, WebScreenNavParams.serializer())
    )

    /**
     * No titleRes is given, so this route takes whatever default NavRoute declares. The same holds
     * for CountryRoute, the three league routes, the three web routes, PreMatchDetailsRoute and
     * WebActivityRootRoute.
     */
    data object CasinoForYouRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.CasinoForYou,
        navGroup = NavGroup.Game
    )

    /**
     * Shares its params type and flag with CasinoRoute and differs only in toggle source and
     * title.
     */
    data object LiveCasinoRoute : NavRoute<WebScreenNavParams>(
        toggleSource = BetToggleSource.LiveCasino,
        navGroup = NavGroup.Game,
        titleRes = R.string.tab_bar_label_live_casino,
        paramNavType = RouteParamNavType(true, WebScreenNavParams::class, WebScreenNavParams.serializer())
    )

    // Sports
    data object SportsForYouRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.SportsForYou,
        navGroup = NavGroup.Sportsbook,
        titleRes = R.string.tab_bar_label_for_you
    )

    /**
     * The title comes from a home-screen label rather than a tab bar label like the routes above.
     */
    data object BestsellersRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Bestseller,
        navGroup = NavGroup.Sportsbook,
        titleRes = R.string.home_label_bestseller
    )

    // Miscellaneous
    data object UserDataRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.UserData,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_userdata_title
    )

    /**
     * Among the untitled parameterised Sportsbook routes (Country, League, TopLeague, MultiLeague,
     * EventDetailWeb, PreMatchDetails), LeagueRoute is the only one passing true.
     */
    data object CountryRoute : NavRoute<CountryScreenParams>(
        toggleSource = BetToggleSource.Country,
        navGroup = NavGroup.Sportsbook,
        paramNavType = RouteParamNavType(false, CountryScreenParams::class, CountryScreenParams.serializer())
    )

    data object LeagueRoute : NavRoute<LeagueScreenParams>(
        toggleSource = BetToggleSource.League,
        navGroup = NavGroup.Sportsbook,
        paramNavType = RouteParamNavType(true, LeagueScreenParams::class, LeagueScreenParams.serializer())
    )

    data object TopLeagueRoute : NavRoute<TopLeagueScreenParams>(
        toggleSource = BetToggleSource.TopLeagues,
        navGroup = NavGroup.Sportsbook,
        paramNavType = RouteParamNavType(false, TopLeagueScreenParams::class, TopLeagueScreenParams.serializer())
    )

    data object MultiLeagueRoute : NavRoute<MultiLeagueScreenParams>(
        toggleSource = BetToggleSource.ValriVel,
        navGroup = NavGroup.Sportsbook,
        paramNavType = RouteParamNavType(false, MultiLeagueScreenParams::class, MultiLeagueScreenParams.serializer())
    )

    /**
     * EventDetailWebRoute, WebRoute and NoBottomNavWebRoute share WebScreenParam rather than the
     * WebScreenNavParams used by the Promotions and game routes. EventDetailWebRoute is in
     * Sportsbook, the other two in Other.
     */
    data object EventDetailWebRoute : NavRoute<WebScreenParam>(
        toggleSource = BetToggleSource.EventDetailWeb,
        navGroup = NavGroup.Sportsbook,
        paramNavType = RouteParamNavType(false, WebScreenParam::class, WebScreenParam.serializer())
    )

    data object PreMatchDetailsRoute : NavRoute<PreMatchDetailsParam>(
        toggleSource = BetToggleSource.EventDetailPreMatch,
        navGroup = NavGroup.Sportsbook,
        paramNavType = RouteParamNavType(false, PreMatchDetailsParam::class, PreMatchDetailsParam.serializer())
    )

    /**
     * The params type here is a result param. It is passed with the true flag, like the tab
     * routes.
     */
    data object LoginRoute : NavRoute<LoginScreenResultParam>(
        toggleSource = BetToggleSource.Login,
        navGroup = NavGroup.Other,
        titleRes = R.string.nav_bar_login,
        paramNavType = RouteParamNavType(true, LoginScreenResultParam::class, LoginScreenResultParam.serializer())
    )

    /**
     * WebRoute and NoBottomNavWebRoute have identical params, flag and group, so only their toggle
     * source tells them apart.
     */
    data object WebRoute : NavRoute<WebScreenParam>(
        toggleSource = BetToggleSource.Web,
        navGroup = NavGroup.Other,
        paramNavType = RouteParamNavType(false, WebScreenParam::class, WebScreenParam.serializer())
    )

    data object NoBottomNavWebRoute : NavRoute<WebScreenParam>(
        toggleSource = BetToggleSource.NoBottomNavWeb,
        navGroup = NavGroup.Other,
        paramNavType = RouteParamNavType(false, WebScreenParam::class, WebScreenParam.serializer())
    )

    /**
     * Parameterless, yet titled and grouped with Sportsbook rather than Other.
     */
    data object SearchRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Search,
        navGroup = NavGroup.Sportsbook,
        titleRes = R.string.search_label_nav_bar_title
    )

    /**
     * Passes false with a title, the reverse combination from LoginRoute just above.
     */
    data object SmsVerificationRoute : NavRoute<SmsVerificationScreenParams>(
        toggleSource = BetToggleSource.SmsVerification,
        navGroup = NavGroup.Other,
        titleRes = R.string.sms_verification_label_title,
        paramNavType = RouteParamNavType(false, SmsVerificationScreenParams::class, SmsVerificationScreenParams.serializer())
    )

    // Settings
    data object SettingsRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Settings,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_userdata_title
    )

    /**
     * From here to OccupationRoute every settings route is parameterless, in the Other group, and
     * given an explicit title.
     */
    data object PersonalSettingsRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.PersonalSettings,
        navGroup = NavGroup.Other,
        titleRes = R.string.personal_settings_title_navigation_title
    )

    data object LanguageSelectionRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Language,
        navGroup = NavGroup.Other,
        titleRes = R.string.language_selection_label_nav_bar_title
    )

    data object ChangePasswordRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.ChangePassword,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_change_password_title
    )

    data object InboxRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Inbox,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_inbox_title
    )

    data object AccountStatementRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.AccountStatement,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_account_statement_title
    )

    data object BiometricSettingsRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.BiometricSettings,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_change_password_title
    )

    data object OccupationRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.Occupation,
        navGroup = NavGroup.Other,
        titleRes = R.string.menu_item_userdata_title
    )

    /**
     * Declared like the others but not included in routes, so findByRouteString and
     * fromDestination never return this object.
     */
    data object WebActivityRootRoute : NavRoute<Nothing>(
        toggleSource = BetToggleSource.WebActivityRoot,
        navGroup = NavGroup.Other
    )
}
