/*
 * Maps view events that no reducer handled to a route navigation for error handling, or to null
 * when no mapping exists. Web-screen starts become the web route with the event URL resolved
 * against an injected base URL, and change-password starts become the change-password route
 * without parameters.
 */
package app.events

import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import okhttp3.HttpUrl
import app.util.resolveUrl
import event.navigation.EventDetailNavigation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object ErrorNavigator : KoinComponent {

    /**
     * Resolved from Koin only on first access, so an HttpUrl named "baseUrl" must be registered
     * before the first web-screen mapping; SYNCHRONIZED runs the lookup once even under concurrent
     * first calls.
     */
    private val baseUrlLazy: Lazy<HttpUrl> =
        inject<HttpUrl>(
            qualifier = named("baseUrl"),
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
        )

    /**
     * Attempts to map a view event to a navigation event for error handling
     *
     * @return the route navigation event if applicable, null otherwise
     */
    fun navigationFor(event: ViewEvent): NavigationEvent.RouteNavigationEvent<*>? {
        // The inner when is an expression without else, so it compiles only while it covers every
        // StartScreenAction case; a new case needs a branch here.
        return when (event) {
            is StartScreenAction -> when (event) {
                is StartScreenAction.StartWebScreen ->
                    NavigationEvent.RouteNavigationEvent(
                        NavRoutes.WebRoute,
                        EventDetailNavigation.createWebScreenParam(
                            url = baseUrlLazy.value.resolveUrl(event.url),
                            screenNameSuffix = BetToggleSource.PageOriginType.ERROR_HANDLING_LINK,
                        ),
                    )
                is StartScreenAction.StartChangePasswordScreen ->
                    NavigationEvent.RouteNavigationEvent(
                        NavRoutes.ChangePasswordRoute,
                    )
            }
            else -> null
        }
    }
}
