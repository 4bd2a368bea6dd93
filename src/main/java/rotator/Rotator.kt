/*
 * Defines an animated angle that callers turn in half turns.
 */
package rotator

internal interface Rotator {
    val currentAngle: Float
    suspend fun rotate180DegreesClockwise()
}
