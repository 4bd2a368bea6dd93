/*
 * Declares the Retrofit service for the app's backend, with one suspend function per endpoint. The
 * endpoints run from logon and session through betting slip, bet journal, profile, reality checks,
 * betting offer, home content, search, address lookup and mailbox popovers. Retrofit builds the
 * implementation at runtime from these annotations, and nothing here keeps state between calls.
 * Every path begins with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path the base URL carries. An HTTP error status comes back as a Response whose
 * isSuccessful is false, while a transport failure throws from the suspend call.
 */
package app.api2

import okhttp3.ResponseBody
import com.belmenix.app.entities.dto.AccountExclusionResponseDto
import com.belmenix.app.entities.dto.ActiveBonusDto
import com.belmenix.app.entities.dto.AppConfigDto
import com.belmenix.app.entities.dto.BetDetailOverviewDto
import com.belmenix.app.entities.dto.BetRemoveDto
import com.belmenix.app.entities.dto.BetsPageDto
import com.belmenix.app.entities.dto.BettingOfferLeagueCategoriesDto
import com.belmenix.app.entities.dto.BettingOfferSportsDto
import com.belmenix.app.entities.dto.BettingSlipOutcomesDto
import com.belmenix.app.entities.dto.ChangePasswordDataDto
import com.belmenix.app.entities.dto.ClearBetSlipRequestDto
import com.belmenix.app.entities.dto.CloseTicketDto
import com.belmenix.app.entities.dto.CreateQuickBetSlipDto
import com.belmenix.app.entities.dto.CreateQuickBetRequestBody
import com.belmenix.app.entities.dto.EventsByLeagueDto
import com.belmenix.app.entities.dto.FooterDto
import com.belmenix.app.entities.dto.ForYouContentDto
import com.belmenix.app.entities.dto.ForYouMediaDto
import com.belmenix.app.entities.dto.ForYouRecommendedEventsDto
import com.belmenix.app.entities.dto.FreebetsListDto
import com.belmenix.app.entities.dto.GamesTodayDto
import com.belmenix.app.entities.dto.GoDeeplinkDto
import com.belmenix.app.entities.dto.HomeDto
import com.belmenix.app.entities.dto.HotBetDto
import com.belmenix.app.entities.dto.LanguageInfoDto
import com.belmenix.app.entities.dto.LastTransactionsInfoSpainDto
import com.belmenix.app.entities.dto.LastTransactionsInfoSwedenDto
import com.belmenix.app.entities.dto.LeagueListDto
import com.belmenix.app.entities.dto.LiveGroupedAndUpcomingsDto
import com.belmenix.app.entities.dto.LoginDto
import com.belmenix.app.entities.dto.LoginResponseDto
import com.belmenix.app.entities.dto.LogoutResponseDto
import com.belmenix.app.entities.dto.LugasRealityCheckDto
import com.belmenix.app.entities.dto.MailboxResponseDto
import com.belmenix.app.entities.dto.NewBetDataDto
import com.belmenix.app.entities.dto.NextRealityCheckDto
import com.belmenix.app.entities.dto.PersonalSettingsDto
import com.belmenix.app.entities.dto.PersonalSettingsUpdateDto
import com.belmenix.app.entities.dto.PersonalSettingsUpdateResponseDto
import com.belmenix.app.entities.dto.PopoverTicketDto
import com.belmenix.app.entities.dto.ProfileDataDto
import com.belmenix.app.entities.dto.ProfileUpdateDataDto
import com.belmenix.app.entities.dto.QuickBetSlipDto
import com.belmenix.app.entities.dto.QuickBetWithMainDataDto
import com.belmenix.app.entities.dto.RealityCheckDto
import com.belmenix.app.entities.dto.RegionDataDto
import com.belmenix.app.entities.dto.SaveQuickBetRequestBody
import com.belmenix.app.entities.dto.SearchResultsDto
import com.belmenix.app.entities.dto.SessionDto
import com.belmenix.app.entities.dto.SmsCodeDataDto
import com.belmenix.app.entities.dto.SmsVerifyResultDataDto
import com.belmenix.app.entities.dto.TopLeaguesDto
import com.belmenix.app.entities.dto.ValidationResultModelDto
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeFilterDto
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto
import com.belmenix.app.entities.dto.addresssearch.AddressDto
import com.belmenix.app.entities.dto.addresssearch.AddressSearchMatchDto
import com.belmenix.app.entities.dto.prematch.PreMatchDetailsDto
import com.belmenix.app.entities.dto.prematch.PreMatchDto
import app.selftest.SelfTestConfig
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import java.time.ZoneId

