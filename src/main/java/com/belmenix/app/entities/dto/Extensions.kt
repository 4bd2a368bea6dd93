package com.belmenix.app.entities.dto

import com.belmenix.app.entities.domain.AppConfig
import com.belmenix.app.entities.domain.AppFlags
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.domain.BannerElement
import com.belmenix.app.entities.domain.BannerMarket
import com.belmenix.app.entities.domain.BannerOutcome
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.BestsellerLeague
import com.belmenix.app.entities.domain.BettingOfferLeague
import com.belmenix.app.entities.domain.BettingOfferSports
import com.belmenix.app.entities.domain.BettingSlipChangedResponse
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.Bonus
import com.belmenix.app.entities.domain.Club
import com.belmenix.app.entities.domain.ContentUrl
import com.belmenix.app.entities.domain.Country
import com.belmenix.app.entities.domain.CountrySpecificDetails
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.DetailRow
import com.belmenix.app.entities.domain.DocumentType
import com.belmenix.app.entities.domain.Features
import com.belmenix.app.entities.domain.FooterContent
import com.belmenix.app.entities.domain.FooterImage
import com.belmenix.app.entities.domain.FooterImageContent
import com.belmenix.app.entities.domain.FooterImageListContent
import com.belmenix.app.entities.domain.FooterText
import com.belmenix.app.entities.domain.FooterTextContent
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.Group
import com.belmenix.app.entities.domain.Home
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.LanguageInfo
import com.belmenix.app.entities.domain.LastTransactionsInfoNetherlands
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.LeagueCategory
import com.belmenix.app.entities.domain.LeagueDetail
import com.belmenix.app.entities.domain.LeaguesToday
import com.belmenix.app.entities.domain.Link
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.LiveEventsBySport
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.MainMarket
import com.belmenix.app.entities.domain.MainMarketLiveEvent
import com.belmenix.app.entities.domain.Market
import com.belmenix.app.entities.domain.Name
import com.belmenix.app.entities.domain.Nationality
import com.belmenix.app.entities.domain.NextRealityCheck
import com.belmenix.app.entities.domain.OpenPayout
import com.belmenix.app.entities.domain.OpenPayoutCancellationResponse
import com.belmenix.app.entities.domain.Outcome
import com.belmenix.app.entities.domain.OutcomeLiveEvent
import com.belmenix.app.entities.domain.PartnerLicence
import com.belmenix.app.entities.domain.PayinMethods
import com.belmenix.app.entities.domain.PaymentMethod
import com.belmenix.app.entities.domain.Payout
import com.belmenix.app.entities.domain.PayoutMethods
import com.belmenix.app.entities.domain.PoBoxInfo
import com.belmenix.app.entities.domain.PreMatch
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.RealityCheck
import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.RegionInfo
import com.belmenix.app.entities.domain.RegistrationDefaults
import com.belmenix.app.entities.domain.Score
import com.belmenix.app.entities.domain.SearchResult
import com.belmenix.app.entities.domain.SearchResultType
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.SpecialEvent
import com.belmenix.app.entities.domain.SpecialEventType
import com.belmenix.app.entities.domain.Sport
import com.belmenix.app.entities.domain.SportLiveEvent
import com.belmenix.app.entities.domain.Sportsbook
import com.belmenix.app.entities.domain.Status
import com.belmenix.app.entities.domain.TicketModelData
import com.belmenix.app.entities.domain.TicketStatus
import com.belmenix.app.entities.domain.TopEventsBySport
import com.belmenix.app.entities.domain.Toplink
import com.belmenix.app.entities.domain.Transaction
import com.belmenix.app.entities.domain.TransactionState
import com.belmenix.app.entities.domain.UserNameValidation
import com.belmenix.app.entities.domain.ValidationErrorModel
import com.belmenix.app.entities.domain.ValidationResultModel
import com.belmenix.app.entities.domain.Wallet
import com.belmenix.app.entities.domain.Wallets

import app.mapping.RealityCheckMappers
import app.mapping.BalancesMapper
import app.mapping.BannerMappers
import app.mapping.FreebetMapping
import app.mapping.OddsBoostBetMappers
import app.mapping.LastTransactionsInfoSpainMapper
import app.mapping.LastTransactionsInfoSwedenMapper
import app.mapping.LiveEventMapping
import app.mapping.ToplinkMappers
import app.mapping.appConfigMapper
import app.mapping.eventsByLeagueMapper
import app.mapping.gamesTodayMapper
import app.mapping.languageInfos
import app.mapping.leagueMapper
import app.mapping.loginResponseMapper
import app.mapping.preMatchMapper
import app.mapping.searchResults
import app.mapping.sessionMapper
import app.mapping.ticketModelMapper
import app.mapping.toLiveCategories
import app.mapping.toSmsVerificationResult
import app.mapping.toWallets
import app.mapping2.EntityMapping
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.mapping2.mapNullableSkippingFailures
import app.sources.ProfileDataMapper
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.toIwSession
import com.belmenix.app.entities.dto.live.signalrR.StartPageDto
import com.belmenix.app.utils.Utils
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent
import com.belmenix.app.entities.dto.live.LiveEventDto

