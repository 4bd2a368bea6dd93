/*
 * Serializes an ImmutableSet by delegating to the standard set serializer, so the encoded form is
 * the same as a plain set's. Decoding reads an ordinary set and copies it into an immutable one.
 */
package com.belmenix.app.entities.domain.serializers

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom [KSerializer] for handling [ImmutableSet<out E : Any?>]s.
 */
internal class ImmutableSetSerializer<E : Any?>(
  elementSerializer: KSerializer<E>,
) : KSerializer<ImmutableSet<out E>> {
  private val readOnlySetSerializer: KSerializer<Set<E>> = SetSerializer(elementSerializer)

  /**
   * Reuses the set descriptor's structure under its own serial name, so formats encode it as a set
   * while the name stays distinct from the built-in one.
   */
  override val descriptor: SerialDescriptor =
    SerialDescriptor(
      serialName = "com.belmenix.app.entities.domain.serializers.ImmutableSet",
      original = readOnlySetSerializer.descriptor,
    )

  override fun deserialize(decoder: Decoder): ImmutableSet<E> {
    return decoder.decodeSerializableValue(readOnlySetSerializer).toImmutableSet()
  }

  override fun serialize(encoder: Encoder, value: ImmutableSet<out E>) {
    encoder.encodeSerializableValue(readOnlySetSerializer, value)
  }
}
