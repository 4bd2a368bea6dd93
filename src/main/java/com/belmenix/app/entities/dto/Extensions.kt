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
import com.belmenix.app.entities.domain.BonusInfo
import com.belmenix.app.entities.domain.Club
import com.belmenix.app.entities.domain.ContentUrl
import com.belmenix.app.entities.domain.Country
import com.belmenix.app.entities.domain.CountrySpecificDetails
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.DetailRow
import com.belmenix.app.entities.domain.DocumentType
import com.belmenix.app.entities.domain.EventsByLeague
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
import com.belmenix.app.entities.domain.League
import com.belmenix.app.entities.domain.LeagueCategory
import com.belmenix.app.entities.domain.LeagueDetail
import com.belmenix.app.entities.domain.LeaguesToday
import com.belmenix.app.entities.domain.Link
import com.belmenix.app.entities.domain.LiveEvent
import com.belmenix.app.entities.domain.LiveEventsBySport
import com.belmenix.app.entities.domain.LoginResponse
import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.MainMarket
import com.belmenix.app.entities.domain.MainMarketLiveEvent
import com.belmenix.app.entities.domain.Name
import com.belmenix.app.entities.domain.Nationality
import com.belmenix.app.entities.domain.NextAlraDor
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
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.domain.AlraDor
import com.belmenix.app.entities.domain.RegionData
import com.belmenix.app.entities.domain.RegionInfo
import com.belmenix.app.entities.domain.RegistrationDefaults
import com.belmenix.app.entities.domain.Score
import com.belmenix.app.entities.domain.SearchResult
import com.belmenix.app.entities.domain.SearchResultType
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.entities.domain.SmsVerificationResultData
import com.belmenix.app.entities.domain.Sport
import com.belmenix.app.entities.domain.SportLiveEvent
import com.belmenix.app.entities.domain.Sportsbook
import com.belmenix.app.entities.domain.Status
import com.belmenix.app.entities.domain.TicketModelData
import com.belmenix.app.entities.domain.TicketStatus
import com.belmenix.app.entities.domain.TopEventsBySport
import com.belmenix.app.entities.domain.TopLink
import com.belmenix.app.entities.domain.Transaction
import com.belmenix.app.entities.domain.TransactionState
import com.belmenix.app.entities.domain.UserNameValidation
import com.belmenix.app.entities.domain.ValidationErrorModel
import com.belmenix.app.entities.domain.ValidationResultModel
import com.belmenix.app.entities.domain.Wallet
import com.belmenix.app.entities.domain.Wallets

import org.joda.time.DateTime

fun LanguageInfoDto.toDomain() = LanguageInfo(
    displayName = displayName,
    cultureName = cultureName,
    flag = flag
)

fun BonusInfoDto.toDomain() =
    BonusInfo(id = id, finishedPercent = finishedPercent, singleStepPercent = singleStepPercent)

fun BalancesDto.toDomain() = Balances(total = total, casino = casino, sports = sports)

/**
 * Optional flags get fixed defaults here: account lock, verification and last-transactions display
 * default to false, while the bonus menu defaults to shown. A missing club becomes an empty Club()
 * rather than null, so callers never see a null club. The DTO field freebets feeds freeBets, and
 * showLastTransactions feeds showLastTransaction.
 */
fun IwSessionDto.toDomain() = IwSession(
    isAuthenticated = isAuthenticated,
    userName = userName,
    jalveDorBetCount = jalveDorBetCount,
    unreadMessageCount = unreadMessageCount,
    openBets = openBets,
    balances = balances?.toDomain(),
    accountBalance = accountBalance,
    accountCurrency = accountCurrency,
    activeBonus = activeBonus?.toDomain(),
    loginDurationSeconds = loginDurationSeconds,
    lastLogin = lastLogin,
    loginTime = loginTime,
    hasCasinoExclusion = hasCasinoExclusion,
    freeBets = freebets?.toDomain(),
    userDidLogout = userDidLogout,
    logoutMessage = logoutMessage,
    accountLockAvailable = accountLockAvailable ?: false,
    oddFormat = oddFormat,
    showBonusMenuItem = showBonusMenuItem ?: true,
    isVerified = isVerified ?: false,
    wallets = wallets?.toDomain(),
    club = club?.toDomain() ?: Club(),
    accountID = accountID,
    showLastTransaction = showLastTransactions ?: false
)