/** The program's reporter of DTOs that fail to map (the app's Koin graph holds it). */
private val failureReporter: FailureReporter get() = KoinJavaComponent.get(FailureReporter::class.java)

/** Maps through the program's mapping of the same DTO (app/mapping); a DTO that it refuses throws. */
private fun <D : Any, E : Any> D.mappedWith(mapping: EntityMapping<D, E>): E =
    mapEntity(mapping, failureReporter) ?: throw IllegalArgumentException("${javaClass.simpleName} does not map")

/**
 * Goes through mappedWith, so a refused DTO surfaces as an IllegalArgumentException naming
 * LanguageInfoDto rather than as a null result.
 */
fun LanguageInfoDto.toDomain(): LanguageInfo = mappedWith(languageInfos)

/**
 * Each missing number becomes zero, and the percentages are narrowed to Float. For example, a null
 * finishedPercent gives totalProgress 0f, and a null bonusLeft gives 0.0.
 */
fun BonusDto.toDomain() = Bonus(
    remainingBonusAmount = bonusLeft ?: 0.0,
    totalProgress = finishedPercent?.toFloat() ?: 0f,
    stepsRatio = singleStepPercent?.toFloat() ?: 0f,
    nextStepText = nextStepText.orEmpty()
)

/**
 * Calls BalancesMapper directly instead of mappedWith, so no failure reporter is involved and no
 * IllegalArgumentException comes from this function.
 */
fun BalancesDto.toDomain(): Balances = BalancesMapper.toBalances(this)

/**
 * The program's session mapping, in the legacy layer's shape; the login time and account id,
 * which the program's session leaves out, are taken from the DTO.
 */
fun SessionDto.toDomain(): IwSession =
    mappedWith(sessionMapper).toIwSession().copy(loginTime = loginTime?.toString(), accountID = accountID)

/**
 * Throws through mappedWith when loginResponseMapper yields nothing, so callers get either a
 * complete LoginResponse or an exception.
 */
fun LoginResponseDto.toDomain(): LoginResponse = mappedWith(loginResponseMapper)

/**
 * Each section through the program's mapping; a missing banner or live section maps as an empty
 * one. The product-change notice is no longer part of the home data.
 */
fun HomeDto.toDomain(@Suppress("UNUSED_PARAMETER") showProductChangedPopup: Boolean) = Home(
    banner = (banner ?: BannerDto(null, null)).toDomain(),
    bestseller = bestseller.mapNullableSkippingFailures(preMatchMapper, failureReporter),
    liveCategories = (lbfLiveEvents ?: StartPageDto(null)).toLiveCategories(failureReporter),
    topLinks = topLinks.mapNullableSkippingFailures(ToplinkMappers.toplinkMapper, failureReporter),
    oddsBoostBet = landaRioBets.mapNullableSkippingFailures(OddsBoostBetMappers.oddsBoostBetMapper, failureReporter)
)

/**
 * Copies all three fields as they are, with no defaults; FooterTextContentDto below maps the same
 * three fields and replaces nulls with defaults.
 */
fun FooterTextDto.toDomain() = FooterText(
    text = text,
    url = url,
    openInBrowser = openInBrowser,
)

/**
 * HomeDto builds a BannerDto(null, null) when the banner is absent, so this mapping must accept a
 * DTO whose fields are all null, or the home mapping throws.
 */
fun BannerDto.toDomain(): Banner = mappedWith(BannerMappers.bannerMapper)

/**
 * Shares BannerMappers with the banner mapping; toBannerElementDomainList below calls this per
 * element, so one refused element throws for the whole list.
 */
fun BannerElementDto.toDomain(): BannerElement = mappedWith(BannerMappers.bannerElementMapper)

/**
 * Maps the outcomes one to one in their received order through toBannerOutcomesList; id and name
 * are copied unchanged.
 */
fun BannerMarketDto.toMarket() = BannerMarket(
    id = id,
    name = name,
    outcomes = outcomes.toBannerOutcomesList()
)

