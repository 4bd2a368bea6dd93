/*
 * Holds the relative endpoint paths that the app's HTTP layer requests, as compile-time string
 * constants grouped by area. Every path except the app config path begins with a "{culture}"
 * segment, whose name is PATH_PARAM_CULTURE. Callers must replace that segment before sending a
 * request, as AuthenticationInterceptor does when it builds the login URL.
 */
package com.belmenix.app.api

object ApiConfig {

    //static API endpoints
    const val API_PATH_APP_CONFIG = "/app/config"

    // Betting API
    const val API_PATH_HOME = "/{culture}/home"
    const val API_PATH_HOME_LIVE_EVENTS = "/{culture}/live/events/home"
    const val API_PATH_BETS = "/{culture}/sport"
    const val API_PATH_BETS_SPORTS = "/{culture}/bettingoffer/sports"
    /**
     * Besides the culture, these two paths carry a second placeholder, {sportId} or {leagueId}, as
     * their last segment, and callers must fill that in too.
     */
    const val API_PATH_BETS_LEAGUES = "/{culture}/bettingoffer/leagues/{sportId}"
    const val API_PATH_BETS_LEAGUE_EVENTS = "/{culture}/bettingoffer/events/{leagueId}"
    const val API_PATH_BETS_LIVE_EVENTS = "/{culture}/live/events"
    const val API_PATH_BETS_SPORTS_LAST_MINUTE = "/{culture}/sport/lastminute"
    const val API_PATH_BESTSELLERS = "/{culture}/bettingoffer/bestseller"
    const val API_PATH_SEARCH = "/{culture}/search"
    const val API_PATH_ADD_BET = "/{culture}/bettingslip/addbet"
    const val API_PATH_BETTING_SLIP_OUTCOMES = "/{culture}/bettingslip/addedoutcomes"
    const val API_PATH_REMOVE_BET = "/{culture}/bettingslip/removebet"
    const val API_PATH_SESSION = "/{culture}/app/session"
    /**
     * AuthenticationInterceptor posts the stored credentials as JSON to this path when an API
     * request comes back 401.
     */
    const val API_PATH_LOGIN = "/{culture}/account/logon"
    const val API_PATH_LOGOUT = "/{culture}/account/logoff"
    const val API_PATH_REALITY_CHECK_DATA = "/{culture}/alrador"
    const val API_PATH_REALITY_CHECK_RESET_TIME = "/{culture}/alrador/setshown"
    const val API_PATH_NEXT_REALITY_CHECK = "/{culture}/alrador/next"
    const val API_PATH_CASINO_EXCLUSION = "/{culture}/account/doslotsexclusion"
    const val API_PATH_LUGAS_CHECK = "/{culture}/realitychecklugas/needrealitycheck"
    const val API_PATH_LUGAS_DISPLAY_CONFIRMATION = "/{culture}/realitychecklugas/realitycheckdisplayed"
    const val API_PATH_LUGAS_USER_CONFIRMATION = "/{culture}/realitychecklugas/realitycheckconfirmed"
    const val API_PATH_SESSION_STATISTICS_NETHERLANDS = "/{culture}/account/sessionstatistics"
    const val API_PATH_LAST_TRANSACTIONS_NETHERLANDS = "/{culture}/menu/lasttransactions"
    const val API_PATH_LAST_TRANSACTIONS_SPAIN = "/{culture}/menu/spainlastsession"
    const val API_PATH_LAST_TRANSACTIONS_SWEDEN = "/{culture}/menu/swedenlastsession"
    const val API_PATH_REGISTER = "/{culture}/register"
    const val API_PATH_REGISTER_SMS_CODE = "/{culture}/register/smscode"
    const val API_PATH_REGISTER_SMS_CODE_RESEND = "/{culture}/register/resendcode"
    const val API_PATH_PROFILE_SMS_CODE = "/{culture}/profile/smscode"
    const val API_PATH_PROFILE_SMS_CODE_RESEND = "/{culture}/profile/resendcode"
    const val API_PATH_VALIDATE_USERNAME = "/{culture}/register/validateusername"
    const val API_PATH_CHANGE_PASSWORD = "/{culture}/profile/changepassword"
    const val API_PATH_LANGUAGE = "/{culture}/home/language"
    const val API_PATH_COUNTRY_DETAILS = "/{culture}/register/step2"
    const val API_PATH_CITIES = "/{culture}/register/poboxinfo"
    const val API_PATH_PROFILE = "/{culture}/profile"
    const val API_PATH_MAILBOX = "/{culture}/mailbox"

    // Accounting
    const val API_PATH_TRANSACTIONS = "/{culture}/journal/accountturnover"
    const val API_PATH_EXTENDED_TRANSACTIONS = "/{culture}/journal/requestextendedaccountturnover"

    // Payin Payout
    const val API_PATH_OPEN_PAYOUTS = "/{culture}/payin/openpayouts"
    /**
     * This path is also the prefix of the open-payouts and payout-cancel paths.
     */
    const val API_PATH_PAYIN_METHODS = "/{culture}/payin"
    const val API_PATH_PAYOUT_METHODS = "/{culture}/payout"
    const val API_PATH_CANCEL_PAYOUT = "/{culture}/payin/payoutcancel"

    /**
     * This is the placeholder name without braces. "/{$PATH_PARAM_CULTURE}" rebuilds the
     * "/{culture}" prefix that the paths above share, so renaming it here without changing those
     * paths breaks the replacement.
     */
    const val PATH_PARAM_CULTURE = "culture"
}
