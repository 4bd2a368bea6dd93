/*
 * Marketing service stand-in (stubs/server/marketing): a plain replacement of the outside push and
 * engagement service that the embedded SDK (com.pribelix.android.sdk) talks to, which cannot be had
 * here. It answers the paths that the SDK's UrlBuilder builds under ProductionUrls(baseUrl), from its
 * own in-memory state: tags per tracking id, inbox messages per tracking id with their read and
 * deleted flags, registered device tokens, the interstitials it holds, and the events it was sent.
 * It sends no pushes, holds no geofences and runs no split tests (every local notification keeps
 * its text, with the campaign token as phash).
 *
 * In-process: MarketingServer().start(), then PribeLixImpl.setPribeLixUrls(ProductionUrls(baseUrl))
 * before PribeLix.init; stop() at the end.
 */
package stubs.marketing

import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class MarketingServer {

    /** An inbox message; times in seconds since the epoch, content as HTML. */
    class Message(
        val id: Long, val subject: String, val contentHtml: String, val buttonLabel: String, val buttonUrl: String,
        val phash: String, val created: Long, val end: Long,
    ) {
        var read = false
        var deleted = false
    }

    /** An event or session report: the path it was posted to and its payload. */
    class Event(val path: String, val payload: JsonObject)

    val tags = mutableMapOf<String, MutableMap<String, String>>()
    val inbox = mutableMapOf<String, MutableList<Message>>()
    val devices = mutableMapOf<String, String>()
    val interstitials = mutableMapOf<String, String>()
    val events = mutableListOf<Event>()
    var inboxSyncTimeLimitSeconds = 60
    private var nextMessageId = 1000L

    private val server = MockWebServer()

    /** Base URL for ProductionUrls, without the trailing slash. */
    val baseUrl: String get() = server.url("/").toString().removeSuffix("/")

    fun start(): MarketingServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(this@MarketingServer) { handle(request) }
        }
        server.start()
        return this
    }

    fun stop() = server.shutdown()

    /** Puts a message into a tracking id's inbox, as the marketing team would; returns its id. */
    @Synchronized
    fun addMessage(trackingId: String, subject: String, contentHtml: String, phash: String, created: Long, end: Long): Long {
        val message = Message(nextMessageId++, subject, contentHtml, "Open", "https://www.example", phash, created, end)
        inbox.getOrPut(trackingId) { mutableListOf() } += message
        return message.id
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val segments = url.pathSegments
        val body = request.body.readUtf8()
        return when {
            segments[0] == "config" -> ok(config())
            segments[0] == "events" || segments[0] == "session" -> {
                events += Event(url.encodedPath, form(body))
                ok(JsonObject(emptyMap()))
            }
            segments[0] == "device" -> ok(registerDevice(Json.parseToJsonElement(body).jsonObject))
            segments[0] == "tags" -> tagRequest(request.method, segments[3], segments.getOrNull(5), body)
            segments[0] == "inbox" -> inboxRequest(request.method, segments[2], segments.getOrNull(6)?.toLongOrNull(), url.queryParameter("stateHash"), body)
            segments[0] == "content" && segments.getOrNull(3) == "interstitial" ->
                ok(buildJsonObject { put("message", interstitials[segments[4]]?.let { buildJsonObject { put("htmlcontent", it) } } ?: JsonPrimitive("")) })
            segments[0] == "content" -> ok(buildJsonObject { put("message", "") })
            segments[0] == "location" -> ok(buildJsonObject { put("geo_regions", JsonArray(emptyList())) })
            segments[0] == "splittest" -> {
                val split = Json.parseToJsonElement(body).jsonObject
                ok(buildJsonObject {
                    put("phash", split.string("campaigntoken"))
                    put("messagetext", split.string("pushtext"))
                    put("messagecontent", "")
                })
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun config() = buildJsonObject {
        put("services", buildJsonObject { put("rich_inbox", true); put("geo_regions", false) })
        put("configs", buildJsonObject { put("rich_inbox", buildJsonObject { put("sync_time_limit_s", inboxSyncTimeLimitSeconds) }) })
    }

    private fun registerDevice(payload: JsonObject): JsonObject {
        val deviceId = payload.string("device_id")
        if (payload.string("type") == "unregister") devices.remove(deviceId) else devices[deviceId] = payload.string("devicetoken")
        return JsonObject(emptyMap())
    }

    /** /tags/{appKey}/tracking/{trackingId}[/tag/{name}]: set one or a batch, read one, delete all. */
    private fun tagRequest(method: String?, trackingId: String, name: String?, body: String): MockResponse {
        val held = tags.getOrPut(trackingId) { mutableMapOf() }
        return when (method) {
            "POST" -> {
                val payload = Json.parseToJsonElement(body).jsonObject
                val batch = payload["tags"]?.jsonArray?.map { it.jsonObject } ?: listOf(payload)
                batch.forEach { held[it.string("name")] = it.string("value") }
                ok(JsonObject(emptyMap()))
            }
            "DELETE" -> {
                held.clear()
                ok(JsonObject(emptyMap()))
            }
            else -> held[name]?.let { value -> ok(buildJsonObject { put("name", name); put("value", value) }) }
                ?: MockResponse().setResponseCode(404)
        }
    }

    /**
     * /inbox/{appKey}/{trackingId}/rich/mailbox: the state list ({"id","read"} newest id first), or
     * 304 when the client's hash of its own list matches; .../messages/{id}: one message, or a PUT
     * of {"read": true} or {"deleted": true}.
     */
    private fun inboxRequest(method: String?, trackingId: String, messageId: Long?, stateHash: String?, body: String): MockResponse {
        val messages = inbox[trackingId].orEmpty().filter { !it.deleted }
        if (messageId == null) {
            val state = messages.sortedByDescending { it.id }.joinToString(",", "{\"notification\":[", "]}") {
                "{\"id\":${it.id},\"read\":${if (it.read) 1 else 0}}"
            }
            val hash = md5(state)
            if (hash == stateHash) return MockResponse().setResponseCode(304)
            val answer = Json.parseToJsonElement(state).jsonObject + mapOf(
                "state_hash" to JsonPrimitive(hash), "synchronisation_complete" to JsonPrimitive(true))
            return ok(JsonObject(answer))
        }
        val message = messages.firstOrNull { it.id == messageId } ?: return MockResponse().setResponseCode(404)
        if (method == "PUT") {
            val change = Json.parseToJsonElement(body).jsonObject
            if (change["read"]?.jsonPrimitive?.content == "true") message.read = true
            if (change["deleted"]?.jsonPrimitive?.content == "true") message.deleted = true
            return ok(JsonObject(emptyMap()))
        }
        return ok(buildJsonObject {
            put("id", message.id)
            put("sline", message.subject)
            put("content", URLEncoder.encode(message.contentHtml, "UTF-8").replace("+", "%20"))
            put("blbl", message.buttonLabel)
            put("burl", message.buttonUrl)
            put("phash", message.phash)
            put("created", message.created)
            put("end", message.end)
            put("read", if (message.read) 1 else 0)
        })
    }

    /** An events or session body: the form field "payload" holding the JSON. */
    private fun form(body: String): JsonObject {
        val payload = body.split('&').firstOrNull { it.startsWith("payload=") }?.substringAfter('=') ?: return JsonObject(emptyMap())
        return Json.parseToJsonElement(URLDecoder.decode(payload, "UTF-8")).jsonObject
    }

    private fun JsonObject.string(key: String): String = (this[key] as? JsonPrimitive)?.content ?: ""

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun ok(body: JsonElement) =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())
}