/**
 * Every path here except getForYouMedia and getAppConfig starts with the {culture} segment, so
 * callers must supply a culture string for those calls. Each response comes back wrapped in Response.
 */
interface AppApi {
    /**
     * The LoginDto is written into the request body by the converter registered on the Retrofit
     * instance; a rejected logon still returns a Response, so callers must check the status and
     * the LoginResponseDto rather than wait for an exception.
     */
    @POST("/{culture}/account/logon")
    suspend fun logon(
        @Path("culture") culture: String,
        @Body login: LoginDto
    ): Response<LoginResponseDto>

    @POST("/{culture}/account/logoff")
    suspend fun logoff(
        @Path("culture") culture: String
    ): Response<LogoutResponseDto>

    /**
     * The mailbox is read with POST rather than GET, so an OkHttp response cache, if one is
     * installed, never serves this call; it also goes out with an empty body.
     */
    @POST("/{culture}/mailbox")
    suspend fun getMailbox(
        @Path("culture") culture: String
    ): Response<MailboxResponseDto>

    // Session & Core User Data
    @GET("/{culture}/app/session")
    suspend fun getSession(@Path("culture") culture: String): Response<SessionDto>

    /**
     * Shares its path with updateProfile, so only the HTTP method decides whether the profile is
     * read or written.
     */
    @GET("/{culture}/profile")
    suspend fun getProfile(@Path("culture") culture: String): Response<ProfileDataDto>

    // Betting Slip & Quick bet
    @GET("/{culture}/bettingslip/melvedor")
    suspend fun getQuickBet(@Path("culture") culture: String): Response<QuickBetWithMainDataDto>

    /**
     * This shares its path with getQuickBet. POST creates the quick bet and GET reads it back.
     */
    @POST("/{culture}/bettingslip/melvedor")
    suspend fun createQuickBet(
        @Path("culture") culture: String,
        @Body createQuickBetRequest: CreateQuickBetRequestBody
    ): Response<CreateQuickBetSlipDto>

    /**
     * Saving returns the full quick bet with main data, the same type getQuickBet returns, not just
     * the bet slip.
     */
    @POST("/{culture}/bettingslip/quickbetsave")
    suspend fun saveQuickBet(
        @Path("culture") culture: String,
        @Body saveQuickBetRequest: SaveQuickBetRequestBody
    ): Response<QuickBetWithMainDataDto>

    /**
     * Carries neither body nor query, so nothing in the request names which quick bet it concerns;
     * it returns only the slip, not the main data that getQuickBet and saveQuickBet return.
     */
    @POST("/{culture}/bettingslip/quickbetacceptnewodds")
    suspend fun acceptQuickBetNewOdds(@Path("culture") culture: String): Response<QuickBetSlipDto>

    /**
     * GET counterpart to the addbet, removebet and removebets posts that follow, all under the
     * bettingslip segment.
     */
    @GET("/{culture}/bettingslip/addedoutcomes")
    suspend fun getBettingSlipOutcomes(@Path("culture") culture: String): Response<BettingSlipOutcomesDto>

    @POST("/{culture}/bettingslip/removebets")
    suspend fun removeAllBets(
        @Path("culture") culture: String,
        @Body clearBetSlipRequest: ClearBetSlipRequestDto
    ): Response<ResponseBody>

