/*
 * Serializes an ImmutableList by delegating to the standard list serializer, so the encoded form
 * is the same as a plain list's. Decoding reads an ordinary list and copies it into an immutable
 * one.
 */
package com.belmenix.app.entities.domain.serializers

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom [KSerializer] for handling [ImmutableList<out E : Any?>]s.
 */
internal class ImmutableListSerializer<E : Any?>(
  elementSerializer: KSerializer<E>,
) : KSerializer<ImmutableList<out E>> {
  private val readOnlyListSerializer: KSerializer<List<E>> = ListSerializer(elementSerializer)

  /**
   * Reuses the list descriptor's structure under its own serial name, so formats encode it as a
   * list while the name stays distinct from the built-in one.
   */
  override val descriptor: SerialDescriptor =
    SerialDescriptor(
      serialName = "com.belmenix.app.entities.domain.serializers.ImmutableList",
      original = readOnlyListSerializer.descriptor,
    )

  override fun deserialize(decoder: Decoder): ImmutableList<E> {
    return decoder.decodeSerializableValue(readOnlyListSerializer).toImmutableList()
  }

  override fun serialize(encoder: Encoder, value: ImmutableList<out E>) {
    encoder.encodeSerializableValue(readOnlyListSerializer, value)
  }
}