/**
 * Only mustCompleteRegistration is defaulted, to false. All other fields pass through unchanged,
 * nulls included.
 */
fun LoginResponseDto.toDomain() = LoginResponse(
    accountCulture = accountCulture,
    accountData = accountData,
    redirectUrl = redirectUrl,
    status = status,
    isLicenseViolation = isLicenseViolation,
    urlForLicense = urlForLicense,
    errorMessages = errorMessages,
    mustCompleteRegistration = mustCompleteRegistration ?: false,
    registrationUrl = registrationUrl
)

/**
 * The warning flag comes from the caller, not from the DTO. A null footer list becomes an empty
 * list, while a null banner stays null.
 */
fun HomeDto.toDomain(showProductChangedPopup: Boolean) = Home(
    banner = banner?.toDomain(),
    bestsellers = bestseller.toBestsellerDomainList(),
    contentUrls = contentUrls.toContentDomainList(),
    liveEvents = liveEvents.toLiveEventDomainList(),
    liveEventsBySport = liveEventsBySport.toLiveEventsBySportDomainList(),
    topLinks = topLinks.toTopLinkDomainList(),
    topLiveEventsBySport = topLiveEvents.toTopEventsBySportDomainList(),
    footerContents = footerContents?.toFooterContentDomainList() ?: listOf(),
    showWarning = showProductChangedPopup
)

fun FooterTextDto.toDomain() = FooterText(
    text = text,
    url = url,
    openInBrowser = openInBrowser,
)

/**
 * Elements are passed positionally as the second constructor argument, so they depend on Banner's
 * parameter order.
 */
fun BannerDto.toDomain() =
    Banner(delay = delay, elements.toBannerElementDomainList())

/**
 * A missing showCountdown means no countdown is shown. A null market stays null.
 */
fun BannerElementDto.toDomain() = BannerElement(
    type = type,
    imageUrl = imageUrl,
    targetUrl = targetUrl,
    width = width,
    height = height,
    header = header,
    body1 = body1,
    body2 = body2,
    showCountdown = showCountdown ?: false,
    eventStart = eventStart,
    market = market?.toMarket(),
    eventId = eventId,
    isLive = isLive
)

fun BannerMarketDto.toMarket() = BannerMarket(
    id = id,
    name = name,
    outcomes = outcomes.toBannerOutcomesList()
)

fun BannerOutcomeDto.toBannerOutcome() = BannerOutcome(
    id = id,
    name = name,
    tip = tip,
    odd = odd,
    formattedOdd = formattedOdd,
    row = row,
    column = column
)

fun List<BannerOutcomeDto>.toBannerOutcomesList() = this.map { bannerOutcomeDto ->
    bannerOutcomeDto.toBannerOutcome()
}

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

fun OutcomeDto.toDomain() = Outcome(
    id = id,
    order = order,
    name = name,
    odd = odd,
    state = state,
    tip = tip,
)

fun OutcomeLiveEventDto.toDomain() = OutcomeLiveEvent(
    id = id,
    order = order,
    name = name.toDomain(),
    locked = locked,
    odd = odd,
    state = state,
    tip = tip
)

fun NameDto.toDomain() = Name(
    text = text,
    shortName = shortName,
    longName = longName
)

/**
 * The id is this DTO's hashCode widened from Int to Long. It is not a server key, so distinct
 * entries can collide, and any change to the DTO's fields can change the id.
 */
fun ContentUrlDto.toDomain() = ContentUrl(
    name = name,
    url = url,
    openExtern = openExtern,
    id = this.hashCode().toLong()
)

fun FooterImageDto.toDomain() = FooterImage(
    title = title,
    imageUrl = imageUrl,
    targetUrl = targetUrl,
    tabletWidth = width,
    heightFactor = heightFactor
)

/**
 * A missing isContest flag means the event is not a contest. The nested groups, scores and main
 * market stay null when absent instead of becoming empty lists.
 */
