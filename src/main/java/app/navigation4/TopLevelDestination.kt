/*
 * Describes one navigation bar entry: the route it opens, an optional result parameter, drawable
 * and string resource ids, and an optional badge with a number and a color.
 */
package app.navigation4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.nav.routes.NavRoute
import com.belmenix.app.nav.params.RouteParam

data class TopLevelDestination<P : RouteParam>(
    val navRoute: NavRoute<out P>,
    val screenResultParam: P?,
    @field:DrawableRes val icon: Int,
    @field:StringRes val label: Int,
    val badge: Badge?,
) {
    data class Badge(
        val number: Int,
        val color: Color,
    )
}
