package app.color

import app.graphics.ColorPacking
import app.hashing.HashCodes

/**
 * Base class for all color spaces in the system.
 *
 * Each color space is identified by a unique name and ID, and defines how colors
 * are converted between XYZ and the color space's native representation.
 *
 * @param name The unique name identifying this color space.
 * @param id The unique ID for this color space, in the range -1 to 63 inclusive.
 * @param model The bitmask describing the color model and component count (see [JsBridge]).
 */
public abstract class ColorSpace(
    public val name: String,
    public val id: Int,
    public val model: Long,
) {
    init {
        // An empty name is rejected here as well as a missing one.
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // -1 is allowed as well as 0..63.
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    public open val isLinear: Boolean
        get() = false

    /**
     * Converts from this color space to PCS (XYZ).
     *
     * @param v The input values in this color space's component order.
     * @return The XYZ values.
     */
    public abstract fun toXyz(v: FloatArray): FloatArray

    /**
     * Converts from PCS (XYZ) to this color space's component order.
     *
     * @param xyz The XYZ values.
     * @return The values in this color space's component order.
     */
    public abstract fun fromXyz(xyz: FloatArray): FloatArray

    /** Minimum allowed value for component at [component]. */
    public abstract fun getMin(component: Int): Float

    /** Maximum allowed value for component at [component]. */
    public abstract fun getMax(component: Int): Float

    /**
     * Converts the three values to XYZ and packs the first two results into a Long
     * (as two packed Floats).
     */
    public open fun toPacked(v0: Float, v1: Float, v2: Float): Long {
        // toXyz receives a fresh array, so a subclass that converts in place cannot change the
        // caller's values.
        val xyz = toXyz(floatArrayOf(v0, v1, v2))
        // The mask keeps a negative second value from sign-extending over the first. For example,
        // -2.0f has the bits 0xC0000000, which widen to 0xFFFFFFFFC0000000 without the mask.
        return xyz[0].toRawBits().toLong().shl(32) or (xyz[1].toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Converts the three values to XYZ and returns the third result.
     */
    public open fun getThirdComponent(v0: Float, v1: Float, v2: Float): Float {
        return toXyz(floatArrayOf(v0, v1, v2))[2]
    }

    /**
     * Converts the given XYZ values into this color space and packs the result,
     * together with [alpha], as a color in [colorSpace].
     */
    public open fun transformTo(
        v0: Float, v1: Float, v2: Float,
        alpha: Float,
        colorSpace: ColorSpace,
    ): Long {
        // The component count is kept in the upper 32 bits of the model
        val values = FloatArray((model shr 32).toInt())
        // This needs at least three components in the upper half of model, or the index throws.
        values[0] = v0
        values[1] = v1
        values[2] = v2
        // fromXyz may write into values, which is why it gets its own array.
        val converted = fromXyz(values)
        return ColorPacking.pack(converted[0], converted[1], converted[2], alpha, colorSpace)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different subclasses are never equal, even when id, name and model all
        // match.
        if (other == null || this::class != other::class) return false
        val that = other as ColorSpace
        if (id != that.id) return false
        if (name != that.name) return false
        if (!JsBridge.areEqual(model, that.model)) return false
        return true
    }

    /**
     * This uses the same three fields that equals compares, so equal spaces hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = HashCodes.combine(result, 31, model) + id
        return result
    }

    /** Human-readable representation. */
    public final override fun toString(): String =
        "$name (id=$id, model=${JsBridge.describe(model)})"
}