fun LiveEventDto.toDomain() = LiveEvent(
    id = id,
    prematchId = prematchId,
    brid = brid,
    isLive = isLive,
    isContest = isContest ?: false,
    name = name?.toDomain(),
    visible = visible,
    status = status?.toDomain(),
    league = league?.toDomain(),
    sport = sport?.toDomain(),
    marketCount = marketCount,
    start = start,
    mainMarket = mainMarket?.toDomain(),
    groups = this.groups?.toGroupDomainList(),
    gameTime = gameTime,
    scores = this.scores?.toScoreDomainList(),
    streamAvailable = streamAvailable,
    visualizationEnabled = visualizationEnabled,
    visualizationSource = visualizationSource,
    delay = delay
)

fun StatusDto.toDomain() = Status(id = id, text = text)

fun LeagueDto.toDomain() = League(id = id, name = name.toDomain(), order = order)

fun BestsellerLeagueDto.toDomain() = BestsellerLeague(id = id, sportId = sportId, name = name)

fun SportDto.toDomain() = Sport(id = id, name = name)

fun SportLiveEventDto.toDomain() = SportLiveEvent(id = id, name = name.toDomain(), order = order)

fun GroupDto.toDomain() = Group(
    key = key,
    mainKey = mainKey,
    order = order,
    expand = expand,
    name = name.toDomain(),
    markets = markets.toMainMarketLiveEventDomainList()
)

fun ScoreDto.toDomain() = Score(
    key = key,
    name = name,
    value = value,
    main = main,
    order = order
)

/**
 * Same hashCode-derived id as ContentUrl. It depends on the sport and its event ids, so the id
 * changes whenever the event list changes.
 */
fun LiveEventsBySportDto.toDomain() = LiveEventsBySport(
    sport = sport?.toDomain(),
    eventIds = eventIds,
    id = this.hashCode().toLong()
)

fun TopEventsBySportDto.toDomain() = TopEventsBySport(
    sport = sport?.toDomain(),
    eventIds = eventIds
)

