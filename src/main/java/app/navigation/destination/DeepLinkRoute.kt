/*
 * Represents a deep link as a login step carrying a later target, a tab paired with a screen, or
 * one destination. Login validates its target in init, so an invalid target throws
 * IllegalArgumentException from require.
 */
package app.navigation.destination

import app.navigation5.Destination2
import app.navigation5.isLoginOrRegister

sealed class DeepLinkRoute {
    data class Login(
        val next: Destination2,
    ) : DeepLinkRoute() {
        init {
            // Checks every destination in next, both halves of a DoubleDestination, with
            // isLoginOrRegister.
            val isLoginOrRegisterAnywhere = when (next) {
                is Destination2.SingleDestination -> next.destination.isLoginOrRegister()
                is Destination2.DoubleDestination ->
                    next.firstDestination.isLoginOrRegister() || next.secondDestination.isLoginOrRegister()
            }

            require(!isLoginOrRegisterAnywhere) {
                "The next deeplink route of a login deeplink route must not contain any login or register destinations"
            }
        }
    }

    /**
     * The types require the first part to be a tab and the second a plain screen.
     */
    data class DoubleDestination(
        val firstDestination: Destination.TabDestination,
        val secondDestination: Destination.PlainDestination,
    ) : DeepLinkRoute()

    data class SingleDestination(val destination: Destination) : DeepLinkRoute()
}
