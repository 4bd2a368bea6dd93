/*
 * Builds sp and em TextUnits from numbers by packing each number as a float next to its type tag.
 */
package ui.unit

val Double.em: TextUnit
    get() = pack(this.toFloat(), TextUnitType.Em)

val Int.em: TextUnit
    get() = pack(this.toFloat(), TextUnitType.Em)

val Double.sp: TextUnit
    get() = pack(this.toFloat(), TextUnitType.Sp)

val Int.sp: TextUnit
    get() = pack(this.toFloat(), TextUnitType.Sp)

/**
 * The type tag fills the upper bits and the float's raw bits fill the lower 32. The mask keeps a
 * negative float's sign extension out of the tag. Example: 2.sp packs Sp's 0x100000000 with
 * 0x40000000 into 0x140000000.
 */
internal fun pack(value: Float, type: TextUnitType): TextUnit =
    TextUnit(type.value or (value.toRawBits().toLong() and 0xFFFFFFFF))
