/*
 * Backend stand-in: the live hub at <base>/lbfeventHub, speaking the SignalR JSON hub protocol
 * (negotiate, handshake, invocations, completions, pings) over a WebSocket. It answers the
 * subscribe calls with the current live events and pushes odds, score and status changes of the
 * subscribed events.
 */
package stubs.backend

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.round
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString

private const val RS = '\u001e'

class LiveHub(private val state: BackendState) {
    private val clients = CopyOnWriteArrayList<Client>()
    private var round = 0
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "hub-ping").apply { isDaemon = true } }.apply {
        // The stub sends a ping every 10 seconds, while an ASP.NET Core SignalR server sends
        // keep-alive pings every 15 seconds by default.
        scheduleAtFixedRate({ clients.forEach { it.send(obj("type" to 6)) } }, 10, 10, TimeUnit.SECONDS)
    }

    /**
     * Negotiation in this stub offers only the WebSockets transport, and upgrade() refuses any
     * other request with 400. An ASP.NET Core SignalR hub by default also offers Server-Sent
     * Events and Long Polling to clients that cannot use WebSockets.
     */
    fun negotiate(): MockResponse = json(200, obj("connectionId" to UUID.randomUUID().toString(),
        "connectionToken" to UUID.randomUUID().toString(), "negotiateVersion" to 1,
        "availableTransports" to listOf(obj("transport" to "WebSockets", "transferFormats" to listOf("Text", "Binary")))))

    fun upgrade(request: RecordedRequest): MockResponse =
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) MockResponse().withWebSocketUpgrade(Client())
        else json(400, error("WebSocket required", "The hub speaks over WebSockets only."))

    fun closeAll() {
        pinger.shutdownNow()
        clients.forEach { it.socket?.close(1001, "Server stops") }
    }

    /** Sets an outcome's odds (prematch or live) and pushes the change to the subscribers of its event. */
    fun setOdds(outcomeId: Int, odd: Double) = synchronized(state) {
        val (event, outcome) = state.outcome(outcomeId) ?: refuse(404, "Unknown outcome $outcomeId")
        val up = odd > outcome.odd
        outcome.odd = odd
        push(event, "updateOutcome", event.id, outcomeId / 10, outcomeId, obj("locked" to outcome.locked,
            "odd" to Math.round(odd * 100).toInt(), "order" to outcome.order, "up" to up, "isDeleted" to false))
    }

    /** One round on every live event: an odds move in its main market; every third round a score and game time step. */
    fun tick() = synchronized(state) {
        round++
        for (event in state.liveEvents(null)) {
            val outcomes = event.markets[0].outcomes
            val outcome = outcomes[round % outcomes.size]
            val step = if ((round + event.id) % 2 == 0) 0.05 else -0.05
            setOdds(outcome.id, max(1.01, round((outcome.odd + step) * 100) / 100))
            if (round % 3 == 0) {
                val score = event.scores.firstOrNull { it.main } ?: continue
                val (home, away) = score.value.split(':').map { it.trim().toInt() }
                score.value = if ((round / 3 + event.id) % 2 == 0) "${home + 1}:$away" else "$home:${away + 1}"
                push(event, "addOrUpdateScore", event.id, state.scoreJson(score))
                event.gameTime = event.gameTime?.let { t -> t.removeSuffix("'").toIntOrNull()?.let { "${it + 3}'" } ?: t }
                push(event, "updateEventStatus", event.id, obj("gameTime" to event.gameTime, "status" to obj("id" to 1, "text" to (event.gameTime ?: ""))))
            }
        }
    }

    private fun push(event: Event, target: String, vararg arguments: Any?) {
        val message = obj("type" to 1, "target" to target, "arguments" to arguments.toList())
        clients.filter { it.follows(event) }.forEach { it.send(message) }
    }

    /** One hub connection and its subscriptions: category keys ("start:ALL", "live:1", ...) and event ids. */
    private inner class Client : WebSocketListener() {
        var socket: WebSocket? = null
        private var handshaken = false
        private val categories = mutableSetOf<String>()
        private val eventIds = mutableSetOf<Int>()

        fun follows(event: Event) = synchronized(this) {
            event.id in eventIds || categories.any { state.liveEvents(it.substringAfter(':')).contains(event) }
        }

        fun send(message: JsonElement) {
            socket?.send("$message$RS")
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            clients += this
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())

        override fun onMessage(webSocket: WebSocket, text: String) {
            for (frame in text.split(RS).filter { it.isNotBlank() }) {
                val message = runCatching { Json.parseToJsonElement(frame).jsonObject }.getOrNull() ?: continue
                if (!handshaken) {
                    handshaken = true
                    if (message.s("protocol") == "json") webSocket.send("{}$RS")
                    else webSocket.send("${obj("error" to "Only the json protocol is supported.")}$RS").also { webSocket.close(1000, null) }
                    continue
                }
                when (message["type"]?.jsonPrimitive?.int) {
                    1 -> invoke(message)
                    7 -> webSocket.close(1000, null)
                }
            }
        }

        private fun invoke(message: JsonObject) {
            val id = message.s("invocationId")
            val args = message["arguments"]?.jsonArray ?: JsonArray(emptyList())
            fun arg(i: Int) = args.getOrNull(i)?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
            val result: Result<Any?> = runCatching {
                synchronized(state) {
                    synchronized(this) {
                        when (val target = message.s("target")) {
                            "SubscribeStartpage", "SubScribeLiveCalendar" -> {
                                val prefix = if (target == "SubscribeStartpage") "start:" else "live:"
                                arg(5)?.let { categories.remove(prefix + it) }
                                val key = arg(2) ?: "ALL"
                                categories += prefix + key
                                obj("events" to state.liveEvents(key).map(state::liveEventJson))
                            }
                            "UnSubscribeStartpage" -> categories.remove("start:${arg(2)}").let { null }
                            "UnSubScribeLiveCalendar" -> categories.remove("live:${arg(2)}").let { null }
                            "SubscribeEventList" -> {
                                eventIds.clear()
                                eventIds += args.getOrNull(1)?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty()
                                null
                            }
                            else -> throw IllegalArgumentException("Unknown hub method '$target'.")
                        }
                    }
                }
            }
            if (id == null) return
            send(result.fold(
                { obj("type" to 3, "invocationId" to id, "result" to it) },
                { obj("type" to 3, "invocationId" to id, "error" to (it.message ?: "Invocation failed")) }))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            clients -= this
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            clients -= this
        }
    }
}
