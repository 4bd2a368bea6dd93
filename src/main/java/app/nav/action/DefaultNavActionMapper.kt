/*
 * Turns each NavAction into a RouteNavigation. The password action maps to a fixed route with no
 * parameter. A web action's URL is first passed through resolveUrl with the injected baseUrl, then
 * wrapped as a web-screen parameter tagged as an error-handling link.
 */
package app.nav.action

import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavRoutes
import app.navigation3.NavAction.RouteNavigation
import okhttp3.HttpUrl
import app.util.resolveUrl
import event.navigation.EventDetailNavigation

class DefaultNavActionMapper(
    private val baseUrl: HttpUrl,
) : NavActionMapper {
    /**
     * The when is exhaustive over the sealed NavAction, so adding a new subclass will not compile
     * until it gets a branch here.
     */
    override fun map(action: NavAction): RouteNavigation<*> =
        when (action) {
            is NavAction.OpenChangePasswordScreen ->
                RouteNavigation(route = NavRoutes.ChangePasswordRoute)

            is NavAction.OpenWebScreen -> {
                val resolved = resolveUrl(baseUrl, action.url)
                RouteNavigation(
                    route = NavRoutes.WebRoute,
                    param =
                        EventDetailNavigation
                            .createWebScreenParam(
                                url = resolved,
                                screenNameSuffix = PageOriginType.ERROR_HANDLING_LINK,
                            ),
                )
            }
        }
}
