/*
 * Backend stand-in: the in-memory state (offer, account, sessions), seeded from backend-data.json,
 * and the JSON forms of events, markets and outcomes that several areas answer with.
 */
package stubs.backend

import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Sport(val id: Int, val name: String)
class Category(val id: Int, val sport: Sport, val name: String, val country: String?)
class League(val id: Int, val category: Category, val name: String, val top: Boolean) {
    val sport get() = category.sport
}
class Outcome(val id: Int, val tip: String, val name: String, var odd: Double, val order: Int) {
    var locked = false
}
class Market(val id: Int, val name: String, val outcomes: List<Outcome>, val order: Int)
class Score(val key: String, val name: String, var value: String, val main: Boolean, val order: Int)
class Event(val id: Int, val league: League, val name: String, val start: Instant, var live: Boolean, var gameTime: String?,
            val scores: MutableList<Score>, val markets: List<Market>) {
    val sport get() = league.sport
}

class Session(val token: String) {
    var account: Account? = null
    var loginTime: Instant? = null
    val slip = mutableListOf<Int>()
    var quickBet: QuickBet? = null
    var loggedOut = false
    var registration: Account? = null
}

class QuickBet(val outcome: Int, var odd: Double) {
    var stake = 0.0
    var saved: Bet? = null
    var error: Pair<Int, String>? = null
}

class Part(val event: Event, val outcome: Outcome, val odd: Double)
class Bet(val id: Long, val time: Instant, val stake: Double, val parts: List<Part>, var state: String, val freebet: Boolean) {
    val odd get() = parts.fold(1.0) { acc, p -> acc * p.odd }
}
class Entry(val id: Long, val type: Int, val amount: Double, val credit: Boolean, val time: Instant, val text: String, val bet: Bet?,
            val payout: Int? = null)

class Account(val seed: JsonObject, started: Instant) {
    val userName = seed.s("userName")!!
    var password = seed.s("password")!!
    val customerId = seed.i("customerId")
    var sports = seed["sports"]!!.jsonPrimitive.double
    var casino = seed["casino"]!!.jsonPrimitive.double
    val profile = seed["profile"]!!.jsonObject.toMutableMap()
    val settings = seed["settings"]!!.jsonObject.toMutableMap()
    val journal = mutableListOf<Entry>()
    val bets = mutableListOf<Bet>()
    val tickets = seed["tickets"]!!.jsonArray.map { it.jsonObject.toMutableMap() }.toMutableList()
    val popovers = seed["popovers"]!!.jsonArray.map { it.jsonObject }.toMutableList()
    val freebets = seed["freebets"]!!.jsonArray.map { it.jsonObject }.toMutableList()
    val openPayouts = seed["openPayouts"]!!.jsonArray.map { it.jsonObject }.toMutableList()
    var pendingPhone: Pair<String, String>? = null   // mobile number awaiting its SMS code, the code
    var smsCode: String? = null
    var lastLogin: Instant = started.plus(Duration.ofDays(seed.i("lastLoginDays").toLong()))
    val registeredSince: Instant = started.plus(Duration.ofDays(seed.i("registeredDays").toLong()))
    var slotsExcludedUntil: Instant? = null
    var realityCheckShownAt: Instant? = null
    var productChanged = false   // the account's product changed: its next answer carries the notice header
    var lugasShown = false
    var extendedStatementRequested = false
    val total get() = sports + casino
}

class BackendState(val data: JsonObject) {
    val started: Instant = Instant.now()
    val sessions = mutableMapOf<String?, Session>()
    /** The app config (update, location) and the languages on offer: what the backend's operators change. */
    var config: JsonObject = data["config"]!!.jsonObject
    var languages: JsonArray = data["languages"]!!.jsonArray
    val sports = data["sports"]!!.jsonArray.map { Sport(it.i("id"), it.s("name")!!) }
    val categories = data["categories"]!!.jsonArray.map { c -> Category(c.i("id"), sport(c.i("sportId"))!!, c.s("name")!!, c.s("country")) }
    val leagues = data["leagues"]!!.jsonArray.map { l ->
        League(l.i("id"), categories.first { it.id == l.i("categoryId") }, l.s("name")!!, l.jsonObject["top"]!!.jsonPrimitive.boolean)
    }
    val events = data["events"]!!.jsonArray.map { e ->
        val id = e.i("id")
        Event(id, league(e.i("leagueId"))!!, e.s("name")!!, started.plus(Duration.ofMinutes(e.i("start").toLong())),
            e.jsonObject["live"]?.jsonPrimitive?.booleanOrNull == true, e.s("gameTime"),
            (e.jsonObject["scores"]?.jsonArray ?: JsonArray(emptyList())).mapIndexed { i, s ->
                Score(s.s("key")!!, s.s("name")!!, s.s("value")!!, s.jsonObject["main"]!!.jsonPrimitive.boolean, i + 1)
            }.toMutableList(),
            e.jsonObject["markets"]!!.jsonArray.mapIndexed { m, market ->
                val marketId = id * 10 + m
                Market(marketId, market.s("name")!!, market.jsonObject["outcomes"]!!.jsonArray.mapIndexed { o, row ->
                    val (tip, name, odd) = row.jsonArray.map { it.jsonPrimitive }
                    Outcome(marketId * 10 + o, tip.content, name.content, odd.double, o + 1)
                }, m + 1)
            })
    }
    val account = Account(data["account"]!!.jsonObject, started)
    val accounts = mutableListOf(account)
    private var nextId = 100_000L

