package app.color

/**
 * Defines a white point in the CIE xyY space.
 * @property x xyY x coordinate
 * @property y xyY y coordinate
 */
class WhitePoint(public val x: Float, public val y: Float) {
    /**
     * Y is normalised to 1. For example, (0.25, 0.5) gives [0.5, 1, 0.5], and y = 0 gives infinite
     * entries.
     */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1.0f - x - y) / y)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhitePoint) return false
        // compareTo makes NaN equal NaN and 0.0 differ from -0.0, consistent with Float.hashCode.
        return x.compareTo(other.x) == 0 && y.compareTo(other.y) == 0
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    public override fun toString(): String = "WhitePoint(x=$x, y=$y)"
}
