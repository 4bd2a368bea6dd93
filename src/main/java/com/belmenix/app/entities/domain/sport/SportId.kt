package com.belmenix.app.entities.domain.sport

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = SportId.Serializer::class)
@JvmInline
value class SportId private constructor(private val idInt: Int) : Parcelable {
  init {
    // Accepts positive IDs and the three sentinels; anything else, for example -5, throws
    // IllegalArgumentException.
    require(idInt.isValidSportId() || idInt.isSportIdSentinel())
  }

  fun toInt(): Int = idInt

  object Serializer : KSerializer<SportId> {
    override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor(serialName = "com.belmenix.app.entities.domain.sport.SportId", kind = PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): SportId {
      val int = decoder.decodeInt()

      // Live, Country and Other are matched here because ofInt rejects non-positive values.
      return when (int) {
        SportId.Live.toInt() -> SportId.Live
        SportId.Country.toInt() -> SportId.Country
        SportId.Other.toInt() -> SportId.Other
        else -> SportId.ofInt(int) ?: throw SerializationException("Invalid sport ID integer: $int")
      }
    }

    override fun serialize(encoder: Encoder, value: SportId) {
      encoder.encodeInt(value.toInt())
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SportId> = Creator()

    /**
     * 310321 is positive, so ofInt(310321) returns an instance equal to Today.
     */
    val Today: SportId = SportId(310321)
    val Live: SportId = SportId(SentinelConstants.LIVE)
    val Country: SportId = SportId(SentinelConstants.COUNTRY)
    val Other: SportId = SportId(SentinelConstants.OTHER)

    /**
     * Returns null for sentinels and all non-positive values; use Live, Country or Other for
     * those.
     */
    fun ofInt(int: Int): SportId? {
      return int.takeIf { it.isValidSportId() }
        ?.let(::SportId)
    }

    /**
     * Checks if the given [sportIdInt] is a valid Sport ID and if so, turns it into
     * a [SportId].
     *
     * @param sportIdInt the [Int] that needs to be turned into a [SportId]
     * @throws IllegalArgumentException if the [Int] is not a valid [SportId]
     */
    fun toSportId(sportIdInt: Int): SportId = requireNotNull(ofInt(sportIdInt)) {
      "Invalid sport ID integer: $sportIdInt"
    }
  }

  class Creator : Parcelable.Creator<SportId> {
    override fun newArray(size: Int): Array<SportId?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): SportId {
      // Goes through the constructor, so sentinels survive a round trip, but an out-of-range int
      // throws IllegalArgumentException.
      return SportId(parcel.readInt())
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(idInt)
  }

  /**
   * Prints only the raw integer, for example "-1" for Other.
   */
  override fun toString(): String = idInt.toString()
}