    /**
     * Response<Unit> makes Retrofit discard the reply body, so the caller learns only the status
     * code and headers.
     */
    @POST("/{culture}/bettingslip/removebet")
    suspend fun removeBet(
        @Path("culture") culture: String,
        @Body betRemove: BetRemoveDto
    ): Response<Unit>

    /**
     * Same Unit handling as removeBet: success or failure shows only in the HTTP status.
     */
    @POST("/{culture}/bettingslip/addbet")
    suspend fun addBet(
        @Path("culture") culture: String,
        @Body newBet: NewBetDataDto
    ): Response<Unit>

    /**
     * reload is always sent, as reload=true or reload=false, because Retrofit writes a Boolean
     * query value with toString.
     */
    @GET("/{culture}/bettingslip/freebets")
    suspend fun getFreebets(
        @Path("culture") culture: String,
        @Query("reload") reload: Boolean
    ): Response<FreebetsListDto>

    // Bets & Bet Journal
    @GET("/{culture}/api/app/journal/bets")
    suspend fun getJournalBets(
        @Path("culture") culture: String,
        @Query("queryType") queryType: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int
    ): Response<BetsPageDto>

    /**
     * Appends the id as an extra segment under the same journal/bets path that getJournalBets
     * pages through; the Long is written as its decimal text.
     */
    @GET("/{culture}/api/app/journal/bets/{systemPartGroupId}")
    suspend fun getBetDetails(
        @Path("culture") culture: String,
        @Path("systemPartGroupId") systemPartGroupId: Long
    ): Response<BetDetailOverviewDto>

    /**
     * Returns the filters as a top-level list rather than inside a wrapper object.
     */
    @GET("/{culture}/api/app/journal/filters")
    suspend fun getJournalFilters(@Path("culture") culture: String): Response<List<AvailableAccountStatementTypeFilterDto>>

    @GET("/{culture}/api/app/journal/dateswithtransactions")
    suspend fun getDatesWithTransactions(
        @Path("culture") culture: String,
        @Query("utcStart") utcStart: String,
        @Query("utcEnd") utcEnd: String,
        @Query("filterId") filterId: String,
        @Tag zoneId: ZoneId
    ): Response<List<DateWithTransactionsDto>>

    /**
     * Uses the same date range and filter query as getDatesWithTransactions, plus paging, but has
     * no ZoneId tag; an empty filterId is still sent as filterId= because only null values are
     * dropped.
     */
    @GET("/{culture}/api/app/journal/accountturnover")
    suspend fun getAccountTurnover(
        @Path("culture") culture: String,
        @Query("utcStart") utcStart: String,
        @Query("utcEnd") utcEnd: String,
        @Query("filterId") filterId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageIndex") pageIndex: Int
    ): Response<AccountStatementTransactionsPageDto>

    /**
     * Unlike the other journal calls, this path has no api/app segment, and the reply body is
     * discarded through Response<Unit>.
     */
    @POST("/{culture}/journal/requestextendedaccountturnover")
    suspend fun requestExtendedAccountTurnover(@Path("culture") culture: String): Response<Unit>

    // Account & Security
    @POST("/{culture}/profile/changepassword")
    suspend fun changePassword(
        @Path("culture") culture: String,
        @Body changePasswordData: ChangePasswordDataDto
    ): Response<ValidationResultModelDto>

    /**
     * POSTs to the same path getProfile reads; the reply is an SMS verification result rather than
     * the updated profile, and it has the same type resendSmsCode returns.
     */
    @POST("/{culture}/profile")
    suspend fun updateProfile(
        @Path("culture") culture: String,
        @Body profileUpdateData: ProfileUpdateDataDto
    ): Response<SmsVerifyResultDataDto>

    /**
     * Sends the code in an SmsCodeDataDto body and gets a ValidationResultModelDto back, the same
     * result type changePassword uses.
     */
    @POST("/{culture}/profile/smscode")
    suspend fun verifySmsCode(
        @Path("culture") culture: String,
        @Body smsCodeData: SmsCodeDataDto
    ): Response<ValidationResultModelDto>

