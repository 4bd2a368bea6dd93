/*
 * Converts a count of a time unit to milliseconds, capping any result above INFINITE_LONG at that
 * constant. The unit first maps to a fixed millisecond multiplier, and unsupported units throw
 * IllegalStateException. Zero and one operands return early, and leading-zero counts then decide
 * whether the multiplication can overflow before it runs.
 */
package app.time

open class DurationMath : DurationMathBase(0) {
    companion object {
        private const val INFINITE_LONG = 4611686018427387903L

        /**
         * Multiplies [longValue] by the number of milliseconds in one [unit],
         * saturating at [INFINITE_LONG].
         */
        @JvmStatic
        fun multiplySaturated(
            longValue: Long,
            unit: TimeUnits,
        ): Long = when (unit) {
            TimeUnits.MILLISECONDS -> 1L
            TimeUnits.SECONDS -> 1000L
            TimeUnits.MINUTES -> 60000L
            TimeUnits.HOURS -> 3600000L
            TimeUnits.DAYS -> 86400000L
            else -> throw IllegalStateException("Wrong unit for millisMultiplier: $unit")
        }.let { millisMultiplier ->
            when {
                longValue == 0L -> 0L
                longValue == 1L -> {
                    if (millisMultiplier <= INFINITE_LONG) millisMultiplier else INFINITE_LONG
                }
                millisMultiplier == 1L -> {
                    if (longValue <= INFINITE_LONG) longValue else INFINITE_LONG
                }
                else -> {
                    // Adds the significant bit counts of both operands, since a product never
                    // needs more bits than that sum; for 2 seconds, 2 uses 2 bits and 1000 uses
                    // 10, giving 12.
                    val bitsUsed =
                        128 - longValue.countLeadingZeroBits() -
                                millisMultiplier.countLeadingZeroBits()
                    when {
                        // The product certainly fits
                        bitsUsed < 63 -> longValue * millisMultiplier
                        // The product may fit
                        bitsUsed <= 63 -> {
                            val product = longValue * millisMultiplier
                            when {
                                product <= INFINITE_LONG -> product
                                else -> INFINITE_LONG
                            }
                        }
                        else -> INFINITE_LONG
                    }
                }
            }
        }
    }
}
