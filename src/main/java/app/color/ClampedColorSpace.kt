package app.color

import app.graphics.ColorPacking

/**
 * Lower bound applied to every component.
 */
private const val MIN_VALUE = -2.0f

/**
 * Upper bound applied to every component.
 */
private const val MAX_VALUE = 2.0f

/**
 * A color space whose components are clamped to the range [MIN_VALUE] to [MAX_VALUE]
 * in every conversion.
 *
 * @param name The unique name identifying this color space.
 * @param id The unique ID for this color space, in the range -1 to 63 inclusive.
 * @param model The bitmask describing the color model and component count.
 */
class ClampedColorSpace(
    name: String,
    id: Int,
    model: Long,
) : ColorSpace(name, id, model) {

    /**
     * The same bound applies to every index, and the index is not checked.
     */
    override fun getMin(component: Int): Float = MIN_VALUE

    override fun getMax(component: Int): Float = MAX_VALUE

    /**
     * The array is clamped and returned in place, so the caller's array is changed. NaN passes
     * through coerceIn unchanged.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = v[0].coerceIn(MIN_VALUE, MAX_VALUE)
        v[1] = v[1].coerceIn(MIN_VALUE, MAX_VALUE)
        v[2] = v[2].coerceIn(MIN_VALUE, MAX_VALUE)
        return v
    }

    override fun fromXyz(xyz: FloatArray): FloatArray {
        xyz[0] = xyz[0].coerceIn(MIN_VALUE, MAX_VALUE)
        xyz[1] = xyz[1].coerceIn(MIN_VALUE, MAX_VALUE)
        xyz[2] = xyz[2].coerceIn(MIN_VALUE, MAX_VALUE)
        return xyz
    }

    /**
     * The result matches the base version, because toXyz here only clamps. For example, (3.5,
     * -0.25) packs as the bits of 2.0f over -0.25f.
     */
    override fun toPacked(v0: Float, v1: Float, v2: Float): Long {
        val r = v0.coerceIn(MIN_VALUE, MAX_VALUE)
        val g = v1.coerceIn(MIN_VALUE, MAX_VALUE)
        return r.toRawBits().toLong().shl(32) or (g.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun getThirdComponent(v0: Float, v1: Float, v2: Float): Float {
        return v2.coerceIn(MIN_VALUE, MAX_VALUE)
    }

    override fun transformTo(
        v0: Float, v1: Float, v2: Float,
        alpha: Float,
        colorSpace: ColorSpace,
    ): Long {
        // This clamps the inputs directly instead of calling fromXyz, so no array is allocated.
        val r = v0.coerceIn(MIN_VALUE, MAX_VALUE)
        val g = v1.coerceIn(MIN_VALUE, MAX_VALUE)
        val b = v2.coerceIn(MIN_VALUE, MAX_VALUE)

        return ColorPacking.pack(r, g, b, alpha, colorSpace)
    }
}
