/*
 * Declares the Retrofit interface the app uses to reach its betting backend: each suspend method
 * is one HTTP request, Retrofit builds the implementation from the annotations, and the culture
 * argument fills the first path segment of nearly every call. Browsing calls such as home, sports,
 * leagues and search default the culture to "en", while registration, profile and reality-check
 * calls require it. Registration and profile changes are multi-step: the first POST returns an SMS
 * verification result, and the follow-up calls resend or submit the code under the same path
 * prefix. The interface keeps no state of its own.
 */
package com.belmenix.app.api.services

import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.Login
import com.belmenix.app.entities.domain.PayoutCancelInfo
import com.belmenix.app.entities.domain.RegistrationData
import com.belmenix.app.entities.dto.AccountExclusionResponseDto
import com.belmenix.app.entities.dto.AccountTurnoverDto
import com.belmenix.app.entities.dto.AppConfigDto
import com.belmenix.app.entities.dto.BestsellerDto
import com.belmenix.app.entities.dto.BettingOfferLeagueDto
import com.belmenix.app.entities.dto.BettingOfferSportsDto
import com.belmenix.app.entities.dto.BettingSlipChangedResponseDto
import com.belmenix.app.entities.dto.BettingSlipOutcomesDto
import com.belmenix.app.entities.dto.ChangePasswordDataDto
import com.belmenix.app.entities.dto.CountrySpecificDetailsDto
import com.belmenix.app.entities.dto.EventsByLeagueDto
import com.belmenix.app.entities.dto.GamesTodayDto
import com.belmenix.app.entities.dto.HomeDto
import com.belmenix.app.entities.dto.HomeEventsDto
import com.belmenix.app.entities.dto.SessionDto as IwSessionDto
import com.belmenix.app.entities.dto.LanguageInfoDto
import com.belmenix.app.entities.dto.LastTransactionsInfoNetherlandsDto
import com.belmenix.app.entities.dto.LastTransactionsInfoSpainDto
import com.belmenix.app.entities.dto.LastTransactionsInfoSwedenDto
import com.belmenix.app.entities.dto.LoginResponseDto
import com.belmenix.app.entities.dto.LugasRealityCheckDto
import com.belmenix.app.entities.dto.MailboxResponseDto
import com.belmenix.app.entities.dto.NextRealityCheckDto
import com.belmenix.app.entities.dto.OpenPayoutCancellationResponseDto
import com.belmenix.app.entities.dto.OpenPayoutDto
import com.belmenix.app.entities.dto.PayinMethodsDto
import com.belmenix.app.entities.dto.PayoutMethodsDto
import com.belmenix.app.entities.dto.ProfileDataDto
import com.belmenix.app.entities.dto.RealityCheckDto
import com.belmenix.app.entities.dto.RegionDataDto
import com.belmenix.app.entities.dto.RegistrationDefaultsDto
import com.belmenix.app.entities.dto.RegistrationSmsVerificationResponse
import com.belmenix.app.entities.dto.SearchResultsDto as SearchResultsDTO
import com.belmenix.app.entities.dto.SessionStatisticsNetherlandsDto
import com.belmenix.app.entities.dto.SmsCodeDataDto
import com.belmenix.app.entities.dto.SmsVerifyResultDataDto
import com.belmenix.app.entities.dto.UserNameValidationDto
import com.belmenix.app.entities.dto.ValidationResultModelDto

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the Belmenix backend. Every path starts with "/", so Retrofit resolves
 * it from the host root and drops any path segment of the base URL. Each call returns Response<T>,
 * so a non-2xx status does not throw and the caller must check isSuccessful(). Network failures
 * still throw from the suspend call.
 */
interface BelmenixService {
    /* ------------------------------ Belmenix ------------------------------ */
    /* ----- Auth/Session ----- */
    @Headers("Accept: application/json")
    @GET("/{culture}/app/session")
    suspend fun getSession(@Path("culture") culture: String): Response<IwSessionDto>

    /**
     * The body is returned as raw ResponseBody instead of a DTO, which fits the text/html Accept
     * header; the caller gets unparsed bytes and should close the body after reading it. Called
     * with no argument, this sends POST /en/account/logoff.
     */
    @Headers("Accept: text/html")
    @POST("/{culture}/account/logoff")
    suspend fun logout(
        @Path("culture") culture: String = "en",
    ): Response<ResponseBody>