fun TopLinkDto.toDomain() = TopLink(
    id = id,
    isCountryFeature = isCountryFeature,
    name = name,
    url = url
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

fun BettingSlipOutcomesDto.toDomain() =
    BettingSlipOutcomes(outcomeIds = outcomes)

/**
 * As with Home, showChangesWarning is supplied by the caller. A null sports list stays null rather
 * than becoming empty.
 */
fun BettingOfferSportsDto.toDomain(showProductChangedPopup: Boolean) =
    BettingOfferSports(
        sports = sports?.toSportDomainList(),
        showChangesWarning = showProductChangedPopup
    )

/**
 * uncategorizedLeagues maps to uncategorized using the same category mapper as categories.
 */
fun BettingOfferLeagueDto.toDomain() =
    BettingOfferLeague(
        sport = sport,
        categories = categories.toLeagueCategoryDomainList(),
        uncategorized = uncategorizedLeagues.toLeagueCategoryDomainList(),
    )

fun LeagueCategoryDto.toDomain() = LeagueCategory(
    id = id,
    name = name,
    icon = icon,
    leagues = leagues?.toLeagueDetailDomainList()
)

fun LeagueDetailDto.toDomain() = LeagueDetail(
    id = id,
    sportId = sportId,
    name = name,
)

/**
 * The DTO's id, sportId and name are renamed to leagueId, sport and leagueName. Events reuse the
 * bestseller mapper and stay null when absent.
 */
fun LeaguesTodayDto.toDomain() = LeaguesToday(
    leagueId = id,
    sport = sportId,
    leagueName = name,
    events = events?.toBestsellerDomainList()
)

fun GamesTodayDto.toDomain() = GamesToday(
    selectedSport = selectedSportId,
    selectedLeague = selectedLeagueId,
    sportList = this.sports.toSportDomainList(),
    leaguesTodayList = this.leagues.toLeaguesTodayList()
)

fun RegistrationDefaultsDto.toDomain() = RegistrationDefaults(
    countryList = this.countries.toCountryListDomain(),
    defaultCountry = this.defaultCountry,
    currencies = this.currencies.toCurrencyListDomain(),
    defaultCurrency = this.defaultCurrency,
    document = this.documentTypes?.toDocumentTypeDomainList()
)

fun DocumentTypeDto.toDomain() = DocumentType(
    key = this.key,
    value = this.value
)

fun CountryDto.toDomain() = Country(
    key = this.key,
    value = this.value
)

/**
 * Currency's value is taken from the DTO's name, while Country and DocumentType use their value
 * field.
 */
fun CurrencyDto.toDomain() = Currency(
    key = this.key,
    value = this.name
)

fun EventsByLeagueDto.toDomain() = EventsByLeague(
    sport = sport.toDomain(),
    league = league.toDomain(),
    events = events.toBestsellerDomainList()
)

fun List<DocumentTypeDto>.toDocumentTypeDomainList() = this.map { it.toDomain() }

fun List<CountryDto>.toCountryListDomain() = this.map { it.toDomain() }

fun List<NationalityDto>.toNationalityDomainList() = this.map { it.toDomain() }

fun List<CurrencyDto>.toCurrencyListDomain() = this.map { it.toDomain() }

fun List<LeaguesTodayDto>.toLeaguesTodayList() = this.map { it.toDomain() }

fun List<LeagueDetailDto>.toLeagueDetailDomainList() = this.map { leagueDetail ->
    leagueDetail.toDomain()
}

fun List<LeagueCategoryDto>.toLeagueCategoryDomainList() = this.map { leagueCategory ->
    leagueCategory.toDomain()
}

fun List<BannerElementDto>.toBannerElementDomainList() = this.map { bannerElementDto ->
    bannerElementDto.toDomain()
}

fun List<OutcomeDto>.toOutcomeDomainList() = this.map { outcomeDto ->
    outcomeDto.toDomain()
}

fun List<OutcomeLiveEventDto>.toOutcomeLiveDomainList() = this.map { outcomeLiveEventDto ->
    outcomeLiveEventDto.toDomain()
}

fun List<ContentUrlDto>.toContentDomainList() = this.map { contentUrlsDto ->
    contentUrlsDto.toDomain()
}

fun List<FooterImageDto>.toFooterImageDomainList() = this.map { footerImageDto ->
    footerImageDto.toDomain()
}

fun List<LiveEventDto>.toLiveEventDomainList() = this.map { liveEventDto ->
    liveEventDto.toDomain()
}

fun List<GroupDto>.toGroupDomainList() = this.map { groupDto ->
    groupDto.toDomain()
}

fun List<ScoreDto>.toScoreDomainList() = this.map { scoreDto ->
    scoreDto.toDomain()
}

fun List<MainMarketLiveEventDto>.toMainMarketLiveEventDomainList() = this.map { mainMarket ->
    mainMarket.toDomain()
}

fun List<LiveEventsBySportDto>.toLiveEventsBySportDomainList() = this.map { liveEventsBySportDto ->
    liveEventsBySportDto.toDomain()
}

fun List<TopEventsBySportDto>.toTopEventsBySportDomainList() = this.map { topEventsBySportDto ->
    topEventsBySportDto.toDomain()
}

fun List<TopLinkDto>.toTopLinkDomainList() = this.map { topCountriesDto ->
    topCountriesDto.toDomain()
}

fun List<BestsellerDto>.toBestsellerDomainList() = this.map { bestsellerDto ->
    bestsellerDto.toDomain()
}

fun List<SportDto>.toSportDomainList() =
    this.map { sport -> sport.toDomain() }

fun List<PoBoxInfoDto>.toPoBoxInfoDomainList() = this.map { poBoxInfoDto -> poBoxInfoDto.toDomain() }

fun List<RegionInfoDto>.toRegionInfoDomainList() =
    this.map { regionInfoDto -> regionInfoDto.toDomain() }

fun List<FooterTextDto>.toFooterTextDomainList() = this.map { footerTextDto -> footerTextDto.toDomain() }

fun List<FooterContentDto>.toFooterContentDomainList() = this.map { footerContentDto -> footerContentDto.toDomain() }

/**
 * Maps the numeric partnerId to a licence variant. Ids not listed here become UNKNOWN, which keeps
 * the raw id instead of failing. Only partnerId is interpreted. The nested features and platform
 * flags are mapped field by field.
 */
fun AppConfigDto.toDomain(): AppConfig {
    val partnerLicence = when (partnerId) {
        0 -> PartnerLicence.COMMON()
        13 -> PartnerLicence.GREECE()
        7 -> PartnerLicence.SPAIN()
        17 -> PartnerLicence.SWEDEN()
        21 -> PartnerLicence.NETHERLANDS()
        20 -> PartnerLicence.GERMANY()
        19 -> PartnerLicence.NIGERIA()
        else -> PartnerLicence.UNKNOWN(partnerId)
    }

    return AppConfig(
        partnerId = partnerLicence,
        ipCountry = ipCountry,
        signalrUtcOffset = signalrUtcOffset,
        debug = debug,
        features = features.toDomain(),
        ios = ios.toDomain(),
        android = android.toDomain(),
        locationDisallowed = locationDisallowed,
        locationDisallowedReason = locationDisallowedReason
    )
}

fun FeaturesDto.toDomain() = Features(
    showLogo18Plus = showLogo18Plus,
    showLoginTimer = showLoginTimer,
    cashout = cashout,
    chipsWallet = chipsWallet,
    showVerificationLink = showVerificationLink
)

fun AppFlagsDto.toDomain() = AppFlags(
    forcedUpdateVersion = forcedUpdateVersion
)

/**
 * Missing fields get neutral defaults so a transaction is never dropped: id 0, empty text and
 * amounts 0.0. A missing pointInTime becomes the mapping time, so such entries sort as newest and
 * change on every remap. The state is matched exactly and case-sensitively. Only "W" and "L" are
 * recognised, and anything else, including null, becomes UNKNOWN.
 */
fun TransactionDto.toDomain() = Transaction(
    id = id ?: 0L,
    detailUrl = detailUrl,
    pointInTime = pointInTime ?: DateTime.now(),
    name = name ?: "",
    description = description ?: "",
    amount = amount ?: 0.0,
    cashoutAmount = cashoutAmount ?: 0.0,
    state = when (state) {
        "W" -> TransactionState.WIN
        "L" -> TransactionState.LOSS
        else -> TransactionState.UNKNOWN
    }
)

fun PaymentMethodDto.toDomain() = PaymentMethod(
    id = id,
    key = key,
    paymentUrl = paymentUrl,
    name = name
)

fun PayinMethodsDto.toDomain() = PayinMethods(
    lastUsedPayment = lastUsedPayment?.toDomain(),
    paymentMethods = payments.map { it.toDomain() }
)

fun PayoutMethodsDto.toDomain() = PayoutMethods(
    paymentMethods = payments.map { it.toDomain() }
)

/**
 * The raw resultType is resolved through SearchResultType.getSearchResultTypeByResultType. What
 * unmatched values yield is decided there.
 */
fun SearchResultModelDTO.toDomain() = SearchResult(
    id = id,
    sportId = sportId,
    name = name,
    isLiveBet = isLiveBet,
    resultType = SearchResultType.getSearchResultTypeByResultType(resultType)
)

/**
 * mobileDialCode becomes mobileDialingCode and mobilePhoneNumber becomes mobileNumber. Regions and
 * cities stay null when absent.
 */
fun ProfileDataDto.toDomain() = ProfileData(
    title = title,
    firstname = firstname,
    lastname = lastname,
    street = street,
    postcode = postcode,
    city = city,
    country = country,
    countryID = countryID,
    regionId = regionId,
    hasRegionField = hasRegionField,
    email = email,
    mobileDialingCode = mobileDialCode,
    mobileNumber = mobilePhoneNumber,
    regions = regions?.map { it.toDomain() },
    cities = cities?.map { it.toDomain() },
    isTransactionLocked = isTransactionLocked,
    dialingCodes = dialingCodes
)

fun RegionInfoDto.toDomain() = RegionInfo(
    key = key,
    value = value
)

fun PoBoxInfoDto.toDomain() = PoBoxInfo(
    city = city
)

fun UserNameValidationDto.toDomain() = UserNameValidation(
    isValid = isValid,
    proposedUsernames = proposedUsernames
)

fun NationalityDto.toDomain() = Nationality(
    key = key,
    name = name
)

/**
 * minimumAge becomes minAge and isRegionRequired becomes regionRequired. Birth countries reuse the
 * country mapper. Null lists stay null.
 */
fun CountrySpecificDetailsDto.toDomain() = CountrySpecificDetails(
    minAge = minimumAge,
    regionRequired = isRegionRequired,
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
 * Errors and verification data stay null when absent, so callers must check hasValidationErrors or
 * null themselves.
 */
fun SmsVerifyResultDataDto.toDomain() =
    SmsVerificationResultData(
        successMessage = successMessage,
        hasValidationErrors = hasValidationErrors,
        validationErrors = errors?.map { it.toDomain() },
        smsVerificationRequired = smsVerificationRequired,
        smsVerificationData = smsVerificationData?.toDomain()
    )

fun ValidationResultModelDto.toDomain() = ValidationResultModel(
    hasValidationErrors = hasValidationErrors,
    successMessage = successMessage,
    validationErrors = errors?.map { it.toDomain() }
)

fun ValidationErrorModelDto.toDomain() = ValidationErrorModel(
    field = field,
    errorMessage = errorMessage
)

fun SmsVerificationDataDto.toDomain() =
    SmsVerificationData(
        codeSentMessage = codeSentMessage,
        mobileNumber = mobileNumber,
        generatedCode = generatedCode
    )

/**
 * poBoxInfo and regions are mapped without null checks, so both must be present.
 */
fun RegionDataDto.toDomain(): RegionData {
    return RegionData(
        poBoxInfo = poBoxInfo.toPoBoxInfoDomainList(),
        regions = regions.toRegionInfoDomainList(),
        error = error
    )
}

/**
 * The status is passed in by the caller instead of being read from the DTO. The DTO's created
 * timestamp becomes the date.
 */
fun TicketModelDto.toDomain(status: TicketStatus): TicketModelData =
    TicketModelData(
        detailUrl = detailUrl,
        hasUnreadMessages = hasUnreadMessages,
        subject = subject,
        typeName = typeName,
        categoryName = categoryName,
        status = status,
        date = created
    )

fun LastTransactionsInfoSwedenDto.toDomain() =
    LastTransactionsInfoSweden(
        lastLogin = lastLogin,
        accumulatedLosses12Months = accumulatedLosses12Months,
        dailyLimit = dailyLimit,
        weeklyLimit = weeklyLimit,
        monthlyLimit = monthlyLimit,
        isExcluded = isExcluded,
        isPermanentExclusion = isPermanentExclusion,
        excludedUntil = excludedUntil
    )

fun AlraDorDto.toDomain() =
    AlraDor(
        loggedInSince = loggedInSince,
        alraDorIn = alraDorIn,
        title = title,
        message = message,
        loss = loss,
        win = win
    )

/**
 * The DTO's alraDorIn becomes nextAlraDor here, while AlraDor keeps the name
 * alraDorIn.
 */
fun NextAlraDorDto.toDomain() =
    NextAlraDor(
        loggedInSince = loggedInSince,
        nextAlraDor = alraDorIn
    )

fun BettingSlipChangedResponseDto.toDomain() =
    BettingSlipChangedResponse(
        status = status,
        errorMessage = errorMessage
    )

fun LastTransactionsInfoSpainDto.toDomain() =
    LastTransactionsInfoSpain(
        lastLogOn = lastLogOn,
        sumSportsDebit = sumSportsDebit,
        sumSportsCredit = sumSportsCredit,
        sumCasinoDebit = sumCasinoDebit,
        sumCasinoCredit = sumCasinoCredit,
        sumLiveCasinoDebit = sumLiveCasinoDebit,
        sumLiveCasinoCredit = sumLiveCasinoCredit,
        sumDebit = sumDebit,
        sumCredit = sumCredit
    )

fun FreebetDto.toDomain() =
    Freebet(
        sportId = sportId,
        eventId = eventId,
        leagueId = leagueId,
        minOdd = minOdd,
        mainbook = mainbook,
        live = live

    )

fun SportsbookDto.toDomain() =
    Sportsbook(
        sportsbook = sportsbook?.toDomainList()
    )

fun List<FreebetDto>.toDomainList() = map {
    it.toDomain()
}

fun PayoutDto.toDomain(): Payout = Payout(
    id = id,
    amount = amount,
    currency = currency,
    created = created,
    paymentMethodKey = paymentMethodKey,
    paymentMethodName = paymentMethodName,
    info = info
)

fun List<PayoutDto>.toPayoutDomainList(): List<Payout> =
    this.map { payoutDto -> payoutDto.toDomain() }

fun OpenPayoutDto.toDomain(): OpenPayout =
    OpenPayout(payouts = payouts.toPayoutDomainList())


fun OpenPayoutCancellationResponseDto.toDomain() =
    OpenPayoutCancellationResponse(
        id = id,
        success = success,
        message = message
    )

/**
 * Summary rows go through the same mapper as detail rows, so both produce DetailRow values.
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
        summary = summaryRows.toDetailList()
    )

fun LinkDto.toLink() = Link(
    url = url,
    text = text
)

fun List<LinkDto>.toLinkList() = map { it.toLink() }

fun DetailRowDto.toDetailRow() = DetailRow(
    label = label,
    text = text,
    amount = amount,
    type = type
)

fun List<DetailRowDto>.toDetailList() = map { it.toDetailRow() }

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
 * Every missing field is defaulted, so the result is never null. With no data it has an empty
 * wallet list, an empty label and a total of 0.0. The total is taken as sent and is not recomputed
 * from the wallets.
 */
fun WalletsDto.toDomain() = Wallets(
    wallets = wallets?.map { it.toDomain() } ?: emptyList(),
    totalBalanceLabel = totalBalanceLabel ?: "",
    totalBalance = totalBalance ?: 0.0
)

/**
 * A wallet with missing fields maps to an unnamed entry with id 0 and amount 0.0, unlocked.
 */
fun WalletDto.toDomain() = Wallet(
    name = name ?: "",
    id = id ?: 0,
    amount = amount ?: 0.0,
    isLocked = isLocked ?: false
)

/**
 * The DTO's enabled flag becomes hasClubAccount and is false when absent. Points stay nullable.
 */
fun ClubDto.toDomain() = Club(
    hasClubAccount = enabled ?: false,
    points = points
)

/**
 * The numeric type is used directly as an index into FooterContentType.values(), so it must lie
 * between 0 and the entry count minus one or this throws ArrayIndexOutOfBoundsException.
 * Reordering or inserting enum entries changes which type a given server number maps to.
 */
fun FooterContentDto.toDomain() = FooterContent(
    type = FooterContent.FooterContentType.values()[type],
    imageListContent = imageListContent?.toDomain(),
    textContent = textContent?.toDomain()
)

/**
 * heightFactor defaults to 1.0, so an image with no factor keeps its base height. Missing URLs
 * become empty strings.
 */
fun FooterImageContentDto.toDomain() = FooterImageContent(
    imageUrl = imageUrl ?: "",
    targetUrl = targetUrl ?: "",
    openExtern = openExtern ?: false,
    heightFactor = heightFactor ?: 1.0
)

/**
 * A missing height falls back to 50f. Image entries default individually, so a partial image still
 * maps.
 */
fun FooterImageListContentDto.toDomain() = FooterImageListContent(
    title = title,
    images = images?.map { it.toDomain() } ?: emptyList(),
    height = height?.toFloat() ?: 50f
)

/**
 * Missing text and url become empty strings, and openInBrowser defaults to false, so the link
 * opens in-app.
 */
fun FooterTextContentDto.toDomain() = FooterTextContent(
    text = text ?: "",
    url = url ?: "",
    openInBrowser = openInBrowser ?: false
)

/**
 * Missing flags default to false, so a response without needAlraDor triggers no check.
 * redirectUrl is always set to an empty string, whatever the DTO holds.
 */
fun LugasAlraDorDto.toDomain() = LugasAlraDor (
    error = error ?: false,
    needAlraDor = needAlraDor ?: false,
    message = message ?: "",
    redirectUrl = ""
)