    init {
        for (seed in account.seed["journal"]!!.jsonArray) {
            val time = started.plus(Duration.ofDays(seed.i("days").toLong()))
            val type = seed.i("type")
            val amount = seed.jsonObject["amount"]!!.jsonPrimitive.double
            val bet = seed.jsonObject["bet"]?.jsonObject?.let { b ->
                val parts = b["parts"]!!.jsonArray.map { p ->
                    val (event, outcome, odd) = p.jsonArray.map { it.jsonPrimitive }
                    Part(event(event.int)!!, outcome(outcome.int)!!.second, odd.double)
                }
                Bet(newId(), time, amount, parts, b.s("state")!!, false).also { account.bets += it }
            }
            account.journal += Entry(newId(), type, amount, type == 2 || type == 10, time, seed.s("text") ?: bet?.let(::betText) ?: "", bet,
                seed.iOrNull("payout"))
        }
    }

    fun newId() = ++nextId

    /** A registered account: the seed account's settings, the given name, password and profile data, no money. */
    fun newAccount(name: String, password: String, details: JsonObject): Account {
        val empty = JsonArray(emptyList())
        val profile = account.seed["profile"]!!.jsonObject + details.filterKeys { it in account.seed["profile"]!!.jsonObject }
        return Account(JsonObject(account.seed + mapOf("userName" to JsonPrimitive(name), "password" to JsonPrimitive(password),
            "customerId" to JsonPrimitive(newId()), "accountId" to JsonPrimitive("N-$nextId"), "sports" to JsonPrimitive(0.0),
            "casino" to JsonPrimitive(0.0), "registeredDays" to JsonPrimitive(0), "lastLoginDays" to JsonPrimitive(0),
            "profile" to JsonObject(profile), "journal" to empty, "tickets" to empty, "popovers" to empty, "freebets" to empty,
            "openPayouts" to empty)), Instant.now())
    }
    fun sport(id: Int) = sports.firstOrNull { it.id == id }
    fun league(id: Int) = leagues.firstOrNull { it.id == id }
    fun event(id: Int) = events.firstOrNull { it.id == id }
    fun outcome(id: Int): Pair<Event, Outcome>? = event(id / 100)?.let { e ->
        e.markets.flatMap { it.outcomes }.firstOrNull { it.id == id }?.let { e to it }
    }
    fun market(outcomeId: Int) = event(outcomeId / 100)?.markets?.firstOrNull { it.id == outcomeId / 10 }
    fun language(culture: String) = languages.firstOrNull { it.s("cultureName") == culture }

    fun betText(bet: Bet) = if (bet.parts.size == 1) "Single bet: ${bet.parts[0].event.name}" else "Combi bet (${bet.parts.size})"

    /** Places a bet on the account: the stake must be covered by the sports balance or a free bet. */
    fun placeBet(account: Account, picks: List<Int>, stake: Double, freebetId: Int?): Bet {
        val parts = picks.map { id ->
            val (event, outcome) = outcome(id) ?: refuse(400, "Unknown outcome $id")
            if (outcome.locked) refuse(400, "The outcome $id is locked")
            Part(event, outcome, outcome.odd)
        }
        if (parts.isEmpty()) refuse(400, "The bet slip is empty")
        if (stake <= 0) refuse(400, "The stake must be positive")
        val freebet = freebetId?.let { id -> account.freebets.firstOrNull { it.i("bonusId") == id } ?: refuse(400, "Unknown free bet $id") }
        if (freebet != null) {
            if (stake > freebet["bonusLeft"]!!.jsonPrimitive.double) refuse(400, "The stake is above the free bet")
            if (parts.fold(1.0) { acc, p -> acc * p.odd } < freebet["minimumQuote"]!!.jsonPrimitive.double) refuse(400, "The odds are below the free bet's minimum")
            account.freebets.remove(freebet)
        } else {
            if (stake > account.sports) throw Refusal(402, error("Insufficient balance", "The stake is above your balance."))
            account.sports -= stake
        }
        val bet = Bet(newId(), Instant.now(), stake, parts, "O", freebet != null)
        account.bets += bet
        account.journal += Entry(newId(), 1, stake, false, bet.time, betText(bet), bet)
        return bet
    }