    /**
     * Returns the same SmsVerifyResultDataDto type as updateProfile, so a caller can handle a
     * resend reply the same way it handles the original update reply.
     */
    @POST("/{culture}/profile/resendcode")
    suspend fun resendSmsCode(@Path("culture") culture: String): Response<SmsVerifyResultDataDto>

    /**
     * Shares its path with updatePersonalSettings; GET reads the settings and POST writes them.
     */
    @GET("/{culture}/profile/settings")
    suspend fun getPersonalSettings(@Path("culture") culture: String): Response<PersonalSettingsDto>

    /**
     * The body is a PersonalSettingsUpdateDto, a different type from the PersonalSettingsDto that
     * getPersonalSettings reads, so a read result cannot be posted back as it stands.
     */
    @POST("/{culture}/profile/settings")
    suspend fun updatePersonalSettings(
        @Path("culture") culture: String,
        @Body personalSettings: PersonalSettingsUpdateDto
    ): Response<PersonalSettingsUpdateResponseDto>

    @POST("/{culture}/account/generateRawPdf")
    suspend fun generateAccountPdf(
        @Path("culture") culture: String,
        @Body selfTestConfig: SelfTestConfig
    ): Response<ResponseBody>

    /**
     * Carries nothing beyond the culture segment, so no value in the request selects what the
     * exclusion covers.
     */
    @POST("/{culture}/account/doslotsexclusion")
    suspend fun requestAccountExclusion(@Path("culture") culture: String): Response<AccountExclusionResponseDto>

    // Reality Check
    @GET("/{culture}/alrador")
    suspend fun getRealityCheck(@Path("culture") culture: String): Response<RealityCheckDto>

    /**
     * A sub-path of the getRealityCheck endpoint with its own NextRealityCheckDto reply.
     */
    @GET("/{culture}/alrador/next")
    suspend fun getNextRealityCheck(@Path("culture") culture: String): Response<NextRealityCheckDto>

    /**
     * The reply body is discarded through Response<Unit>, so only the status shows whether the
     * server accepted the call.
     */
    @POST("/{culture}/alrador/setshown")
    suspend fun markRealityCheckShown(@Path("culture") culture: String): Response<Unit>

    // Reality Check LUGAS
    @POST("/{culture}/realitychecklugas/needrealitycheck")
    suspend fun needsRealityCheckLugas(@Path("culture") culture: String): Response<LugasRealityCheckDto>

    /**
     * Keeps the reply as a buffered raw ResponseBody instead of Unit, unlike
     * markRealityCheckShown.
     */
    @POST("/{culture}/realitychecklugas/realitycheckdisplayed")
    suspend fun markRealityCheckLugasDisplayed(@Path("culture") culture: String): Response<ResponseBody>

    /**
     * Same ResponseBody handling as markRealityCheckLugasDisplayed.
     */
    @POST("/{culture}/realitychecklugas/realitycheckconfirmed")
    suspend fun confirmRealityCheckLugas(@Path("culture") culture: String): Response<ResponseBody>

    // Betting Offer
    @GET("/{culture}/bettingoffer/sports")
    suspend fun getBettingOfferSports(@Path("culture") culture: String): Response<BettingOfferSportsDto>

    /**
     * sportId fills a path segment, so it is always required here, unlike the nullable sportId of
     * getTopLeaguesByCountry.
     */
    @GET("/{culture}/bettingoffer/leagues/{sportId}")
    suspend fun getLeagueCategories(
        @Path("culture") culture: String,
        @Path("sportId") sportId: Int
    ): Response<BettingOfferLeagueCategoriesDto>

    /**
     * eventId is an Int while getBetDetails takes a Long, so no id above 2147483647 can be passed
     * here.
     */
    @GET("/{culture}/bettingoffer/eventoffer/{eventId}")
    suspend fun getPreMatchDetails(
        @Path("culture") culture: String,
        @Path("eventId") eventId: Int
    ): Response<PreMatchDetailsDto>

