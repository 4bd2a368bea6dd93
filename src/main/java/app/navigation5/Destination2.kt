/*
 * Holds a parsed deeplink result, either one destination or a section followed by a route.
 */
package app.navigation5

sealed class Destination2 {
    data class SingleDestination(val destination: Destination) : Destination2()
    data class DoubleDestination(
        val firstDestination: Destination.Section,
        val secondDestination: Destination.Route
    ) : Destination2()
}
