package com.belmenix.app.utils

import okhttp3.HttpUrl
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

object IWUrlUtil {
    // Base
    const val URL_TESTSESSION = "/home/testsession"
    const val URL_PATH_REGISTRATION = "/register"
    /**
     * Expands to "/register?bankidtest=1".
     */
    const val URL_PATH_TEST_BANK_ID = "$URL_PATH_REGISTRATION?bankidtest=1"
    const val URL_PATH_PASSWORD_USERNAME_FORGOTTEN = "/accountrecovery/selectrecovery"
    const val URL_PATH_PLAYER_PROTECTION_SELF_TEST = "/account/playerprotectionpage#selftest"
    const val URL_PATH_PLAYER_PROTECTION_LIMITS = "/account/playerprotectionpage#limits"
    const val URL_PATH_PLAYER_PROTECTION_EXCLUSION = "/account/playerprotectionpage#exclusion"

    // Sport & Live
    private const val URL_PATH_NOT_LIVE_GAME = "bettingoffer/eventoffer"
    private const val URL_PATH_LIVE_GAME = "live/event"
    private const val URL_PATH_PLAYER_PROTECTION_PAGE = "/account/playerprotectionpage"

    /**
     * Returns the [kotlin.String] containing a relative url to a Game-Details-View
     *
     * @param culture - the language-code to build the url with
     * @param gameId - the id of the game (in LiveGames and PreMatch respectively)
     * @param preMatchId - the id of the GameOffer in PreMatch (0 if isLive is true)
     * @param isLive - determinates if the user-action was registered in Live or not
     */
    fun getDetailUrl(culture: String,
                     gameId: Int,
                     preMatchId: Int = 0,
                     isLive: Boolean): String =
            "/$culture/${if (isLive) URL_PATH_LIVE_GAME else URL_PATH_NOT_LIVE_GAME}/${getId(gameId, preMatchId, isLive)}"

    fun getLeagueDetailUrlAbsolute(culture: String, leagueId: Int, isLive: Boolean): String {
        // Resolves the HttpUrl registered in Koin under the "baseUrl" qualifier.
        val baseUrl = KoinJavaComponent.getKoin().get<HttpUrl>(named("baseUrl"))
        return Utils.createNewUrlWithBase(baseUrl, "$culture/bettingoffer/events/$leagueId")
    }

    /**
     * Returns the [kotlin.String] containing an absolute url to ContactCenter.
     *
     * @param culture - to build url with
     */
    fun getContCenterUrl(culture: String): String {
        val baseUrl = KoinJavaComponent.getKoin().get<HttpUrl>(named("baseUrl"))
        return Utils.createNewUrlWithBase(baseUrl, "$culture/mailbox/newticket")
    }

    /**
     * Returns the [kotlin.String] containing an absolute url for BankId-Auth with the
     * given [token].
     */
    fun getAuthTokenUrl(token: String): String {
        return "https://app.bankid.com/?autostarttoken=${token}&redirect=belmenix://bankId"
    }

    fun getPlayerProtectionPageUrl(culture: String): String {
        // For example, "en" gives "/en/account/playerprotectionpage".
        return "/$culture$URL_PATH_PLAYER_PROTECTION_PAGE"
    }

    private fun getId(gameId: Int,
                      preMatchId: Int,
                      isLive: Boolean): Int {
        // For example, gameId 12 with preMatchId 345 gives 345 when not live; with preMatchId 0,
        // or when live, it gives 12.
        return if (isLive || preMatchId == 0) gameId else preMatchId
    }
}