    /**
     * The culture parameter comes first and has a default, so a caller passing only the login data
     * must name it, as in login(loginData = x); login(x) would not compile. The Login object is
     * serialized by whichever converter the Retrofit instance registers.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/account/logon")
    suspend fun login(
        @Path("culture") culture: String = "en",
        @Body loginData: Login,
    ): Response<LoginResponseDto>

    /* ----- Config ----- */
    @Headers("Accept: application/json")
    @GET("/app/config")
    suspend fun getAppConfig(): Response<AppConfigDto>

    /* ----- Reality check and mailbox ----- */
    @Headers("Accept: application/json")
    @POST("/{culture}/mailbox")
    suspend fun getMailboxData(
        @Path("culture") culture: String = "en",
    ): Response<MailboxResponseDto>


    /* ----- Homeview ----- */
    @Headers("Accept: application/json")
    @GET("/{culture}/home")
    suspend fun getHome(
        @Path("culture") culture: String = "en",
        @Query("withOddsBanner") withOddsBanner: Boolean = true
    ): Response<HomeDto>

    /**
     * The server must answer with a top-level JSON array here, since the result is parsed straight
     * into a List rather than a wrapper object.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/bettingoffer/bestseller")
    suspend fun getBestsellers(
        @Path("culture") culture: String = "en"
    ): Response<List<BestsellerDto>>

    /**
     * This reuses BestsellerDto, so any change to that class changes how both the bestseller list
     * and this last-minute list are parsed.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/sport/lastminute")
    suspend fun getLastMinuteGames(
        @Path("culture") culture: String = "en"
    ): Response<List<BestsellerDto>>

    /**
     * This shares its path with getGamesTodayBySport; the only difference is that this call sends
     * no kosId query.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/sport")
    suspend fun getGamesToday(
        @Path("culture") culture: String = "en"
    ): Response<GamesTodayDto>

    /**
     * For example, getGamesTodayBySport(id = 5) sends GET /en/sport?kosId=5. Because id follows
     * the defaulted culture, it has to be passed by name.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/sport")
    suspend fun getGamesTodayBySport(
        @Path("culture") culture: String = "en",
        @Query("kosId") id: Int
    ): Response<GamesTodayDto>

    /* ----- Live betting ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/live/events/home")
    suspend fun getHomeLiveEvents(
        @Path("culture") culture: String = "en",
    ): Response<HomeEventsDto>


    /* ----- Betting offer ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/bettingoffer/sports")
    suspend fun getBettingOfferSports(
        @Path("culture") culture: String = "en"
    ): Response<BettingOfferSportsDto>

    /**
     * The Int is written into the path in decimal, so getLeagues(sportId = 1) requests
     * /en/bettingoffer/leagues/1.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/bettingoffer/leagues/{sportId}")
    suspend fun getLeagues(
        @Path("culture") culture: String = "en",
        @Path("sportId") sportId: Int
    ): Response<BettingOfferLeagueDto>

    /**
     * For example, getLeagueEvents(leagueId = 42) requests /en/bettingoffer/events/42. The league
     * id travels in the path, not the query.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/bettingoffer/events/{leagueId}")
    suspend fun getLeagueEvents(
        @Path("culture") culture: String = "en",
        @Path("leagueId") leagueId: Int
    ): Response<EventsByLeagueDto>

    /* ----- Register ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/register")
    suspend fun getDefaultValuesForCurrencyAndCountry(
        @Path("culture") culture: String
    ): Response<RegistrationDefaultsDto>

    /**
     * When opertBannerName is left null, Retrofit drops the query parameter entirely instead of
     * sending an empty value. The result has the same type as updateProfileData, so both flows can
     * read the SMS step the same way.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/register")
    suspend fun register(
        @Path("culture") culture: String,
        @Body data: RegistrationData,
        @Query("opertBannerName") opertBannerName: String? = null
    ): Response<SmsVerifyResultDataDto>

    /**
     * The request carries nothing but the culture in its path: no body and no query.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/register/resendcode")
    suspend fun resendRegisterSmsCode(
        @Path("culture") culture: String
    ): Response<SmsVerifyResultDataDto>

    /**
     * The response type here differs from verifyProfileSmsCode, which returns
     * ValidationResultModelDto, so results of the two verification steps cannot share one handler.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/register/smscode")
    suspend fun verifyRegistrationSmsCode(
        @Path("culture") culture: String,
        @Body smsVerificationRequest: SmsCodeDataDto
    ): Response<RegistrationSmsVerificationResponse>

    /**
     * Retrofit percent-encodes the user name as a query value, so spaces or reserved characters
     * reach the server escaped.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/register/validateusername")
    suspend fun validateUserName(
        @Path("culture") culture: String,
        @Query("userName") userName: String
    ): Response<UserNameValidationDto>

    /**
     * Both parameters are non-null and are always sent; for example ("en", "DE", "10115") gives
     * /en/register/poboxinfo?country=DE&postcode=10115.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/register/poboxinfo")
    suspend fun getRegionData(
        @Path("culture") culture: String,
        @Query("country") country: String,
        @Query("postcode") postcode: String
    ): Response<RegionDataDto>

    /**
     * The country id is typed as String and is sent exactly as given, with no numeric check on
     * this side.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/register/step2")
    suspend fun getCountrySpecificData(
        @Path("culture") culture: String,
        @Query("countryId") countryId: String
    ): Response<CountrySpecificDetailsDto>

    /* ----- Profile ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/profile")
    suspend fun getProfileData(
        @Path("culture") culture: String
    ): Response<ProfileDataDto>

    /**
     * The body uses the same DTO type that getProfileData returns, so a fetched profile can be
     * edited and posted back without mapping.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/profile")
    suspend fun updateProfileData(
        @Path("culture") culture: String,
        @Body data: ProfileDataDto
    ): Response<SmsVerifyResultDataDto>

    /**
     * This only re-triggers the code for the profile flow. Registration has its own resendcode
     * path under /register.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/profile/resendcode")
    suspend fun resendProfileSmsCode(
        @Path("culture") culture: String
    ): Response<SmsVerifyResultDataDto>

    /**
     * This submits the code for the profile flow and returns ValidationResultModelDto, the same
     * result type as changePassword.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/profile/smscode")
    suspend fun verifyProfileSmsCode(
        @Path("culture") culture: String,
        @Body smsVerificationRequest: SmsCodeDataDto
    ): Response<ValidationResultModelDto>

    /**
     * A failed password change can still come back with a 2xx status, because its outcome is
     * carried in ValidationResultModelDto; callers need to check both the status and that model.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/profile/changepassword")
    suspend fun changePassword(
        @Path("culture") culture: String,
        @Body data: ChangePasswordDataDto
    ): Response<ValidationResultModelDto>

    /* ----- Payin and payout ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/payin")
    suspend fun getPayinMethods(
        @Path("culture") culture: String = "en"
    ): Response<PayinMethodsDto>

    /**
     * Like getPayinMethods, this defaults the culture to "en" and sends no parameters besides it.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/payout")
    suspend fun getPayoutMethods(
        @Path("culture") culture: String = "en"
    ): Response<PayoutMethodsDto>

    /* ----- Transactions ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/journal/accountturnover")
    suspend fun getTransactions(
        @Path("culture") culture: String = "en"
    ): Response<AccountTurnoverDto>

    /**
     * Unit tells Retrofit to discard the body, so the HTTP status code is the only result the
     * caller can inspect.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/journal/requestextendedaccountturnover")
    suspend fun requestTransactions(
        @Path("culture") culture: String = "en"
    ): Response<Unit>

    /**
     * Open payouts are read from the payin path, not the payout path, and the culture has no
     * default here.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/payin/openpayouts")
    suspend fun getOpenPayouts(
        @Path("culture") culture: String
    ): Response<OpenPayoutDto>

    /**
     * The PayoutCancelInfo body is serialized by the registered converter. The outcome of the
     * cancellation comes back in OpenPayoutCancellationResponseDto.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/payin/payoutcancel")
    suspend fun cancelPayout(
        @Path("culture") culture: String,
        @Body info: PayoutCancelInfo
    ): Response<OpenPayoutCancellationResponseDto>

    /* ----- Reality check ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/alrador/next")
    suspend fun getTimeForNextRealityCheck(
        @Path("culture") culture: String
    ): Response<NextRealityCheckDto>

    /**
     * Like requestTransactions, this returns Unit, so only the status code shows whether the
     * server accepted the call.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/alrador/setshown")
    suspend fun resetRealityCheckTime(
        @Path("culture") culture: String
    ): Response<Unit>

    /**
     * This is a GET on the bare alrador path, while the next and setshown paths hang below it.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/alrador")
    suspend fun getRealityCheckData(
        @Path("culture") culture: String
    ): Response<RealityCheckDto>

    /* ----- Slots exclusion ------*/
    @Headers("Accept: application/json")
    @POST("/{culture}/account/doslotsexclusion")
    suspend fun activateSlotsExclusion(
        @Path("culture") culture: String
    ): Response<AccountExclusionResponseDto>

