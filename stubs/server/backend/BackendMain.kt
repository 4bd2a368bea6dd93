/*
 * Backend stand-in (stubs/server/backend): a small working replacement of the app's backend, which
 * cannot be had here. It serves the REST paths of app/api2/AppApi.kt and the legacy BelmenixService
 * (absolute from the host root, {c} = culture) and the SignalR live hub at /lbfeventHub, on one port
 * of this machine. Every answer is computed from in-memory state seeded from backend-data.json.
 * Session in the cookie "sid"; a request that needs a logged-in session and has none gets 401.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.backend.BackendMainKt
 *        [-Dexec.args=PORT] (or -Dbackend.port=PORT; default 8085; -Dbackend.tick=SECONDS: live odds and
 *        scores change on that timer, default 10, 0 = off). In-process (tests): Backend(port = 0).start(),
 *        baseUrl, tick(), setOdds(), expireSessions(), stop().
 */
package stubs.backend

import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("backend.port")?.toIntOrNull() ?: 8085
    val tick = System.getProperty("backend.tick")?.toLongOrNull() ?: 10
    val backend = Backend(port, tick).start()
    println("Backend stand-in on ${backend.baseUrl} (hub ${backend.baseUrl}lbfeventHub); user ${backend.state.account.userName}")
    Thread.currentThread().join()
}

/** The stand-in server: REST routes and the live hub over one MockWebServer. */
class Backend(private val port: Int = 8085, private val tickSeconds: Long = 0) {
    val state = BackendState.load()
    val hub = LiveHub(state)
    private val server = MockWebServer()
    private val routes = offerRoutes() + accountRoutes() + betRoutes()
    private var timer: ScheduledExecutorService? = null

    val baseUrl: String get() = server.url("/").toString()

    fun start(): Backend {
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(port)
        if (tickSeconds > 0) {
            timer = Executors.newSingleThreadScheduledExecutor().apply {
                scheduleAtFixedRate({ tick() }, tickSeconds, tickSeconds, TimeUnit.SECONDS)
            }
        }
        return this
    }

    fun stop() {
        timer?.shutdownNow()
        hub.closeAll()
        server.shutdown()
    }

    /** Ends every session, as the server does when they time out: the next call needing one gets 401. */
    fun expireSessions() = synchronized(state) { state.sessions.clear() }

    /** One round of live changes (odds and scores of the live events), pushed to the subscribers. */
    fun tick() = hub.tick()

    /** Sets an outcome's odds and pushes the change to the hub's subscribers of its event. */
    fun setOdds(outcomeId: Int, odd: Double) = hub.setOdds(outcomeId, odd)

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val path = url.encodedPath
        if (path.endsWith("/lbfeventHub/negotiate")) return hub.negotiate()
        if (path.endsWith("/lbfeventHub")) return hub.upgrade(request)
        val token = request.getHeader("Cookie")?.split(';')?.map { it.trim().split('=', limit = 2) }
            ?.firstOrNull { it[0] == "sid" }?.getOrNull(1)
        return synchronized(state) {
            // An ended session's id starts the new one, as servers that keep the client's session id do: calls sent
            // together with it share one new session, where a new id for each would overwrite a re-login's cookie.
            val session = state.sessions[token] ?: Session(token?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()).also { state.sessions[it.token] = it }
            val response = route(request, path, session)
            session.account?.takeIf { it.productChanged }?.let { it.productChanged = false; response.addHeader("X-IW-ShowProductChanged", "1") }
            if (session.token != token && state.sessions[session.token] === session) {
                response.addHeader("Set-Cookie", "sid=${session.token}; Path=/; HttpOnly")
            }
            response
        }
    }

    private fun route(request: RecordedRequest, path: String, session: Session): MockResponse {
        val matches = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
        if (matches.isEmpty()) return json(404, error("Not found", "No such path: $path"))
        val (route, match) = matches.firstOrNull { it.first.method == request.method }
            ?: return json(405, error("Method not allowed", "${request.method} $path"))
        val call = Call(request, route.names.zip(match.groupValues.drop(1)).toMap(), session, state)
        return try {
            when (val answer = route.handle(call)) {
                is MockResponse -> answer
                Unit -> MockResponse().setBody("")
                else -> json(200, shape(toJson(answer), route.dto))
            }
        } catch (refusal: Refusal) {
            json(refusal.code, refusal.body)
        }
    }
}

