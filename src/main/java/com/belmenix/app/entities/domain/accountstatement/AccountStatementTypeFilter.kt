/*
 * Models an account statement type filter as either empty or present, and serializes both forms
 * through one surrogate holding two nullable IDs. Serializing copies the IDs straight into the
 * surrogate. Deserializing decides the variant from which IDs are set and rejects the one
 * combination that fits neither variant.
 */
package com.belmenix.app.entities.domain.accountstatement

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = AccountStatementTypeFilter.Serializer::class)
sealed class AccountStatementTypeFilter {
    abstract val filterId: AccountStatementTypeFilterId?
    abstract val subFilterId: AccountStatementTypeSubFilterId?

    data object Empty : AccountStatementTypeFilter() {
        // Nothing? satisfies the nullable abstract types while allowing only null, so Empty can
        // never carry an ID.
        override val filterId: Nothing? = null
        override val subFilterId: Nothing? = null
    }

    /**
     * A present filter always has a filter ID, but its sub-filter may be absent.
     */
    data class Present(
        override val filterId: AccountStatementTypeFilterId,
        override val subFilterId: AccountStatementTypeSubFilterId?
    ) : AccountStatementTypeFilter()

    object Serializer : KSerializer<AccountStatementTypeFilter> {
        private val surrogateSerializer = AccountStatementTypeFilterSurrogate.serializer()

        /**
         * Reuses the surrogate's structure under this class's own serial name, so the encoded
         * shape is exactly the surrogate's two fields.
         */
        override val descriptor: SerialDescriptor = SerialDescriptor(
            serialName = "com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter",
            original = surrogateSerializer.descriptor
        )

        override fun serialize(encoder: Encoder, value: AccountStatementTypeFilter) {
            val surrogate = AccountStatementTypeFilterSurrogate(
                filterId = value.filterId,
                subFilterId = value.subFilterId
            )

            encoder.encodeSerializableValue(
                serializer = surrogateSerializer,
                value = surrogate
            )
        }

        override fun deserialize(decoder: Decoder): AccountStatementTypeFilter {
            val surrogate = decoder.decodeSerializableValue(deserializer = surrogateSerializer)

            when {
                // Any non-null filter ID yields Present whatever the sub-filter, so a set filter
                // with a null sub-filter becomes Present with a null sub-filter.
                surrogate.filterId != null -> {
                    return Present(
                        filterId = surrogate.filterId,
                        subFilterId = surrogate.subFilterId
                    )
                }

                // A sub-filter without a filter maps to neither variant, so decoding fails instead
                // of silently dropping the sub-filter.
                surrogate.subFilterId != null -> throw SerializationException("If the filter ID is null, then the sub-filter ID must not be non-null")
                else -> return Empty
            }
        }

        @Serializable
        @SerialName("AccountStatementTypeFilter")
        data class AccountStatementTypeFilterSurrogate(
            val filterId: AccountStatementTypeFilterId?,
            val subFilterId: AccountStatementTypeSubFilterId?
        )
    }
}
