/*
 * Backend stand-in: config, languages, footer, deep links and the betting offer (home, sports,
 * leagues, events, event offer, top leagues, bestsellers, top bets, search, For You, live).
 */
package stubs.backend

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Top links of the home page: one per sport with top leagues, and the country feature. */
private const val COUNTRY_TOPLINK = 99

fun offerRoutes(): List<Route> = listOf(
    get("/app/config", "AppConfigDto") {
        val config = state.config
        obj("ipCountry" to config.s("ipCountry"),
            "features" to obj("chipsWallet" to (config["chipsWallet"]?.jsonPrimitive?.booleanOrNull ?: false), "showVerificationLink" to true, "maxBetCount" to config.i("maxBetCount"),
                "currentSpecialEvent" to null, "showHeaderMiviVex" to false, "isAutoPayoutEnabled" to false,
                "isAlraDorEnabled" to true, "isLoqateEnabled" to true),
            "android" to obj("forcedUpdateVersion" to config.s("forcedUpdateVersion"), "autoUpdate" to config["autoUpdate"]),
            "locationDisallowed" to (config["locationDisallowed"]?.jsonPrimitive?.booleanOrNull ?: false),
            "locationDisallowedReason" to config.s("locationDisallowedReason"), "debug" to null, "isSbsIp" to false,
            "debugUrls" to listOf(obj("name" to "stand-in", "url" to baseUrl())))
    },
    get("/{c}/home/language", "LanguageInfoDto") { state.languages },
    get("/{c}/app/footer", "FooterDto") {
        obj("labels" to emptyList<Any>(), "partners" to emptyList<Any>(), "certificates" to emptyList<Any>(),
            "disclaimer" to listOf(obj("html" to "<p>18+ Play responsibly.</p>")), "truststitle" to null, "trusts" to emptyList<Any>(),
            "navigationitems" to listOf("about", "terms", "privacy", "responsible-gaming").map {
                obj("linktext" to it.replace('-', ' ').replaceFirstChar(Char::uppercase), "linkurl" to "/$culture/$it")
            })
    },
    get("/{c}/go", "GoDeeplinkDto") {
        val link = param("dl") ?: refuse(400, "Parameter dl missing")
        obj("url" to "${baseUrl()}$culture/${link.substringAfter("://")}", "nativeAppUrl" to link)
    },
    get("/{c}/home", "HomeDto") {
        obj("banner" to banner(), "bestseller" to bestsellers(), "lbfLiveEvents" to startPage(),
            "topLinks" to topLinks(), "landaRioBets" to emptyList<Any>())
    },
    get("/{c}/sport/topbets", "HotBetDto") {
        val offers = state.data["topBets"]!!.jsonArray.mapNotNull { state.outcome(it.jsonPrimitive.content.toInt()) }
        val stake = session.account?.settings?.get("defaultStake")?.jsonPrimitive?.content?.toDouble() ?: 5.0
        val quote = offers.fold(1.0) { acc, (_, o) -> acc * o.odd }
        obj("offers" to offers.map { (e, o) -> obj("event" to state.preMatchJson(e), "outcome" to state.outcomeJson(o, state.market(o.id)!!)) },
            "amount" to stake, "combiQuote" to quote, "possibleWin" to stake * quote)
    },
    get("/{c}/bettingoffer/bestseller", "prematch.PreMatchDto") { bestsellers() },
    get("/{c}/bettingoffer/sports", "BettingOfferSportsDto") { obj("sports" to state.sports.map { sportJson(it) }) },
    get("/{c}/bettingoffer/leagues/{sportId}", "BettingOfferLeagueCategoriesDto") {
        val sport = state.sport(int("sportId")) ?: refuse(404, "Unknown sport ${param("sportId")}")
        val categories = state.categories.filter { it.sport == sport }
        obj("categories" to categories.filter { it.country != null }.map { categoryJson(it) },
            "uncategorizedLeagues" to categories.filter { it.country == null }.map { categoryJson(it) })
    },
    get("/{c}/bettingoffer/events/{leagueId}", "EventsByLeagueDto") {
        val league = state.league(int("leagueId")) ?: refuse(404, "Unknown league ${param("leagueId")}")
        obj("sport" to sportJson(league.sport), "league" to obj("id" to league.id, "sportId" to league.sport.id, "name" to league.name),
            "events" to upcoming().filter { it.league == league }.map { state.preMatchJson(it) }, "landaRioBets" to emptyList<Any>())
    },
    get("/{c}/bettingoffer/eventoffer/{eventId}", "prematch.PreMatchDetailsDto") {
        val event = state.event(int("eventId")) ?: refuse(404, "Unknown event ${param("eventId")}")
        obj("sport" to sportJson(event.sport), "league" to leagueJson(event.league, withEvents = false),
            "event" to state.preMatchJson(event, full = true), "landaRioBets" to boosts(event), "betBuilderUrl" to null)
    },
    get("/{c}/sport", "GamesTodayDto") {
        val until = Instant.now().atOffset(ZoneOffset.UTC).toLocalDate().plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC)
        val today = upcoming().filter { it.start < until }
        val selected = param("kosId")?.toIntOrNull() ?: today.firstOrNull()?.sport?.id
        obj("selectedSportId" to selected, "sports" to today.map { it.sport }.distinct().map { sportJson(it, today) },
            "leagues" to today.filter { it.sport.id == selected }.groupBy { it.league }.map { (l, events) -> leagueJson(l, events) })
    },
    get("/{c}/sport/top-leagues", "TopLeaguesDto") {
        val sportId = int("topLinkId")
        val leagues = state.leagues.filter { it.top && (sportId == 0 || it.sport.id == sportId) }
        obj("title" to (state.sport(sportId)?.name ?: "Top leagues"), "leagues" to leagues.map { leagueJson(it) },
            "selectedSportId" to sportId, "availableSports" to leagues.map { it.sport }.distinct().map { sportJson(it) })
    },
    get("/{c}/sport/top-leagues/country", "TopLeaguesDto") {
        val country = state.data["config"]!!.s("ipCountry")
        val leagues = state.leagues.filter { it.category.country == country }
        val sportId = param("sportId")?.toIntOrNull() ?: leagues.firstOrNull()?.sport?.id
        obj("title" to "Top leagues in $country", "leagues" to leagues.filter { it.sport.id == sportId }.map { leagueJson(it) },
            "selectedSportId" to sportId, "availableSports" to leagues.map { it.sport }.distinct().map { sportJson(it) })
    },
    get("/{c}/sport/leaguelist", "LeagueListDto") {
        val ids = (param("leagueIds") ?: "").split(',').mapNotNull { it.trim().toIntOrNull() }
        val leagues = ids.map { state.league(it) ?: refuse(404, "Unknown league $it") }
        obj("leagues" to leagues.map { leagueJson(it) }, "landaRioBets" to emptyMap<String, Any>())
    },
    get("/{c}/search", "SearchResultsDto") {
        val text = (param("searchText") ?: "").trim()
        fun hit(name: String) = text.length >= 2 && name.contains(text, ignoreCase = true)
        obj("results" to state.sports.filter { hit(it.name) }.map { result(it.id, it.id, it.name, false, 0) } +
            state.leagues.filter { hit(it.name) }.map { result(it.id, it.sport.id, it.name, false, 1) } +
            state.events.filter { hit(it.name) }.map { result(it.id, it.sport.id, it.name, it.live, 2) })
    },
    post("/{c}/live/eventsgrouped", "LiveGroupedAndUpcomingsDto") {
        obj("userCountry" to state.data["config"]!!.s("ipCountry"),
            "groups" to state.liveEvents(null).groupBy { it.sport }.map { (_, events) ->
                obj("leagues" to events.groupBy { it.league }.map { (_, le) -> obj("events" to le.map(state::liveEventJson)) })
            },
            "upcoming" to upcoming().take(5).map { state.preMatchJson(it) })
    },
    get("/{c}/betsforyou/getbetsforyoupagejson", "ForYouContentDto") {
        // systemId: a UUID per element; a media area's position is its area ID (getmediacmscontent/{areaId}).
        // The header's texts are the greeting, the line below it and the credit labels; the app adds the
        // user's name and balances.
        obj("contentItems" to listOfNotNull(
            session.account?.let { "header_bets_for_you" to mapOf("backgroundImageUrl" to "${baseUrl()}static/foryou-header.png",
                "headline" to "Hello,", "subline" to "Picked from what you play",
                "totalCredit" to "Total credit", "mainCredit" to "Main credit", "slotCredit" to "Slot credit") },
            "recommended_events" to mapOf("eventType" to "live", "headlineText" to "Live now"),
            "recommended_bets" to mapOf("header" to "Top bets", "headerTitleText" to "Our combination of the day"),
            "media_cms_area" to emptyMap(),
            "recommended_events" to mapOf("eventType" to "upcoming", "headlineText" to "Coming up"),
        ).mapIndexed { i, (type, fields) ->
            toJson(mapOf("systemId" to UUID.nameUUIDFromBytes("$type/$i".toByteArray()).toString(), "systemType" to type, "position" to i + 1) + fields)
        })
    },
    // the For you header's background (a plain placeholder), under which the header writes its texts in white
    get("/static/foryou-header.png", null) {
        MockResponse().setHeader("Content-Type", "image/png")
            .setBody(Buffer().write(BackendState::class.java.getResourceAsStream("/backend/foryou-header.png")!!.readBytes()))
    },
    get("/{c}/betsforyou/getliveandupcomingeventsjson", "ForYouRecommendedEventsDto") {
        val played = session.account?.bets?.flatMap { b -> b.parts.map { it.event.sport } }?.toSet().orEmpty()
        obj("upcomingeventsjson" to upcoming().sortedByDescending { it.sport in played }.take(4).map { state.preMatchJson(it) },
            "liveeventsjson" to state.liveEvents(null).map(state::liveEventJson))
    },
    get("/app/getmediacmscontent/{areaId}/{withOddsBanner}", "ForYouMediaDto") { obj("content" to banner()) },
)

