/*
 * Backend stand-in: the bet slip (picks per session, its web page that places the bet), the quick
 * bet, free bets, and the journal (bets, bet detail, account statement with filters and dates).
 */
package stubs.backend

import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse

fun betRoutes(): List<Route> = listOf(
    get("/{c}/bettingslip/addedoutcomes", "BettingSlipOutcomesDto") { obj("outcomes" to session.slip) },
    post("/{c}/bettingslip/addbet", "BettingSlipChangedResponseDto") {
        val id = str("offerId")?.toIntOrNull() ?: refuse(400, "offerId missing")
        val (event, outcome) = state.outcome(id) ?: refuse(400, "Unknown outcome $id")
        if (str("eventId")?.toIntOrNull().let { it != null && it != event.id }) refuse(400, "Outcome $id is not offered for event ${str("eventId")}")
        if (outcome.locked) refuse(400, "The outcome $id is locked")
        if (id !in session.slip) {
            if (session.slip.size >= state.data["config"]!!.i("maxBetCount")) refuse(400, "The bet slip is full")
            session.slip += id
        }
        obj("status" to "success", "errorMessage" to null)
    },
    post("/{c}/bettingslip/removebet", "BettingSlipChangedResponseDto") {
        val id = str("offerId")?.toIntOrNull() ?: refuse(400, "offerId missing")
        if (!session.slip.remove(id)) refuse(400, "Outcome $id is not on the bet slip")
        obj("status" to "success", "errorMessage" to null)
    },
    post("/{c}/bettingslip/removebets", null) {
        session.slip.clear()
        obj("status" to "success")
    },
    get("/{c}/bettingslip/freebets", "FreebetsListDto") {
        obj("freebetList" to (session.account?.freebets ?: emptyList()).map { f ->
            JsonObject(f.filterKeys { it != "openDays" } + ("openTill" to JsonPrimitive(state.started.plusSeconds(86_400L * f.i("openDays")).toString())))
        })
    },
    get("/{c}/bettingslip", null) { slipPage(null) },
    post("/{c}/bettingslip", null) {
        val stake = form()["stake"]?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
        val message = try {
            val bet = state.placeBet(account, session.slip.toList(), stake, form()["freebetId"]?.toIntOrNull())
            session.slip.clear()
            "Bet ${bet.id} placed: stake %.2f at odds %.2f.".format(bet.stake, bet.odd)
        } catch (refusal: Refusal) {
            if (refusal.code == 401) throw refusal
            refusal.body.s("message")
        }
        slipPage(message)
    },

    // ---- quick bet ----
    post("/{c}/bettingslip/melvedor", "CreateQuickBetSlipDto") {
        val account = account
        val id = str("outcomeId")?.toIntOrNull() ?: refuse(400, "outcomeId missing")
        val (_, outcome) = state.outcome(id) ?: refuse(400, "Unknown outcome $id")
        session.quickBet = QuickBet(id, outcome.odd)
        obj("mainJalveDorInfo" to obj("outcomes" to session.slip), "quickJalvedor" to quickJson(),
            "settings" to obj("defaultStake" to account.settings["defaultStake"]))
    },
    get("/{c}/bettingslip/melvedor", "QuickBetWithMainDataDto") { quickWithMain() },
    post("/{c}/bettingslip/quickbetsave", "QuickBetWithMainDataDto") {
        val account = account
        val quick = session.quickBet?.takeIf { it.saved == null } ?: refuse(400, "Current session has no quick bet")
        val amount = num("amount") ?: refuse(400, "amount missing")
        quick.stake = amount
        val (event, outcome) = state.outcome(quick.outcome)!!
        quick.error = when {
            outcome.locked -> 1 to "The odds are locked at the moment."
            !event.live && event.start < Instant.now() -> 2 to "This bet is no longer offered."
            outcome.odd != quick.odd -> 3 to "The odds have changed to %.2f.".format(outcome.odd)
            else -> try {
                quick.saved = state.placeBet(account, listOf(quick.outcome), amount, str("freebetId")?.toIntOrNull())
                null
            } catch (refusal: Refusal) {
                if (refusal.code == 402) 9 to refusal.body.s("message")!! else 0 to refusal.body.s("message")!!
            }
        }
        quickWithMain()
    },
    post("/{c}/bettingslip/quickbetacceptnewodds", "QuickBetSlipDto") {
        account
        val quick = session.quickBet ?: refuse(400, "Current session has no quick bet")
        quick.odd = state.outcome(quick.outcome)!!.second.odd
        quick.error = null
        quickJson()
    },

    // ---- journal ----
    get("/{c}/api/app/journal/bets", "BetsPageDto") {
        val bets = account.bets.filter {
            when (int("queryType")) { 1 -> it.state == "O"; 2 -> it.state == "W"; else -> true }
        }.sortedByDescending { it.time }
        val (page, more) = page(bets, int("pageSize"), int("pageIndex"))
        obj("bets" to page.map { betJson(it, detail = false) }, "hasMorePages" to more)
    },
    get("/{c}/api/app/journal/bets/{systemPartGroupId}", "BetDetailOverviewDto") {
        val id = param("systemPartGroupId")?.toLongOrNull()
        val bet = account.bets.firstOrNull { it.id == id } ?: refuse(404, "Unknown bet $id")
        val won = wonAmount(bet)
        obj("profitLabel" to if (bet.state == "O") "Possible winnings" else "Winnings", "taxInfo" to null,
            "betInfo" to obj("statusInfo" to mapOf("O" to "Open", "W" to "Won", "L" to "Lost")[bet.state]),
            "betDetail" to betJson(bet, detail = true),
            "betSummary" to obj("cashouts" to emptyList<Any>(), "general" to listOf(
                obj("label" to "Stake", "amount" to money(bet.stake), "isHighlight" to false, "type" to "Money"),
                obj("label" to "Total odds", "amount" to "%.2f".format(bet.odd), "isHighlight" to false, "type" to "None"),
                obj("label" to if (bet.state == "O") "Possible winnings" else "Winnings",
                    "amount" to money(if (bet.state == "O") bet.stake * bet.odd else won), "isHighlight" to true, "type" to "Money"))))
    },
    get("/{c}/api/app/journal/filters", "accountstatement.AvailableAccountStatementTypeFilterDto") {
        account
        state.data["filters"]!!.jsonArray.map { f ->
            obj("filterId" to f.i("id"), "name" to f.s("name"), "subFilters" to (f as JsonObject)["subs"]?.jsonArray?.map {
                obj("id" to it.i("id"), "name" to it.s("name"), "info" to null)
            }.orEmpty())
        }
    },
    get("/{c}/api/app/journal/dateswithtransactions", "accountstatement.DateWithTransactionsDto") {
        statement().distinctBy { it.time.atOffset(ZoneOffset.UTC).toLocalDate() }.map { obj("date" to it.time) }
    },
    get("/{c}/api/app/journal/accountturnover", "accountstatement.AccountStatementTransactionsPageDto") {
        val (page, more) = page(statement(), int("pageSize"), int("pageIndex"))
        obj("accountTurnovers" to page.map { e ->
            obj("journalId" to e.id, "journalTypeId" to e.type, "systemPartGroupId" to e.bet?.id,
                "systemPartGroupTypeId" to e.bet?.let { if (it.parts.size == 1) 1 else 2 },
                "journalTypeName" to state.data["journalTypes"]!!.s("${e.type}"), "pointInTime" to e.time, "description" to e.text,
                "amount" to e.amount, "isCredit" to e.credit, "betState" to e.bet?.let { STATE_NAMES[it.state] }, "pendingCashOutAmount" to null,
                "journalActionTypes" to listOfNotNull("Bet".takeIf { e.bet != null },
                    "CancelablePayout".takeIf { e.payout != null && account.openPayouts.any { it.i("id") == e.payout } }))
        }, "hasMorePages" to more, "pageIndex" to int("pageIndex"))
    },
    post("/{c}/journal/requestextendedaccountturnover", null) {
        val account = account
        account.extendedStatementRequested = true
        account.tickets += mutableMapOf("id" to JsonPrimitive(state.newId()), "subject" to JsonPrimitive("Your extended account statement"),
            "type" to JsonPrimitive("Info"), "category" to JsonPrimitive("Account"), "open" to JsonPrimitive(true),
            "unread" to JsonPrimitive(true), "days" to JsonPrimitive(0))
        Unit
    },
    // The legacy my-bets pages (MyBetsPagerFragment's tabs in the web view): the open bets, which can be cashed out,
    // and the settled ones.
    get("/{c}/cashout", null) { betsPage("Cash out", account.bets.filter { it.state == "O" }) },
    get("/{c}/journal/openbets", null) { betsPage("Open bets", account.bets.filter { it.state == "O" }) },
    get("/{c}/journal/completedbets", null) { betsPage("Settled bets", account.bets.filter { it.state != "O" }) },
    get("/{c}/journal/accountturnover", "AccountTurnoverDto") {
        obj("transactions" to account.journal.sortedByDescending { it.time }.map { e ->
            obj("detailUrl" to e.bet?.let { "/$culture/api/app/journal/bets/${it.id}" }, "pointInTime" to e.time,
                "name" to state.data["journalTypes"]!!.s("${e.type}"), "description" to e.text, "amount" to if (e.credit) e.amount else -e.amount,
                "cashoutAmount" to null, "state" to e.bet?.state, "id" to e.id)
        })
    },
)

