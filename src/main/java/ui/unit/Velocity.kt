/*
 * Packs a two-dimensional velocity into one Long, with x's float bits in the upper 32 bits and y's
 * in the lower 32. Every operation unpacks both components, computes on each one separately and
 * packs the result again.
 */
package ui.unit

inline class Velocity internal constructor(internal val packedValue: Long) {

    /**
     * An arithmetic right shift is enough here, because toInt keeps only the low 32 bits of the
     * shifted value.
     */
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    /**
     * y is masked because toLong sign-extends negative floats, which would otherwise overwrite x's
     * bits. Example: x = 1f and y = 2f pack as 0x3F80000040000000.
     */
    fun copy(x: Float = this.x, y: Float = this.y): Velocity = Velocity(
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF)
    )

    operator fun minus(other: Velocity) = Velocity(
        ((x - other.x).toRawBits().toLong() shl 32) or ((y - other.y).toRawBits().toLong() and 0xFFFFFFFF)
    )

    operator fun plus(other: Velocity) = Velocity(
        ((x + other.x).toRawBits().toLong() shl 32) or ((y + other.y).toRawBits().toLong() and 0xFFFFFFFF)
    )

    /**
     * Scales both components by the same factor, so times(2f) turns (1, 2) into (2, 4).
     */
    operator fun times(operand: Float) = Velocity(
        ((x * operand).toRawBits().toLong() shl 32) or ((y * operand).toRawBits().toLong() and 0xFFFFFFFF)
    )

    override fun toString(): String = "($x, $y) px/sec"
}