private fun Call.baseUrl() = request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()

private fun Call.upcoming() = state.events.filter { !it.live && it.start > Instant.now() }.sortedBy { it.start }

private fun Call.bestsellers() = state.data["bestsellers"]!!.jsonArray.mapNotNull { state.event(it.jsonPrimitive.content.toInt()) }
    .filter { !it.live }.map { state.preMatchJson(it) }

private fun Call.sportJson(sport: Sport, events: List<Event> = state.events) =
    obj("id" to sport.id, "name" to sport.name, "eventCount" to events.count { it.sport == sport })

private fun Call.categoryJson(c: Category) = obj("id" to c.id, "name" to c.name, "icon" to c.country?.lowercase(), "country" to c.country,
    "leagues" to state.leagues.filter { it.category == c }.map { obj("id" to it.id, "sportId" to it.sport.id, "name" to it.name) })

/** OddsBoostBetDto: the event's odds boosts, each an outcome of the event at its boosted odds. */
private fun Call.boosts(e: Event) = state.data["boosts"]!!.jsonArray.mapNotNull { b ->
    val (event, outcome) = state.outcome(b.i("outcome"))?.takeIf { it.first == e } ?: return@mapNotNull null
    val market = state.market(outcome.id)!!
    val odd = b.jsonObject["odd"]!!.jsonPrimitive.double
    obj("sportId" to e.sport.id, "eventId" to e.id, "leagueId" to e.league.id, "name" to b.s("name"), "description" to event.name,
        "tip" to "${market.name}: ${outcome.name}", "oldOdd" to outcome.odd, "boostOdd" to odd, "backgroundId" to null,
        "market" to obj("id" to market.id, "name" to market.name, "outcomes" to listOf(JsonObject(state.outcomeJson(outcome, market) + ("odd" to JsonPrimitive(odd))))))
}