/**
 * Keeps both the raw odd and the already formatted odd from the DTO, so no odds formatting happens
 * at this point; row and column are copied as received.
 */
fun BannerOutcomeDto.toBannerOutcome() = BannerOutcome(
    id = id,
    name = name,
    tip = tip,
    odd = odd,
    formattedOdd = formattedOdd,
    row = row,
    column = column
)

/**
 * Result has the same size and order as the input.
 */
fun List<BannerOutcomeDto>.toBannerOutcomesList() = this.map { bannerOutcomeDto ->
    bannerOutcomeDto.toBannerOutcome()
}

/**
 * The name is copied as it is here, while the live variant below maps it through NameDto; the
 * outcomes go through toOutcomeDomainList.
 */
fun MainMarketDto.toDomain() = MainMarket(
    id = id,
    order = order,
    mainBet = mainBet,
    render = render,
    outcomes = outcomes.toOutcomeDomainList(),
    calCol = calCol,
    info = info,
    name = name,
    groupKey = groupKey,
    calendarInfo = calendarInfo,
    mainGroupKey = mainGroupKey,
    betAssistName = betAssistName
)

fun MainMarketLiveEventDto.toDomain() = MainMarketLiveEvent(
    id = id,
    order = order,
    mainBet = mainBet,
    render = render,
    outcomes = outcomes.toOutcomeLiveDomainList(),
    calCol = calCol,
    info = info,
    name = name.toDomain(),
    groupKey = groupKey,
    calendarInfo = calendarInfo,
    mainGroupKey = mainGroupKey,
    betAssistName = betAssistName
)

/**
 * Copies five fields unchanged; MarketDto and MainMarketDto reach this mapping through
 * toOutcomeDomainList.
 */
fun OutcomeDto.toDomain() = Outcome(
    id = id,
    locked = locked,
    tip = tip,
    name = name,
    odd = odd,
)

/**
 * Unlike Outcome, keeps order and state, and maps the name through NameDto.
 */
fun OutcomeLiveEventDto.toDomain() = OutcomeLiveEvent(
    id = id,
    order = order,
    name = name.toDomain(),
    locked = locked,
    odd = odd,
    state = state,
    tip = tip
)

/**
 * Copies text and both name variants unchanged.
 */
fun NameDto.toDomain() = Name(
    text = text,
    shortName = shortName,
    longName = longName
)

/**
 * A missing name or url becomes an empty string and a missing openExtern becomes false, so the
 * result holds no nulls.
 */
fun ContentUrlDto.toDomain() = ContentUrl(
    name = name.orEmpty(),
    url = url.orEmpty(),
    openExtern = openExtern ?: false
)

/**
 * Renames the DTO's lower-case fields and sets title and heightFactor to null, because
 * FooterImageDto carries neither.
 */
fun FooterImageDto.toDomain() = FooterImage(
    title = null,
    imageUrl = imageurl,
    targetUrl = linkurl,
    width = imagewidth,
    heightFactor = null
)

/**
 * Uses LiveEventMapping.mapping; toLiveEventDomainList calls this per event, so one refused event
 * throws for the whole list.
 */
fun LiveEventDto.toDomain(): LiveEvent = mappedWith(LiveEventMapping.mapping)

fun StatusDto.toDomain() = Status(id = id, text = text)

/**
 * The return type is inferred from leagueMapper through mappedWith; PreMatchDto and BestsellerDto
 * call this only when their league is non-null.
 */
fun LeagueDto.toDomain() = mappedWith(leagueMapper)

/**
 * Copies id, sport id and name unchanged.
 */
fun BestsellerLeagueDto.toDomain() = BestsellerLeague(id = id, sportId = sportId, name = name)

/**
 * Missing fields map as 0 and an empty name.
 */
fun SportDto.toDomain() = Sport(id = id ?: 0, name = name.orEmpty(), eventCount = eventCount ?: 0)

fun SportLiveEventDto.toDomain() = SportLiveEvent(id = id, name = name.toDomain(), order = order)

/**
 * Maps the name through NameDto and each market in order; a null markets list is not handled here.
 */
fun GroupDto.toDomain() = Group(
    key = key,
    order = order,
    expand = expand,
    name = name.toDomain(),
    markets = markets.map { it.toDomain() }
)

/**
 * Copies all five fields unchanged, including main and order.
 */
fun ScoreDto.toDomain() = Score(
    key = key,
    name = name,
    value = value,
    main = main,
    order = order
)

/**
 * The id is the DTO's own hashCode widened to Long, not a value from the server, so it stays
 * within Int range and depends on how the DTO class computes hashCode.
 */
