package app.time

/**
 * A long [value] with a flag, split into its [quotient] and [remainder] by ten.
 */
class DurationValue(val value: Long, val isNanos: Boolean) {
    val quotient: Long
    val remainder: Long

    init {
        val divisor = 10
        // Division truncates toward zero, so -25 gives quotient -2 and remainder -5.
        quotient = value / divisor
        remainder = value % divisor
    }

    companion object {
        @JvmField
        val MAX_VALUE = DurationValue(Long.MAX_VALUE shr 1, true)

        private val MAX_LONG_VALUE = DurationValue(Long.MAX_VALUE, false)
    }
}