/** LeagueDto with its coming events. */
private fun Call.leagueJson(l: League, events: List<Event>? = null, withEvents: Boolean = true) =
    obj("id" to l.id, "sportId" to l.sport.id, "name" to l.name,
        "events" to if (withEvents) (events ?: upcoming().filter { it.league == l }).map { state.preMatchJson(it) } else null)

private fun result(id: Int, sportId: Int, name: String, live: Boolean, type: Int) =
    obj("id" to id, "sportId" to sportId, "name" to name, "isLiveBet" to live, "resultType" to type)

private fun Call.topLinks() = state.leagues.filter { it.top }.map { it.sport }.distinct().map {
    obj("id" to it.id, "isCountryFeature" to false, "name" to it.name, "url" to "/$culture/sport/top-leagues?topLinkId=${it.id}", "iconName" to "sport-${it.id}")
} + obj("id" to COUNTRY_TOPLINK, "isCountryFeature" to true, "name" to "Countries", "url" to "/$culture/sport/top-leagues/country", "iconName" to "country")

/** live.signalrR.StartPageDto: the live events, all of them ("LIVE"), per sport (its ID) and of the user's country (ISO-3). */
fun Call.startPage(): JsonObject {
    val live = state.liveEvents(null)
    val country = state.data["config"]!!.s("ipCountry")!!
    val groups = listOf("LIVE" to live) + live.groupBy { it.sport }.map { (s, events) -> "${s.id}" to events } +
        listOf(country to state.liveEvents(country)).filter { it.second.isNotEmpty() }
    return obj("groups" to groups.mapIndexed { i, (key, events) ->
        key to obj("name" to (state.sport(key.toIntOrNull() ?: 0)?.name ?: if (key == "LIVE") "Live" else key), "count" to events.size,
            "events" to events.map(state::liveEventJson), "order" to i)
    }.toMap())
}

/** BannerDto: the next upcoming event of the bestsellers with its main market. */
private fun Call.banner() = obj("delaySeconds" to 5, "elements" to state.data["bestsellers"]!!.jsonArray
    .mapNotNull { state.event(it.jsonPrimitive.content.toInt()) }.filter { !it.live }.take(2).map { e ->
        obj("type" to 2, "imageUrl" to null, "targetUrl" to "/$culture/bettingoffer/eventoffer/${e.id}", "appUrl" to null,
            "width" to 360, "height" to 180, "header" to e.league.name, "body1" to e.name,
            "body2" to "Starts in ${Duration.between(Instant.now(), e.start).toMinutes()} min", "showCountdown" to true,
            "eventStart" to e.start, "market" to state.marketJson(e.markets[0]), "eventId" to e.id, "isLive" to false)
    })
