package app.mapping

import aesgcm.AesGcmKey
import aesgcm.AesGcmParameters
import app.mapping2.MappingContext
import app.mapping2.Mapper
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.belmenix.app.entities.domain.event.live.Score
import com.belmenix.app.entities.dto.live.ScoreDto
import keybytes.Bytes
import keybytes.SecretBytes
import keyparsing.KeyParsing.KeyParser
import keyparsing.SerializedKey
import keyproto.AesGcmKeyProto
import keyproto.OutputPrefixType
import keys.Key
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

class ScoreMapper : Mapper<ScoreDto, Score>, KeyParser {

    /**
     * A wrong type URL throws IllegalArgumentException. Bad proto bytes, a nonzero version, an
     * unsupported key size or an unknown prefix type throw GeneralSecurityException or its
     * subclass InvalidAlgorithmParameterException.
     */
    override fun parseKey(serializedKey: SerializedKey): Key? {
        val parameters: AesGcmParameters
        val typeUrl = "type.googleapis.com/google.crypto.tink.AesGcmKey"
        return if (serializedKey.typeUrl != typeUrl) {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
        } else {
            try {
                val aesGcmKeyProto = AesGcmKeyProto.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry())
                // Only version 0 of the key proto is accepted; any other version throws before the
                // key bytes are read.
                if (aesGcmKeyProto.version != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                } else {
                    parameters = run {
                        var variant: AesGcmParameters.Variant = AesGcmParameters.Variant.DEFAULT
                        val keySizeBytes = aesGcmKeyProto.keyValue.size()
                        // Only 16-, 24- and 32-byte keys (AES-128, -192, -256) are accepted. A
                        // 20-byte key, for example, throws with its size in the message.
                        when (keySizeBytes) {
                            16, 24, 32 -> {
                                // LEGACY shares the CRUNCHY variant, and RAW uses DEFAULT. Any
                                // other prefix type throws with its numeric value.
                                when (serializedKey.outputPrefixType) {
                                    OutputPrefixType.TINK -> variant = AesGcmParameters.Variant.TINK
                                    OutputPrefixType.CRUNCHY -> variant = AesGcmParameters.Variant.CRUNCHY
                                    OutputPrefixType.RAW -> variant = AesGcmParameters.Variant.DEFAULT
                                    OutputPrefixType.LEGACY -> variant = AesGcmParameters.Variant.CRUNCHY
                                    else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + serializedKey.outputPrefixType.number)
                                }
                                AesGcmParameters(keySizeBytes, 12, 16, variant)
                            }
                            else -> throw InvalidAlgorithmParameterException(
                                String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySizeBytes)
                            )
                        }
                    }
                    val builder = AesGcmKey.Builder()
                    builder.parameters = parameters
                    // toByteArray yields a fresh array, so the key bytes do not share the proto's
                    // ByteString storage.
                    builder.keyBytes = SecretBytes(Bytes.copyFrom(aesGcmKeyProto.keyValue.toByteArray()))
                    builder.idRequirement = serializedKey.idRequirement
                    return builder.build()
                }
            } catch (e: InvalidProtocolBufferException) {
                // Protobuf decode errors surface to callers as GeneralSecurityException, like the
                // other parse failures.
                throw GeneralSecurityException("Parsing AesGcmKey failed")
            }
        }
    }

    override fun map(context: MappingContext, input: ScoreDto): Score {
        // Every field is required. The order value arrives as any Number and is truncated by
        // toInt, for example 2.7 becomes 2.
        return Score(
            key = context.requireProperty<String>(ScoreMappers.ScoreKeyAccessor.instance),
            name = context.requireProperty<String>(ScoreMappers.ScoreNameAccessor.instance),
            value = context.requireProperty<String>(ScoreMappers.ScoreValueAccessor.instance),
            main = context.requireProperty<Boolean>(ScoreMappers.ScoreMainAccessor.instance),
            order = context.requireProperty<Number>(ScoreMappers.ScoreOrderAccessor.instance).toInt(),
        )
    }
}