/** Journal letters of a bet's state (BetDto, BetPartDto) and the BetState names the account statement sends. */
private val STATE_NAMES = mapOf("O" to "Open", "W" to "Win", "L" to "Loss", "T" to "Cashout", "C" to "Cancellation")

/** A money amount in the bet summary: German number format, as the app parses it. */
private fun money(amount: Double) = String.format(Locale.GERMAN, "%.2f", amount)

private fun <T> page(items: List<T>, size: Int, index: Int): Pair<List<T>, Boolean> {
    if (size <= 0 || index < 0) refuse(400, "Bad paging $size/$index")
    return items.drop(size * index).take(size) to (items.size > size * (index + 1))
}

private fun wonAmount(bet: Bet) = if (bet.state == "W") bet.stake * bet.odd else 0.0

private fun Call.betJson(bet: Bet, detail: Boolean) = JsonObject(obj(
    "pointInTime" to bet.time, "betTypeText" to if (bet.parts.size == 1) "Single" else "Combi",
    "journalMoneyId" to account.journal.firstOrNull { it.bet == bet }?.id, "systemPartGroupId" to bet.id,
    "systemPartGroupTypeId" to if (bet.parts.size == 1) 1 else 2, "isMultiBet" to (bet.parts.size > 1), "amount" to bet.stake,
    "wonAmount" to wonAmount(bet), "state" to bet.state, "hasCashout" to false, "betBasis" to bet.parts.size, "betCombination" to bet.parts.size,
    "betParts" to bet.parts.map { p ->
        val market = state.market(p.outcome.id)!!
        obj("betTypeText" to market.name, "sportId" to p.event.sport.id, "matchDay" to p.event.start,
            "result" to p.event.scores.firstOrNull { it.main }?.value, "tip" to p.outcome.tip, "eventId" to p.event.id, "state" to bet.state,
            "details" to emptyList<Any>(),
            "bank" to false, "odd" to p.odd, "eventName" to p.event.name, "bettingOfferName" to p.event.league.name,
            "offerTypeName" to market.name, "deadHeatPlaces" to null, "deadHeatWinners" to null)
    },
) + if (detail) mapOf("odd" to JsonPrimitive(bet.odd))
    else mapOf("maxPossibleOdd" to JsonPrimitive(bet.odd), "maxPossibleWin" to JsonPrimitive(bet.stake * bet.odd)))

