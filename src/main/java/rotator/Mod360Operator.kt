package rotator

import java.util.function.IntUnaryOperator

// Works on an angle stored as raw float bits.
internal class Mod360Operator : IntUnaryOperator {
    /**
     * Float remainder keeps the sign: 450.0f becomes 90.0f, and -90.0f stays -90.0f.
     */
    override fun applyAsInt(operand: Int): Int =
        Float.fromBits(operand).rem(other = 360.0f).toRawBits()
}