fun LiveEventsBySportDto.toDomain() = LiveEventsBySport(
    sport = sport?.toDomain(),
    eventIds = eventIds,
    id = this.hashCode().toLong()
)

/**
 * Unlike LiveEventsBySport, gets no generated id; the sport stays null when missing.
 */
fun TopEventsBySportDto.toDomain() = TopEventsBySport(
    sport = sport?.toDomain(),
    eventIds = eventIds
)

/**
 * Same toplinkMapper that HomeDto uses for its top links, but here a refused DTO throws instead of
 * being passed to the skipping list mapping.
 */
fun ToplinkDto.toDomain(): Toplink = mappedWith(ToplinkMappers.toplinkMapper)

/**
 * Keeps only the id and the mapped outcomes.
 */
fun MarketDto.toDomain() = Market(id = id, outcomes = outcomes.toOutcomeDomainList())

/**
 * The league and the main market are mapped only when present and stay null otherwise; the
 * remaining fields are copied as they are.
 */
fun PreMatchDto.toDomain() = PreMatch(
    id = id,
    sportId = sportId,
    name = name,
    league = league?.toDomain(),
    startTime = startTime,
    mainMarket = mainMarket?.toDomain(),
    marketCount = marketCount,
    gameTime = gameTime,
    isLongterm = isLongterm
)

fun BestsellerDto.toDomain() = Bestseller(
    id = id,
    sportId = sportId,
    name = name,
    league = league?.toDomain(),
    startTime = startTime,
    mainMarket = mainMarket?.toDomain(),
    marketCount = marketCount,
    gameTime = gameTime
)

/**
 * A null outcomes list becomes an empty immutable list, so callers do not need a null check.
 */
fun BettingSlipOutcomesDto.toDomain() =
    BettingSlipOutcomes(outcomes = outcomes.orEmpty().toImmutableList())

/**
 * A null sports list stays null rather than becoming empty. The product-change notice is no longer
 * part of the offer.
 */
fun BettingOfferSportsDto.toDomain(@Suppress("UNUSED_PARAMETER") showProductChangedPopup: Boolean) =
    BettingOfferSports(
        sports = sports?.toSportDomainList()
    )

/**
 * uncategorizedLeagues maps with the same category mapper as categories.
 */
fun BettingOfferLeagueDto.toDomain() =
    BettingOfferLeague(
        sport = sport,
        categories = categories.toLeagueCategoryDomainList(),
        uncategorizedLeagues = uncategorizedLeagues.toLeagueCategoryDomainList(),
    )

/**
 * A league without id or sport maps them as 0, without name as an empty one; its events are not
 * part of the category.
 */
fun LeagueCategoryDto.toDomain() = LeagueCategory(
    id = id ?: 0,
    name = name,
    icon = icon,
    country = country,
    leagues = leagues?.map { LeagueDetail(id = it.id ?: 0, sportId = it.sportId ?: 0, name = it.name.orEmpty()) }
)

/**
 * Copies the fields unchanged, while LeagueCategoryDto builds its LeagueDetail entries inline with
 * 0 and empty-string defaults.
 */
fun LeagueDetailDto.toDomain() = LeagueDetail(
    id = id,
    sportId = sportId,
    name = name,
)

/**
 * Events stay null when absent.
 */
fun LeaguesTodayDto.toDomain() = LeaguesToday(
    id = id,
    sportId = sportId,
    name = name,
    events = events?.map { it.toDomain() }
)

/**
 * Maps through gamesTodayMapper and throws when it yields nothing.
 */
fun GamesTodayDto.toDomain(): GamesToday = mappedWith(gamesTodayMapper)

/**
 * Countries and currencies are mapped as non-null lists; documentTypes stays null when absent.
 */
fun RegistrationDefaultsDto.toDomain() = RegistrationDefaults(
    countries = this.countries.toCountryListDomain(),
    defaultCountry = this.defaultCountry,
    currencies = this.currencies.toCurrencyListDomain(),
    defaultCurrency = this.defaultCurrency,
    documentTypes = this.documentTypes?.toDocumentTypeDomainList()
)

/**
 * Copies key and value.
 */
fun DocumentTypeDto.toDomain() = DocumentType(
    key = this.key,
    value = this.value
)

/**
 * Copies key and value; CountrySpecificDetails also uses this for birth countries.
 */
fun CountryDto.toDomain() = Country(
    key = this.key,
    value = this.value
)

/**
 * A currency is its code, the DTO's key; the DTO's name is not kept.
 */
fun CurrencyDto.toDomain() = Currency(
    code = this.key
)

