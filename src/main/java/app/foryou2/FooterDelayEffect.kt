/*
 * Turns the given rotator half a turn clockwise, as ExpandArrow's change effect.
 */
package app.foryou2

import rotator.Rotator

internal suspend fun FooterDelayEffect(rotator: Rotator) : Unit{
    rotator.rotate180DegreesClockwise()
}