    /**
     * leagueId fills a path segment, whereas getLeagueList takes its league ids as a single query
     * string.
     */
    @GET("/{culture}/bettingoffer/events/{leagueId}")
    suspend fun getEventsByLeague(
        @Path("culture") culture: String,
        @Path("leagueId") leagueId: Int
    ): Response<EventsByLeagueDto>

    /**
     * Returns a top-level list of PreMatchDto rather than a wrapper object.
     */
    @GET("/{culture}/bettingoffer/bestseller")
    suspend fun getBestsellerBets(@Path("culture") culture: String): Response<List<PreMatchDto>>

    // League
    @GET("/{culture}/sport/leaguelist")
    suspend fun getLeagueList(
        @Path("culture") culture: String,
        @Query("leagueIds") leagueIds: String
    ): Response<LeagueListDto>

    // Top Leagues
    @GET("/{culture}/sport/top-leagues")
    suspend fun getTopLeagues(
        @Path("culture") culture: String,
        @Query("topLinkId") topLinkId: Int
    ): Response<TopLeaguesDto>

    /**
     * sportId is nullable, and Retrofit leaves out a query parameter whose value is null, so
     * passing null gives a URL that carries only topLinkId.
     */
    @GET("/{culture}/sport/top-leagues/country")
    suspend fun getTopLeaguesByCountry(
        @Path("culture") culture: String,
        @Query("topLinkId") topLinkId: Int,
        @Query("sportId") sportId: Int?
    ): Response<TopLeaguesDto>

    // Live & Upcoming Events
    @POST("/{culture}/live/eventsgrouped")
    suspend fun getLiveGroupedEvents(@Path("culture") culture: String): Response<LiveGroupedAndUpcomingsDto>

    // Menu & Global Data
    @GET("/{culture}/menu/swedenlastsession")
    suspend fun getSwedenLastSession(@Path("culture") culture: String): Response<LastTransactionsInfoSwedenDto>

    /**
     * Built like getSwedenLastSession, but it uses the spainlastsession path and its own response
     * type.
     */
    @GET("/{culture}/menu/spainlastsession")
    suspend fun getSpainLastSession(@Path("culture") culture: String): Response<LastTransactionsInfoSpainDto>

    /**
     * Returns a top-level list of LanguageInfoDto, and the culture segment is still needed to make
     * the call.
     */
    @GET("/{culture}/home/language")
    suspend fun getLanguages(@Path("culture") culture: String): Response<List<LanguageInfoDto>>

    /**
     * A plain GET with nothing but the culture segment.
     */
    @GET("/{culture}/app/footer")
    suspend fun getFooter(@Path("culture") culture: String): Response<FooterDto>

    // Home & Hot Bets
    @GET("/{culture}/home")
    suspend fun getHome(
        @Path("culture") culture: String,
        @Query("withOddsBanner") withOddsBanner: Boolean,
        @Query("useLbfModel") useLbfModel: Boolean
    ): Response<HomeDto>

    /**
     * Calls sport/topbets and maps the reply to HotBetDto.
     */
    @GET("/{culture}/sport/topbets")
    suspend fun getHotBet(@Path("culture") culture: String): Response<HotBetDto>

    // Sports & Events
    @GET("/{culture}/sport")
    suspend fun getGamesToday(@Path("culture") culture: String): Response<GamesTodayDto>

    /**
     * Same path as getGamesToday; the kosId query parameter is the only difference, and it is
     * always sent because the Int is non-null.
     */
    @GET("/{culture}/sport")
    suspend fun getGamesTodayByKos(
        @Path("culture") culture: String,
        @Query("kosId") kosId: Int
    ): Response<GamesTodayDto>

    /**
     * Calls the getbetsforyoupagejson action under the betsforyou segment.
     */
    @GET("/{culture}/betsforyou/getbetsforyoupagejson")
    suspend fun getForYouContent(@Path("culture") culture: String): Response<ForYouContentDto>