/**
 * The return type comes from eventsByLeagueMapper; LeaguesTodayDto calls this for each of its
 * events.
 */
fun EventsByLeagueDto.toDomain() = mappedWith(eventsByLeagueMapper)

/**
 * One-to-one mapping in order, as in every list helper below.
 */
fun List<DocumentTypeDto>.toDocumentTypeDomainList() = this.map { it.toDomain() }

/**
 * Used by RegistrationDefaults and, through a null-safe call, by CountrySpecificDetails for birth
 * countries.
 */
fun List<CountryDto>.toCountryListDomain() = this.map { it.toDomain() }

fun List<NationalityDto>.toNationalityDomainList() = this.map { it.toDomain() }

/**
 * Each entry keeps only its key as the currency code.
 */
fun List<CurrencyDto>.toCurrencyListDomain() = this.map { it.toDomain() }

/**
 * Events inside each league stay null when absent.
 */
fun List<LeaguesTodayDto>.toLeaguesTodayList() = this.map { it.toDomain() }

/**
 * Copies each entry unchanged, without the defaults that LeagueCategoryDto applies.
 */
fun List<LeagueDetailDto>.toLeagueDetailDomainList() = this.map { leagueDetail ->
    leagueDetail.toDomain()
}

/**
 * Used for both categories and uncategorizedLeagues of BettingOfferLeagueDto.
 */
fun List<LeagueCategoryDto>.toLeagueCategoryDomainList() = this.map { leagueCategory ->
    leagueCategory.toDomain()
}

/**
 * Each element goes through mappedWith, so the first refused element throws and nothing is
 * returned.
 */
fun List<BannerElementDto>.toBannerElementDomainList() = this.map { bannerElementDto ->
    bannerElementDto.toDomain()
}

/**
 * Shared by MarketDto and MainMarketDto.
 */
fun List<OutcomeDto>.toOutcomeDomainList() = this.map { outcomeDto ->
    outcomeDto.toDomain()
}

fun List<OutcomeLiveEventDto>.toOutcomeLiveDomainList() = this.map { outcomeLiveEventDto ->
    outcomeLiveEventDto.toDomain()
}

/**
 * Each entry gets the ContentUrl defaults for missing fields.
 */
fun List<ContentUrlDto>.toContentDomainList() = this.map { contentUrlsDto ->
    contentUrlsDto.toDomain()
}

/**
 * Each image gets a null title and heightFactor.
 */
fun List<FooterImageDto>.toFooterImageDomainList() = this.map { footerImageDto ->
    footerImageDto.toDomain()
}

/**
 * A refused event throws for the whole list, unlike the skipping mapping used on the home screen.
 */
fun List<LiveEventDto>.toLiveEventDomainList() = this.map { liveEventDto ->
    liveEventDto.toDomain()
}

/**
 * Each group maps its markets in order.
 */
fun List<GroupDto>.toGroupDomainList() = this.map { groupDto ->
    groupDto.toDomain()
}

/**
 * Copies each score in order.
 */
fun List<ScoreDto>.toScoreDomainList() = this.map { scoreDto ->
    scoreDto.toDomain()
}

/**
 * Each market maps its name and outcomes through the live mappers.
 */
fun List<MainMarketLiveEventDto>.toMainMarketLiveEventDomainList() = this.map { mainMarket ->
    mainMarket.toDomain()
}

/**
 * Each entry's id is its own hashCode, so the ids follow the DTOs and not their positions in the
 * list.
 */
fun List<LiveEventsBySportDto>.toLiveEventsBySportDomainList() = this.map { liveEventsBySportDto ->
    liveEventsBySportDto.toDomain()
}

/**
 * No ids are generated here.
 */
fun List<TopEventsBySportDto>.toTopEventsBySportDomainList() = this.map { topEventsBySportDto ->
    topEventsBySportDto.toDomain()
}

/**
 * Each element goes through mappedWith, so one refused top link throws for the whole list.
 */
fun List<ToplinkDto>.toTopLinkDomainList() = this.map { topCountriesDto ->
    topCountriesDto.toDomain()
}

/**
 * Keeps the order of the bestsellers.
 */
fun List<BestsellerDto>.toBestsellerDomainList() = this.map { bestsellerDto ->
    bestsellerDto.toDomain()
}

/**
 * Missing ids and counts become 0 per sport.
 */
fun List<SportDto>.toSportDomainList() =
    this.map { sport -> sport.toDomain() }

/**
 * Copies the city of each entry.
 */
fun List<PoBoxInfoDto>.toPoBoxInfoDomainList() = this.map { poBoxInfoDto -> poBoxInfoDto.toDomain() }