/** One REST endpoint: method, path template with {name} segments, the DTO its answer decodes to. */
class Route(val method: String, template: String, val dto: String?, val handle: Call.() -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(template).map { it.groupValues[1] }.toList()
    val pattern = Regex(template.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

fun get(path: String, dto: String?, handle: Call.() -> Any?) = Route("GET", path, dto, handle)
fun post(path: String, dto: String?, handle: Call.() -> Any?) = Route("POST", path, dto, handle)

/** A request the backend refuses: HTTP status and the body the app reads. */
class Refusal(val code: Int, val body: JsonElement) : Exception()

fun error(title: String, message: String) =
    obj("title" to title, "message" to message, "location" to null, "buttonText" to null, "errorMessage" to message)

fun refuse(code: Int, message: String): Nothing = throw Refusal(code, error("Request refused", message))

class Call(val request: RecordedRequest, val vars: Map<String, String>, val session: Session, val state: BackendState) {
    val culture: String get() = vars["c"] ?: "en"
    val account: Account get() = session.account ?: throw Refusal(401, error("Login required", "Your session has ended. Please log in."))
    val body: JsonObject by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonObject(emptyMap()) else runCatching { Json.parseToJsonElement(text).jsonObject }.getOrElse { refuse(400, "Malformed body") }
    }

    fun param(name: String): String? = vars[name] ?: request.requestUrl?.queryParameter(name)
    fun int(name: String): Int = param(name)?.toIntOrNull() ?: refuse(400, "Parameter $name missing")
    fun str(name: String): String? = (body[name] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    fun num(name: String): Double? = str(name)?.toDoubleOrNull()
    fun form(): Map<String, String> = request.body.clone().readUtf8().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
}

fun json(code: Int, body: JsonElement): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { (k, v) -> k to toJson(v) })

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Instant -> JsonPrimitive(value.toString())
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map(::toJson))
    else -> JsonPrimitive(value.toString())
}

/**
 * Adds a null for each key the app's DTO (com.belmenix.app.entities.dto.<dto>) declares without a
 * default and the answer leaves out, so a strict decoder reads it; nested objects and lists alike.
 * Where the DTO is not in the build, the answer goes out as it is.
 */
fun shape(answer: JsonElement, dto: String?): JsonElement {
    val descriptor = dto?.let {
        runCatching { serializer(Class.forName("com.belmenix.app.entities.dto.$it")).descriptor }.getOrNull()
    } ?: return answer
    return conform(answer, descriptor)
}

private fun conform(element: JsonElement, d: SerialDescriptor): JsonElement = when {
    element is JsonArray && d.kind == StructureKind.LIST -> JsonArray(element.map { conform(it, d.getElementDescriptor(0)) })
    element is JsonArray && d.kind == StructureKind.CLASS -> JsonArray(element.map { conform(it, d) })
    element is JsonObject && d.kind == StructureKind.MAP -> JsonObject(element.mapValues { conform(it.value, d.getElementDescriptor(1)) })
    element is JsonObject && d.kind == StructureKind.CLASS -> JsonObject(buildMap {
        element.forEach { (k, v) -> val i = d.getElementIndex(k); put(k, if (i < 0) v else conform(v, d.getElementDescriptor(i))) }
        for (i in 0 until d.elementsCount) if (d.getElementName(i) !in element && !d.isElementOptional(i)) put(d.getElementName(i), JsonNull)
    })
    else -> element
}