    /**
     * Same betsforyou segment as getForYouContent, but with a different action and response type.
     */
    @GET("/{culture}/betsforyou/getliveandupcomingeventsjson")
    suspend fun getForYouRecommendedEvents(@Path("culture") culture: String): Response<ForYouRecommendedEventsDto>

    /**
     * One of the two calls without a culture segment; both values go into the path, so for areaId
     * 5 and withOddsBanner true the path becomes /app/getmediacmscontent/5/true.
     */
    @GET("/app/getmediacmscontent/{areaId}/{withOddsBanner}")
    suspend fun getForYouMedia(
        @Path("areaId") areaId: Int,
        @Path("withOddsBanner") withOddsBanner: Boolean
    ): Response<ForYouMediaDto>

    /**
     * Retrofit URL-encodes searchText, and an empty string is still sent as searchText= rather
     * than dropped.
     */
    @GET("/{culture}/search")
    suspend fun search(
        @Path("culture") culture: String,
        @Query("searchText") searchText: String
    ): Response<SearchResultsDto>

    /**
     * Returns a list of matches, while captureAddress on the sibling register path returns a
     * single AddressDto; isContainer is always sent as true or false.
     */
    @GET("/{culture}/register/LoqateAddressFind")
    suspend fun findAddress(
        @Path("culture") culture: String,
        @Query("searchTerm") searchTerm: String,
        @Query("isContainer") isContainer: Boolean
    ): Response<List<AddressSearchMatchDto>>

    /**
     * completeAddress is always present in the URL as true or false, written with
     * Boolean.toString.
     */
    @GET("/{culture}/register/LoqateAddressCapture")
    suspend fun captureAddress(
        @Path("culture") culture: String,
        @Query("searchTerm") searchTerm: String,
        @Query("completeAddress") completeAddress: Boolean
    ): Response<AddressDto>

    /**
     * country and postcode are both non-null and always sent, even when empty.
     */
    @GET("/{culture}/register/poboxinfo")
    suspend fun getPoBoxRegionInfo(
        @Path("culture") culture: String,
        @Query("country") country: String,
        @Query("postcode") postcode: String
    ): Response<RegionDataDto>

    /**
     * The only method here with no parameters at all, and one of the two without a culture
     * segment.
     */
    @GET("/app/config")
    suspend fun getAppConfig(): Response<AppConfigDto>

    @GET("/{culture}/api/app/account/bonus")
    suspend fun getActiveBonus(
        @Path("culture") culture: String,
        @Query(value = "productTab") productTab: Int,
    ): Response<ActiveBonusDto>

    /**
     * The deeplink goes into the dl query parameter, which Retrofit encodes, so any & or = inside
     * the link stays part of that one value.
     */
    @GET("/{culture}/go")
    suspend fun getGoDeeplink(
        @Path("culture") culture: String,
        @Query("dl") deeplink: String,
    ): Response<GoDeeplinkDto>

    // --- Popover Tickets Endpoints ---
    @GET("/{culture}/mailbox/popovertickets")
    suspend fun getPopoverTickets(
        @Path("culture") culture: String,
    ): Response<List<PopoverTicketDto>>

    /**
     * Posts a CloseTicketDto and gets back a list of the same PopoverTicketDto type that
     * getPopoverTickets returns.
     */
    @POST("/{culture}/mailbox/confirmpopupshown")
    suspend fun acknowledgePopoverTickets(
        @Path("culture") culture: String,
        @Body closeTicket: CloseTicketDto,
    ): Response<List<PopoverTicketDto>>

    /**
     * This takes the same CloseTicketDto as acknowledgePopoverTickets but returns ResponseBody instead of
     * a list.
     */
    @POST("/{culture}/mailbox/acceptticket")
    suspend fun acceptPopoverTicket(
        @Path("culture") culture: String,
        @Body closeTicket: CloseTicketDto,
    ): Response<ResponseBody>
}
