/*
 * Type tags for TextUnit, each held as a Long shifted left 32 bits so it can be OR-ed with a
 * float's 32 raw bits.
 */
package ui.unit

inline class TextUnitType(val value: Long) {

    override fun toString(): String {
        return when (this) {
            Unspecified -> "Unspecified"
            Sp -> "Sp"
            Em -> "Em"
            else -> "Invalid"
        }
    }

    companion object {
        val Unspecified = TextUnitType(0)
        /**
         * TextUnit shifts the tag down by 32 to get the array index, so Sp gives 1 and Em gives 2.
         */
        val Sp = TextUnitType(0x100000000)
        val Em = TextUnitType(0x200000000)
    }
}
