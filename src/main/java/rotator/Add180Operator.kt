package rotator

import java.util.function.IntUnaryOperator

// Works on an angle stored as raw float bits.
internal class Add180Operator : IntUnaryOperator {
    /**
     * Example: bits of 270.0f become bits of 450.0f; wrapping is left to Mod360Operator.
     */
    override fun applyAsInt(operand: Int): Int =
        Float.fromBits(operand).plus(other = 180.0f).toRawBits()
}
