/*
 * Models the navigation requests a screen can send as a closed set: open a route with an optional
 * parameter and pop and state-clearing lists, go back, or show a toast.
 */
package app.navigation3

import com.belmenix.app.nav.params.RouteParam
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.nav.routes.NavPopData
import app.nav.routes.NavRoute
import app.compose.widgets.SnackbarType as ToastStyle

sealed class NavAction {

    data class RouteNavigation<P : RouteParam>(
        val route: NavRoute<P>,
        val param: P? = null,
        val popInstructions: ImmutableList<NavPopData> = persistentListOf(),
        val clearStateInstructions: ImmutableList<NavRoute<*>> = persistentListOf(),
    ) : NavAction()

    data object BackNavigation: NavAction()

    /**
     * This is not a data class, so two toasts with the same text are not equal, and every toast
     * gets the Neutral style.
     */
    class ToastNavigation(val text: String): NavAction() {
        val style = ToastStyle.Neutral
    }
}
