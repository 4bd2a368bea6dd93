/*
 * Wraps one lazily created kotlinx Json instance in helpers that decode and encode with an
 * explicit serializer. A SerializationException is logged through Timber under the
 * GlobalJsonSerializer tag and turned into null, or into a Resource.Error for streams; only
 * encodeToString lets it propagate. The plain functions delegate to the extensions, and the
 * top-level reified helpers take the serializer from the type argument.
 */
package app.util

import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import java.io.InputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.serializer
import timber.log.Timber

object JsonSerialization {
    /**
     * Json's companion is the default configuration, so unknown keys in the input fail decoding.
     */
    private val json: Json by lazy { Json }

    @OptIn(ExperimentalSerializationApi::class)
    fun <T> InputStream.decodeFromStream(serializer: KSerializer<T>): Resource<T> {
        return try {
            Resource.Success(json.decodeFromStream(serializer, this))
        } catch (ex: SerializationException) {
            // Timber applies a tag to the next log call only, so it has to come right before
            // Timber.e.
            Timber.tag("GlobalJsonSerializer")
            Timber.e(ex, "JSON deserialization failed")
            Resource.Error(ErrorType.Default, errorMessage = ex.message, cause = ex)
        }
    }

    fun <T> String.decodeFromString(serializer: KSerializer<T>): T? {
        return try {
            json.decodeFromString(serializer, this)
        } catch (ex: SerializationException) {
            Timber.tag("GlobalJsonSerializer")
            Timber.e(ex, "JSON deserialization failed (JSON input string: %s)", escapeQuoted())

            null
        }
    }

    fun <T : Any> T.encodeOrNull(serializer: KSerializer<T>): String? =
        try {
            encodeToString(serializer)
        } catch (ex: SerializationException) {
            Timber.tag("GlobalJsonSerializer")
            Timber.e(ex, "JSON serialization failed (input value: %s)", this)

            null
        }

    @Throws(SerializationException::class)
    fun <T : Any> T.encodeToString(serializer: KSerializer<T>): String =
        json.encodeToString(serializer, this)

    /**
     * JvmName is needed because the String extension decodeFromString compiles to the same JVM
     * signature, taking the string and then the serializer.
     */
    @JvmName("decodeStringOrNull")
    fun <T> decodeFromString(string: String, serializer: KSerializer<T>): T? = string.decodeFromString(serializer)

    fun <T> decodeOrNull(string: String, serializer: KSerializer<T>): T? = string.decodeFromString(serializer)

    /** A null string, or one that does not decode, gives null. */
    fun <T> decodeIfNotNull(string: String?, serializer: KSerializer<T>): T? = string?.decodeFromString(serializer)


    fun <T : Any> encodeOrNull(serializer: KSerializer<T>, value: T): String? = value.encodeOrNull(serializer)
}

/**
 * Decodes a response body; a body that does not decode gives a Default error.
 */
fun <T> decodeResource(stream: InputStream, serializer: KSerializer<T>): Resource<T> =
    with(JsonSerialization) { stream.decodeFromStream(serializer) }

/**
 * Reified T lets serializer<T>() be resolved at the call site, so callers write
 * text.decodeOrNull<Foo>() without passing a serializer.
 */
inline fun <reified T> String.decodeOrNull(): T? = JsonSerialization.decodeOrNull(this, serializer<T>())

inline fun <reified T : Any> T.encodeOrNull(): String? = JsonSerialization.encodeOrNull(serializer<T>(), this)