/** Journal entries in [utcStart, utcEnd] of the filter or sub-filter filterId, newest first. */
private fun Call.statement(): List<Entry> {
    val from = Instant.parse(param("utcStart") ?: refuse(400, "utcStart missing"))
    val to = Instant.parse(param("utcEnd") ?: refuse(400, "utcEnd missing"))
    val id = int("filterId")
    val filters = state.data["filters"]!!.jsonArray.flatMap { f -> listOf(f) + ((f as JsonObject)["subs"]?.jsonArray ?: emptyList()) }
    val types = filters.firstOrNull { it.i("id") == id }?.let { f -> (f as JsonObject)["types"]!!.jsonArray.map { it.jsonPrimitive.content.toInt() } }
        ?: refuse(400, "Unknown filter $id")
    return account.journal.filter { it.type in types && it.time >= from && it.time <= to }.sortedByDescending { it.time }
}

private fun Call.quickJson(): JsonObject {
    val quick = session.quickBet!!
    val (_, outcome) = state.outcome(quick.outcome)!!
    val market = state.market(quick.outcome)!!
    return obj("taxInfo" to obj("mode" to "N", "factor" to 0.0, "calcInfos" to emptyList<Any>(), "info" to null, "detailsUrl" to null, "shouldExpand" to false),
        "submitInfo" to obj("submissionState" to when { quick.saved != null -> 3; quick.error != null -> 9; else -> 0 }, "delay" to 0),
        "error" to quick.error?.let { (code, message) -> obj("error" to code, "message" to message, "errorInfoUrl" to null) },
        "bets" to listOf(obj("name" to outcome.name, "marketName" to market.name, "amount" to quick.stake, "odd" to quick.odd)))
}

