/*
 * Turns an abstract deeplink route into a navigation route, or null to open nothing.
 */
package app.auth

import app.navigation5.Destination2 as AbstractDeeplinkRoute
import app.navigation.destination.DeepLinkRoute

interface DeeplinkResolver {
    fun resolve(abstractDeeplinkRoute: AbstractDeeplinkRoute): DeepLinkRoute?
}