    /* ----- Bet slip ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/bettingslip/addedoutcomes")
    suspend fun getBettingSlipOutcomes(
        @Path("culture") culture: String = "en"
    ): Response<BettingSlipOutcomesDto>

    /**
     * Because culture has a default and comes first, the bet must be passed by name. Add and
     * remove share one response type, so a single handler can update the slip after either call.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/bettingslip/addbet")
    suspend fun addBet(
        @Path("culture") culture: String = "en",
        @Body bet: Bet
    ): Response<BettingSlipChangedResponseDto>

    /**
     * The BetRemove body is serialized by the same converter as addBet's body, and the response
     * has the same type as addBet's.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/bettingslip/removebet")
    suspend fun removeBet(
        @Path("culture") culture: String = "en",
        @Body betRemove: BetRemove
    ): Response<BettingSlipChangedResponseDto>

    /* ----- Others ------*/
    @Headers("Accept: application/json")
    @GET("/{culture}/home/language")
    suspend fun getAvailableLanguages(
        @Path("culture") culture: String = "en",
    ): Response<List<LanguageInfoDto>>

    /**
     * An empty search text is still sent, as searchText= with no value. Retrofit percent-encodes
     * non-empty text.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/search")
    suspend fun search(
        @Path("culture") culture: String = "en",
        @Query("searchText") searchText: String
    ): Response<SearchResultsDTO>


    /* ------------------------------ Netherlands only ------------------------------ */
    @Headers("Accept: application/json")
    @GET("/{culture}/menu/lasttransactions")
    suspend fun getLastTransactionsNetherlands(
        @Path("culture") culture: String,
    ): Response<LastTransactionsInfoNetherlandsDto>

