/*
 * Contract for moving to a route with an optional Bundle and for registering a back handler.
 */
package app.main2

import android.os.Bundle
import app.nav.routes.NavRoute

interface ScreenNavigator {
    fun navigate(
        route: NavRoute<*>,
        param: Bundle?
    )

    fun setBackHandler(
        handler: (Boolean) -> Unit
    )
}
