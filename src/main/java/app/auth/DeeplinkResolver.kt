package app.auth

import app.deeplink.AbstractDeeplinkRoute
import app.navigation.destination.DeepLinkRoute

interface DeeplinkResolver {
    /**
     * Returns null when there is nothing to navigate to, such as a login link opened while signed
     * in.
     */
    fun resolve(abstractDeeplinkRoute: AbstractDeeplinkRoute): DeepLinkRoute?
}