/**
 * A missing key becomes 0 and a missing value an empty string per entry.
 */
fun List<RegionInfoDto>.toRegionInfoDomainList() =
    this.map { regionInfoDto -> regionInfoDto.toDomain() }

/**
 * Copies the fields unchanged.
 */
fun List<FooterTextDto>.toFooterTextDomainList() = this.map { footerTextDto -> footerTextDto.toDomain() }

fun List<FooterContentDto>.toFooterContentDomainList() = this.mapNotNull { footerContentDto ->
    footerContentDto.takeIf { it.type in FooterContent.FooterContentType.values().indices }?.toDomain()
}

/**
 * Maps through appConfigMapper and throws when it yields nothing.
 */
fun AppConfigDto.toDomain(): AppConfig = mappedWith(appConfigMapper)

/**
 * currentSpecialEvent is set only when the type indexes SpecialEventType.entries and a URL is
 * present. For example, type 1 with a URL gives SpecialEvent(entries[1], url), while a null type
 * becomes -1 and yields null. Missing flags become false and a missing maxBetCount becomes 0.
 */
fun FeaturesDto.toDomain() = Features(
    chipsWallet = chipsWallet ?: false,
    showVerificationLink = showVerificationLink ?: false,
    maxBetCount = maxBetCount ?: 0,
    currentSpecialEvent = currentSpecialEvent?.let { event ->
        SpecialEventType.entries.getOrNull(event.type ?: -1)?.let { type -> event.specialEventUrl?.let { SpecialEvent(type, it) } }
    },
    showHeaderPlayerProtection = showHeaderMiviVex ?: false,
    isAutoPayoutEnabled = isAutoPayoutEnabled ?: false,
    isRealityCheckEnabled = isAlraDorEnabled ?: false,
    isAddressSearchingEnabled = isLoqateEnabled ?: false
)

/**
 * Internal to the module; a missing forcedUpdateVersion becomes an empty string.
 */
internal fun AppFlagsDto.toDomain() = AppFlags(
    forcedUpdateVersion = forcedUpdateVersion.orEmpty()
)

/**
 * Missing fields get neutral defaults so a transaction is never dropped: id 0, empty text and an
 * amount of 0.0. A missing pointInTime becomes the mapping time, so such entries sort as newest and
 * change on every remap. The amounts are formatted as money; a cash-out hint is there only for a
 * positive cash-out amount. The state is matched exactly and case-sensitively. Only "W" and "L"
 * are recognised, and anything else, including null, becomes UNKNOWN.
 */
fun TransactionDto.toDomain() = Transaction(
    id = id ?: 0L,
    detailUrl = detailUrl,
    pointInTime = pointInTime ?: DateTime.now(),
    name = name ?: "",
    description = description ?: "",
    amount = Utils.formatDoubleToCurrencyString(amount ?: 0.0),
    cashoutHint = cashoutAmount?.takeIf { it > 0 }?.let(Utils::formatDoubleToCurrencyString),
    state = when (state) {
        "W" -> TransactionState.WIN
        "L" -> TransactionState.LOSS
        else -> TransactionState.UNKNOWN
    }
)

/**
 * Copies the four fields unchanged.
 */
fun PaymentMethodDto.toDomain() = PaymentMethod(
    id = id,
    key = key,
    paymentUrl = paymentUrl,
    name = name
)

/**
 * The last used method is optional; payments is mapped as a non-null list.
 */
fun PayinMethodsDto.toDomain() = PayinMethods(
    lastUsedPayment = lastUsedPayment?.toDomain(),
    payments = payments.map { it.toDomain() }
)

/**
 * Maps every payout method in order.
 */
fun PayoutMethodsDto.toDomain() = PayoutMethods(
    payments = payments.map { it.toDomain() }
)

/**
 * The program's search result mapping: the result type picks the kind of result.
 */
fun SearchResultModelDto.toDomain(): SearchResult = mappedWith(searchResults)

/**
 * Builds a new ProfileDataMapper on each call with the reporter resolved at that moment, and
 * returns its result without the null check that mappedWith applies.
 */
fun ProfileDataDto.toDomain(): ProfileData = ProfileDataMapper(failureReporter).map(this)

/**
 * A missing key becomes 0 and a missing value an empty string.
 */
fun RegionInfoDto.toDomain() = RegionInfo(
    key = key ?: 0,
    value = value.orEmpty()
)

/**
 * Keeps only the city.
 */
fun PoBoxInfoDto.toDomain() = PoBoxInfo(
    city = city
)

/**
 * Copies the flag and the proposals unchanged.
 */