    // ---- JSON forms shared by the areas (prematch.* and live.* DTOs) ----

    fun outcomeJson(o: Outcome, market: Market) = obj("id" to o.id, "tip" to o.tip, "tipText" to o.tip, "name" to o.name,
        "odd" to o.odd, "row" to 1, "column" to o.order, "link" to null, "dataBetting" to "${market.id}:${o.id}")

    fun marketJson(m: Market) = obj("id" to m.id, "name" to m.name, "outcomes" to m.outcomes.map { outcomeJson(it, m) })

    /** prematch.PreMatchDto; with all markets as one template group when [full]. */
    fun preMatchJson(e: Event, full: Boolean = false) = obj(
        "id" to e.id, "sportId" to e.sport.id, "name" to e.name,
        "league" to obj("id" to e.league.id, "sportId" to e.sport.id, "name" to e.league.name),
        "startTime" to e.start, "mainMarket" to marketJson(e.markets[0]), "marketCount" to e.markets.size,
        "gameTime" to e.gameTime, "isLongterm" to false, "info" to null, "venue" to null, "sportname" to e.sport.name,
        "status" to if (e.live) "live" else "prematch",
        // Lists group their events by the main market's kind (its name); the detail lists every market.
        "templateGroups" to if (!full) listOf(obj("key" to "main", "name" to "Main",
            "templates" to listOf(obj("id" to e.markets[0].name, "name" to e.markets[0].name, "infoText" to null, "markets" to listOf(marketJson(e.markets[0]))))))
        else listOf(obj("key" to "all", "name" to "All markets",
            "templates" to e.markets.map { obj("id" to "${it.id}", "name" to it.name, "infoText" to null, "markets" to listOf(marketJson(it))) })),
    )

    fun name(text: String) = obj("text" to text, "shortName" to text, "longName" to text)

    fun liveOutcomeJson(o: Outcome) = obj("id" to o.id, "order" to o.order, "locked" to o.locked, "name" to name(o.name),
        "odd" to Math.round(o.odd * 100).toInt(), "state" to null, "tip" to o.tip, "isDeleted" to false, "row" to 1, "column" to o.order)

    fun liveMarketJson(m: Market) = obj("id" to m.id, "order" to m.order, "mainBet" to (m.order == 1), "render" to "default",
        "outcomes" to m.outcomes.map(::liveOutcomeJson), "expand" to true, "calCol" to m.outcomes.size, "info" to null,
        "name" to name(m.name), "groupKey" to "main", "calendarInfo" to null, "isDeleted" to false, "mainGroupKey" to "main",
        "betAssistName" to null)

    fun scoreJson(s: Score) = obj("key" to s.key, "name" to s.name, "value" to s.value, "main" to s.main, "order" to s.order, "isDeleted" to false)

    /** live.LiveEventDto. */
    fun liveEventJson(e: Event) = obj(
        "id" to e.id, "prematchId" to e.id, "brid" to null, "eid" to "${e.id}", "ie" to null, "isLive" to e.live, "isContest" to false,
        "name" to name(e.name), "visible" to true, "status" to obj("id" to if (e.live) 1 else 0, "text" to (e.gameTime ?: "")),
        "league" to obj("id" to e.league.id, "order" to e.league.id, "name" to name(e.league.name)),
        "sport" to obj("id" to e.sport.id, "name" to name(e.sport.name), "order" to e.sport.id),
        "marketCount" to e.markets.size, "start" to e.start, "startUtc" to e.start,
        "mainMarket" to liveMarketJson(e.markets[0]),
        "groups" to listOf(obj("key" to "main", "mainKey" to "main", "order" to 1, "expand" to true, "name" to name("Main"),
            "markets" to e.markets.map(::liveMarketJson))),
        "gameTime" to e.gameTime, "player" to emptyList<Any>(), "scores" to e.scores.map(::scoreJson),
        "tabCountries" to listOfNotNull(e.league.category.country), "visualizationId" to null, "surfaceId" to null,
        "visualizationEnabled" to false, "visualizationSource" to null, "delay" to 0, "bb" to false, "stream" to null,
    )

    /** Live events of a category key: "ALL", a sport id or a country code. */
    fun liveEvents(category: String?) = events.filter { e ->
        e.live && (category == null || category == "ALL" || category == "LIVE" || category == "${e.sport.id}" ||
            category.equals(e.league.category.country, ignoreCase = true))
    }

    companion object {
        fun load() = BackendState(Json.parseToJsonElement(
            BackendState::class.java.getResourceAsStream("/backend/backend-data.json")!!.reader().readText()).jsonObject)
    }
}

fun JsonElement.s(key: String): String? = (jsonObject[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
fun JsonElement.i(key: String): Int = jsonObject[key]!!.jsonPrimitive.int
fun JsonElement.iOrNull(key: String): Int? = (jsonObject[key] as? JsonPrimitive)?.intOrNull
