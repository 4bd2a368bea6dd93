package app.nav.routes

/**
 * The name of a screen: a route's name in the nav graph, its tracking name, and the source of a
 * pick added to the bet slip. The order is read by position (ToolbarStateFactory), so new names go
 * at the end.
 */
enum class BetToggleSource {
    Home, Live, Bets, MyBets, Casino, CasinoForYou, LiveCasino, VirtualSports, Promotions, SportsForYou,
    Login, Bestseller, BetsOverview, League, TopLeagues, ValriVel, BiometricSettings, Settings, Country,
    BetDetail, UserData, Web, NoBottomNavWeb, SmsVerification, WebActivityRoot, PersonalSettings, Language,
    ChangePassword, Inbox, EventDetailPreMatch, AccountStatement, LiveEventDetail, EventDetailWeb, Search,
    Occupation;

    val value: String get() = name

    val keyString: String get() = name

    /** Where a web page was opened from; tracked as the web route's name suffix. */
    enum class PageOriginType {
        ACCOUNT_RECOVERY, CASINO, CHIPS, CLUB, CRIF, ERROR_HANDLING_LINK, FOOTER_LINK, FROM_DEEPLINK, INFO,
        LIVE_EVENT_DETAIL, MYBETS, NEW_INQUIRY, PAYIN, PAYOUT, PREMATCH_EVENT_DETAIL, PROMOTION, REGISTER,
        RESPONSIVE_GAMING, SELF_EXCLUSION, SELF_TEST, TICKET_DETAIL, VERIFICATION, VIRTUAL_SPORTS, AUTOMATIC_PAYOUT, TAX_DESCRIPTION
    }
}
