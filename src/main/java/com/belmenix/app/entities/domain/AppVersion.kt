/*
 * Represents an application version as a non-empty list of unsigned numeric components plus a
 * debug flag, ordered through Comparable and stored as a string. Parsing strips an optional debug
 * suffix, splits the rest on dots and rejects any part that is not an unsigned integer. toString
 * rebuilds the same text, and the Serializer uses parse and toString so values round-trip through
 * kotlinx.serialization as a plain string.
 */
package com.belmenix.app.entities.domain

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import app.compose.letters.*
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Encoder

private const val DEBUG_SUFFIX = "-debug"

@Serializable(with = AppVersion.Serializer::class)
data class AppVersion(
    val components: ImmutableList<UInt>,
    val isDebug: Boolean,
) : Comparable<AppVersion> {
    init {
        // Rejects an empty component list, so parse checks for emptiness itself and returns null
        // instead of letting this throw.
        require(components.isNotEmpty())
    }

    override fun toString() = buildString {
        append(components.joinToString("."))
        if (isDebug) {
            append(DEBUG_SUFFIX)
        }
    }

    override fun compareTo(other: AppVersion) = when {
        (this == other) -> 0

        else -> {
            // Each pair is widened to Long before subtracting so UInt wraparound cannot flip the
            // sign; the first nonzero sign decides, otherwise the longer list wins, e.g. 1.2
            // against 1.2.0 gives -1.
            val componentsComparison = (0 until minOf(components.size, other.components.size))
                .asSequence()
                .map { (components[it].toLong() - other.components[it].toLong()).coerceIn(-1L..1L) }
                .firstOrNull { it != 0L }
                ?.toInt()
                ?: (components.size - other.components.size).coerceIn(-1..1)

            when {
                componentsComparison != 0 -> componentsComparison
                (isDebug == other.isDebug) -> 0
                // With equal components a debug build sorts after the release, so 1.2.3-debug
                // compares greater than 1.2.3.
                isDebug -> 1
                else -> -1
            }
        }
    }

    object Serializer : KSerializer<AppVersion> {
        override val descriptor: SerialDescriptor =
            kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("com.belmenix.app.entities.domain.AppVersion", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder) =
            decoder.decodeString().let {
                parse(it) ?: throw SerializationException("Invalid app version string \"$it\"")
            }

        override fun serialize(encoder: Encoder, value: AppVersion) = encoder.encodeString(value.toString())
    }

    companion object {
        fun parse(versionString: String): AppVersion? {
            val sanitizedVersionString = versionString.removeSuffix(DEBUG_SUFFIX)
            // Only a removed suffix makes the strings differ; e.g. "1.2-debug" yields components 1
            // and 2 with isDebug true.
            val isDebug = sanitizedVersionString != versionString
            return sanitizedVersionString
                .split('.')
                .map { it.toUIntOrNull() ?: return null }
                .let { aq.a_2.e(it) }
                .takeUnless { it.isEmpty() }
                ?.let { AppVersion(it, isDebug) }
        }

        fun String.toAppVersion() =
            requireNotNull(parse(this)) { "Invalid app version string: \"$this\"" }

    }
}