fun UserNameValidationDto.toDomain() = UserNameValidation(
    isValid = isValid,
    proposedUsernames = proposedUsernames
)

/**
 * Copies key and name.
 */
fun NationalityDto.toDomain() = Nationality(
    key = key,
    name = name
)

/**
 * Birth countries reuse the country mapper. Null lists stay null.
 */
fun CountrySpecificDetailsDto.toDomain() = CountrySpecificDetails(
    minimumAge = minimumAge,
    isRegionRequired = isRegionRequired,
    dialingCodes = dialingCodes,
    defaultDialingCode = defaultDialingCode,
    nationalities = nationalities?.toNationalityDomainList(),
    defaultNationality = defaultNationality,
    birthCountries = birthCountries?.toCountryListDomain(),
    marketingOptIn = marketingOptIn,
    marketingOptInDefault = marketingOptInDefault,
    marketingText = marketingText
)

/**
 * Delegates to toSmsVerificationResult from app.mapping, outside mappedWith and the failure
 * reporter.
 */
fun SmsVerifyResultDataDto.toDomain(): SmsVerificationResultData = toSmsVerificationResult()

/**
 * hasValidationErrors defaults to false on its own and is not derived from the errors, so a null
 * flag gives false even when errors holds entries; a null errors list stays null.
 */
fun ValidationResultModelDto.toDomain() = ValidationResultModel(
    hasValidationErrors = hasValidationErrors ?: false,
    successMessage = successMessage,
    errors = errors?.map { it.toDomain() }
)

/**
 * Missing field or message becomes an empty string.
 */
fun ValidationErrorModelDto.toDomain() = ValidationErrorModel(
    field = field.orEmpty(),
    errorMessage = errorMessage.orEmpty()
)

/**
 * Only the sent-message text gets a default; the mobile number and the generated code pass through
 * unchanged.
 */
fun SmsVerificationDataDto.toDomain() =
    SmsVerificationData(
        codeSentMessage = codeSentMessage.orEmpty(),
        mobileNumber = mobileNumber,
        generatedCode = generatedCode
    )

/**
 * A missing poBoxInfo or regions list maps as an empty one; the error text is not kept.
 */
fun RegionDataDto.toDomain(): RegionData {
    // Each list is mapped and then copied into an immutable list.
    return RegionData(
        poBoxInfo = poBoxInfo.orEmpty().toPoBoxInfoDomainList().toImmutableList(),
        regions = regions.orEmpty().toRegionInfoDomainList().toImmutableList()
    )
}

/**
 * The program's ticket mapping; the status is passed in by the caller instead of being read from
 * the DTO.
 */
fun TicketModelDto.toDomain(status: TicketStatus): TicketModelData =
    mappedWith(ticketModelMapper).copy(ticketStatus = status)

/** The program's mapping, which formats the amounts in the [session]'s currency. */
fun LastTransactionsInfoSwedenDto.toDomain(session: Session): LastTransactionsInfoSweden =
    mappedWith(EntityMapping(LastTransactionsInfoSwedenMapper(session), LastTransactionsInfoSweden::class.java))

/**
 * Maps through realityCheckMapper and throws when it yields nothing.
 */
fun RealityCheckDto.toDomain(): RealityCheck = mappedWith(RealityCheckMappers.realityCheckMapper)

/**
 * The answer holds only the seconds until the next reality check; a missing value means now. The
 * login time is not part of it.
 */
fun NextRealityCheckDto.toDomain() =
    NextRealityCheck(
        loggedInSince = "",
        realityCheckIn = alraDorIn ?: 0L
    )

/**
 * Copies status and error message unchanged.
 */
fun BettingSlipChangedResponseDto.toDomain() =
    BettingSlipChangedResponse(
        status = status,
        errorMessage = errorMessage
    )

/** The program's mapping, which formats the amounts in the [session]'s currency. */
fun LastTransactionsInfoSpainDto.toDomain(session: Session): LastTransactionsInfoSpain =
    mappedWith(EntityMapping(LastTransactionsInfoSpainMapper(session), LastTransactionsInfoSpain::class.java))

fun FreebetDto.toDomain(): Freebet = mappedWith(FreebetMapping.mapping)

/**
 * A null sportsbook stays null instead of becoming an empty list.
 */
fun SportsbookDto.toDomain() =
    Sportsbook(
        sportsbook = sportsbook?.toDomainList()
    )

/**
 * Each freebet goes through mappedWith, so the first refused freebet throws and the whole list
 * fails.
 */
fun List<FreebetDto>.toDomainList() = map {
    it.toDomain()
}

/**
 * Copies every field unchanged, including the amount and currency.
 */