    /**
     * Unlike the other country-specific calls, which live under /menu, this endpoint sits under
     * /account. The culture has no default.
     */
    @Headers("Accept: application/json")
    @GET("/{culture}/account/sessionstatistics")
    suspend fun getSessionStatisticsNetherlands(
        @Path("culture") culture: String,
    ): Response<SessionStatisticsNetherlandsDto>

    /* ------------------------------ Sweden only ------------------------------ */
    @Headers("Accept: application/json")
    @GET("/{culture}/menu/swedenlastsession")
    suspend fun getLastTransactionsSweden(
        @Path("culture") culture: String,
    ): Response<LastTransactionsInfoSwedenDto>

    /* ------------------------------ Spain only ------------------------------ */
    @Headers("Accept: application/json")
    @GET("/{culture}/menu/spainlastsession")
    suspend fun getLastTransactionsSpain(
        @Path("culture") culture: String,
    ): Response<LastTransactionsInfoSpainDto>


    /* ------------------------------ Lugas ------------------------------ */
    @Headers("Accept: application/json")
    @POST("/{culture}/realitychecklugas/realitycheckconfirmed")
    suspend fun sendLugasUserConfirmation(
        @Path("culture") culture: String
    ): Response<ResponseBody>

    /**
     * Like sendLugasUserConfirmation, this returns a raw ResponseBody that should be closed after
     * use, even if its contents are not read.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/realitychecklugas/realitycheckdisplayed")
    suspend fun sendLugasDisplayConfirmation(
        @Path("culture") culture: String
    ): Response<ResponseBody>

    /**
     * Unlike the two Lugas confirmation calls, this one parses its body into LugasRealityCheckDto.
     */
    @Headers("Accept: application/json")
    @POST("/{culture}/realitychecklugas/needrealitycheck")
    suspend fun checkLugasRealityCheck(
        @Path("culture") culture: String
    ): Response<LugasRealityCheckDto>
}
