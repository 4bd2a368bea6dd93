/*
 * Lets kotlinx.serialization read and write OkHttp HttpUrl values as strings; deserialize parses
 * with toHttpUrl and turns a malformed URL into a SerializationException, so callers catching
 * serialization errors also catch bad URLs.
 */
package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object HttpUrlSerializer : KSerializer<HttpUrl> {
    /**
     * A primitive string kind, so a URL appears in JSON as a plain string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.belmenix.app.utils.HttpUrl", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HttpUrl {
        val urlString = decoder.decodeString()

        return try {
            urlString.toHttpUrl()
        } catch (ex: IllegalArgumentException) {
            // a malformed URL is reported as a serialization error
            throw SerializationException(ex)
        }
    }

    override fun serialize(encoder: Encoder, value: HttpUrl) {
        encoder.encodeString(value.toString())
    }
}