fun PayoutDto.toDomain(): Payout = Payout(
    id = id,
    amount = amount,
    currency = currency,
    created = created,
    paymentMethodKey = paymentMethodKey,
    paymentMethodName = paymentMethodName,
    info = info
)

/**
 * Keeps the order of the payouts.
 */
fun List<PayoutDto>.toPayoutDomainList(): List<Payout> =
    this.map { payoutDto -> payoutDto.toDomain() }

/**
 * The payouts list is mapped as non-null.
 */
fun OpenPayoutDto.toDomain(): OpenPayout =
    OpenPayout(payouts = payouts.toPayoutDomainList())


/**
 * Copies id, success flag and message.
 */
fun OpenPayoutCancellationResponseDto.toDomain() =
    OpenPayoutCancellationResponse(
        id = id,
        success = success,
        message = message
    )

/**
 * The links and both row lists are mapped as non-null lists; detail and summary rows share
 * toDetailList. The other fields are copied as they are.
 */
fun LastTransactionsInfoNetherlandsDto.toLastTransactionsNetherlands() =
    LastTransactionsInfoNetherlands(
        title = title,
        showLastTransactions = showLastTransactions,
        timeStampLabel = timeStampLabel,
        timeStamp = timeStamp,
        currency = currency,
        links = links.toLinkList(),
        detailRows = detailRows.toDetailList(),
        summaryRows = summaryRows.toDetailList()
    )

/**
 * Copies url and text.
 */
fun LinkDto.toLink() = Link(
    url = url,
    text = text
)

/**
 * Keeps the order of the links.
 */
fun List<LinkDto>.toLinkList() = map { it.toLink() }

/**
 * Copies label, text, amount and type unchanged.
 */
fun DetailRowDto.toDetailRow() = DetailRow(
    label = label,
    text = text,
    amount = amount,
    type = type
)

/**
 * Keeps the order of the rows.
 */
fun List<DetailRowDto>.toDetailList() = map { it.toDetailRow() }

/**
 * Copies every statistic unchanged, without defaults.
 */
fun SessionStatisticsNetherlandsDto.toSessionStatisticsNetherlands() =
    SessionStatisticsNetherlands(
        accountCurrency = accountCurrency,
        logOnSessionBalance = logOnSessionBalance,
        sessionStart = sessionStart,
        lost = lost,
        won = won,
        stake = stake
    )

/**
 * Delegates to toWallets from app.mapping.
 */
fun WalletsDto.toDomain(): Wallets = toWallets()

/**
 * A missing name becomes empty, and a missing id, amount or lock flag becomes 0, 0.0 or false.
 */
fun WalletDto.toDomain() = Wallet(
    name = name ?: "",
    id = id ?: 0,
    amount = amount ?: 0.0,
    isLocked = isLocked ?: false
)

/**
 * The DTO's enabled flag is false when absent. Points stay nullable.
 */
fun ClubDto.toDomain() = Club(
    enabled = enabled ?: false,
    points = points
)

/**
 * Indexes FooterContentType.values() with type directly, so an out-of-range type throws
 * ArrayIndexOutOfBoundsException. Only the filtering in toFooterContentDomainList keeps such
 * entries away.
 */
fun FooterContentDto.toDomain() = FooterContent(
    type = FooterContent.FooterContentType.values()[type],
    imageListContent = imageListContent?.toDomain(),
    textContent = textContent?.toDomain()
)

/**
 * A missing heightFactor becomes 1.0; missing URLs become empty strings and openExtern becomes
 * false.
 */
fun FooterImageContentDto.toDomain() = FooterImageContent(
    imageUrl = imageUrl ?: "",
    targetUrl = targetUrl ?: "",
    openExtern = openExtern ?: false,
    heightFactor = heightFactor ?: 1.0
)

/**
 * A missing images list becomes empty, and a missing height becomes 50f; for example, a height of
 * 80 gives 80f.
 */
fun FooterImageListContentDto.toDomain() = FooterImageListContent(
    title = title,
    images = images?.map { it.toDomain() } ?: emptyList(),
    heightDp = height?.toFloat() ?: 50f
)

/**
 * Each missing field gets an empty string or false.
 */
fun FooterTextContentDto.toDomain() = FooterTextContent(
    text = text ?: "",
    url = url ?: "",
    openInBrowser = openInBrowser ?: false
)

/**
 * A missing flag defaults to false, so a response without needAlraDor triggers no check.
 */
fun LugasRealityCheckDto.toDomain() = LugasRealityCheck (
    needRealityCheck = needAlraDor ?: false,
    message = message ?: ""
)