private fun Call.quickWithMain(): JsonObject {
    val account = account
    session.quickBet ?: refuse(400, "Current session has no quick bet")
    return obj("mainJalvedorInfo" to obj("outcomes" to session.slip), "quickJalvedor" to quickJson(),
        "newBalance" to obj("total" to account.total, "casino" to account.casino, "sports" to account.sports))
}

private fun betsPage(title: String, bets: List<Bet>): MockResponse {
    val rows = bets.sortedByDescending { it.time }.joinToString("") { bet ->
        "<li>${bet.parts.joinToString(" / ") { "${it.event.name}: ${it.outcome.name}" }} - stake %.2f, odds %.2f (%s)</li>"
            .format(bet.stake, bet.odd, STATE_NAMES[bet.state])
    }
    return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
        "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1>${if (bets.isEmpty()) "<p>No bets.</p>" else "<ul>$rows</ul>"}</body></html>")
}

/** The bet slip web page the app shows in its WebView: the picks, their total odds, a stake field. */
private fun Call.slipPage(message: String?): MockResponse {
    val picks = session.slip.mapNotNull { state.outcome(it) }
    val odds = picks.fold(1.0) { acc, (_, o) -> acc * o.odd }
    val rows = picks.joinToString("") { (e, o) -> "<li>${e.name}: ${state.market(o.id)!!.name} - ${o.name} <b>%.2f</b></li>".format(o.odd) }
    val account = session.account
    val form = when {
        picks.isEmpty() -> "<p>Your bet slip is empty.</p>"
        account == null -> "<p>Please log in to place your bet.</p>"
        else -> "<p>Total odds %.2f. Balance %.2f</p><form method=\"post\"><input name=\"stake\" value=\"%s\"><button>Place bet</button></form>"
            .format(odds, account.sports, account.settings["defaultStake"]?.jsonPrimitive?.content ?: "")
    }
    return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
        "<!DOCTYPE html><html><head><title>Bet slip</title></head><body>${message?.let { "<p id=\"message\">$it</p>" } ?: ""}<ul>$rows</ul>$form</body></html>")
}
