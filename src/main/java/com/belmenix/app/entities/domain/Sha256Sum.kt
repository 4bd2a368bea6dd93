/*
 * Wraps a SHA-256 digest as a 64-character lowercase hex string, computed either by streaming a
 * file's bytes through MessageDigest or by parsing hex text. Every path reaches the private
 * constructor, whose init checks ensure each instance holds only 0-9 and a-f. Parsing returns null
 * on bad input, which the serializer turns into a SerializationException.
 */
package com.belmenix.app.entities.domain

import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import kotlin.jvm.JvmInline
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Represents a hex SHA-256 sum.
 */
@Serializable(Sha256Sum.Serializer::class)
@JvmInline
value class Sha256Sum private constructor(private val hexString: String) {
    object Serializer : KSerializer<Sha256Sum> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            serialName = "com.belmenix.app.entities.domain",
            kind = PrimitiveKind.STRING
        )

        override fun serialize(encoder: Encoder, value: Sha256Sum) =
            encoder.encodeString(value.hexString)

        override fun deserialize(decoder: Decoder): Sha256Sum {
            val string = decoder.decodeString()

            // Uppercase input is accepted, because ofHexString lowercases it first; a wrong length
            // or any other character makes this throw.
            return ofHexString(string)
                ?: throw SerializationException("Invalid SHA-256 hex string: \"$string\"")
        }
    }

    companion object {
        /**
         * A SHA-256 digest is always 32 bytes, so ofBytes does not return null here and
         * checkNotNull only asserts that.
         */
        private fun calculateFromStream(stream: InputStream): Sha256Sum = checkNotNull(
            ofBytes(digestSha256Hash(stream))
        )

        @OptIn(ExperimentalStdlibApi::class)
        private fun ofBytes(bytes: ByteArray): Sha256Sum? {
            // 32 bytes become 64 hex characters, which matches the constructor's length check.
            if (bytes.size != 32) return null
            return Sha256Sum(bytes.toHexString())
        }

        private fun ofLowercaseHexString(hexString: String): Sha256Sum? {
            if (
                hexString.length != 64 ||
                !hexString.all { it in '0'..'9' || it in 'a'..'f' }
            ) {
                return null
            }

            return Sha256Sum(hexString)
        }

        /**
         * use closes the stream even when reading or hashing throws.
         */
        fun calculateFromContentsOfFile(file: File): Sha256Sum =
            file.inputStream().use(::calculateFromStream)

        fun ofHexString(hexString: String): Sha256Sum? = ofLowercaseHexString(hexString.lowercase())

    }

    init {
        require(hexString.length == 64)
        require(hexString.all { it in '0'..'9' || it in 'a'..'f' })
    }
}

private fun digestSha256Hash(stream: InputStream): ByteArray {
    val digest = MessageDigest.getInstance("SHA-256")
    val buffer = ByteArray(8192)

    while (true) {
        val size = stream.read(buffer)
        // read returns -1 at end of stream; a read of 0 bytes just loops again.
        if (size < 0) break

        digest.update(buffer, 0, size)
    }

    return digest.digest()
}
