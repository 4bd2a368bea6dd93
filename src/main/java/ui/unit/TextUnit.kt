package ui.unit

/**
 * Packs a TextUnitType tag and a Float into one Long. For example, 16.sp packs to 0x141800000.
 */
inline class TextUnit internal constructor(internal val packedValue: Long) {

    // The unit type is kept in the upper 32 bits, the float value in the lower 32 bits.
    val type: TextUnitType
        get() = TextUnitTypes[((packedValue and 0xFF00000000) ushr 32).toInt()]

    /**
     * Reads the low 32 bits as raw float bits, so Unspecified yields NaN.
     */
    val value: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    override fun toString(): String {
        return when (type) {
            TextUnitType.Unspecified -> "Unspecified"
            TextUnitType.Sp -> "$value.sp"
            TextUnitType.Em -> "$value.em"
            else -> "Invalid"
        }
    }

    companion object {

        /**
         * The order must match the tag values: Unspecified 0, Sp 1, Em 2.
         */
        internal val TextUnitTypes = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

        val Unspecified = pack(Float.NaN, TextUnitType.Unspecified)
    }
}
