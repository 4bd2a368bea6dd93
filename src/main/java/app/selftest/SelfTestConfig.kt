package app.selftest

import kotlinx.serialization.json.JsonObject

/**
 * The answers of the player-protection self-test as the web page posts them; the app passes them
 * on unchanged to the endpoint that makes the PDF.
 */
typealias SelfTestConfig = JsonObject
