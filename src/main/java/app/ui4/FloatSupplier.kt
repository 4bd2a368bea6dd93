/*
 * A function object that returns the float it was constructed with on every call.
 */
package app.ui4

class FloatSupplier(val value: Float) : () -> Float {
    override fun invoke(): Float = value
}
